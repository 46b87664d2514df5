package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

/**
 * Binding of res/layout/fragment_main.xml (screen 5), in the form view binding generates.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout regionContainer;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final ImageButton notificationsButton;

  @NonNull
  public final TextView tvNotificationsCount;

  @NonNull
  public final ImageView ivTopCardIcon;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvScanDate;

  @NonNull
  public final LinearLayout centerContentContainer;

  @NonNull
  public final LinearLayout readCardContainer;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final TextView tvReadCardHint;

  @NonNull
  public final ProgressBar readCardProgress;

  @NonNull
  public final LinearLayout notAvailableNfcContainer;

  @NonNull
  public final TextView tvNfcDisabled;

  @NonNull
  public final Button btnNfcSettings;

  @NonNull
  public final LinearLayout errorReadContainer;

  @NonNull
  public final TextView tvErrorReadTitle;

  @NonNull
  public final TextView tvErrorReadText;

  @NonNull
  public final Button btnErrorRetry;

  @NonNull
  public final Button btnEnterCardNumber;

  @NonNull
  public final TextView tvStatusRecordedTickets;

  @NonNull
  public final RecyclerView rvRecordedTickets;

  @NonNull
  public final TextView tvDotsIndicator;

  @NonNull
  public final TextView tvNoRecordedTickets;

  @NonNull
  public final Button btnScanAnotherCard;

  @NonNull
  public final TextView btnWhyNeedTicket;

  @NonNull
  public final TextView locationNotificationContent;

  @NonNull
  public final TextView tvStatusPurchasedTickets;

  @NonNull
  public final RecyclerView rvPurchasedTickets;

  @NonNull
  public final TextView purchasedTicketsEmptyContainer;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout regionContainer, @NonNull TextView tvRegion, @NonNull ImageButton notificationsButton, @NonNull TextView tvNotificationsCount, @NonNull ImageView ivTopCardIcon, @NonNull TextView tvCardNumber, @NonNull TextView tvScanDate, @NonNull LinearLayout centerContentContainer, @NonNull LinearLayout readCardContainer, @NonNull ImageView ivWave, @NonNull TextView tvReadCardHint, @NonNull ProgressBar readCardProgress, @NonNull LinearLayout notAvailableNfcContainer, @NonNull TextView tvNfcDisabled, @NonNull Button btnNfcSettings, @NonNull LinearLayout errorReadContainer, @NonNull TextView tvErrorReadTitle, @NonNull TextView tvErrorReadText, @NonNull Button btnErrorRetry, @NonNull Button btnEnterCardNumber, @NonNull TextView tvStatusRecordedTickets, @NonNull RecyclerView rvRecordedTickets, @NonNull TextView tvDotsIndicator, @NonNull TextView tvNoRecordedTickets, @NonNull Button btnScanAnotherCard, @NonNull TextView btnWhyNeedTicket, @NonNull TextView locationNotificationContent, @NonNull TextView tvStatusPurchasedTickets, @NonNull RecyclerView rvPurchasedTickets, @NonNull TextView purchasedTicketsEmptyContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.regionContainer = regionContainer;
    this.tvRegion = tvRegion;
    this.notificationsButton = notificationsButton;
    this.tvNotificationsCount = tvNotificationsCount;
    this.ivTopCardIcon = ivTopCardIcon;
    this.tvCardNumber = tvCardNumber;
    this.tvScanDate = tvScanDate;
    this.centerContentContainer = centerContentContainer;
    this.readCardContainer = readCardContainer;
    this.ivWave = ivWave;
    this.tvReadCardHint = tvReadCardHint;
    this.readCardProgress = readCardProgress;
    this.notAvailableNfcContainer = notAvailableNfcContainer;
    this.tvNfcDisabled = tvNfcDisabled;
    this.btnNfcSettings = btnNfcSettings;
    this.errorReadContainer = errorReadContainer;
    this.tvErrorReadTitle = tvErrorReadTitle;
    this.tvErrorReadText = tvErrorReadText;
    this.btnErrorRetry = btnErrorRetry;
    this.btnEnterCardNumber = btnEnterCardNumber;
    this.tvStatusRecordedTickets = tvStatusRecordedTickets;
    this.rvRecordedTickets = rvRecordedTickets;
    this.tvDotsIndicator = tvDotsIndicator;
    this.tvNoRecordedTickets = tvNoRecordedTickets;
    this.btnScanAnotherCard = btnScanAnotherCard;
    this.btnWhyNeedTicket = btnWhyNeedTicket;
    this.locationNotificationContent = locationNotificationContent;
    this.tvStatusPurchasedTickets = tvStatusPurchasedTickets;
    this.rvPurchasedTickets = rvPurchasedTickets;
    this.purchasedTicketsEmptyContainer = purchasedTicketsEmptyContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.regionContainer;
      LinearLayout regionContainer = ViewBindings.findChildViewById(rootView, id);
      if (regionContainer == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      ImageButton notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.tvNotificationsCount;
      TextView tvNotificationsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsCount == null) {
        break missingId;
      }

      id = R.id.ivTopCardIcon;
      ImageView ivTopCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCardIcon == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvScanDate;
      TextView tvScanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDate == null) {
        break missingId;
      }

      id = R.id.centerContentContainer;
      LinearLayout centerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContentContainer == null) {
        break missingId;
      }

      id = R.id.readCardContainer;
      LinearLayout readCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (readCardContainer == null) {
        break missingId;
      }

      id = R.id.ivWave;
      ImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.tvReadCardHint;
      TextView tvReadCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCardHint == null) {
        break missingId;
      }

      id = R.id.readCardProgress;
      ProgressBar readCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (readCardProgress == null) {
        break missingId;
      }

      id = R.id.notAvailableNfcContainer;
      LinearLayout notAvailableNfcContainer = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableNfcContainer == null) {
        break missingId;
      }

      id = R.id.tvNfcDisabled;
      TextView tvNfcDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcDisabled == null) {
        break missingId;
      }

      id = R.id.btnNfcSettings;
      Button btnNfcSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnNfcSettings == null) {
        break missingId;
      }

      id = R.id.errorReadContainer;
      LinearLayout errorReadContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorReadContainer == null) {
        break missingId;
      }

      id = R.id.tvErrorReadTitle;
      TextView tvErrorReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorReadTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorReadText;
      TextView tvErrorReadText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorReadText == null) {
        break missingId;
      }

      id = R.id.btnErrorRetry;
      Button btnErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRetry == null) {
        break missingId;
      }

      id = R.id.btnEnterCardNumber;
      Button btnEnterCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCardNumber == null) {
        break missingId;
      }

      id = R.id.tvStatusRecordedTickets;
      TextView tvStatusRecordedTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRecordedTickets == null) {
        break missingId;
      }

      id = R.id.rvRecordedTickets;
      RecyclerView rvRecordedTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordedTickets == null) {
        break missingId;
      }

      id = R.id.tvDotsIndicator;
      TextView tvDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvDotsIndicator == null) {
        break missingId;
      }

      id = R.id.tvNoRecordedTickets;
      TextView tvNoRecordedTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordedTickets == null) {
        break missingId;
      }

      id = R.id.btnScanAnotherCard;
      Button btnScanAnotherCard = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAnotherCard == null) {
        break missingId;
      }

      id = R.id.btnWhyNeedTicket;
      TextView btnWhyNeedTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnWhyNeedTicket == null) {
        break missingId;
      }

      id = R.id.locationNotificationContent;
      TextView locationNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (locationNotificationContent == null) {
        break missingId;
      }

      id = R.id.tvStatusPurchasedTickets;
      TextView tvStatusPurchasedTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPurchasedTickets == null) {
        break missingId;
      }

      id = R.id.rvPurchasedTickets;
      RecyclerView rvPurchasedTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchasedTickets == null) {
        break missingId;
      }

      id = R.id.purchasedTicketsEmptyContainer;
      TextView purchasedTicketsEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchasedTicketsEmptyContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentMainBinding((FrameLayout) rootView, regionContainer, tvRegion, notificationsButton, tvNotificationsCount, ivTopCardIcon, tvCardNumber, tvScanDate, centerContentContainer, readCardContainer, ivWave, tvReadCardHint, readCardProgress, notAvailableNfcContainer, tvNfcDisabled, btnNfcSettings, errorReadContainer, tvErrorReadTitle, tvErrorReadText, btnErrorRetry, btnEnterCardNumber, tvStatusRecordedTickets, rvRecordedTickets, tvDotsIndicator, tvNoRecordedTickets, btnScanAnotherCard, btnWhyNeedTicket, locationNotificationContent, tvStatusPurchasedTickets, rvPurchasedTickets, purchasedTicketsEmptyContainer, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
