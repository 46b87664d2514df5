/*
 * Binds the card-number row layout. inflate creates the LinearLayout root, and bind requires that
 * it contain the delete image and the card number text before wrapping it. Only the root is
 * stored, so callers reach those children through it.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class RecyclerItemCardNumberBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public RecyclerItemCardNumberBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only lends layout params; parent must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.recycler_item_card_number, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemCardNumberBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so leaving the labeled block reports the first missing child.
        // For example, with the delete icon present and tvCardNumber absent, the message names
        // R.id.tvCardNumber.
        missingId:
        {
            id = R.id.btnDeleteCardNumber;
            ImageView btnDeleteCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteCardNumber != null) {
                // The cast happens only after the delete icon is found, so a layout without that
                // icon reports the missing id, not a ClassCastException.
                LinearLayout rootView2 = (LinearLayout) rootView;
                id = R.id.tvCardNumber;
                TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
                if (tvCardNumber != null) {
                    return new RecyclerItemCardNumberBinding(rootView2);
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
