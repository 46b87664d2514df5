package ru.pelralin.troika.ui.orderProcessed;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.ExtendedRouterProvider;
import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;
import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedViewPresenter;

/** Hand-written stand-in for moxy-compiler's binder of OrderProcessedFragment's presenter. */
public class OrderProcessedFragment$$PresentersBinder extends PresenterBinder<OrderProcessedFragment> {
    @Override
    public List<PresenterField<? super OrderProcessedFragment>> getPresenterFields() {
        List<PresenterField<? super OrderProcessedFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterField<OrderProcessedFragment>("presenter", null, OrderProcessedViewPresenter.class) {
            @Override public void bind(OrderProcessedFragment target, MvpPresenter presenter) {
                target.presenter = (OrderProcessedViewPresenter) presenter;
            }
            @Override public MvpPresenter<?> providePresenter(OrderProcessedFragment target) {
                return new OrderProcessedViewPresenter(
                        ((ExtendedRouterProvider) target.requireActivity()).getRouter(), target.getArguments());
            }
        });
        return presenters;
    }
}
