package app.card;

import i3.b0_2;

import java.util.Locale;

import kotlin.text.q_2;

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

            // Languages are tried in declaration order, and the first whose code matches the
            // locale language wins.
            Language item = langs[i];
            String languageCode = locale.getLanguage();
            b0_2.f(languageCode, "getLanguage(...)");

            if (q_2.z1(languageCode, item.getCode(), false)) {
                lang = item;
                break;
            }
            i++;
        }
        return lang == null ? Language.ENGLISH : lang;
    }
}
