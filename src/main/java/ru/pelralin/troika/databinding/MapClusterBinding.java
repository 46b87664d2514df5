/*
 * Binds the map cluster layout, a FrameLayout root that must contain the text view count. inflate
 * loads R.layout.map_cluster, and bind checks for count before wrapping the root. If count is
 * absent, bind throws a NullPointerException that names it.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class MapClusterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public MapClusterBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapClusterBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapClusterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.map_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapClusterBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path after the block can name the view that was
      // not found.
      id = R.id.count;
      final TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        break missingId;
      }
      // Only the root is stored, and count has to be reached through it. The cast throws if the
      // root is not a FrameLayout.
      return new MapClusterBinding((FrameLayout) rootView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
