package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class FragmentWebPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CenterLoadingIndicatorBinding includedCenterLoading;

  @NonNull
  public final WebView webView;

  public FragmentWebPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenterLoadingIndicatorBinding includedCenterLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.includedCenterLoading = includedCenterLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding is built from the detached root; it is attached
    // below only when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_web_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.includedCenterLoading;
      View includedCenterLoading = ViewBindings.findChildViewById(rootView, id);
      if (includedCenterLoading == null) {
        break missingId;
      }
      CenterLoadingIndicatorBinding binding_includedCenterLoading = CenterLoadingIndicatorBinding.bind(includedCenterLoading);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWebPaymentBinding((ConstraintLayout) rootView, binding_includedCenterLoading, webView);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
