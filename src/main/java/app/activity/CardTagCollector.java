/*
 * A Kotlin flow collector that ActivityViewPresenter builds with a case index. Index 0 logs, then
 * sends the user to screen 5 if a feature flag is on and the user is logged in. Any other index
 * shows a card-tag error message. Neither branch reads the emitted value, and emit returns Unit
 * without suspending, so the upstream flow continues at once.
 */
package app.activity;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.args.MainFragmentArgs;
import app.config.FeatureFlags;
import logging.AppLogger;
import app.ui.fragment.Router;
import app.ui.fragment.Screen;

import ru.pelralin.troika.R;
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged;
import ru.pelralin.troika.ui.activity.ActivityViewPresenter;

public final class CardTagCollector implements FlowCollector<Object> {
    public final int caseIndex;
    public final ActivityViewPresenter presenter;

    public CardTagCollector(ActivityViewPresenter activityViewPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = activityViewPresenter;
    }

    @Override
    public final Object emit(Object cardTagResult, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                AppLogger.log("ActivityViewPresenter.observeCardTag");
                ActivityViewPresenter activityViewPresenter = this.presenter;
                // The && short-circuits: with the flag off, the logged-in check is never built or
                // run, and no navigation happens.
                boolean isLogged = FeatureFlags.enabled && new PelraLinTroikaUserLogged().execute();
                Router router = activityViewPresenter.router;
                if (isLogged) {
                    Bundle bundle = new Bundle();
                    // The arguments travel in the bundle under the key "data", which the target
                    // screen reads them by.
                    bundle.putSerializable("data", new MainFragmentArgs(false, null, false, false, true, 15));
                    router.resetToScreen(new Screen(5, bundle));
                }
                return unit;
            // Every index other than 0 takes this branch.
            default:
                // Reading the card tag failed.
                ActivityViewPresenter activityViewPresenter2 = this.presenter;
                Context context = activityViewPresenter2.context;
                activityViewPresenter2.router.showText(context.getString(R.string.error_receiving_card_tag));
                return unit;
        }
    }
}
