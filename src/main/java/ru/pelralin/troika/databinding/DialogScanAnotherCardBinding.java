package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import ru.pelralin.troika.R;

/**
 * Binding for dialog_scan_another_card.xml, written by hand in the style of the generated ones: each view the code
 * uses is looked up by its id, and a missing one fails bind with its resource name.
 */
public final class DialogScanAnotherCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton scanAnotherCardButton;

    @NonNull
    public final MaterialButton cancelButton;

    public DialogScanAnotherCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton scanAnotherCardButton, @NonNull MaterialButton cancelButton) {
        this.rootView = rootView;
        this.scanAnotherCardButton = scanAnotherCardButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScanAnotherCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScanAnotherCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_scan_another_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogScanAnotherCardBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.scanAnotherCardButton;
        MaterialButton scanAnotherCardButton = rootView.findViewById(id);
        if (scanAnotherCardButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.cancelButton;
        MaterialButton cancelButton = rootView.findViewById(id);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new DialogScanAnotherCardBinding((LinearLayout) rootView, scanAnotherCardButton, cancelButton);
    }
}
