package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.pelralin.troika.R;
import ru.pelralin.troika.databinding.CenterLoadingIndicatorBinding;

/** Binding for R.layout.fragment_order_processed. */
public final class FragmentOrderProcessedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final RecyclerView invoicesRecycler;

  @NonNull
  public final RecyclerView orderItemsRecycler;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final TextView customerVatText;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final TextView deliveryAddressText;

  @NonNull
  public final TextView paidViaText;

  @NonNull
  public final TextView paidDateText;

  @NonNull
  public final TextView paidTotalText;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final TextView noDocumentText;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final CenterLoadingIndicatorBinding includedCenterLoading;

  public FragmentOrderProcessedBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView contentContainer, @NonNull RecyclerView invoicesRecycler, @NonNull RecyclerView orderItemsRecycler, @NonNull TextView customerNameText, @NonNull TextView customerVatText, @NonNull LinearLayout deliveryContainer, @NonNull TextView deliveryTypeText, @NonNull TextView deliveryAddressText, @NonNull TextView paidViaText, @NonNull TextView paidDateText, @NonNull TextView paidTotalText, @NonNull MaterialButton downloadButton, @NonNull TextView noDocumentText, @NonNull MaterialButton continueButton, @NonNull CenterLoadingIndicatorBinding includedCenterLoading) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.invoicesRecycler = invoicesRecycler;
    this.orderItemsRecycler = orderItemsRecycler;
    this.customerNameText = customerNameText;
    this.customerVatText = customerVatText;
    this.deliveryContainer = deliveryContainer;
    this.deliveryTypeText = deliveryTypeText;
    this.deliveryAddressText = deliveryAddressText;
    this.paidViaText = paidViaText;
    this.paidDateText = paidDateText;
    this.paidTotalText = paidTotalText;
    this.downloadButton = downloadButton;
    this.noDocumentText = noDocumentText;
    this.continueButton = continueButton;
    this.includedCenterLoading = includedCenterLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderProcessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderProcessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_processed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderProcessedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.contentContainer;
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.invoicesRecycler;
      RecyclerView invoicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRecycler == null) {
        break missingId;
      }

      id = R.id.orderItemsRecycler;
      RecyclerView orderItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsRecycler == null) {
        break missingId;
      }

      id = R.id.customerNameText;
      TextView customerNameText = ViewBindings.findChildViewById(rootView, id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.customerVatText;
      TextView customerVatText = ViewBindings.findChildViewById(rootView, id);
      if (customerVatText == null) {
        break missingId;
      }

      id = R.id.deliveryContainer;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.deliveryTypeText;
      TextView deliveryTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeText == null) {
        break missingId;
      }

      id = R.id.deliveryAddressText;
      TextView deliveryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressText == null) {
        break missingId;
      }

      id = R.id.paidViaText;
      TextView paidViaText = ViewBindings.findChildViewById(rootView, id);
      if (paidViaText == null) {
        break missingId;
      }

      id = R.id.paidDateText;
      TextView paidDateText = ViewBindings.findChildViewById(rootView, id);
      if (paidDateText == null) {
        break missingId;
      }

      id = R.id.paidTotalText;
      TextView paidTotalText = ViewBindings.findChildViewById(rootView, id);
      if (paidTotalText == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.noDocumentText;
      TextView noDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (noDocumentText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.includedCenterLoading;
      View includedCenterLoading_view = ViewBindings.findChildViewById(rootView, id);
      if (includedCenterLoading_view == null) {
        break missingId;
      }
      CenterLoadingIndicatorBinding includedCenterLoading = CenterLoadingIndicatorBinding.bind(includedCenterLoading_view);

      return new FragmentOrderProcessedBinding((FrameLayout) rootView, contentContainer, invoicesRecycler, orderItemsRecycler, customerNameText, customerVatText, deliveryContainer, deliveryTypeText, deliveryAddressText, paidViaText, paidDateText, paidTotalText, downloadButton, noDocumentText, continueButton, includedCenterLoading);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
