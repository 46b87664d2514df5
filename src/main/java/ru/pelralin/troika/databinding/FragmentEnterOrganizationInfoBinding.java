package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.pelralin.troika.R;
import ru.pelralin.troika.databinding.CenterLoadingIndicatorBinding;

/** Binding for R.layout.fragment_enter_organization_info. */
public final class FragmentEnterOrganizationInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView vatNumberInput;

  @NonNull
  public final EditText orgNameInput;

  @NonNull
  public final TextView legalFormInput;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final CheckBox saveUserCheckBox;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final CenterLoadingIndicatorBinding includedCenterLoading;

  public FragmentEnterOrganizationInfoBinding(@NonNull FrameLayout rootView, @NonNull AutoCompleteTextView vatNumberInput, @NonNull EditText orgNameInput, @NonNull TextView legalFormInput, @NonNull EditText firstNameInput, @NonNull EditText lastNameInput, @NonNull EditText emailInput, @NonNull CheckBox saveUserCheckBox, @NonNull MaterialButton continueButton, @NonNull MaterialButton createButton, @NonNull MaterialButton skipButton, @NonNull CenterLoadingIndicatorBinding includedCenterLoading) {
    this.rootView = rootView;
    this.vatNumberInput = vatNumberInput;
    this.orgNameInput = orgNameInput;
    this.legalFormInput = legalFormInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.saveUserCheckBox = saveUserCheckBox;
    this.continueButton = continueButton;
    this.createButton = createButton;
    this.skipButton = skipButton;
    this.includedCenterLoading = includedCenterLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterOrganizationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterOrganizationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_organization_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterOrganizationInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.vatNumberInput;
      AutoCompleteTextView vatNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (vatNumberInput == null) {
        break missingId;
      }

      id = R.id.orgNameInput;
      EditText orgNameInput = ViewBindings.findChildViewById(rootView, id);
      if (orgNameInput == null) {
        break missingId;
      }

      id = R.id.legalFormInput;
      TextView legalFormInput = ViewBindings.findChildViewById(rootView, id);
      if (legalFormInput == null) {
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

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.saveUserCheckBox;
      CheckBox saveUserCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveUserCheckBox == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.createButton;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.includedCenterLoading;
      View includedCenterLoading_view = ViewBindings.findChildViewById(rootView, id);
      if (includedCenterLoading_view == null) {
        break missingId;
      }
      CenterLoadingIndicatorBinding includedCenterLoading = CenterLoadingIndicatorBinding.bind(includedCenterLoading_view);

      return new FragmentEnterOrganizationInfoBinding((FrameLayout) rootView, vatNumberInput, orgNameInput, legalFormInput, firstNameInput, lastNameInput, emailInput, saveUserCheckBox, continueButton, createButton, skipButton, includedCenterLoading);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
