/*
 * Binds the terminal logo layout, whose root is a ConstraintLayout with no required child views.
 * inflate loads R.layout.layout_terminal_logo, and bind only checks the root for null and wraps
 * it.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelralin.troika.R;

public final class LayoutTerminalLogoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutTerminalLogoBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTerminalLogoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTerminalLogoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params only, and adding the view is left to the attachToParent
    // branch.
    final View root = inflater.inflate(R.layout.layout_terminal_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTerminalLogoBinding bind(@NonNull final View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently.
    // Here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new LayoutTerminalLogoBinding((ConstraintLayout) rootView);
  }
}
