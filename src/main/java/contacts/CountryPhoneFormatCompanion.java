package contacts;

/**
 * CountryPhoneFormat's companion: finds a country's phone mask by its ISO 3166-1 alpha-2 code.
 */
public final class CountryPhoneFormatCompanion {

    /** The format of the country with this code, or null when none is known. */
    public final CountryPhoneFormat fromIso2(String iso2) {
        for (CountryPhoneFormat format : CountryPhoneFormat.values()) {
            if (CountryPhoneFormat.getIso2(format).equalsIgnoreCase(iso2)) {
                return format;
            }
        }
        return null;
    }
}
