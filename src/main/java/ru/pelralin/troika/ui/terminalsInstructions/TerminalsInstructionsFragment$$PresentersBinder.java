package ru.pelralin.troika.ui.terminalsInstructions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/** Hand-written stand-in for what moxy-compiler generates for TerminalsInstructionsFragment's @InjectPresenter field. */
public class TerminalsInstructionsFragment$$PresentersBinder extends PresenterBinder<TerminalsInstructionsFragment> {
    @Override
    public List<PresenterField<? super TerminalsInstructionsFragment>> getPresenterFields() {
        List<PresenterField<? super TerminalsInstructionsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterField<TerminalsInstructionsFragment>("presenter", null, TerminalsInstructionsViewPresenter.class) {
            @Override
            public void bind(TerminalsInstructionsFragment target, MvpPresenter presenter) {
                target.presenter = (TerminalsInstructionsViewPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(TerminalsInstructionsFragment delegated) {
                return new TerminalsInstructionsViewPresenter();
            }
        });
        return presenters;
    }
}
