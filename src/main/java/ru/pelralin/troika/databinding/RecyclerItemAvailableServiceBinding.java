/*
 * Gives typed access to the card view inflated from the available-service row layout. Both inflate
 * overloads build the view and pass it to bind. bind checks that the card icon, check icon,
 * guideline, service name and service price are present before it accepts the root. If any one of
 * them is absent, bind throws a NullPointerException that names its resource.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.pelralin.troika.R;

public final class RecyclerItemAvailableServiceBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public RecyclerItemAvailableServiceBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemAvailableServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemAvailableServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from the parent
        // without being added to it; adding is done separately below.
        View view = inflater.inflate(R.layout.recycler_item_available_service, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemAvailableServiceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup fall through to the shared error below. id
        // always holds the last id tried, so the message names the first missing child. For
        // example, if cardIcon is found but checkIcon is not, id is R.id.checkIcon.
        missingId:
        {
            id = R.id.cardIcon;
            ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon != null) {
                // This cast runs only after cardIcon is found, so a root that is not a
                // MaterialCardView throws ClassCastException at this point.
                MaterialCardView cardView = (MaterialCardView) rootView;
                id = R.id.checkIcon;
                ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
                if (checkIcon != null) {
                    id = R.id.guideline;
                    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        id = R.id.serviceName;
                        TextView serviceName = ViewBindings.findChildViewById(rootView, id);
                        if (serviceName != null) {
                            id = R.id.servicePrice;
                            TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
                            if (servicePrice != null) {
                                return new RecyclerItemAvailableServiceBinding(cardView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id back into its resource name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
