/*
 * Binds the region selector layout, whose root is a LinearLayout. inflate loads
 * R.layout.layout_region_selector, adds the root to the parent if asked, and then passes the root
 * to bind. bind checks that tvRegion and tvSelectedRegion exist, in that order, and wraps them in
 * a holder whose fields cannot be reassigned. The first view that is not found ends binding with a
 * NullPointerException that names it. The root LinearLayout is stored twice, as rootView and as
 * regionLayout.
 */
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

import ru.pelralin.troika.R;

public final class LayoutRegionSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final TextView tvSelectedRegion;

  public LayoutRegionSelectorBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout regionLayout, @NonNull final TextView tvSelectedRegion) {
    this.rootView = rootView;
    this.regionLayout = regionLayout;
    this.tvSelectedRegion = tvSelectedRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegionSelectorBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegionSelectorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout params from
    // it without adding the view. Adding the view is left to the explicit step below.
    final View root = inflater.inflate(R.layout.layout_region_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegionSelectorBinding bind(@NonNull final View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    missingId: {
      // The root itself is used as regionLayout, so this cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      final LinearLayout regionLayout = (LinearLayout) rootView;
      id = R.id.tvRegion;
      final TextView tvRegion = ViewBindings.findChildViewById(rootView, R.id.tvRegion);
      if (tvRegion == null) {
        break missingId;
      }
      id = R.id.tvSelectedRegion;
      final TextView tvSelectedRegion = ViewBindings.findChildViewById(rootView, R.id.tvSelectedRegion);
      if (tvSelectedRegion == null) {
        break missingId;
      }
      return new LayoutRegionSelectorBinding((LinearLayout) rootView, regionLayout,
          tvSelectedRegion);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
