/*
 * Inflates or binds the layout_read_card resource, whose root is a MotionLayout. It checks that
 * barrierView, includeScanCard and processView exist without keeping them, so getRoot is the only
 * way to reach the tree.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class LayoutReadCardBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  public LayoutReadCardBinding(@NonNull MotionLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the MotionLayout root, not parent.
    View root = inflater.inflate(R.layout.layout_read_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadCardBinding bind(@NonNull View rootView) {
    // Every listed view is required; the first missing one is reported by its resource name.
    int id;
    // barrierView and processView are typed as plain View, so any view with those ids passes.
    // includeScanCard must be an ImageView, or the assignment throws ClassCastException.
    missingId: {
      id = R.id.barrierView;
      View barrierView = ViewBindings.findChildViewById(rootView, id);
      if (barrierView == null) {
        break missingId;
      }

      id = R.id.includeScanCard;
      ImageView includeScanCard = ViewBindings.findChildViewById(rootView, id);
      if (includeScanCard == null) {
        break missingId;
      }

      id = R.id.processView;
      View processView = ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      // Requires a MotionLayout root; the three views found above are not stored.
      return new LayoutReadCardBinding((MotionLayout) rootView);
    }
    // Reached only by a break, naming whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
