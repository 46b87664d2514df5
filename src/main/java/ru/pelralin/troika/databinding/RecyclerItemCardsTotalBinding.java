/*
 * Wraps the LinearLayout root of the cards-total row after confirming it holds the total price
 * text view. Both inflate overloads end in bind, so every instance passes that check.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class RecyclerItemCardsTotalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public RecyclerItemCardsTotalBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemCardsTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCardsTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; parent must be non-null when attachToParent is
        // true, because addView is called on it.
        View view = inflater.inflate(R.layout.recycler_item_cards_total, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemCardsTotalBinding bind(@NonNull View rootView) {
        // With a single required child there is no labeled block, but id stays in a variable so
        // the error below can name it.
        int id = R.id.tvTotalPrice;
        TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalPrice != null) {
            return new RecyclerItemCardsTotalBinding((LinearLayout) rootView);
        }
        // Reached only when tvTotalPrice is absent, so the exception always names that resource.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
