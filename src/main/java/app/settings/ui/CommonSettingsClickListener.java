/*
 * Handles taps on the common settings screen by forwarding them to the fragment's presenter. It
 * either asks the presenter to handle the region row, or builds a bottom-sheet list of every app
 * language with the current one marked and hands it to the view to show. The presenter must be set
 * before any tap, or Kotlin's uninitialised-property exception is thrown.
 */
package app.settings.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.orhanobut.hawk.Hawk;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import app.card.Language;
import app.card.LanguageResolver;

import app.listselector.ListSelectorDialogData;
import app.listselector.SelectorItem;
import app.settings.LocaleSelectionHandler;

import ru.pelralin.troika.R;
import ru.pelralin.troika.ui.settings.commonSettings.CommonSettingsFragment;
import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsPresenter;
import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsView;
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog;

/**
 * One listener type serves two settings rows: action 0 opens the region picker, and
 * every other value opens the language picker.
 */
public final class CommonSettingsClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch and is fixed at construction.
     */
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
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(commonSettingsFragment, "this$0");
                CommonSettingsPresenter presenter = commonSettingsFragment.presenter;
                // presenter is read as a lateinit property, so an unset value throws here instead
                // of flowing on as null.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.onRegionClicked();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(commonSettingsFragment, "this$0");
                CommonSettingsPresenter presenter = commonSettingsFragment.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Iterable languages = Language.getEntries();
                // Saved language, or the one matching the current app/system locale
                Language current = Hawk.get("app_locale", null);
                if (current == null) {
                    // Falls back from the first app-level locale to the JVM default, so a language
                    // is resolved even when no choice was saved.
                    Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
                    if (locale == null) {
                        locale = Locale.getDefault();
                    }
                    Intrinsics.checkNotNull(locale);
                    current = LanguageResolver.fromLocale(locale);
                }
                // Pre-sizes the list to the number of languages, or to 10 when that count is not
                // known in advance.
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
                for (Language language : (Iterable<Language>) languages) {
                    String title = presenter.getContext().getString(language.getTitleRes());
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // Identity comparison marks at most one row as selected, the one that is the
                    // current language; when the locale resolves to no listed language, no row is
                    // marked.
                    boolean selected = language == current;
                    items.add(new SelectorItem(language.getCode(), title, selected, Integer.valueOf(language.getImageRes())));
                }
                String dialogTitle = presenter.getContext().getString(R.string.select_app_language);
                Intrinsics.checkNotNullExpressionValue(dialogTitle, "getString(...)");
                // The selection handler is built around the same presenter that opened the dialog.
                ListSelectorDialogData data = new ListSelectorDialogData(dialogTitle, items,
                        new LocaleSelectionHandler(presenter));
                // The dialog is only created here; showing it is left to the view, reached through
                // the presenter's view state.
                ListSelectorBottomDialog dialog = new ListSelectorBottomDialog();
                Bundle bundle = new Bundle();
                // Sending the data through fragment arguments requires ListSelectorDialogData to
                // be Serializable; it is stored under the key data.
                bundle.putSerializable("data", data);
                dialog.setArguments(bundle);
                ((CommonSettingsView) presenter.getViewState()).showLocaleSelectorDialog(dialog);
                return;
            }
        }
    }
}
