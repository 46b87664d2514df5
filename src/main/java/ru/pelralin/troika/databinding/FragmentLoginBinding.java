package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.pelralin.troika.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout layoutPhoneCountry;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull LinearLayout layoutPhoneCountry, @NonNull ImageView ivCountryFlag, @NonNull TextView tvPhoneCode, @NonNull EditText etPhone, @NonNull TextView tvPhoneError, @NonNull Button btnLogin, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.layoutPhoneCountry = layoutPhoneCountry;
    this.ivCountryFlag = ivCountryFlag;
    this.tvPhoneCode = tvPhoneCode;
    this.etPhone = etPhone;
    this.tvPhoneError = tvPhoneError;
    this.btnLogin = btnLogin;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layoutPhoneCountry;
      LinearLayout layoutPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneCountry == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneError;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentLoginBinding((FrameLayout) rootView, tvTitle, layoutPhoneCountry, ivCountryFlag, tvPhoneCode, etPhone, tvPhoneError, btnLogin, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
