/*
 * Binds the terminal instruction layout, a ConstraintLayout holding two guidelines, three image
 * views and six text views. inflate loads R.layout.layout_terminal_instruction_container and
 * passes the root to bind. bind requires all eleven children, in a fixed order, before wrapping
 * only the root. Any child that is not found aborts binding with a NullPointerException that names
 * it, so removing a view from the layout breaks binding unless the matching check here is also
 * removed.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class LayoutTerminalInstructionContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutTerminalInstructionContainerBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTerminalInstructionContainerBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTerminalInstructionContainerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent provides layout params only, and adding the view to it happens solely in the
    // attachToParent branch below.
    final View root = inflater.inflate(R.layout.layout_terminal_instruction_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTerminalInstructionContainerBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in the order written. Each null result breaks out of the block with id still
    // holding the ID that was just sought.
    missingId: {
      // Guidelines are checked like any other child, so deleting one from the layout makes bind
      // throw even though a guideline is not drawn.
      id = R.id.guidelineEnd;
      final Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
      if (guidelineEnd == null) {
        break missingId;
      }
      id = R.id.guidelineStart;
      final Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
      if (guidelineStart == null) {
        break missingId;
      }
      id = R.id.ivTerminalMetro;
      final ImageView ivTerminalMetro = ViewBindings.findChildViewById(rootView, R.id.ivTerminalMetro);
      if (ivTerminalMetro == null) {
        break missingId;
      }
      id = R.id.ivTerminalValidator;
      final ImageView ivTerminalValidator = ViewBindings.findChildViewById(rootView, R.id.ivTerminalValidator);
      if (ivTerminalValidator == null) {
        break missingId;
      }
      id = R.id.ivTurnstile;
      final ImageView ivTurnstile = ViewBindings.findChildViewById(rootView, R.id.ivTurnstile);
      if (ivTurnstile == null) {
        break missingId;
      }
      id = R.id.tvTerminalValidatorTitle;
      final TextView tvTerminalValidatorTitle = ViewBindings.findChildViewById(rootView, R.id.tvTerminalValidatorTitle);
      if (tvTerminalValidatorTitle == null) {
        break missingId;
      }
      id = R.id.tvTerminalValidatorValue;
      final TextView tvTerminalValidatorValue = ViewBindings.findChildViewById(rootView, R.id.tvTerminalValidatorValue);
      if (tvTerminalValidatorValue == null) {
        break missingId;
      }
      id = R.id.tvTerminalsInMetroDescription;
      final TextView tvTerminalsInMetroDescription = ViewBindings.findChildViewById(rootView, R.id.tvTerminalsInMetroDescription);
      if (tvTerminalsInMetroDescription == null) {
        break missingId;
      }
      id = R.id.tvTerminalsInMetroTitle;
      final TextView tvTerminalsInMetroTitle = ViewBindings.findChildViewById(rootView, R.id.tvTerminalsInMetroTitle);
      if (tvTerminalsInMetroTitle == null) {
        break missingId;
      }
      id = R.id.tvTurnstileTitle;
      final TextView tvTurnstileTitle = ViewBindings.findChildViewById(rootView, R.id.tvTurnstileTitle);
      if (tvTurnstileTitle == null) {
        break missingId;
      }
      id = R.id.tvTurnstileValue;
      final TextView tvTurnstileValue = ViewBindings.findChildViewById(rootView, R.id.tvTurnstileValue);
      if (tvTurnstileValue == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutTerminalInstructionContainerBinding((ConstraintLayout) rootView);
    }
    // Example: if only tvTurnstileValue is absent, the first ten lookups succeed and the message
    // ends with that view's resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
