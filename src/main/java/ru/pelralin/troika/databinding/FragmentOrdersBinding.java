package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import ru.pelralin.troika.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioGroup radioGroupOrderType;

  @NonNull
  public final LinearLayout topUpCardsContainer;

  @NonNull
  public final TextView tvCardListCountTitle;

  @NonNull
  public final MaterialButton btnSearchCards;

  @NonNull
  public final MaterialButton btnHideSearchCards;

  @NonNull
  public final LinearLayout cardsListContainer;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final ImageButton btnScanCard;

  @NonNull
  public final TextView tvHintEnterCardOrScanCards;

  @NonNull
  public final ChipGroup chipGroupCards;

  @NonNull
  public final MaterialButton btnDeleteAllCards;

  @NonNull
  public final LinearLayout searchCardContainer;

  @NonNull
  public final EditText etSearchCard;

  @NonNull
  public final RecyclerView rvCardsSearch;

  @NonNull
  public final TextView tvTariff;

  @NonNull
  public final LayoutInputAmountBinding inputAmount;

  @NonNull
  public final RecyclerView rvZenvaVan;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentOrdersBinding(@NonNull FrameLayout rootView, @NonNull RadioGroup radioGroupOrderType, @NonNull LinearLayout topUpCardsContainer, @NonNull TextView tvCardListCountTitle, @NonNull MaterialButton btnSearchCards, @NonNull MaterialButton btnHideSearchCards, @NonNull LinearLayout cardsListContainer, @NonNull EditText etCardNumber, @NonNull ImageButton btnScanCard, @NonNull TextView tvHintEnterCardOrScanCards, @NonNull ChipGroup chipGroupCards, @NonNull MaterialButton btnDeleteAllCards, @NonNull LinearLayout searchCardContainer, @NonNull EditText etSearchCard, @NonNull RecyclerView rvCardsSearch, @NonNull TextView tvTariff, @NonNull LayoutInputAmountBinding inputAmount, @NonNull RecyclerView rvZenvaVan, @NonNull TextView tvTotalValue, @NonNull MaterialButton btnNext, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.radioGroupOrderType = radioGroupOrderType;
    this.topUpCardsContainer = topUpCardsContainer;
    this.tvCardListCountTitle = tvCardListCountTitle;
    this.btnSearchCards = btnSearchCards;
    this.btnHideSearchCards = btnHideSearchCards;
    this.cardsListContainer = cardsListContainer;
    this.etCardNumber = etCardNumber;
    this.btnScanCard = btnScanCard;
    this.tvHintEnterCardOrScanCards = tvHintEnterCardOrScanCards;
    this.chipGroupCards = chipGroupCards;
    this.btnDeleteAllCards = btnDeleteAllCards;
    this.searchCardContainer = searchCardContainer;
    this.etSearchCard = etSearchCard;
    this.rvCardsSearch = rvCardsSearch;
    this.tvTariff = tvTariff;
    this.inputAmount = inputAmount;
    this.rvZenvaVan = rvZenvaVan;
    this.tvTotalValue = tvTotalValue;
    this.btnNext = btnNext;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.radioGroupOrderType;
      RadioGroup radioGroupOrderType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOrderType == null) {
        break missingId;
      }

      id = R.id.topUpCardsContainer;
      LinearLayout topUpCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topUpCardsContainer == null) {
        break missingId;
      }

      id = R.id.tvCardListCountTitle;
      TextView tvCardListCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardListCountTitle == null) {
        break missingId;
      }

      id = R.id.btnSearchCards;
      MaterialButton btnSearchCards = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCards == null) {
        break missingId;
      }

      id = R.id.btnHideSearchCards;
      MaterialButton btnHideSearchCards = ViewBindings.findChildViewById(rootView, id);
      if (btnHideSearchCards == null) {
        break missingId;
      }

      id = R.id.cardsListContainer;
      LinearLayout cardsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsListContainer == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.btnScanCard;
      ImageButton btnScanCard = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCard == null) {
        break missingId;
      }

      id = R.id.tvHintEnterCardOrScanCards;
      TextView tvHintEnterCardOrScanCards = ViewBindings.findChildViewById(rootView, id);
      if (tvHintEnterCardOrScanCards == null) {
        break missingId;
      }

      id = R.id.chipGroupCards;
      ChipGroup chipGroupCards = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCards == null) {
        break missingId;
      }

      id = R.id.btnDeleteAllCards;
      MaterialButton btnDeleteAllCards = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAllCards == null) {
        break missingId;
      }

      id = R.id.searchCardContainer;
      LinearLayout searchCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchCardContainer == null) {
        break missingId;
      }

      id = R.id.etSearchCard;
      EditText etSearchCard = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCard == null) {
        break missingId;
      }

      id = R.id.rvCardsSearch;
      RecyclerView rvCardsSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvCardsSearch == null) {
        break missingId;
      }

      id = R.id.tvTariff;
      TextView tvTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvTariff == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      View inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }
      LayoutInputAmountBinding binding_inputAmount = LayoutInputAmountBinding.bind(inputAmount);

      id = R.id.rvZenvaVan;
      RecyclerView rvZenvaVan = ViewBindings.findChildViewById(rootView, id);
      if (rvZenvaVan == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentOrdersBinding((FrameLayout) rootView, radioGroupOrderType, topUpCardsContainer, tvCardListCountTitle, btnSearchCards, btnHideSearchCards, cardsListContainer, etCardNumber, btnScanCard, tvHintEnterCardOrScanCards, chipGroupCards, btnDeleteAllCards, searchCardContainer, etSearchCard, rvCardsSearch, tvTariff, binding_inputAmount, rvZenvaVan, tvTotalValue, btnNext, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
