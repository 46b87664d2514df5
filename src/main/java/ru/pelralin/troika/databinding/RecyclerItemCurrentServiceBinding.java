/*
 * Binds the current-service row, whose root is a MaterialCardView. bind requires an icon, a
 * guideline, a description and a name below the root before it returns the wrapper. inflate builds
 * the view without attaching it, adds it to the parent only on request, and then delegates to
 * bind.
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

public final class RecyclerItemCurrentServiceBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public RecyclerItemCurrentServiceBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemCurrentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCurrentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params; when attachToParent is
        // true, parent must be non-null for the addView call.
        View view = inflater.inflate(R.layout.recycler_item_current_service, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemCurrentServiceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order icon, guideline, description, name, and the first null one
        // leaves id pointing at it. For example, a row with an icon and a guideline but no
        // serviceDescription reports R.id.serviceDescription.
        missingId:
        {
            id = R.id.cardIcon;
            ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon != null) {
                id = R.id.guideline;
                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {
                    id = R.id.serviceDescription;
                    TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
                    if (serviceDescription != null) {
                        id = R.id.serviceName;
                        TextView serviceName = ViewBindings.findChildViewById(rootView, id);
                        if (serviceName != null) {
                            // The root is cast only after every child is found, so a wrong root
                            // type with all children present throws ClassCastException here.
                            return new RecyclerItemCurrentServiceBinding((MaterialCardView) rootView);
                        }
                    }
                }
            }
        }
        // id is never left unset here, because every path into this line passed through at least
        // one assignment in the block.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
