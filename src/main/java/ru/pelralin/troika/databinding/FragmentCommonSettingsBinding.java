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

/**
 * View binding for R.layout.fragment_common_settings.
 */
public final class FragmentCommonSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout itemLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final LinearLayout itemRegion;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvNfcStatus;

  @NonNull
  public final CenterLoadingIndicatorBinding loadingIndicator;

  private FragmentCommonSettingsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull LinearLayout itemLanguage, @NonNull TextView tvLanguage, @NonNull LinearLayout itemRegion, @NonNull TextView tvRegion, @NonNull TextView tvNfcStatus, @NonNull CenterLoadingIndicatorBinding loadingIndicator) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.itemLanguage = itemLanguage;
    this.tvLanguage = tvLanguage;
    this.itemRegion = itemRegion;
    this.tvRegion = tvRegion;
    this.tvNfcStatus = tvNfcStatus;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.itemLanguage;
      LinearLayout itemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.itemRegion;
      LinearLayout itemRegion = ViewBindings.findChildViewById(rootView, id);
      if (itemRegion == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvNfcStatus;
      TextView tvNfcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcStatus == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      View loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }
      CenterLoadingIndicatorBinding loadingIndicator = CenterLoadingIndicatorBinding.bind(loadingIndicatorView);

      return new FragmentCommonSettingsBinding((FrameLayout) rootView, tvTitle, itemLanguage, tvLanguage, itemRegion, tvRegion, tvNfcStatus, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
