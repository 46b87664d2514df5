/*
 * Maps a Locale to the first supported Language whose code appears in the locale's language part.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class LanguageResolver {

    // Falls back to English when no supported language matches the locale.
    public static Language fromLocale(Locale locale) {
        Language lang = null;
        Language[] langs = Language.values();
        int length = langs.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }

            Language item = langs[i];
            String languageCode = locale.getLanguage();
            Intrinsics.checkNotNullExpressionValue(languageCode, "getLanguage(...)");

            // This is a case-sensitive substring test, checked in declaration order. "zh" matches
            // CHINESE, while "fr" matches nothing and ends as ENGLISH.
            if (StringsKt.contains(languageCode, item.getCode(), false)) {
                lang = item;
                break;
            }
            i++;
        }
        return lang == null ? Language.ENGLISH : lang;
    }
}
