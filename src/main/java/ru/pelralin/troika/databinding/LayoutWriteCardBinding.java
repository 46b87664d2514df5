/*
 * Binds the card writing layout, whose root is a MotionLayout. inflate loads
 * R.layout.layout_write_card and passes the root to bind. bind checks barrierView, includeScanCard
 * and processView in that order, and keeps only the root and includeScanCard. A child that is not
 * found stops binding with a NullPointerException naming it.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.pelralin.troika.R;

public final class LayoutWriteCardBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  /**
   * The image view with ID includeScanCard, found under the root during bind and never null once
   * the holder exists.
   */
  @NonNull
  public final ShapeableImageView includeScanCard;

  public LayoutWriteCardBinding(@NonNull final MotionLayout rootView,
      @NonNull final ShapeableImageView includeScanCard) {
    this.rootView = rootView;
    this.includeScanCard = includeScanCard;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteCardBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent gives layout params only, and the root is added to it only when attachToParent is
    // true.
    final View root = inflater.inflate(R.layout.layout_write_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteCardBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // barrierView and processView are looked up as plain Views, so any view type satisfies the
      // check, but each must be present.
      id = R.id.barrierView;
      final View barrierView = ViewBindings.findChildViewById(rootView, R.id.barrierView);
      if (barrierView == null) {
        break missingId;
      }
      id = R.id.includeScanCard;
      final ShapeableImageView includeScanCard = ViewBindings.findChildViewById(rootView, R.id.includeScanCard);
      if (includeScanCard == null) {
        break missingId;
      }
      id = R.id.processView;
      final View processView = ViewBindings.findChildViewById(rootView, R.id.processView);
      if (processView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a MotionLayout.
      return new LayoutWriteCardBinding((MotionLayout) rootView, includeScanCard);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
