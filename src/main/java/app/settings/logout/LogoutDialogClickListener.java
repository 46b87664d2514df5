/*
 * One listener class serves the logout dialog's buttons, and the id given at construction picks
 * the behaviour. Every branch ends by dismissing the dialog. Only id 0 first runs the dialog's
 * logout callback, when one is set.
 */
package app.settings.logout;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.pelralin.troika.ui.settings.dialogs.LogoutDialog;

public final class LogoutDialogClickListener implements View.OnClickListener {
    public final int $id;

    public final LogoutDialog this$0;

    public LogoutDialogClickListener(LogoutDialog logoutDialog, int i) {
        this.$id = i;
        this.this$0 = logoutDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 confirms the logout, any other id only closes the dialog
        switch (this.$id) {
            case 0: {
                Function0 onLogoutConfirmed = this.this$0.onLogoutConfirmed;
                // The callback may be unset, and then confirming only closes the dialog.
                if (onLogoutConfirmed != null) {
                    onLogoutConfirmed.invoke();
                }
                // Dismissal comes after the callback runs.
                this.this$0.dismiss();
                return;
            }
            default: {
                this.this$0.dismiss();
                return;
            }
        }
    }
}
