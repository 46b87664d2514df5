package contacts;

import java.util.List;

import kotlin.reflect.d0_2;

public abstract class ContactUrls {
	/**
	 * Six entries in fixed order: the unprefixed path first, then five language-prefixed variants.
	 */
	public static final List contactUrls = d0_2.U(new String[]{"https://support.example/contacts",
	"https://support.example/en/contacts",
	"https://support.example/es/contacts",
	"https://support.example/zh/contacts",
	"https://support.example/uz/contacts",
	"https://support.example/tg/contacts"});
}
