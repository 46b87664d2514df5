/*
 * Wraps the FrameLayout root of the image-help row after confirming that it contains the ivHelp
 * image. Both inflate overloads delegate to bind, so every instance they return has passed that
 * check.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class RecyclerItemImageHelpBinding implements ViewBinding {
    public final FrameLayout rootView;

    public RecyclerItemImageHelpBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemImageHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemImageHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only lends layout params; parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.recycler_item_image_help, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemImageHelpBinding bind(@NonNull View rootView) {
        // With one required child there is no labeled block; id stays in a variable so the error
        // below can name it.
        int id = R.id.ivHelp;
        ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
        if (ivHelp != null) {
            // The cast follows the lookup, so a root that is not a FrameLayout throws
            // ClassCastException only once ivHelp has been found.
            return new RecyclerItemImageHelpBinding((FrameLayout) rootView);
        }
        // Reached only when ivHelp is absent; the NullPointerException message names that
        // resource.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
