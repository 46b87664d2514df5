/*
 * Binds the snack bar layout, whose root is the custom TroikaSnackBarView itself, so the holder
 * exposes that view directly. inflate loads R.layout.layout_troika_snack_bar and then calls bind,
 * which requires no child views.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelralin.troika.R;
import ru.pelralin.troika.ui.custom.TroikaSnackBarView;

public final class LayoutTroikaSnackBarBinding implements ViewBinding {
  @NonNull
  public final TroikaSnackBarView rootView;

  public LayoutTroikaSnackBarBinding(@NonNull final TroikaSnackBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TroikaSnackBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTroikaSnackBarBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTroikaSnackBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.layout_troika_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTroikaSnackBarBinding bind(@NonNull final View rootView) {
    // Fails fast on a null root; casting null would succeed and leave the holder with a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TroikaSnackBarView, or the cast throws ClassCastException.
    return new LayoutTroikaSnackBarBinding((TroikaSnackBarView) rootView);
  }
}
