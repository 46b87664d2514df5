package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import ru.pelralin.troika.R;

public final class DialogTariffDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTariffName;

  @NonNull
  public final TextView tvTariffDescription;

  @NonNull
  public final TextView tvTariffPrice;

  @NonNull
  public final TextView tvTariffValidity;

  @NonNull
  public final TextView tvTariffTransport;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnReturn;

  @NonNull
  public final MaterialButton btnWrite;

  public DialogTariffDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTariffName, @NonNull TextView tvTariffDescription, @NonNull TextView tvTariffPrice, @NonNull TextView tvTariffValidity, @NonNull TextView tvTariffTransport, @NonNull MaterialButton btnClose, @NonNull MaterialButton btnBuy, @NonNull MaterialButton btnReturn, @NonNull MaterialButton btnWrite) {
    this.rootView = rootView;
    this.tvTariffName = tvTariffName;
    this.tvTariffDescription = tvTariffDescription;
    this.tvTariffPrice = tvTariffPrice;
    this.tvTariffValidity = tvTariffValidity;
    this.tvTariffTransport = tvTariffTransport;
    this.btnClose = btnClose;
    this.btnBuy = btnBuy;
    this.btnReturn = btnReturn;
    this.btnWrite = btnWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTariffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTariffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tariff_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTariffDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tvTariffName;
      TextView tvTariffName = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffName == null) {
        break missingId;
      }

      id = R.id.tvTariffDescription;
      TextView tvTariffDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffDescription == null) {
        break missingId;
      }

      id = R.id.tvTariffPrice;
      TextView tvTariffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffPrice == null) {
        break missingId;
      }

      id = R.id.tvTariffValidity;
      TextView tvTariffValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffValidity == null) {
        break missingId;
      }

      id = R.id.tvTariffTransport;
      TextView tvTariffTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTransport == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      MaterialButton btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btnWrite;
      MaterialButton btnWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnWrite == null) {
        break missingId;
      }

      return new DialogTariffDetailsBinding((LinearLayout) rootView, tvTariffName, tvTariffDescription, tvTariffPrice, tvTariffValidity, tvTariffTransport, btnClose, btnBuy, btnReturn, btnWrite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
