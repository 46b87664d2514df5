package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

/**
 * Binding of res/layout/dialog_jalda_tor.xml (the record sheet), in the form view binding generates.
 */
public final class DialogJaldaTorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final ProgressBar readCardProgress;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final Button btnSelectTerminal;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvErrorValue;

  @NonNull
  public final LinearLayout firstStateErrorContainer;

  @NonNull
  public final Button btnRepeat;

  @NonNull
  public final LinearLayout secondStateErrorContainer;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final Button btnReturnTicket;

  public DialogJaldaTorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentContainer, @NonNull TextView tvTicketName, @NonNull TextView tvTicketPrice, @NonNull TextView tvRecordHint, @NonNull ProgressBar readCardProgress, @NonNull TextView tvSuccess, @NonNull Button btnSelectTerminal, @NonNull Button btnDone, @NonNull LinearLayout errorContainer, @NonNull TextView tvErrorTitle, @NonNull TextView tvErrorValue, @NonNull LinearLayout firstStateErrorContainer, @NonNull Button btnRepeat, @NonNull LinearLayout secondStateErrorContainer, @NonNull TextView tvContactSupport, @NonNull Button btnReturnTicket) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.tvTicketName = tvTicketName;
    this.tvTicketPrice = tvTicketPrice;
    this.tvRecordHint = tvRecordHint;
    this.readCardProgress = readCardProgress;
    this.tvSuccess = tvSuccess;
    this.btnSelectTerminal = btnSelectTerminal;
    this.btnDone = btnDone;
    this.errorContainer = errorContainer;
    this.tvErrorTitle = tvErrorTitle;
    this.tvErrorValue = tvErrorValue;
    this.firstStateErrorContainer = firstStateErrorContainer;
    this.btnRepeat = btnRepeat;
    this.secondStateErrorContainer = secondStateErrorContainer;
    this.tvContactSupport = tvContactSupport;
    this.btnReturnTicket = btnReturnTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJaldaTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJaldaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jalda_tor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJaldaTorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tvTicketPrice;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tvRecordHint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.readCardProgress;
      ProgressBar readCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (readCardProgress == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.btnSelectTerminal;
      Button btnSelectTerminal = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTerminal == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorValue;
      TextView tvErrorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorValue == null) {
        break missingId;
      }

      id = R.id.firstStateErrorContainer;
      LinearLayout firstStateErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstStateErrorContainer == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      Button btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.secondStateErrorContainer;
      LinearLayout secondStateErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondStateErrorContainer == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.btnReturnTicket;
      Button btnReturnTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnTicket == null) {
        break missingId;
      }

      return new DialogJaldaTorBinding((LinearLayout) rootView, contentContainer, tvTicketName, tvTicketPrice, tvRecordHint, readCardProgress, tvSuccess, btnSelectTerminal, btnDone, errorContainer, tvErrorTitle, tvErrorValue, firstStateErrorContainer, btnRepeat, secondStateErrorContainer, tvContactSupport, btnReturnTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
