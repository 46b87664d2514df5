/*
 * Holds a fixed list of six contact addresses, built with Kotlin's listOf: one base address and
 * five with an extra path segment.
 */
package contacts;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactUrls {
	public static final List contactUrls = CollectionsKt.listOf(new String[]{"https://support.example/contacts",
	"https://support.example/en/contacts",
	"https://support.example/es/contacts",
	"https://support.example/zh/contacts",
	"https://support.example/uz/contacts",
	"https://support.example/tg/contacts"});
}
