package app.card;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import dialog.DialogConfig;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final DialogConfig binding;
    public final AppCompatDialog dialog;

    public DialogButtonListener(DialogConfig binding, AppCompatDialog dialog, int action) {
        this.action = action;
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Action 0 runs the primary action and any other value runs the secondary one. Either may be
     * absent, and the dialog is dismissed in every case. The action runs first, so if it throws,
     * the dialog stays open.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        AppCompatDialog dialog = this.dialog;
        DialogConfig binding = this.binding;
        switch (action) {
            case 0: {
                v7.a_2 primaryAction = (v7.a_2) binding.primaryAction;
                if (primaryAction != null) {
                    primaryAction.invoke();
                }
                dialog.dismiss();
                break;
            }
            default: {
                v7.a_2 secondaryAction = (v7.a_2) binding.secondaryAction;
                if (secondaryAction != null) {
                    secondaryAction.invoke();
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
