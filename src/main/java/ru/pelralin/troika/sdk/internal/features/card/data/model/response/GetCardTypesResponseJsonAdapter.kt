/*
 * Converts GetCardTypesResponse to and from a JSON object with a single "cardType" key. The class
 * has a no-argument constructor and a mutable property, so fromJson creates the instance first and
 * then sets the property. It sets the property only if the key was seen, so the field's
 * initializer stays in force otherwise. toJson always writes the key name and passes the list,
 * even when it is null, to the list adapter.
 */
package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GetCardTypesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCardTypesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardType")

  private val cardTypesAdapter: JsonAdapter<List<CardTypeResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CardTypeResponse::class.java), emptySet(),
      "cardTypes")

  public override fun fromJson(reader: JsonReader): GetCardTypesResponse {
    var cardTypes: List<CardTypeResponse>? = null
    // This flag tells an absent key apart from a key that is present with null. Assignment happens
    // only when the key was read.
    var cardTypes_isSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      val _selectedName: Int = reader.selectName(options)
      // Unmatched keys are skipped with their values rather than rejected.
      if (_selectedName == -1) {
        reader.skipName()
        reader.skipValue()
        continue
      }
      when (_selectedName) {
        0 -> {
          cardTypes = cardTypesAdapter.fromJson(reader)
          cardTypes_isSet = true
        }
        else -> continue
      }
    }
    reader.endObject()
    return GetCardTypesResponse().apply {
      if (cardTypes_isSet) {
        this.cardTypes = cardTypes
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetCardTypesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardType")
    cardTypesAdapter.toJson(writer, value_.cardTypes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetCardTypesResponse").append(')') }
}
