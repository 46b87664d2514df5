package app.card

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import logging.AppLogger
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.models.Country

object CountryLoader {
    val DEFAULT_COUNTRY = Country2.RUSSIA

    /**
     * Keeps only countries whose iso2 matches a Country2 entry, in JSON order, with title and flag
     * drawable filled in. An IOException while reading gives an empty list.
     */
    fun loadCountries(context: Context): List<Country> {
        val loadedCountries = mutableListOf<Country>()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val type = Types.newParameterizedType(List::class.java, Country::class.java)
        val jsonAdapter = moshi.adapter<List<Country>>(type)
        val text: String? =
            try {
                // create a InputStream using the Resource
                val inputStream = context.resources.openRawResource(R.raw.countries)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                // Convert the buffer into a string.
                String(buffer, Charset.forName("UTF-8"))
            } catch (ex: IOException) {
                AppLogger.error("ExtensionUtils.getJsonStringFromRaw", ex)
                null
            }
        if (text == null) return emptyList()
        // Only the raw-resource read is guarded. A parse failure from fromJson propagates to the
        // caller.
        val countries = jsonAdapter.fromJson(text)
        // A JSON null yields an empty list.
        countries?.run {
            val filteredCountries = mutableListOf<Country>()
            this.forEach { country ->
                val allowedCountries = Country2.values().map { it.iso2 }
                if (allowedCountries.contains(country.iso2)) filteredCountries.add(country)
            }
            filteredCountries.forEach {
                loadedCountries.add(
                    it.copy(
                        title = (Country2.values().find { country -> country.iso2 == it.iso2.orEmpty() }?.nameRes ?: -1)
                            .let { nameRes ->
                                if (nameRes == -1) "" else context.getString(nameRes)
                            },
                        drawableRes = context.resources.getIdentifier(
                            "country_${it.iso2?.lowercase(
                                LanguageResolver.fromLocale(
                                    AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
                                ).locale
                            )}",
                            "drawable",
                            context.packageName
                        )
                    )
                )
            }
        }
        return loadedCountries
    }
}
