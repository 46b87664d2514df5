/*
 * Binds the question row, a layout whose root is a single TextView. bind casts that view once and
 * stores it in both the root field and textView.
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

public final class RecyclerItemHelpItemQuestionBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * The same object as rootView whenever the instance comes from bind, so setting text here
     * changes the root view itself.
     */
    @NonNull
    public final TextView textView;

    public RecyclerItemHelpItemQuestionBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemHelpItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemHelpItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; when attachToParent is true, parent must be
        // non-null because addView is called on it.
        View view = inflater.inflate(R.layout.recycler_item_help_item_question, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemHelpItemQuestionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here, after the null check above
        // has passed.
        TextView textView = (TextView) rootView;
        return new RecyclerItemHelpItemQuestionBinding(textView, textView);
    }
}
