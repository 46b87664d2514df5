package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.pelralin.troika.R;
import ru.pelralin.troika.databinding.CenterLoadingIndicatorBinding;

/** Binding for R.layout.fragment_organization_list. */
public final class FragmentOrganizationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final CenterLoadingIndicatorBinding includedCenterLoading;

  public FragmentOrganizationListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull MaterialButton continueButton, @NonNull CenterLoadingIndicatorBinding includedCenterLoading) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.continueButton = continueButton;
    this.includedCenterLoading = includedCenterLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_organization_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new FragmentOrganizationListBinding((ConstraintLayout) rootView, recyclerView, continueButton, includedCenterLoading);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
