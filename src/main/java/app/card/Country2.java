package app.card;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.pelralin.troika.R;

/**
 * Countries with their lowercase ISO 3166-1 alpha-2 code and a display-name string resource.
 */
public enum Country2 {
    RUSSIA("ru", R.string.russia),
    AZERBAIJAN("az", R.string.azerbaijan),
    ARMENIA("am", R.string.armenia),
    BELARUS("by", R.string.belarus),
    KAZAKHSTAN("kz", R.string.kazakhstan),
    KYRGYZSTAN("kg", R.string.kyrgyzstan),
    MOLDOVA("md", R.string.moldova),
    TAJIKISTAN("tj", R.string.tajikistan),
    TURKMENISTAN("tm", R.string.turkmenistan),
    UZBEKISTAN("uz", R.string.uzbekistan),
    UKRAINE("ua", R.string.ukraine),
    CHINA("cn", R.string.china),
    HONG_KONG("hk", R.string.hong_kong),
    TAIWAN("tw", R.string.taiwan),
    SPAIN("es", R.string.spain),
    MEXICO("mx", R.string.mexico),
    CUBA("cu", R.string.cuba),
    COLOMBIA("co", R.string.colombia);

    /**
     * Built once from values(), so it follows declaration order. Reordering constants changes any
     * list built from it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String iso2;
    private final int nameRes;

    Country2(String iso2, int nameRes) {
        this.iso2 = iso2;
        this.nameRes = nameRes;
    }

    public final String getIso2() {
        return this.iso2;
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
