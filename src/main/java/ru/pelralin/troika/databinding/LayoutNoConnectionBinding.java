/*
 * Binds the layout_no_connection resource, whose root is a NestedScrollView. inflate builds the
 * tree and passes it to bind, which requires eight child ids and keeps only
 * btnNavigateToMainScreen and btnRepeat as fields. The barrier, both guidelines, the image and two
 * text views only need to be present. If any id is absent, bind throws and names the first one in
 * its lookup order.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.pelralin.troika.R;

public final class LayoutNoConnectionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Declared as a TextView and assigned as one below. A view with this id whose type is not a
   * TextView fails that assignment with ClassCastException.
   */
  @NonNull
  public final TextView btnNavigateToMainScreen;

  @NonNull
  public final MaterialButton btnRepeat;

  public LayoutNoConnectionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnNavigateToMainScreen, @NonNull MaterialButton btnRepeat) {
    this.rootView = rootView;
    this.btnNavigateToMainScreen = btnNavigateToMainScreen;
    this.btnRepeat = btnRepeat;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the result; parent only lends layout params.
    View root = inflater.inflate(R.layout.layout_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoConnectionBinding bind(@NonNull View rootView) {
    // Every listed view is required; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so the break carries the absent id out. With barrierRepeat
    // present and btnNavigateToMainScreen absent, the throw names btnNavigateToMainScreen.
    missingId: {
      id = R.id.barrierRepeat;
      Barrier barrierRepeat = ViewBindings.findChildViewById(rootView, id);
      if (barrierRepeat == null) {
        break missingId;
      }

      id = R.id.btnNavigateToMainScreen;
      TextView btnNavigateToMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigateToMainScreen == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      MaterialButton btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      // Guidelines, like the Barrier above, are found by id like any other view and must be
      // present for binding to succeed.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvNoInternetConnection;
      TextView tvNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetConnection == null) {
        break missingId;
      }

      // Requires a NestedScrollView root; only the two button views go to the constructor.
      return new LayoutNoConnectionBinding((NestedScrollView) rootView, btnNavigateToMainScreen,
          btnRepeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
