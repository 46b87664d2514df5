/*
 * Wraps the help-space row, whose root is a FrameLayout with no required children, so bind
 * performs only a null check and a cast.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelralin.troika.R;

public final class RecyclerItemHelpSpaceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public RecyclerItemHelpSpaceBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemHelpSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemHelpSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params; attaching is separate and requires a non-null
        // parent when attachToParent is true.
        View view = inflater.inflate(R.layout.recycler_item_help_space, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemHelpSpaceBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException with the message rootView for a null root, before the cast
        // is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new RecyclerItemHelpSpaceBinding((FrameLayout) rootView);
    }
}
