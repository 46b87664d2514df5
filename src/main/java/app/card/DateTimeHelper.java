package app.card;

import androidx.appcompat.app.AppCompatDelegate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import logging.AppLogger;

public final class DateTimeHelper {
    /**
     * Both input and output are read as UTC, so only the text form changes, never the moment. For
     * example, "13:05" in "HH:mm" becomes "13.05" with "HH.mm". Null input and parse failure both
     * return "", never null.
     */
    public static String convertTime(String str, String format, String toFormat) {
        if (str != null) {
            try {
                // Parsing uses the app locale, so month and day names in the input must match that
                // language.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, getAppLocale());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date dateParse = simpleDateFormat.parse(str);
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(toFormat, getAppLocale());
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
                String str2 = simpleDateFormat2.format(dateParse);
                return str2;
            } catch (Exception e) {
                StringBuilder sbAppendSeparator = new StringBuilder();
                sbAppendSeparator.append("DateTimeHelper.convertTime error parsing |");
                sbAppendSeparator.append("date:" + str + " | ");
                sbAppendSeparator.append("from:" + format + " | ");
                sbAppendSeparator.append("to:" + toFormat);
                String string = sbAppendSeparator.toString();
                AppLogger.logError(string, e);
                return "";
            }
        }
        return "";
    }

    /**
     * Uses the first locale set for the app, falling back to the device default. The result is
     * passed through LanguageResolver before use.
     */
    public static Locale getAppLocale() {
        Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return LanguageResolver.fromLocale(locale).getLocale();
    }
}
