package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final EditText cardNumberInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView hintEnterCard;

  @NonNull
  public final CenterLoadingIndicatorBinding includedCenterLoading;

  @NonNull
  public final Button payButton;

  @NonNull
  public final ScrollView paymentContent;

  @NonNull
  public final RadioGroup priceRadioGroup;

  @NonNull
  public final LinearLayout priceSection;

  @NonNull
  public final Button scanCardButton;

  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final CheckBox sendCheckToEmail;

  @NonNull
  public final AutoCompleteTextView tariffInput;

  @NonNull
  public final TextView totalPrice;

  public FragmentPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull EditText amountInput,
      @NonNull EditText cardNumberInput,
      @NonNull EditText emailInput,
      @NonNull TextView hintEnterCard,
      @NonNull CenterLoadingIndicatorBinding includedCenterLoading,
      @NonNull Button payButton,
      @NonNull ScrollView paymentContent,
      @NonNull RadioGroup priceRadioGroup,
      @NonNull LinearLayout priceSection,
      @NonNull Button scanCardButton,
      @NonNull ProgressBar scanProgress,
      @NonNull CheckBox sendCheckToEmail,
      @NonNull AutoCompleteTextView tariffInput,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.cardNumberInput = cardNumberInput;
    this.emailInput = emailInput;
    this.hintEnterCard = hintEnterCard;
    this.includedCenterLoading = includedCenterLoading;
    this.payButton = payButton;
    this.paymentContent = paymentContent;
    this.priceRadioGroup = priceRadioGroup;
    this.priceSection = priceSection;
    this.scanCardButton = scanCardButton;
    this.scanProgress = scanProgress;
    this.sendCheckToEmail = sendCheckToEmail;
    this.tariffInput = tariffInput;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.amountInput;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.cardNumberInput;
      EditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.hintEnterCard;
      TextView hintEnterCard = ViewBindings.findChildViewById(rootView, id);
      if (hintEnterCard == null) {
        break missingId;
      }

      id = R.id.includedCenterLoading;
      View includedCenterLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (includedCenterLoadingView == null) {
        break missingId;
      }
      CenterLoadingIndicatorBinding includedCenterLoading = CenterLoadingIndicatorBinding.bind(includedCenterLoadingView);

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.paymentContent;
      ScrollView paymentContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentContent == null) {
        break missingId;
      }

      id = R.id.priceRadioGroup;
      RadioGroup priceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceRadioGroup == null) {
        break missingId;
      }

      id = R.id.priceSection;
      LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.scanCardButton;
      Button scanCardButton = ViewBindings.findChildViewById(rootView, id);
      if (scanCardButton == null) {
        break missingId;
      }

      id = R.id.scanProgress;
      ProgressBar scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      id = R.id.sendCheckToEmail;
      CheckBox sendCheckToEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckToEmail == null) {
        break missingId;
      }

      id = R.id.tariffInput;
      AutoCompleteTextView tariffInput = ViewBindings.findChildViewById(rootView, id);
      if (tariffInput == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      return new FragmentPaymentBinding((FrameLayout) rootView, amountInput, cardNumberInput, emailInput, hintEnterCard, includedCenterLoading, payButton, paymentContent, priceRadioGroup, priceSection, scanCardButton, scanProgress, sendCheckToEmail, tariffInput, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
