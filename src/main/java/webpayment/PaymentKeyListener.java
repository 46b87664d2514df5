/*
 * Handles the back key on the web payment screen by sending the view model's router back, and
 * consumes that key press.
 */
package webpayment;

import android.view.KeyEvent;
import android.view.View;

import app.ui.fragment.BaseFragmentWithViewModel;
import app.ui.fragment.Router;


import kotlin.jvm.internal.Intrinsics;

public final class PaymentKeyListener implements View.OnKeyListener {
    public final FragmentFactory host;

    public PaymentKeyListener(FragmentFactory fragmentFactory) {
        this.host = fragmentFactory;
    }

    @Override
    public final boolean onKey(View view, int i10, KeyEvent keyEvent) {
        BaseFragmentWithViewModel baseFragmentWithViewModel = this.host;
        Intrinsics.checkNotNullParameter(baseFragmentWithViewModel, "this$0");
        boolean z10 = false;
        // action 0 is ACTION_DOWN, key code 4 is KEYCODE_BACK
        if (keyEvent != null && keyEvent.getAction() == 0 && i10 == 4) {
            // The view model is fetched only for a back press, and its router must already be set
            // or checkNotNull throws.
            Router router = ((WebPaymentViewModel) baseFragmentWithViewModel.requireViewModel()).router;
            Intrinsics.checkNotNull(router);
            router.goBack();
            z10 = true;
        }
        // True is returned only for the back key-down. Key-ups and all other keys return false and
        // pass on to other handlers.
        return z10;
    }
}
