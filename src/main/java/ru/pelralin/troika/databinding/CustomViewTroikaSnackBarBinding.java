/*
 * Binds the message and action text views of the custom snackbar layout. Its inflate adds the
 * layout's views straight into a given parent and then binds that parent. The binding's root is
 * therefore the parent, not a view created by inflation.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class CustomViewTroikaSnackBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView messageText;

  public CustomViewTroikaSnackBarBinding(@NonNull View rootView, @NonNull TextView actionText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload. parent is required and checked explicitly, throwing a
   * NullPointerException whose message is parent.
   */
  @NonNull
  public static CustomViewTroikaSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root makes the inflater attach the inflated views to parent, so the
    // lookups in bind search inside the parent.
    inflater.inflate(R.layout.custom_view_troika_snack_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewTroikaSnackBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAction;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // rootView is whatever view was passed to bind, of any type, so no cast is needed here.
      return new CustomViewTroikaSnackBarBinding(rootView, actionText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
