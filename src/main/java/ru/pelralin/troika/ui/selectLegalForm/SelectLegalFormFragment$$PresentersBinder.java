package ru.pelralin.troika.ui.selectLegalForm;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.ExtendedRouterProvider;
import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;
import ru.pelralin.troika.ui.selectLegalForm.mvp.SelectLegalFormViewPresenter;

/** Hand-written stand-in for moxy-compiler's binder of SelectLegalFormFragment's presenter. */
public class SelectLegalFormFragment$$PresentersBinder extends PresenterBinder<SelectLegalFormFragment> {
    @Override
    public List<PresenterField<? super SelectLegalFormFragment>> getPresenterFields() {
        List<PresenterField<? super SelectLegalFormFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterField<SelectLegalFormFragment>("presenter", null, SelectLegalFormViewPresenter.class) {
            @Override public void bind(SelectLegalFormFragment target, MvpPresenter presenter) {
                target.presenter = (SelectLegalFormViewPresenter) presenter;
            }
            @Override public MvpPresenter<?> providePresenter(SelectLegalFormFragment target) {
                return new SelectLegalFormViewPresenter(
                        ((ExtendedRouterProvider) target.requireActivity()).getRouter(), target.getArguments());
            }
        });
        return presenters;
    }
}
