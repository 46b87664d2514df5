package webpayment;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.annotation.LazyValue;
import app.annotation.NamedArg;

import kotlinsupport.CoroutineBuilders;
import kotlinsupport.KotlinRuntime;

import app.card.ErrorProcessor;
import app.di.components.AppComponentImpl;
import app.payment.args.PaymentCompletedScreenArgs;
import app.payment.args.PaymentResultType;
import app.presenter.LoginMarker;
import app.ui.fragment.BaseViewModel;
import app.ui.fragment.Router;
import app.ui.fragment.Screen;
import app.ui.fragment.SingleEventLiveData;

import annotations.meta.NonNullAnnotation;

import coroutines.CancellableTask;
import coroutines.ExceptionHandlingChild;
import coroutines.ParentJob;

import delegates.LazyFactory;

import functions.ErrorInfo;

import kotlin.collections.y_2;

import ru.pelralin.troika.TroikaApp;
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged;
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData;
import ru.pelralin.troika.sdk.features.order.domain.models.GetOrderByIdParams;
import ru.pelralin.troika.sdk.features.order.domain.models.OrderInvoiceInfoData;
import ru.pelralin.troika.sdk.features.order.domain.useCases.PelraLinTroikaGetOrderByID;

import types.DelegatingSupplier;

/**
 * Drives the web payment screen: it emits the payment url, checks the order up to three times, and
 * saves its state across stops.
 */
public final class WebPaymentViewModel extends BaseViewModel {
    public final LazyValue orderArgs;
    public final MutableLiveData loading;
    public final SingleEventLiveData screenState;
    public final SavedStateHandle savedState2;

    public ExceptionHandlingChild invoiceJob;
    public ErrorProcessor paymentJob;
    public ParentJob orderJob;
    public WebPaymentState state;

    public WebPaymentViewModel(@NonNullAnnotation SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        KotlinRuntime.checkParameterNotNull(savedStateHandle, "savedState");
        this.savedState2 = savedStateHandle;
        this.orderArgs = LazyFactory.create(new DelegatingSupplier(this, 20));
        // Starts at zero attempts with status NONE, so loadOrder and retryPayment stay idle until
        // a result task sets a status.
        this.state = new WebPaymentState(0, PaymentStatus.NONE, "", false, null);

        TroikaApp troikaApp = TroikaApp.instance;
        // Injection is skipped when no application instance exists.
        if (troikaApp != null) {
            ((AppComponentImpl) troikaApp.getAppComponent()).injectWebPaymentViewModel(this);
        }

        this.screenState = new SingleEventLiveData();
        this.loading = new MutableLiveData();
    }

    @Override
    public final void addListener(String tag, kotlin.jvm.functions.Function0<kotlin.Unit> errorInfo) {
        LoginMarker.handleUserLogged(new PelraLinTroikaUserLogged().execute(), errorInfo, org.greenrobot.eventbus.f.b());
    }

    public final void loadOrder() {
        if(state.paymentStatus == PaymentStatus.NONE) return;
        setLoading(true);
        // Any earlier lookup is cancelled, so at most one order request runs at a time.
        ParentJob parentJob = this.orderJob;
        if (parentJob != null) {
            parentJob.cancel(null);
        }

        CreateOrderData parcelableData = ((CreateOrderArgs) this.orderArgs.getValue()).orderData;

        this.orderJob = new PelraLinTroikaGetOrderByID(ViewModelKt.getViewModelScope(this)).execute(new GetOrderByIdParams(parcelableData.getOrderId()), new OrderResultCallback(this));
    }

    public final void retryPayment(boolean isTick) {
        if (this.state.paymentStatus == PaymentStatus.NONE) {
            return;
        }

        int i = this.state.numberAttemptsPaidOrder;
        // after three attempts give up and show the unpaid result screen
        if (i >= 3) {
            // Mask 28 resets attempts to 0 and status to NONE but keeps the order, which the
            // result-screen arguments read just below. NONE also blocks further retries.
            this.state = WebPaymentState.copy$default(this.state, 0, PaymentStatus.NONE, null, false, null, 28);
            setLoading(false);
            Router router = this.router;
            KotlinRuntime.checkNotNull(router);
            Bundle argumentsForPaymentCompleted = BundleKt.bundleOf(
                    new NamedArg("data",
                            new PaymentCompletedScreenArgs(
                                    PaymentResultType.TARIFF_NOT_PAID,
                                    this.state.currentPaymentOrder,
                                    ((CreateOrderArgs) this.orderArgs.getValue()).orderParams)
                    )
            );

            router.resetToScreen(new Screen(11, argumentsForPaymentCompleted));

            return;
        }

        // Mask 30 changes only the attempt count. Starting from 0, three calls raise it to 3, and
        // the fourth call gives up.
        this.state = WebPaymentState.copy$default(this.state, i + 1, null, null, false, null, 30);

        // The previous polling job is cancelled, so jobs from successive starts do not stack.
        CancellableTask job = this.invoiceJob;
        if (job != null) {
            job.cancel(null);
        }

        this.invoiceJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new PaymentPollingBlock(isTick, this, null), 3);
    }

    /**
     * LiveData.setValue must run on the main thread.
     */
    public final void setLoading(boolean z) {
        this.loading.setValue(z);
    }

    @Override
    public final void removeListener(String tag, kotlin.jvm.functions.Function0<kotlin.Unit> errorInfo) {
        LoginMarker.postMessage(tag, errorInfo, org.greenrobot.eventbus.f.b());
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        KotlinRuntime.checkParameterNotNull(owner, "owner");

        androidx.lifecycle.b_2.a(this, owner);

        setLoading(true);

        // A state saved on an earlier stop takes priority over the invoice url, and it brings back
        // the attempt count and status.
        WebPaymentState state2 = (WebPaymentState) savedState2.get("web_payment_screen_state");

        if(state2 == null) {
            OrderInvoiceInfoData lastOrderInvoiceInfo = (OrderInvoiceInfoData) y_2.X1(((CreateOrderArgs) this.orderArgs.getValue()).orderData.getInvoiceInfoList());
            String paymentUrl = null;
            if (lastOrderInvoiceInfo != null) {
                paymentUrl = lastOrderInvoiceInfo.getPaymentUrl();
            }
            // url must be non-null, so a missing invoice or payment url becomes an empty string.
            String str = paymentUrl == null ? "" : paymentUrl;

            this.state = WebPaymentState.copy$default(this.state, 0, null, str, false, null, 27);
        }else {
            this.state = state2;
        }

        screenState.setValue(new PaymentUrl(state.url));
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        KotlinRuntime.checkParameterNotNull(owner, "owner");

        androidx.lifecycle.b_2.e(this, owner);

        // Every start resumes polling; while the status is NONE, this does nothing.
        retryPayment(true);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        KotlinRuntime.checkParameterNotNull(owner, "owner");

        androidx.lifecycle.b_2.f(this, owner);

        // Saved under the same key that onCreate reads, so a recreated model picks it up.
        WebPaymentState stateNow = state;
        savedState2.set("web_payment_screen_state", stateNow);

        // Both jobs stop while the screen is stopped; onStart launches polling again.
        ParentJob parentJob = this.orderJob;
        if (parentJob != null) {
            parentJob.cancel(null);
        }

        CancellableTask job = this.invoiceJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
