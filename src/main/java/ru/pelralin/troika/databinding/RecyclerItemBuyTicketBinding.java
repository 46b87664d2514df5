/*
 * Gives typed access to the LinearLayout root of the buy-ticket row layout; inflate builds the
 * view and bind wraps it without looking up any children.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelralin.troika.R;

public final class RecyclerItemBuyTicketBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public RecyclerItemBuyTicketBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemBuyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it next, which needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.recycler_item_buy_ticket, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemBuyTicketBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException with the message rootView before the
        // cast; a root that is not a LinearLayout fails the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RecyclerItemBuyTicketBinding((LinearLayout) rootView);
    }
}
