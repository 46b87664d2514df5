/*
 * Wraps the LinearLayout root of the question-answer row after checking that it contains the
 * rvContent RecyclerView. The list is not stored as a field, so callers reach it through the root.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.pelralin.troika.R;

public final class RecyclerItemHelpQuestionAnswerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public RecyclerItemHelpQuestionAnswerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemHelpQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemHelpQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only lends layout params; parent must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.recycler_item_help_question_answer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemHelpQuestionAnswerBinding bind(@NonNull View rootView) {
        // With a single required child there is no labeled block; id is kept so the failure
        // message can name it.
        int id = R.id.rvContent;
        RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
        if (rvContent != null) {
            // The cast runs only after rvContent is found, so a wrong root type surfaces as
            // ClassCastException only when the child exists.
            return new RecyclerItemHelpQuestionAnswerBinding((LinearLayout) rootView);
        }
        // Reached only when rvContent is absent; the exception message ends with that resource's
        // name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
