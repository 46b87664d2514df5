/*
 * Binds the view tree of the layout_input_amount resource to final, typed fields. inflate builds
 * the tree from that resource and passes its root to bind. bind looks up fifteen child ids in a
 * fixed order and either constructs the binding or throws, naming the first id it could not find.
 * Six of those views become fields: the two price buttons, the edit-text container, etPrice,
 * radioGroupPrice and tvSumRange. The other nine only have to exist. Callers reach the views
 * through the fields and the whole tree through getRoot.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import ru.pelralin.troika.R;

public final class LayoutInputAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMinusPrice;

  @NonNull
  public final ImageButton btnPlusPrice;

  @NonNull
  public final ConstraintLayout editTextPriceContainer;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final RadioGroup radioGroupPrice;

  @NonNull
  public final TextView tvSumRange;

  public LayoutInputAmountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnMinusPrice, @NonNull ImageButton btnPlusPrice,
      @NonNull ConstraintLayout editTextPriceContainer, @NonNull EditText etPrice,
      @NonNull RadioGroup radioGroupPrice, @NonNull TextView tvSumRange) {
    this.rootView = rootView;
    this.btnMinusPrice = btnMinusPrice;
    this.btnPlusPrice = btnPlusPrice;
    this.editTextPriceContainer = editTextPriceContainer;
    this.etPrice = etPrice;
    this.radioGroupPrice = radioGroupPrice;
    this.tvSumRange = tvSumRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; parent, when given, only supplies the layout params. Attaching is done separately
    // below, so bind receives the layout root either way.
    View root = inflater.inflate(R.layout.layout_input_amount, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs, so if bind then throws, the view is already
      // in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputAmountBinding bind(@NonNull View rootView) {
    // Every listed view is required; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes id before searching, so a break leaves id holding the id that was not
    // found. For example, if btnMinusPrice exists but btnPlusPrice does not, control jumps out
    // with id equal to R.id.btnPlusPrice, and the throw below names that resource. The return at
    // the end of the block is reached only when all fifteen lookups succeed.
    missingId: {
      id = R.id.btnMinusPrice;
      ImageButton btnMinusPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusPrice == null) {
        break missingId;
      }

      id = R.id.btnPlusPrice;
      ImageButton btnPlusPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusPrice == null) {
        break missingId;
      }

      id = R.id.editTextPriceContainer;
      ConstraintLayout editTextPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextPriceContainer == null) {
        break missingId;
      }

      id = R.id.enterSumContainer;
      // This view must exist but is not handed to the constructor, so a layout without it fails to
      // bind even though no field exposes it. The same holds for horizontalScrollSumContainer, the
      // five radio buttons, tvPrice and tvTitleEnterSum.
      LinearLayout enterSumContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterSumContainer == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.horizontalScrollSumContainer;
      HorizontalScrollView horizontalScrollSumContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollSumContainer == null) {
        break missingId;
      }

      id = R.id.radioGroupPrice;
      RadioGroup radioGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPrice == null) {
        break missingId;
      }

      // The radio buttons are checked in the written order rb1000, rb1500, rb250, rb500, rb5000.
      // If both rb250 and rb5000 are absent, the message names rb250.
      id = R.id.rb1000;
      MaterialRadioButton rb1000 = ViewBindings.findChildViewById(rootView, id);
      if (rb1000 == null) {
        break missingId;
      }

      id = R.id.rb1500;
      MaterialRadioButton rb1500 = ViewBindings.findChildViewById(rootView, id);
      if (rb1500 == null) {
        break missingId;
      }

      id = R.id.rb250;
      MaterialRadioButton rb250 = ViewBindings.findChildViewById(rootView, id);
      if (rb250 == null) {
        break missingId;
      }

      id = R.id.rb500;
      MaterialRadioButton rb500 = ViewBindings.findChildViewById(rootView, id);
      if (rb500 == null) {
        break missingId;
      }

      id = R.id.rb5000;
      MaterialRadioButton rb5000 = ViewBindings.findChildViewById(rootView, id);
      if (rb5000 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSumRange;
      TextView tvSumRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSumRange == null) {
        break missingId;
      }

      id = R.id.tvTitleEnterSum;
      TextView tvTitleEnterSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnterSum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes this
      // line throw ClassCastException after all lookups have passed.
      return new LayoutInputAmountBinding((LinearLayout) rootView, btnMinusPrice, btnPlusPrice,
          editTextPriceContainer, etPrice, radioGroupPrice, tvSumRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
