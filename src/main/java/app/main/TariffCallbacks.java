/*
 * Adapts CardItemListener callbacks to three fragment screens chosen by the variant code: 0 casts
 * the fragment to MainFragment, 1 to SelectTariffFragment, and any other value to TariffsFragment.
 * Each callback switches on the code and either forwards to that fragment's presenter or does
 * nothing. The cast happens inside the chosen branch, so a fragment that does not match its
 * variant fails with ClassCastException only when a forwarding branch runs.
 */
package app.main;

import app.ui.fragment.Screen;

import i3.b0_2;

import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;
import ru.pelralin.troika.ui.base.BaseFragment;
import ru.pelralin.troika.ui.main.MainFragment;
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter;
import ru.pelralin.troika.ui.selectTariff.SelectTariffFragment;
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffViewPresenter;
import ru.pelralin.troika.ui.tariffs.TariffsFragment;

import sydario.CardItemListener;

public final class TariffCallbacks implements CardItemListener {
    // 0: MainFragment, 1: SelectTariffFragment, otherwise TariffsFragment
    public final int variant;
    /**
     * Must be the fragment type that matches variant; it is stored as BaseFragment and cast on
     * each forwarding call.
     */
    public final BaseFragment fragment;

    public TariffCallbacks(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Only variant 0 reacts, passing the service to selectService; other variants ignore the call,
     * and no b0_2.g check is made on the argument.
     */
    @Override
    public final void onServiceSelected(CardAvailableService service) {
        switch (variant) {
            case 0:
                ((MainFragment) fragment).getPresenter().selectService(service);
                return;
            default:
                return;
        }
    }

    /**
     * Variant 0 opens Screen(23) through the main presenter's router; other variants do nothing.
     */
    @Override
    public final void onShowAllClicked() {
        switch (variant) {
            case 0:
                {
                    MainViewPresenter presenter = ((MainFragment) fragment).getPresenter();
                    Screen screen = new Screen(23);
                    presenter.router.openScreen(screen);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onTariffClicked(CardTariffData cardTariffData) {
        int variant = this.variant;
        BaseFragment fragment = this.fragment;
        switch (variant) {
            // Variant 0 only passes the tariff to b0_2.g and otherwise ignores it.
            case 0:
                b0_2.g(cardTariffData, "tariff");
                return;
            case 1:
                {
                    b0_2.g(cardTariffData, "tariff");
                    SelectTariffViewPresenter selectTariffViewPresenter = ((SelectTariffFragment) fragment).presenter;
                    // presenter is a field that may be null; when it is, b0_2.U is called with its
                    // name and then null is thrown, which raises NullPointerException if U
                    // returns.
                    if (selectTariffViewPresenter != null) {
                        selectTariffViewPresenter.selectTariff(cardTariffData);
                    } else {
                        b0_2.U("presenter");
                        throw null;
                    }
                    return;
                }
            // Any variant other than 0 and 1 forwards the tariff to openTariff on the
            // TariffsFragment presenter.
            default:
                b0_2.g(cardTariffData, "tariff");
                ((TariffsFragment) fragment).getPresenter().openTariff(cardTariffData);
                return;
        }
    }

    /**
     * Variant 0 forwards the service to showServiceInfo; other variants ignore it.
     */
    @Override
    public final void onServiceInfoClicked(CardAvailableService service) {
        switch (variant) {
            case 0:
                ((MainFragment) fragment).getPresenter().showServiceInfo(service);
                return;
            default:
                return;
        }
    }

    /**
     * Only variant 0 opens the service; variant 1 and all other variants just pass the argument to
     * b0_2.g and return.
     */
    @Override
    public final void onServiceClicked(CardAvailableService cardAvailableService) {
        switch (variant) {
            case 0:
                b0_2.g(cardAvailableService, "service");
                ((MainFragment) fragment).getPresenter().openService(cardAvailableService);
                return;
            case 1:
                b0_2.g(cardAvailableService, "service");
                return;
            default:
                b0_2.g(cardAvailableService, "service");
                return;
        }
    }
}
