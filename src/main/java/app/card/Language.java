/*
 * Lists the interface languages, each with a language code, a title string and a flag image, and
 * builds a Locale from the code.
 */
package app.card;

import kotlin.enums.EnumEntriesKt;

import java.util.Locale;

import kotlin.enums.EnumEntries;

import ru.pelralin.troika.R;

public enum Language {
    RUSSIAN("ru", R.string.russian, R.drawable.country_ru),
    ENGLISH("en", R.string.english, R.drawable.country_gb),
    SPANISH("es", R.string.spanish, R.drawable.country_es),
    TAJIK("tg", R.string.tajik, R.drawable.country_tj),
    UZBEK("uz", R.string.uzbek, R.drawable.country_uz),
    CHINESE("zh", R.string.chinese, R.drawable.country_cn);

    /**
     * Shared resolver instance; its fromLocale picks an entry for a given locale.
     */
    public static final LanguageResolver Companion = new LanguageResolver();

    private final String code;
    private final int imageRes;
    private final int titleRes;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    Language(String code, int titleRes, int imageRes) {
        this.code = code;
        this.titleRes = titleRes;
        this.imageRes = imageRes;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final Locale getLocale() {
        // Only the language part is set, so "en" gives a Locale with no country.
        return new Locale(code);
    }
}
