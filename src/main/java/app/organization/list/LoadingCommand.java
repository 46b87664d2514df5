/*
 * Carries one boolean to one of five screen views as a Moxy view command, with the constructor
 * overload picking the target. Each constructor fixes commandMode, from 0 to 4, together with a
 * command tag. apply then casts the view to the matching type and calls showEmptyList for mode 1
 * and showLoading for every other mode. All overloads use SkipStrategy, under which Moxy does not
 * keep the command for later replay.
 */
package app.organization.list;

import app.presenter.LoginMarker;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListView;
import ru.pelralin.troika.ui.selectPhoneCountry.mvp.SelectPhoneCountryView;
import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsView;
import ru.pelralin.troika.ui.splash.mvp.SplashView;
import ru.pelralin.troika.ui.supportService.mvp.SupportServiceView;

// Передаёт флаг загрузки или пустого списка во вьюшку, выбранную по режиму команды
public final class LoadingCommand extends ViewCommand<MvpView> {
    /**
     * Chosen only by which constructor ran. It decides both the view type apply casts to and the
     * method it calls.
     */
    public final int commandMode;

    public final boolean loading;

    public LoadingCommand(boolean loading) {
        super("showLoading", SkipStrategy.class);
        this.loading = loading;
        this.commandMode = 0;
    }

    /**
     * The second argument only selects this overload, and its value is never read. The same holds
     * for the Object, LoginMarker and SupportServiceMarker overloads below.
     */
    public LoadingCommand(boolean loading, int empty) {
        super("showEmptyList", SkipStrategy.class);
        this.loading = loading;
        this.commandMode = 1;
    }

    public LoadingCommand(boolean loading, Object empty) {
        super("showLoading", SkipStrategy.class);
        this.loading = loading;
        this.commandMode = 2;
    }

    public LoadingCommand(boolean loading, LoginMarker marker) {
        super("showLoading", SkipStrategy.class);
        this.loading = loading;
        this.commandMode = 3;
    }

    public LoadingCommand(boolean loading, SupportServiceMarker empty) {
        super("showLoading", SkipStrategy.class);
        this.loading = loading;
        this.commandMode = 4;
    }

    @Override
    public void apply(MvpView view) {
        int currentMode = this.commandMode;
        boolean flag = this.loading;
        // The view passed in must be of the type that matches the mode, or the cast throws
        // ClassCastException. Any mode other than 0 to 3, which in practice is only 4, goes to
        // SupportServiceView.
        switch (currentMode) {
            case 0:
                ((OrganizationListView) view).showLoading(flag);
                break;
            case 1:
                ((SelectPhoneCountryView) view).showEmptyList(flag);
                break;
            case 2:
                ((CommonSettingsView) view).showLoading(flag);
                break;
            case 3:
                ((SplashView) view).showLoading(flag);
                break;
            default:
                ((SupportServiceView) view).showLoading(flag);
                break;
        }
    }
}
