/*
 * Inflates or binds the layout_mkb_eleksnet_instruction resource and checks that five child views
 * exist, but keeps none of them: the binding holds only the ConstraintLayout root that getRoot
 * returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class LayoutMkbEleksnetInstructionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutMkbEleksnetInstructionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMkbEleksnetInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMkbEleksnetInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is returned. Attaching, when asked
    // for, is done just below, before bind.
    View root = inflater.inflate(R.layout.layout_mkb_eleksnet_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMkbEleksnetInstructionBinding bind(@NonNull View rootView) {
    // Every listed view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order written, so tvInstructionThree is checked before tvInstructionTwo.
    // If both are absent, the message names tvInstructionThree, because id still holds it at the
    // break.
    missingId: {
      id = R.id.ivEleksnet;
      ImageView ivEleksnet = ViewBindings.findChildViewById(rootView, id);
      if (ivEleksnet == null) {
        break missingId;
      }

      id = R.id.ivMkb;
      ImageView ivMkb = ViewBindings.findChildViewById(rootView, id);
      if (ivMkb == null) {
        break missingId;
      }

      id = R.id.tvInstructionOne;
      TextView tvInstructionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionOne == null) {
        break missingId;
      }

      id = R.id.tvInstructionThree;
      TextView tvInstructionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionThree == null) {
        break missingId;
      }

      id = R.id.tvInstructionTwo;
      TextView tvInstructionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionTwo == null) {
        break missingId;
      }

      // The five views found above are not passed on, so after this point only getRoot reaches
      // them. The cast requires a ConstraintLayout root.
      return new LayoutMkbEleksnetInstructionBinding((ConstraintLayout) rootView);
    }
    // Reached only by a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
