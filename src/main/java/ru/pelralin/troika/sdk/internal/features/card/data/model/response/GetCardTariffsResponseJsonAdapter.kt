/*
 * Converts GetCardTariffsResponse to and from a JSON object with a single "tariff" key, handing
 * the list itself to a Moshi adapter for List<CardTariffResponse>. While reading, fromJson records
 * in a bit mask whether "tariff" appeared. If it did, the primary constructor is called directly.
 * If it did not, the Kotlin default-argument constructor is looked up by reflection, stored in a
 * volatile cache and called instead, so the class's own default for the field is used.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCardTariffsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCardTariffsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tariff")

  private val tariffAdapter: JsonAdapter<List<CardTariffResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CardTariffResponse::class.java), emptySet(),
      "tariff")

  @Volatile
  private var constructorCache: Constructor<GetCardTariffsResponse>? = null

  public override fun fromJson(reader: JsonReader): GetCardTariffsResponse {
    var tariff: List<CardTariffResponse>? = null
    // All bits start set and bit 0 is cleared when "tariff" is read: present gives 0xfffffffe,
    // absent leaves -1.
    var mask_0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val _selectedName: Int = reader.selectName(options)
      // Unknown keys are skipped, name and value, so extra fields do not fail parsing.
      if (_selectedName == -1) {
        reader.skipName()
        reader.skipValue()
        continue
      }
      when (_selectedName) {
        0 -> {
          tariff = tariffAdapter.fromJson(reader)
          mask_0 = mask_0 and 0xfffffffe.toInt()
        }
        else -> continue
      }
    }
    reader.endObject()
    if (mask_0 == 0xfffffffe.toInt()) {
      return GetCardTariffsResponse(
        tariff = tariff
      )
    } else {
      // The lookup is not locked, so two threads may each resolve the constructor, but either
      // result works.
      val localConstructor: Constructor<GetCardTariffsResponse> = this.constructorCache ?:
          GetCardTariffsResponse::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(
        tariff,
        mask_0,
        null
      )
    }
  }

  /**
   * This adapter rejects null, so nullable values must go through nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: GetCardTariffsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tariff")
    tariffAdapter.toJson(writer, value_.tariff)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetCardTariffsResponse").append(')') }
}
