package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class FragmentPaymentCompletedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CenterLoadingIndicatorBinding includedCenterLoading;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvPaymentFailedTitle;

  @NonNull
  public final TextView tvWriteDownPurchasedTicket;

  @NonNull
  public final TextView groupNotAvailableNfc;

  @NonNull
  public final TextView tvTariffName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final LinearLayout groupPaymentDate;

  @NonNull
  public final TextView tvDatePayment;

  @NonNull
  public final Button btnPositiveAction;

  @NonNull
  public final Button btnNegativeAction;

  public FragmentPaymentCompletedBinding(@NonNull FrameLayout rootView,
      @NonNull CenterLoadingIndicatorBinding includedCenterLoading,
      @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvPaymentFailedTitle,
      @NonNull TextView tvWriteDownPurchasedTicket,
      @NonNull TextView groupNotAvailableNfc,
      @NonNull TextView tvTariffName,
      @NonNull TextView tvTotalAmount,
      @NonNull TextView tvOrderNumber,
      @NonNull TextView tvRecipient,
      @NonNull TextView tvPaymentType,
      @NonNull LinearLayout groupPaymentDate,
      @NonNull TextView tvDatePayment,
      @NonNull Button btnPositiveAction,
      @NonNull Button btnNegativeAction) {
    this.rootView = rootView;
    this.includedCenterLoading = includedCenterLoading;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvPaymentFailedTitle = tvPaymentFailedTitle;
    this.tvWriteDownPurchasedTicket = tvWriteDownPurchasedTicket;
    this.groupNotAvailableNfc = groupNotAvailableNfc;
    this.tvTariffName = tvTariffName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRecipient = tvRecipient;
    this.tvPaymentType = tvPaymentType;
    this.groupPaymentDate = groupPaymentDate;
    this.tvDatePayment = tvDatePayment;
    this.btnPositiveAction = btnPositiveAction;
    this.btnNegativeAction = btnNegativeAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCompletedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.includedCenterLoading;
      View includedCenterLoading = ViewBindings.findChildViewById(rootView, id);
      if (includedCenterLoading == null) {
        break missingId;
      }
      CenterLoadingIndicatorBinding binding_includedCenterLoading = CenterLoadingIndicatorBinding.bind(includedCenterLoading);

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentFailedTitle;
      TextView tvPaymentFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFailedTitle == null) {
        break missingId;
      }

      id = R.id.tvWriteDownPurchasedTicket;
      TextView tvWriteDownPurchasedTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteDownPurchasedTicket == null) {
        break missingId;
      }

      id = R.id.groupNotAvailableNfc;
      TextView groupNotAvailableNfc = ViewBindings.findChildViewById(rootView, id);
      if (groupNotAvailableNfc == null) {
        break missingId;
      }

      id = R.id.tvTariffName;
      TextView tvTariffName = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffName == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvRecipient;
      TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.groupPaymentDate;
      LinearLayout groupPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvDatePayment;
      TextView tvDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePayment == null) {
        break missingId;
      }

      id = R.id.btnPositiveAction;
      Button btnPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveAction == null) {
        break missingId;
      }

      id = R.id.btnNegativeAction;
      Button btnNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeAction == null) {
        break missingId;
      }

      return new FragmentPaymentCompletedBinding((FrameLayout) rootView, binding_includedCenterLoading, tvToolbarTitle, tvPaymentFailedTitle, tvWriteDownPurchasedTicket, groupNotAvailableNfc, tvTariffName, tvTotalAmount, tvOrderNumber, tvRecipient, tvPaymentType, groupPaymentDate, tvDatePayment, btnPositiveAction, btnNegativeAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
