/*
 * Binds the map marker layout, a FrameLayout root that must contain the image view marker. inflate
 * loads R.layout.map_marker_item and calls bind, which checks for marker and wraps only the root.
 * If marker is absent, bind throws a NullPointerException naming its resource.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class MapMarkerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public MapMarkerItemBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets layout params from it, and
    // the explicit add below decides attachment.
    final View root = inflater.inflate(R.layout.map_marker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerItemBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // id is recorded before the lookup so the message after the block names the view that was
      // not found.
      id = R.id.marker;
      final ImageView marker = ViewBindings.findChildViewById(rootView, R.id.marker);
      if (marker == null) {
        break missingId;
      }
      // The marker view is checked but not stored, and the cast throws ClassCastException unless
      // the root is a FrameLayout.
      return new MapMarkerItemBinding((FrameLayout) rootView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
