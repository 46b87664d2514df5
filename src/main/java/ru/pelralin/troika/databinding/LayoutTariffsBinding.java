/*
 * Binds the tariff chooser layout, whose root is a HorizontalScrollView. inflate loads
 * R.layout.layout_tariffs and hands the root to bind. bind checks that the radio group and five
 * radio buttons exist, in a fixed order, and then returns a holder that keeps only the root. The
 * first view that is not found stops the checks and is named in a NullPointerException.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import ru.pelralin.troika.R;

public final class LayoutTariffsBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  public LayoutTariffsBinding(@NonNull final HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTariffsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTariffsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here, and the attachToParent branch does the actual
    // adding.
    final View root = inflater.inflate(R.layout.layout_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTariffsBinding bind(@NonNull final View rootView) {
    int id;
    // Checks run in this order: radioGroupTariffs, rbBus, rbPurse, rbSingle, rbSingleMcd, rbTat.
    // id names the view being sought at each step. For example, if rbPurse is absent, the message
    // names rbPurse and the three buttons after it are never looked up.
    missingId: {
      id = R.id.radioGroupTariffs;
      final RadioGroup radioGroupTariffs = ViewBindings.findChildViewById(rootView, R.id.radioGroupTariffs);
      if (radioGroupTariffs == null) {
        break missingId;
      }
      id = R.id.rbBus;
      final MaterialRadioButton rbBus = ViewBindings.findChildViewById(rootView, R.id.rbBus);
      if (rbBus == null) {
        break missingId;
      }
      id = R.id.rbPurse;
      final MaterialRadioButton rbPurse = ViewBindings.findChildViewById(rootView, R.id.rbPurse);
      if (rbPurse == null) {
        break missingId;
      }
      id = R.id.rbSingle;
      final MaterialRadioButton rbSingle = ViewBindings.findChildViewById(rootView, R.id.rbSingle);
      if (rbSingle == null) {
        break missingId;
      }
      id = R.id.rbSingleMcd;
      final MaterialRadioButton rbSingleMcd = ViewBindings.findChildViewById(rootView, R.id.rbSingleMcd);
      if (rbSingleMcd == null) {
        break missingId;
      }
      id = R.id.rbTat;
      final MaterialRadioButton rbTat = ViewBindings.findChildViewById(rootView, R.id.rbTat);
      if (rbTat == null) {
        break missingId;
      }
      // Only the root is stored, and the children are reached through it. The cast requires the
      // layout root to be a HorizontalScrollView; otherwise it throws ClassCastException.
      return new LayoutTariffsBinding((HorizontalScrollView) rootView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
