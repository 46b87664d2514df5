package ru.pelralin.troika.ui.payment;

import java.util.ArrayList;
import java.util.List;
import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter;

/** Hand-written stand-in for what moxy-compiler generates for PaymentFragment's @InjectPresenter field. */
public class PaymentFragment$$PresentersBinder extends PresenterBinder<PaymentFragment> {
    @Override
    public List<PresenterField<? super PaymentFragment>> getPresenterFields() {
        List<PresenterField<? super PaymentFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterField<PaymentFragment>("presenter", null, PaymentViewPresenter.class) {
            @Override public void bind(PaymentFragment target, MvpPresenter presenter) { target.presenter = (PaymentViewPresenter) presenter; }
            @Override public MvpPresenter<?> providePresenter(PaymentFragment delegated) { return delegated.providePresenter(); }
        });
        return presenters;
    }
}
