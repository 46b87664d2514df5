package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import ru.pelralin.troika.R;

/**
 * Binding for dialog_enter_card_number.xml, written by hand in the style of the generated ones: each view the code
 * uses is looked up by its id, and a missing one fails bind with its resource name.
 */
public final class DialogEnterCardNumberBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AutoCompleteTextView cardNumberInput;

    @NonNull
    public final MaterialButton submitButton;

    public DialogEnterCardNumberBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView cardNumberInput, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.cardNumberInput = cardNumberInput;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnterCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnterCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_enter_card_number, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogEnterCardNumberBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.cardNumberInput;
        AutoCompleteTextView cardNumberInput = rootView.findViewById(id);
        if (cardNumberInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.submitButton;
        MaterialButton submitButton = rootView.findViewById(id);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new DialogEnterCardNumberBinding((LinearLayout) rootView, cardNumberInput, submitButton);
    }
}
