/*
 * Lists eighteen countries, each pairing an underscore mask string with a two-letter code. Masks
 * differ in underscore count: RUSSIAN has ten, HONG_KONG and CUBA have eight. The mask is read
 * through getValue and the code through the static getIso2.
 */
package contacts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CountryPhoneFormat {
	RUSSIAN("(___) ___ - __ - __", "ru"),
	AZERBAIJAN("(__) ___ - __ - __", "az"),
	ARMENIA("(__) ___ - ___", "am"),
	BELARUS("(__) ___ - __ - __", "by"),
	KAZAKHSTAN("(___) ___ - __ - __", "kz"),
	KYRGYZSTAN("(___) ___ - ___", "kg"),
	MOLDOVA("(___) __ - ___", "md"),
	TAJIKISTAN("(___) __ - ____", "tj"),
	TURKMENISTAN("(__) ______", "tm"),
	UZBEKISTAN("(__) ___ - __ - __", "uz"),
	UKRAINE("(__) ___ - ____", "ua"),
	CHINA("(___) ____ - ____", "cn"),
	HONG_KONG("____ - ____", "hk"),
	TAIWAN("(___) ___ - ___", "tw"),
	SPAIN("(___) __ - __ - __", "es"),
	MEXICO("(___) ___ - ____", "mx"),
	CUBA("(_) _______", "cu"),
	COLOMBIA("(___) _______", "co");
	
	/**
	 * Built once during class initialization from values(), so it keeps declaration order.
	 */
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
	
	@NotNull
	public static final CountryPhoneFormatCompanion Companion = new CountryPhoneFormatCompanion();
	@NotNull
	private final String value;
	@NotNull
	private final String iso2;
	
	CountryPhoneFormat(final String value, final String iso2) {
		this.value = value;
		this.iso2 = iso2;
	}
	
	public final String getValue() {
		return this.value;
	}
	
	/**
	 * Static accessor that takes the constant as its parameter; passing null throws
	 * NullPointerException.
	 */
	public static final String getIso2(final CountryPhoneFormat $this) {
		return $this.iso2;
	}
}
