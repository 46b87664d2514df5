/*
 * Framework DialogFragment that shows a caller-supplied Dialog, or else an empty AlertDialog built
 * once, and passes cancellation on to an optional listener. Callers set the public fields before
 * the fragment asks for its dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class AlertDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    public AlertDialogFragment() {}

    public AlertDialogFragment(int i) {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A preset dialog is returned as is. Otherwise setShowsDialog(false) is called and the
        // cached AlertDialog is reused, or built from the host activity on the first call.
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);

            if (alertDialog == null) {
                Activity activity = getActivity();
                // checkNotNull throws if getActivity() returns null, which happens when the
                // fragment is not attached.
                Preconditions.checkNotNull(activity);

                alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = alertDialog;
        }
        return dialog;
    }
}
