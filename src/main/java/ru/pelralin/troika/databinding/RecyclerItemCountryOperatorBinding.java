/*
 * Binds the country-operator row. bind checks the root for a flag image, a toggle button, a code
 * text and a country name text, in that order, and then wraps the root as a LinearLayout. inflate
 * creates the view from its layout and routes it through bind, so both entry points apply the same
 * checks.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.pelralin.troika.R;

public final class RecyclerItemCountryOperatorBinding implements ViewBinding {
    public final LinearLayout rootView;

    public RecyclerItemCountryOperatorBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemCountryOperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCountryOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the row gets the parent's layout params; adding happens
        // only when attachToParent is true, and then parent must be non-null.
        View view = inflater.inflate(R.layout.recycler_item_country_operator, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemCountryOperatorBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which id is reported. If the flag and the toggle exist but
        // tvCode does not, id is R.id.tvCode when the block exits.
        missingId:
        {
            id = R.id.ivCountryFlag;
            ShapeableImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryFlag != null) {
                id = R.id.toggleButton;
                ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
                if (toggleButton != null) {
                    id = R.id.tvCode;
                    TextView code = ViewBindings.findChildViewById(rootView, id);
                    if (code != null) {
                        id = R.id.tvCountryName;
                        TextView countryName = ViewBindings.findChildViewById(rootView, id);
                        if (countryName != null) {
                            // The cast comes after all four checks, so a wrong root type with
                            // every child present fails with ClassCastException rather than the
                            // missing-view error.
                            return new RecyclerItemCountryOperatorBinding((LinearLayout) rootView);
                        }
                    }
                }
            }
        }
        // Shared failure path; the message is the fixed prefix followed by the resource name of
        // the first absent child.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
