package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.pelralin.troika.R;

/**
 * View binding for R.layout.fragment_help.
 */
public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNotificationsCount;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final Button btnTerminals;

  @NonNull
  public final Button btnNotifications;

  @NonNull
  public final Button btnSupportChat;

  @NonNull
  public final Button btnHelpdesk;

  @NonNull
  public final Button btnOnboarding;

  @NonNull
  public final CenterLoadingIndicatorBinding loadingIndicator;

  private FragmentHelpBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvNotificationsCount, @NonNull EditText etSearch, @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty, @NonNull TextView tvError, @NonNull Button btnTerminals, @NonNull Button btnNotifications, @NonNull Button btnSupportChat, @NonNull Button btnHelpdesk, @NonNull Button btnOnboarding, @NonNull CenterLoadingIndicatorBinding loadingIndicator) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvNotificationsCount = tvNotificationsCount;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.btnTerminals = btnTerminals;
    this.btnNotifications = btnNotifications;
    this.btnSupportChat = btnSupportChat;
    this.btnHelpdesk = btnHelpdesk;
    this.btnOnboarding = btnOnboarding;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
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

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.btnTerminals;
      Button btnTerminals = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminals == null) {
        break missingId;
      }

      id = R.id.btnNotifications;
      Button btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btnSupportChat;
      Button btnSupportChat = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportChat == null) {
        break missingId;
      }

      id = R.id.btnHelpdesk;
      Button btnHelpdesk = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpdesk == null) {
        break missingId;
      }

      id = R.id.btnOnboarding;
      Button btnOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboarding == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      View loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }
      CenterLoadingIndicatorBinding loadingIndicator = CenterLoadingIndicatorBinding.bind(loadingIndicatorView);

      return new FragmentHelpBinding((FrameLayout) rootView, tvTitle, tvNotificationsCount, etSearch, recyclerView, tvEmpty, tvError, btnTerminals, btnNotifications, btnSupportChat, btnHelpdesk, btnOnboarding, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
