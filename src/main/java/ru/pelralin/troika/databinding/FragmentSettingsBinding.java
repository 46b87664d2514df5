package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.pelralin.troika.R;

/**
 * View binding for R.layout.fragment_settings.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNotificationsCount;

  @NonNull
  public final TextView itemCommonSettings;

  @NonNull
  public final TextView itemHelp;

  @NonNull
  public final TextView itemAboutApp;

  @NonNull
  public final SwitchCompat switchNotifications;

  @NonNull
  public final LinearLayout itemNfcStatus;

  @NonNull
  public final TextView tvNfcStatus;

  @NonNull
  public final TextView itemDebugInfo;

  @NonNull
  public final Button btnLogout;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvNotificationsCount, @NonNull TextView itemCommonSettings, @NonNull TextView itemHelp, @NonNull TextView itemAboutApp, @NonNull SwitchCompat switchNotifications, @NonNull LinearLayout itemNfcStatus, @NonNull TextView tvNfcStatus, @NonNull TextView itemDebugInfo, @NonNull Button btnLogout) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvNotificationsCount = tvNotificationsCount;
    this.itemCommonSettings = itemCommonSettings;
    this.itemHelp = itemHelp;
    this.itemAboutApp = itemAboutApp;
    this.switchNotifications = switchNotifications;
    this.itemNfcStatus = itemNfcStatus;
    this.tvNfcStatus = tvNfcStatus;
    this.itemDebugInfo = itemDebugInfo;
    this.btnLogout = btnLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationsCount;
      TextView tvNotificationsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsCount == null) {
        break missingId;
      }

      id = R.id.itemCommonSettings;
      TextView itemCommonSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonSettings == null) {
        break missingId;
      }

      id = R.id.itemHelp;
      TextView itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.itemAboutApp;
      TextView itemAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutApp == null) {
        break missingId;
      }

      id = R.id.switchNotifications;
      SwitchCompat switchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.itemNfcStatus;
      LinearLayout itemNfcStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemNfcStatus == null) {
        break missingId;
      }

      id = R.id.tvNfcStatus;
      TextView tvNfcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcStatus == null) {
        break missingId;
      }

      id = R.id.itemDebugInfo;
      TextView itemDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemDebugInfo == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, tvTitle, tvNotificationsCount, itemCommonSettings, itemHelp, itemAboutApp, switchNotifications, itemNfcStatus, tvNfcStatus, itemDebugInfo, btnLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
