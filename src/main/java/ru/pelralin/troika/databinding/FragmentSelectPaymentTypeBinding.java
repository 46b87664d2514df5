package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import ru.pelralin.troika.R;

public final class FragmentSelectPaymentTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton btnPaymentIndividual;

  @NonNull
  public final MaterialButton btnPaymentOrganization;

  public FragmentSelectPaymentTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull MaterialButton btnPaymentIndividual, @NonNull MaterialButton btnPaymentOrganization) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnPaymentIndividual = btnPaymentIndividual;
    this.btnPaymentOrganization = btnPaymentOrganization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPaymentTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnPaymentIndividual;
      MaterialButton btnPaymentIndividual = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentIndividual == null) {
        break missingId;
      }

      id = R.id.btnPaymentOrganization;
      MaterialButton btnPaymentOrganization = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentOrganization == null) {
        break missingId;
      }

      return new FragmentSelectPaymentTypeBinding((LinearLayout) rootView, tvTitle, btnPaymentIndividual, btnPaymentOrganization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
