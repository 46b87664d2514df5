/*
 * Binds the layout_nfc_module resource to a LinearLayout root and four view fields. bind requires
 * five child ids; tvConnectExternalViaBluetooth must exist but is not kept. A binding is returned
 * only when every lookup succeeds; otherwise bind throws, naming the first absent id.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.pelralin.troika.R;

public final class LayoutNfcModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewNfcStatus;

  @NonNull
  public final ImageView ivNfcStatusIcon;

  @NonNull
  public final TextView tvCompatibilityStatus;

  @NonNull
  public final TextView tvNfcStatus;

  public LayoutNfcModuleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewNfcStatus, @NonNull ImageView ivNfcStatusIcon,
      @NonNull TextView tvCompatibilityStatus, @NonNull TextView tvNfcStatus) {
    this.rootView = rootView;
    this.cardViewNfcStatus = cardViewNfcStatus;
    this.ivNfcStatusIcon = ivNfcStatusIcon;
    this.tvCompatibilityStatus = tvCompatibilityStatus;
    this.tvNfcStatus = tvNfcStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNfcModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNfcModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's root. parent only contributes
    // layout params, and attaching happens explicitly next.
    View root = inflater.inflate(R.layout.layout_nfc_module, parent, false);
    if (attachToParent) {
      // Added to parent before bind, so a failing bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNfcModuleBinding bind(@NonNull View rootView) {
    // Every listed view is required; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so the break carries it out. If ivNfcStatusIcon is the
    // first absent view, the throw names ivNfcStatusIcon.
    missingId: {
      id = R.id.cardViewNfcStatus;
      MaterialCardView cardViewNfcStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNfcStatus == null) {
        break missingId;
      }

      id = R.id.ivNfcStatusIcon;
      ImageView ivNfcStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvCompatibilityStatus;
      TextView tvCompatibilityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCompatibilityStatus == null) {
        break missingId;
      }

      // Required for binding to succeed but not passed to the constructor, so no field exposes it.
      id = R.id.tvConnectExternalViaBluetooth;
      TextView tvConnectExternalViaBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectExternalViaBluetooth == null) {
        break missingId;
      }

      id = R.id.tvNfcStatus;
      TextView tvNfcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcStatus == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new LayoutNfcModuleBinding((LinearLayout) rootView, cardViewNfcStatus, ivNfcStatusIcon,
          tvCompatibilityStatus, tvNfcStatus);
    }
    // Reached only by a break; the message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
