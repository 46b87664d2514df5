/*
 * A runnable that records a web payment's outcome on the host's view model and then requests the
 * order by id. Action 0 marks the payment as succeeded, and any other value marks it as failed.
 */
package webpayment;

import app.ui.fragment.BaseFragmentWithViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultTask implements Runnable {
    public final int action;
    public final FragmentFactory owner;

    public PaymentResultTask(FragmentFactory fragmentFactory, int i10) {
        this.action = i10;
        this.owner = fragmentFactory;
    }

    @Override
    public final void run() {
        int i10 = this.action;
        BaseFragmentWithViewModel baseFragmentWithViewModel = this.owner;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(baseFragmentWithViewModel, "this$0");
                WebPaymentViewModel webPaymentViewModel = (WebPaymentViewModel) baseFragmentWithViewModel.requireViewModel();
                // Mask 29 is 1+4+8+16, so the attempt count, url, external flag and order are kept
                // from the old state and only the status is replaced.
                webPaymentViewModel.state = WebPaymentState.copy$default(webPaymentViewModel.state, 0, PaymentStatus.SUCCESS, null, false, null, 29);
                // getOrderById does nothing while the status is NONE, so the status has to be set
                // before this call.
                webPaymentViewModel.getOrderById();
                return;
            default:
                Intrinsics.checkNotNullParameter(baseFragmentWithViewModel, "this$0");
                WebPaymentViewModel webPaymentViewModel2 = (WebPaymentViewModel) baseFragmentWithViewModel.requireViewModel();
                webPaymentViewModel2.state = WebPaymentState.copy$default(webPaymentViewModel2.state, 0, PaymentStatus.FAIL, null, false, null, 29);
                webPaymentViewModel2.getOrderById();
                return;
        }
    }
}
