/*
 * Binds the expandable help row and keeps its children as fields: the expandable content, the item
 * container, the expand-state icon, the nested question-answer list and the title. bind resolves
 * all five below the root, in the same order as the fields, and passes them with the root to the
 * constructor. Every field is therefore non-null on an instance returned by bind. A missing child
 * raises a NullPointerException that names it.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.pelralin.troika.R;

public final class RecyclerItemHelpBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Resolved from R.id.expandedContent; its type is the ExpandableLayout from the net.cachapa
     * library.
     */
    public final ExpandableLayout expandedContent;

    public final LinearLayout helpItemContainer;

    public final ImageView ivExpandedState;

    /**
     * Resolved from R.id.rvQuestionAnswers; a RecyclerView nested inside this row's layout.
     */
    public final RecyclerView rvQuestionAnswers;

    public final TextView tvTitle;

    /**
     * Stores its arguments as given without checks; only instances built by bind are guaranteed to
     * have every child present.
     */
    public RecyclerItemHelpBinding(LinearLayout rootView, ExpandableLayout expandedContent, LinearLayout helpItemContainer, ImageView ivExpandedState, RecyclerView rvQuestionAnswers, TextView tvTitle) {
        this.rootView = rootView;
        this.expandedContent = expandedContent;
        this.helpItemContainer = helpItemContainer;
        this.ivExpandedState = ivExpandedState;
        this.rvQuestionAnswers = rvQuestionAnswers;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params; the view is added to it only when
        // attachToParent is true, and then parent must be non-null.
        View view = inflater.inflate(R.layout.recycler_item_help, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerItemHelpBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is expandedContent, helpItemContainer, ivExpandedState, rvQuestionAnswers,
        // tvTitle. id tracks the current lookup, so the error names the first absent view; with
        // only tvTitle missing, the message names R.id.tvTitle.
        missingId:
        {
            id = R.id.expandedContent;
            ExpandableLayout expandedContent = ViewBindings.findChildViewById(rootView, id);
            if (expandedContent != null) {
                id = R.id.helpItemContainer;
                LinearLayout helpItemContainer = ViewBindings.findChildViewById(rootView, id);
                if (helpItemContainer != null) {
                    id = R.id.ivExpandedState;
                    ImageView ivExpandedState = ViewBindings.findChildViewById(rootView, id);
                    if (ivExpandedState != null) {
                        id = R.id.rvQuestionAnswers;
                        RecyclerView rvQuestionAnswers = ViewBindings.findChildViewById(rootView, id);
                        if (rvQuestionAnswers != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // The root is cast last, so a root that is not a LinearLayout
                                // throws ClassCastException only after all five children are
                                // found.
                                return new RecyclerItemHelpBinding((LinearLayout) rootView, expandedContent, helpItemContainer, ivExpandedState, rvQuestionAnswers, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup inside the labeled block; getResourceName maps the
        // stored id to its name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
