package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView ivOnBoarding;

  @NonNull
  public final TextView tvOnBoardingPage;

  @NonNull
  public final TextView tvOnBoardingText;

  @NonNull
  public final TextView tvOnBoardingTitle;

  public FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext, @NonNull TextView btnSkip, @NonNull ImageView ivOnBoarding, @NonNull TextView tvOnBoardingPage, @NonNull TextView tvOnBoardingText, @NonNull TextView tvOnBoardingTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.ivOnBoarding = ivOnBoarding;
    this.tvOnBoardingPage = tvOnBoardingPage;
    this.tvOnBoardingText = tvOnBoardingText;
    this.tvOnBoardingTitle = tvOnBoardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ivOnBoarding;
      ImageView ivOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnBoarding == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingPage;
      TextView tvOnBoardingPage = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingPage == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingText;
      TextView tvOnBoardingText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingText == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingTitle;
      TextView tvOnBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingTitle == null) {
        break missingId;
      }

      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, btnNext, btnSkip, ivOnBoarding, tvOnBoardingPage, tvOnBoardingText, tvOnBoardingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
