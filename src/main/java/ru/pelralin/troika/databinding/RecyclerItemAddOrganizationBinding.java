/*
 * Binds the add-organisation list item, a FrameLayout root that must contain the button
 * btnAddOrganization. inflate loads R.layout.recycler_item_add_organization and calls bind. bind
 * checks for the button and wraps only the root. If the button is absent, bind throws a
 * NullPointerException naming its resource.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.pelralin.troika.R;

public final class RecyclerItemAddOrganizationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public RecyclerItemAddOrganizationBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAddOrganizationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAddOrganizationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.recycler_item_add_organization, parent, false);
    // Attachment happens here only when asked, after inflation has used the parent for layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAddOrganizationBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, if the button is not found, the message after the
      // block can name it.
      id = R.id.btnAddOrganization;
      final MaterialButton btnAddOrganization = ViewBindings.findChildViewById(rootView, R.id.btnAddOrganization);
      if (btnAddOrganization == null) {
        break missingId;
      }
      // The button is checked but not stored, so it must be reached through the root. The cast
      // throws unless the root is a FrameLayout.
      return new RecyclerItemAddOrganizationBinding((FrameLayout) rootView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
