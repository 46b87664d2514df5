/*
 * Binds the organisation dropdown row, whose root is a LinearLayout. inflate loads
 * R.layout.org_dropdown_item and passes the root to bind. bind requires divider, orgName and tin,
 * in that order, and then wraps only the root. The first view not found aborts binding with a
 * NullPointerException naming it.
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

public final class OrgDropdownItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public OrgDropdownItemBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgDropdownItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgDropdownItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params, and the view is added to it only when attachToParent is
    // true.
    final View root = inflater.inflate(R.layout.org_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgDropdownItemBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // divider is looked up as a plain View, so any view type with this ID passes, but it must
      // exist. id tracks each step so the message can name the missing view.
      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }
      id = R.id.orgName;
      final TextView orgName = ViewBindings.findChildViewById(rootView, R.id.orgName);
      if (orgName == null) {
        break missingId;
      }
      id = R.id.tin;
      final TextView tin = ViewBindings.findChildViewById(rootView, R.id.tin);
      if (tin == null) {
        break missingId;
      }
      // The children are not stored and are reached through the root. The cast throws unless the
      // root is a LinearLayout.
      return new OrgDropdownItemBinding((LinearLayout) rootView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
