package webpayment;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.CancellationException;

import app.card.ErrorProcessor;
import app.payment.args.PaymentCompletedScreenArgs;
import app.payment.args.PaymentStatus;
import app.presenter.LoginMarker;
import app.ui.fragment.BaseViewModel;
import app.ui.fragment.Router;
import app.ui.fragment.Screen;
import app.ui.fragment.SingleEventLiveData;

import androidx.annotation.NonNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import org.greenrobot.eventbus.EventBus;

import ru.pelralin.troika.TroikaApp;
import events.NoConnectionEvent;
import events.PendingActionEvent;
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged;
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData;
import ru.pelralin.troika.sdk.features.order.domain.models.GetOrderByIdParams;
import ru.pelralin.troika.sdk.features.order.domain.models.OrderInvoiceInfoData;
import ru.pelralin.troika.sdk.features.order.domain.useCases.PelraLinTroikaGetOrderByID;

import views.ErrorView;

/**
 * Drives the web payment screen: it emits the payment url, checks the order up to three times, and
 * saves its state across stops.
 */
public final class WebPaymentViewModel extends BaseViewModel implements ErrorView {
    public final Lazy<CreateOrderArgs> orderArgs;
    public final MutableLiveData loading;
    public final SingleEventLiveData screenState;
    public final SavedStateHandle savedState2;

    public Job invoiceJob;
    public ErrorProcessor networkUtils;
    public Job orderJob;
    public WebPaymentState state;

    public WebPaymentViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedState");
        this.savedState2 = savedStateHandle;
        this.orderArgs = (Lazy) LazyKt.lazy(() -> { Object args = getArguments() == null ? null : getArguments().getSerializable("data"); if (args instanceof CreateOrderArgs) return args; throw new IllegalStateException("WebPaymentViewModel args not provided"); });
        // Starts at zero attempts with status NONE, so loadOrder and retryPayment stay idle until
        // a result task sets a status.
        this.state = new WebPaymentState(0, webpayment.PaymentStatus.NONE, "", false, null);

        TroikaApp troikaApp = TroikaApp.instance;
        // Injection is skipped when no application instance exists.
        if (troikaApp != null) {
            troikaApp.appComponent().injectWebPaymentViewModel(this);
        }

        this.screenState = new SingleEventLiveData();
        this.loading = new MutableLiveData();
    }

    @Override
    public final void addListener(String tag, Function0<Unit> errorInfo) {
        LoginMarker.handleUserLogged(new PelraLinTroikaUserLogged().execute(), errorInfo, EventBus.getDefault());
    }

    public final void getOrderById() {
        if(state.paymentStatus == webpayment.PaymentStatus.NONE) return;
        setLoading(true);
        // Any earlier lookup is cancelled, so at most one order request runs at a time.
        Job parentJob = this.orderJob;
        if (parentJob != null) {
            parentJob.cancel((CancellationException) null);
        }

        CreateOrderData parcelableData = this.orderArgs.getValue().orderData;

        this.orderJob = new PelraLinTroikaGetOrderByID(ViewModelKt.getViewModelScope(this)).execute(new GetOrderByIdParams(parcelableData.getOrderId()), new OrderResultHandler(this));
    }

    public final void retryPayment(boolean isTick) {
        if (this.state.paymentStatus == webpayment.PaymentStatus.NONE) {
            return;
        }

        int i = this.state.numberAttemptsPaidOrder;
        // after three attempts give up and show the unpaid result screen
        if (i >= 3) {
            // Mask 28 resets attempts to 0 and status to NONE but keeps the order, which the
            // result-screen arguments read just below. NONE also blocks further retries.
            this.state = WebPaymentState.copy$default(this.state, 0, webpayment.PaymentStatus.NONE, null, false, null, 28);
            setLoading(false);
            Router router = this.router;
            Intrinsics.checkNotNull(router);
            Bundle argumentsForPaymentCompleted = BundleKt.bundleOf(
                    new Pair<>("data",
                            new PaymentCompletedScreenArgs(
                                    PaymentStatus.TARIFF_NOT_PAID,
                                    this.state.currentPaymentOrder,
                                    this.orderArgs.getValue().orderParams)
                    )
            );

            router.resetToScreen(new Screen(11, argumentsForPaymentCompleted));

            return;
        }

        // Mask 30 changes only the attempt count. Starting from 0, three calls raise it to 3, and
        // the fourth call gives up.
        this.state = WebPaymentState.copy$default(this.state, i + 1, null, null, false, null, 30);

        // The previous polling job is cancelled, so jobs from successive starts do not stack.
        Job job = this.invoiceJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        this.invoiceJob = DelayedCheckCoroutineKt.launchDelayedCheck(isTick, this);
    }

    /**
     * LiveData.setValue must run on the main thread.
     */
    public final void setLoading(boolean z) {
        this.loading.setValue(z);
    }

    @Override
    public final void removeListener(String tag, Function0<Unit> errorInfo) {
        LoginMarker.postMessage(tag, errorInfo, EventBus.getDefault());
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");

        super.onCreate(owner);

        setLoading(true);

        // A state saved on an earlier stop takes priority over the invoice url, and it brings back
        // the attempt count and status.
        WebPaymentState state2 = (WebPaymentState) savedState2.get("web_payment_screen_state");

        if(state2 == null) {
            OrderInvoiceInfoData lastOrderInvoiceInfo = CollectionsKt.lastOrNull(this.orderArgs.getValue().orderData.getInvoiceInfoList());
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
        Intrinsics.checkNotNullParameter(owner, "owner");

        super.onStart(owner);

        // Every start resumes polling; while the status is NONE, this does nothing.
        retryPayment(true);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");

        super.onStop(owner);

        // Saved under the same key that onCreate reads, so a recreated model picks it up.
        WebPaymentState stateNow = state;
        savedState2.set("web_payment_screen_state", stateNow);

        // Both jobs stop while the screen is stopped; onStart launches polling again.
        Job parentJob = this.orderJob;
        if (parentJob != null) {
            parentJob.cancel((CancellationException) null);
        }

        Job job = this.invoiceJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }

    /** The arguments of the screen (the fragment's), as DelegatingSupplier 20 reads them. */
    public final android.os.Bundle getArguments() {
        return this.savedState;
    }

    /** A payment link that could not be opened: its message, with no retry. */
    public final void onOpenIntentError(String message) {
        setLoading(false);
        showError(message, null);
    }

    @Override
    public void showError(String message, Function0<Unit> retryAction) {
        EventBus.getDefault().post(new PendingActionEvent(message, retryAction));
    }

    @Override
    public void showNoConnection(String message, Function0<Unit> retryAction) {
        EventBus.getDefault().post(new NoConnectionEvent(message, retryAction));
    }
}
