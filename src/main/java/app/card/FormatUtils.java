package app.card;

import android.util.Patterns;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public abstract class FormatUtils {
    public static final Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;

    public static String formatPrice(Number price) {
        // The pattern has no fraction digits, so the price is rounded to a whole number before
        // ".00" is appended. Under the default half-even mode, 1234.5 gives 1234.
        String formatted = new DecimalFormat("#,###,###").format(price);
        StringBuilder price1 = new StringBuilder(StringsKt.replace(StringsKt.replace(formatted, ",", " ", false), ".", " ", false));
        price1.append(".00");
        return price1.toString();
    }

    /**
     * An empty string returns ""; only the first character is uppercased, and the rest stays as
     * given.
     */
    public static String capitalize(String str) {
        if (str.length() == 0) {
            return "";
        }
        char firstChar = str.charAt(0);
        if (!Character.isUpperCase(firstChar)) {
            char upperChar = Character.toUpperCase(firstChar);
            String strSubstring = str.substring(1);
            str = upperChar + strSubstring;
        }
        return str;
    }
}
