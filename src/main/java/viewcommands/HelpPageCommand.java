/*
 * Moxy command carrying one int that is forwarded to a screen method, with SkipStrategy. The
 * constructor overload chooses both the screen type and the method. The second argument only
 * steers which overload is chosen, and its value is never read.
 */
package viewcommands;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.help.mvp.HelpView;
import ru.pelralin.troika.ui.main.mvp.MainView;
import ru.pelralin.troika.ui.onboarding.mvp.OnBoardingView;
import ru.pelralin.troika.ui.settings.mvp.SettingsView;
import ru.pelralin.troika.ui.tariffs.mvp.TariffsView;

/**
 * Команда с числовым аргументом: обновление количества уведомлений или переход на следующую страницу
 */
public final class HelpPageCommand extends ViewCommand {

    /**
     * 0 HelpView, 1 MainView, 3 SettingsView and 4 TariffsView get updateNotificationsCount; 2
     * calls OnBoardingView.setNextPage.
     */
    public final int commandType;
    public final int page;

    public HelpPageCommand(int page, Object arg){
        super("setNextPage", SkipStrategy.class);
        this.commandType = 2;
        this.page = page;
    }
    public HelpPageCommand(int page, int arg){
        super("updateNotificationsCount", SkipStrategy.class);
        this.commandType = 1;
        this.page = page;
    }
    /**
     * Example: new HelpPageCommand(3, (CommandGroupBase) null) sets type 4, and apply later calls
     * TariffsView.updateNotificationsCount(3).
     */
    public HelpPageCommand(int page, CommandGroupBase arg){
        super("updateNotificationsCount", SkipStrategy.class);
        this.commandType = 4;
        this.page = page;
    }
    public HelpPageCommand(int page, SettingsView arg){
        super("updateNotificationsCount", SkipStrategy.class);
        this.commandType = 3;
        this.page = page;
    }
    public HelpPageCommand(int page){
        super("updateNotificationsCount", SkipStrategy.class);
        this.commandType = 0;
        this.page = page;
    }

    /**
     * Casts to the screen type that matches commandType, so the command must be applied to that
     * screen's view or a ClassCastException follows.
     */
    @Override
    public final void apply(MvpView mvpView) {
        switch (this.commandType) {
            case 0:
                ((HelpView) mvpView).updateNotificationsCount(this.page); break;
            case 1:
                ((MainView) mvpView).updateNotificationsCount(this.page); break;
            case 2:
                ((OnBoardingView) mvpView).setNextPage(this.page); break;
            case 3:
                ((SettingsView) mvpView).updateNotificationsCount(this.page); break;
            default:
                ((TariffsView) mvpView).updateNotificationsCount(this.page); break;
        }
    }
}
