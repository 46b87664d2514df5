package ru.pelralin.troika.ui.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Hand-written stand-in for what moxy-compiler generates for MainActivity's @InjectPresenter
 * field: the presenter is made on the activity's router.
 */
public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {
    @Override
    public List<PresenterField<? super MainActivity>> getPresenterFields() {
        List<PresenterField<? super MainActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterField<MainActivity>("presenter", null, ActivityViewPresenter.class) {
            @Override
            public void bind(MainActivity target, MvpPresenter presenter) {
                target.presenter = (ActivityViewPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(MainActivity delegated) {
                return new ActivityViewPresenter(delegated.getRouter());
            }
        });
        return presenters;
    }
}
