/*
 * Binds the layout_location_notifications_content resource. inflate builds the tree and hands its
 * root to bind, which requires five child ids and stores every one of them as a field beside the
 * LinearLayout root. A missing id stops binding with an exception that names it, so a returned
 * binding has all five references set.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class LayoutLocationNotificationsContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout locationContainer;

  @NonNull
  public final FrameLayout notificationsContainer;

  @NonNull
  public final TextView tvCardScanDate;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvTopTextTextInfo;

  public LayoutLocationNotificationsContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout locationContainer, @NonNull FrameLayout notificationsContainer,
      @NonNull TextView tvCardScanDate, @NonNull TextView tvNotificationCount,
      @NonNull TextView tvTopTextTextInfo) {
    this.rootView = rootView;
    this.locationContainer = locationContainer;
    this.notificationsContainer = notificationsContainer;
    this.tvCardScanDate = tvCardScanDate;
    this.tvNotificationCount = tvNotificationCount;
    this.tvTopTextTextInfo = tvTopTextTextInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationNotificationsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationNotificationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root even when parent is
    // given; parent then only provides the layout params.
    View root = inflater.inflate(R.layout.layout_location_notifications_content, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so a bind failure leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationNotificationsContentBinding bind(@NonNull View rootView) {
    // Every listed view is required; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup. If tvCardScanDate is the first absent view, the break leaves
    // id at R.id.tvCardScanDate and the throw names it, even if tvNotificationCount is absent too.
    missingId: {
      id = R.id.locationContainer;
      FrameLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.notificationsContainer;
      FrameLayout notificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.tvCardScanDate;
      TextView tvCardScanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardScanDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvTopTextTextInfo;
      TextView tvTopTextTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTextTextInfo == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast throws ClassCastException otherwise.
      return new LayoutLocationNotificationsContentBinding((LinearLayout) rootView,
          locationContainer, notificationsContainer, tvCardScanDate, tvNotificationCount,
          tvTopTextTextInfo);
    }
    // Reached only by a break. The id is turned into its full package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
