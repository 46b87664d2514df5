package ru.pelralin.troika.ui.selectDeliveryMethod;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.ExtendedRouterProvider;
import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter;

/** Hand-written stand-in for moxy-compiler's binder of SelectDeliveryMethodFragment's presenter. */
public class SelectDeliveryMethodFragment$$PresentersBinder extends PresenterBinder<SelectDeliveryMethodFragment> {
    @Override
    public List<PresenterField<? super SelectDeliveryMethodFragment>> getPresenterFields() {
        List<PresenterField<? super SelectDeliveryMethodFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterField<SelectDeliveryMethodFragment>("presenter", null, SelectDeliveryMethodViewPresenter.class) {
            @Override public void bind(SelectDeliveryMethodFragment target, MvpPresenter presenter) {
                target.presenter = (SelectDeliveryMethodViewPresenter) presenter;
            }
            @Override public MvpPresenter<?> providePresenter(SelectDeliveryMethodFragment target) {
                return new SelectDeliveryMethodViewPresenter(
                        ((ExtendedRouterProvider) target.requireActivity()).getRouter(), target.getArguments());
            }
        });
        return presenters;
    }
}
