/*
 * Wraps the bottom-hint row, whose root is itself a TextView. There are no children to check, so
 * bind only guards against null and casts.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelralin.troika.R;

public final class RecyclerItemHelpItemBottomHintBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public RecyclerItemHelpItemBottomHintBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemHelpItemBottomHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemHelpItemBottomHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout params; attachToParent
        // then needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.recycler_item_help_item_bottom_hint, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemHelpItemBottomHintBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message rootView for a null root; any root that is
        // not a TextView fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RecyclerItemHelpItemBottomHintBinding((TextView) rootView);
    }
}
