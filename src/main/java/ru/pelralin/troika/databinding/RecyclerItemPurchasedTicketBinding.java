package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import ru.pelralin.troika.R;

/**
 * Binding for recycler_item_purchased_ticket.xml, written by hand in the style of the generated ones: each view the code
 * uses is looked up by its id, and a missing one fails bind with its resource name.
 */
public final class RecyclerItemPurchasedTicketBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final TextView locationStatusTextView;

    public RecyclerItemPurchasedTicketBinding(@NonNull MaterialCardView rootView, @NonNull TextView nameTextView, @NonNull TextView priceTextView, @NonNull MaterialButton button, @NonNull TextView labelTextView, @NonNull TextView locationStatusTextView) {
        this.rootView = rootView;
        this.nameTextView = nameTextView;
        this.priceTextView = priceTextView;
        this.button = button;
        this.labelTextView = labelTextView;
        this.locationStatusTextView = locationStatusTextView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.recycler_item_purchased_ticket, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemPurchasedTicketBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.nameTextView;
        TextView nameTextView = rootView.findViewById(id);
        if (nameTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.priceTextView;
        TextView priceTextView = rootView.findViewById(id);
        if (priceTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button;
        MaterialButton button = rootView.findViewById(id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.labelTextView;
        TextView labelTextView = rootView.findViewById(id);
        if (labelTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.locationStatusTextView;
        TextView locationStatusTextView = rootView.findViewById(id);
        if (locationStatusTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new RecyclerItemPurchasedTicketBinding((MaterialCardView) rootView, nameTextView, priceTextView, button, labelTextView, locationStatusTextView);
    }
}
