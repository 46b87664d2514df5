package ru.pelralin.troika.sdk.internal.features.card.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes [CardTariffResponse]; unknown keys are skipped. An absent key keeps the
 * property's default (null); an explicit JSON null also gives null.
 */
public class CardTariffResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTariffResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "regionId", "name",
      "description", "imageUrl", "currencyId", "pricemin", "pricemax", "tariffGroup", "validitydays",
      "tariffZone", "transportTypes", "relatedValues", "relatedIds", "zoneInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "regionId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "transportTypes")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "relatedValues")

  private val nullableCardTariffZoneInfoResponseAdapter: JsonAdapter<CardTariffZoneInfoResponse?> =
      moshi.adapter(CardTariffZoneInfoResponse::class.java, emptySet(), "zoneInfo")

  public override fun fromJson(reader: JsonReader): CardTariffResponse {
    // Every constructor parameter has a default, so the object is built first and each key read
    // overwrites its property.
    val result = CardTariffResponse()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result.id = nullableStringAdapter.fromJson(reader)
        1 -> result.regionId = nullableLongAdapter.fromJson(reader)
        2 -> result.name = nullableStringAdapter.fromJson(reader)
        3 -> result.description = nullableStringAdapter.fromJson(reader)
        4 -> result.imageUrl = nullableStringAdapter.fromJson(reader)
        5 -> result.currencyId = nullableStringAdapter.fromJson(reader)
        6 -> result.pricemin = nullableStringAdapter.fromJson(reader)
        7 -> result.pricemax = nullableStringAdapter.fromJson(reader)
        8 -> result.tariffGroup = nullableStringAdapter.fromJson(reader)
        9 -> result.validitydays = nullableLongAdapter.fromJson(reader)
        10 -> result.tariffZone = nullableStringAdapter.fromJson(reader)
        11 -> result.transportTypes = nullableListOfStringAdapter.fromJson(reader)
        12 -> result.relatedValues = nullableListOfLongAdapter.fromJson(reader)
        13 -> result.relatedIds = nullableListOfStringAdapter.fromJson(reader)
        14 -> result.zoneInfo = nullableCardTariffZoneInfoResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped, so extra fields in a response do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: CardTariffResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("regionId")
    nullableLongAdapter.toJson(writer, value_.regionId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("currencyId")
    nullableStringAdapter.toJson(writer, value_.currencyId)
    writer.name("pricemin")
    nullableStringAdapter.toJson(writer, value_.pricemin)
    writer.name("pricemax")
    nullableStringAdapter.toJson(writer, value_.pricemax)
    writer.name("tariffGroup")
    nullableStringAdapter.toJson(writer, value_.tariffGroup)
    writer.name("validitydays")
    nullableLongAdapter.toJson(writer, value_.validitydays)
    writer.name("tariffZone")
    nullableStringAdapter.toJson(writer, value_.tariffZone)
    writer.name("transportTypes")
    nullableListOfStringAdapter.toJson(writer, value_.transportTypes)
    writer.name("relatedValues")
    nullableListOfLongAdapter.toJson(writer, value_.relatedValues)
    writer.name("relatedIds")
    nullableListOfStringAdapter.toJson(writer, value_.relatedIds)
    writer.name("zoneInfo")
    nullableCardTariffZoneInfoResponseAdapter.toJson(writer, value_.zoneInfo)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CardTariffResponse)"
}
