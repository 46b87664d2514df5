package ru.pelralin.troika.ui.terminalList;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.ExtendedRouterProvider;
import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListViewPresenter;

/** Hand-written stand-in for what moxy-compiler generates for TerminalListFragment's @InjectPresenter field. */
public class TerminalListFragment$$PresentersBinder extends PresenterBinder<TerminalListFragment> {
    @Override
    public List<PresenterField<? super TerminalListFragment>> getPresenterFields() {
        List<PresenterField<? super TerminalListFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterField<TerminalListFragment>("presenter", null, TerminalListViewPresenter.class) {
            @Override
            public void bind(TerminalListFragment target, MvpPresenter presenter) {
                target.presenter = (TerminalListViewPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(TerminalListFragment delegated) {
                return new TerminalListViewPresenter(((ExtendedRouterProvider) delegated.requireActivity()).getRouter(), delegated.getArguments());
            }
        });
        return presenters;
    }
}
