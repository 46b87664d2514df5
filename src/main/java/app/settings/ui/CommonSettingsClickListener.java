package app.settings.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.orhanobut.hawk.Hawk;

import i3.b0_2;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.j0_2;

import app.card.Language;
import app.card.LanguageResolver;

import app.listselector.ListSelectorDialogData;
import app.listselector.SelectorItem;
import app.settings.LocaleSelectionHandler;
import app.cache.PresenterHelper;

import ru.pelralin.troika.R;
import ru.pelralin.troika.ui.settings.commonSettings.CommonSettingsFragment;
import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsPresenter;
import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsView;
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog;

/**
 * One listener type serves two settings rows: action 0 hands the click to PresenterHelper, and
 * every other value opens the language picker.
 */
public final class CommonSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final CommonSettingsFragment fragment;

    public CommonSettingsClickListener(CommonSettingsFragment commonSettingsFragment, int action) {
        this.action = action;
        this.fragment = commonSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CommonSettingsFragment commonSettingsFragment = this.fragment;
        // Any action other than 0 lands in the default branch, so a new action needs its own case
        // above it.
        switch (action) {
            case 0: {
                b0_2.g(commonSettingsFragment, "this$0");
                CommonSettingsPresenter presenter = commonSettingsFragment.presenter;
                // A null presenter always ends in a throw, so nothing below runs without one.
                if (presenter == null) {
                    b0_2.U("presenter");
                    throw null;
                }
                PresenterHelper.handle(presenter);
                return;
            }
            default: {
                b0_2.g(commonSettingsFragment, "this$0");
                CommonSettingsPresenter presenter = commonSettingsFragment.presenter;
                if (presenter == null) {
                    b0_2.U("presenter");
                    throw null;
                }
                Iterable languages = Language.getEntries();
                presenter.getLocaleManager().refresh();
                // Saved language, or the one matching the current app/system locale
                Language current = Hawk.get("app_locale", null);
                // With no saved language, the first app-level locale is used; an empty locale list
                // yields null, so the device default is the fallback.
                if (current == null) {
                    Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
                    if (locale == null) {
                        locale = Locale.getDefault();
                    }
                    b0_2.d(locale);
                    current = LanguageResolver.fromLocale(locale);
                }
                ArrayList items = new ArrayList<>(j0_2.x0(languages));
                for (Language language : (Iterable<Language>) languages) {
                    String title = presenter.getContext().getString(language.getTitleRes());
                    b0_2.f(title, "getString(...)");
                    // Only the entry identical to the current language is marked; if the current
                    // language matches no entry, nothing is shown as selected.
                    boolean selected = language == current;
                    items.add(new SelectorItem(language.getCode(), title, selected, Integer.valueOf(language.getIconRes())));
                }
                String dialogTitle = presenter.getContext().getString(R.string.select_app_language);
                b0_2.f(dialogTitle, "getString(...)");
                // The handler names the presenter method and its signature as strings, so renaming
                // onLocaleSelected or changing its String parameter breaks this binding.
                ListSelectorDialogData data = new ListSelectorDialogData(dialogTitle, items,
                        new LocaleSelectionHandler(1, presenter, CommonSettingsPresenter.class, "onLocaleSelected",
                        "onLocaleSelected(Ljava/lang/String;)V", 0));
                ListSelectorBottomDialog dialog = new ListSelectorBottomDialog();
                Bundle bundle = new Bundle();
                // The data travels as a fragment argument so it survives dialog recreation, which
                // requires it and everything it holds to be Serializable.
                bundle.putSerializable("data", data);
                dialog.setArguments(bundle);
                ((CommonSettingsView) presenter.getViewState()).showDialog(dialog);
                return;
            }
        }
    }
}
