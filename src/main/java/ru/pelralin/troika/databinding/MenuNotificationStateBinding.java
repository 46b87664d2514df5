/*
 * Binds the notification menu item layout, a FrameLayout root with the image view
 * iconNotifications. inflate loads R.layout.menu_notification_state and passes the root to bind.
 * bind finds iconNotifications and stores it beside the root, so callers can change the icon
 * without searching again. If the icon is absent, bind throws a NullPointerException naming its
 * resource.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class MenuNotificationStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The icon found under the root during bind. It is the same view object as the one inside
   * rootView, not a copy.
   */
  @NonNull
  public final ImageView iconNotifications;

  public MenuNotificationStateBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView iconNotifications) {
    this.rootView = rootView;
    this.iconNotifications = iconNotifications;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNotificationStateBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNotificationStateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used for layout params only, and adding the view to it happens just in the
    // attachToParent branch.
    final View root = inflater.inflate(R.layout.menu_notification_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNotificationStateBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // id holds the ID being sought, so the error path can name the missing view.
      id = R.id.iconNotifications;
      final ImageView iconNotifications = ViewBindings.findChildViewById(rootView, R.id.iconNotifications);
      if (iconNotifications == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new MenuNotificationStateBinding((FrameLayout) rootView, iconNotifications);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
