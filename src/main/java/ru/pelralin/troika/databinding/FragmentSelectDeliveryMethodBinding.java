package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.pelralin.troika.R;
import ru.pelralin.troika.databinding.CenterLoadingIndicatorBinding;
import ui.map.MapViewImpl;

/** Binding for R.layout.fragment_select_delivery_method. */
public final class FragmentSelectDeliveryMethodBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioGroup deliveryTypeGroup;

  @NonNull
  public final RadioButton rbPickup;

  @NonNull
  public final RadioButton rbCourier;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final LinearLayout pickupContainer;

  @NonNull
  public final TextView selectedPickupPointText;

  @NonNull
  public final MapViewImpl mapView;

  @NonNull
  public final MaterialButton showPickupListButton;

  @NonNull
  public final MaterialButton continuePickupButton;

  @NonNull
  public final LinearLayout courierContainer;

  @NonNull
  public final RecyclerView savedAddressesRecycler;

  @NonNull
  public final MaterialButton newAddressButton;

  @NonNull
  public final LinearLayout newAddressForm;

  @NonNull
  public final AutoCompleteTextView deliveryMethodInput;

  @NonNull
  public final EditText streetInput;

  @NonNull
  public final EditText houseInput;

  @NonNull
  public final EditText zipInput;

  @NonNull
  public final CheckBox saveAddressCheckBox;

  @NonNull
  public final MaterialButton continueCourierButton;

  @NonNull
  public final CenterLoadingIndicatorBinding includedCenterLoading;

  public FragmentSelectDeliveryMethodBinding(@NonNull FrameLayout rootView, @NonNull RadioGroup deliveryTypeGroup, @NonNull RadioButton rbPickup, @NonNull RadioButton rbCourier, @NonNull EditText firstNameInput, @NonNull EditText lastNameInput, @NonNull LinearLayout pickupContainer, @NonNull TextView selectedPickupPointText, @NonNull MapViewImpl mapView, @NonNull MaterialButton showPickupListButton, @NonNull MaterialButton continuePickupButton, @NonNull LinearLayout courierContainer, @NonNull RecyclerView savedAddressesRecycler, @NonNull MaterialButton newAddressButton, @NonNull LinearLayout newAddressForm, @NonNull AutoCompleteTextView deliveryMethodInput, @NonNull EditText streetInput, @NonNull EditText houseInput, @NonNull EditText zipInput, @NonNull CheckBox saveAddressCheckBox, @NonNull MaterialButton continueCourierButton, @NonNull CenterLoadingIndicatorBinding includedCenterLoading) {
    this.rootView = rootView;
    this.deliveryTypeGroup = deliveryTypeGroup;
    this.rbPickup = rbPickup;
    this.rbCourier = rbCourier;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.pickupContainer = pickupContainer;
    this.selectedPickupPointText = selectedPickupPointText;
    this.mapView = mapView;
    this.showPickupListButton = showPickupListButton;
    this.continuePickupButton = continuePickupButton;
    this.courierContainer = courierContainer;
    this.savedAddressesRecycler = savedAddressesRecycler;
    this.newAddressButton = newAddressButton;
    this.newAddressForm = newAddressForm;
    this.deliveryMethodInput = deliveryMethodInput;
    this.streetInput = streetInput;
    this.houseInput = houseInput;
    this.zipInput = zipInput;
    this.saveAddressCheckBox = saveAddressCheckBox;
    this.continueCourierButton = continueCourierButton;
    this.includedCenterLoading = includedCenterLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeliveryMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.deliveryTypeGroup;
      RadioGroup deliveryTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeGroup == null) {
        break missingId;
      }

      id = R.id.rbPickup;
      RadioButton rbPickup = ViewBindings.findChildViewById(rootView, id);
      if (rbPickup == null) {
        break missingId;
      }

      id = R.id.rbCourier;
      RadioButton rbCourier = ViewBindings.findChildViewById(rootView, id);
      if (rbCourier == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.pickupContainer;
      LinearLayout pickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupContainer == null) {
        break missingId;
      }

      id = R.id.selectedPickupPointText;
      TextView selectedPickupPointText = ViewBindings.findChildViewById(rootView, id);
      if (selectedPickupPointText == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapViewImpl mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.showPickupListButton;
      MaterialButton showPickupListButton = ViewBindings.findChildViewById(rootView, id);
      if (showPickupListButton == null) {
        break missingId;
      }

      id = R.id.continuePickupButton;
      MaterialButton continuePickupButton = ViewBindings.findChildViewById(rootView, id);
      if (continuePickupButton == null) {
        break missingId;
      }

      id = R.id.courierContainer;
      LinearLayout courierContainer = ViewBindings.findChildViewById(rootView, id);
      if (courierContainer == null) {
        break missingId;
      }

      id = R.id.savedAddressesRecycler;
      RecyclerView savedAddressesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesRecycler == null) {
        break missingId;
      }

      id = R.id.newAddressButton;
      MaterialButton newAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (newAddressButton == null) {
        break missingId;
      }

      id = R.id.newAddressForm;
      LinearLayout newAddressForm = ViewBindings.findChildViewById(rootView, id);
      if (newAddressForm == null) {
        break missingId;
      }

      id = R.id.deliveryMethodInput;
      AutoCompleteTextView deliveryMethodInput = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodInput == null) {
        break missingId;
      }

      id = R.id.streetInput;
      EditText streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      id = R.id.houseInput;
      EditText houseInput = ViewBindings.findChildViewById(rootView, id);
      if (houseInput == null) {
        break missingId;
      }

      id = R.id.zipInput;
      EditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.saveAddressCheckBox;
      CheckBox saveAddressCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressCheckBox == null) {
        break missingId;
      }

      id = R.id.continueCourierButton;
      MaterialButton continueCourierButton = ViewBindings.findChildViewById(rootView, id);
      if (continueCourierButton == null) {
        break missingId;
      }

      id = R.id.includedCenterLoading;
      View includedCenterLoading_view = ViewBindings.findChildViewById(rootView, id);
      if (includedCenterLoading_view == null) {
        break missingId;
      }
      CenterLoadingIndicatorBinding includedCenterLoading = CenterLoadingIndicatorBinding.bind(includedCenterLoading_view);

      return new FragmentSelectDeliveryMethodBinding((FrameLayout) rootView, deliveryTypeGroup, rbPickup, rbCourier, firstNameInput, lastNameInput, pickupContainer, selectedPickupPointText, mapView, showPickupListButton, continuePickupButton, courierContainer, savedAddressesRecycler, newAddressButton, newAddressForm, deliveryMethodInput, streetInput, houseInput, zipInput, saveAddressCheckBox, continueCourierButton, includedCenterLoading);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
