package ru.pelralin.troika.domain.models

/**
 * Which app a help question is for: both, only the individual (Super Troika) or only the business
 * (Business Troika) one. The CMS sends it as appType.
 */
enum class StrapiQuestionAppType(val value: String) {
    ALL("all"),
    SUPER_TROIKA("super_troika"),
    BUSINESS_TROIKA("business_troika");

    companion object {
        /** The type of a CMS value; an unknown or missing one counts as ALL. */
        @JvmStatic
        fun fromValue(value: String?): StrapiQuestionAppType =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: ALL
    }
}
