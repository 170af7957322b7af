/*
 * Moshi adapter that maps PersonalTime to JSON with snake_case keys and back. While walking the
 * object, fromJson collects each key into a nullable local. Once the object is closed, it builds
 * the PersonalTime and throws for any required field that never arrived. Every field except
 * description must be a non-null string. toJson writes all six keys in a fixed order.
 */
package com.pritelor.proxy.personaltimes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalTimeJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalTime>() {
  /**
   * Indices 0 to 5 follow this order and must match the when branches in fromJson. Reordering this
   * list without changing those branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "start_time",
      "end_time", "description", "location")

  /**
   * This one adapter is shared by id, name, start_time, end_time and location.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

  /**
   * Used only for description, the one field allowed to be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "description")

  /**
   * The capacity of 34 is the exact length of GeneratedJsonAdapter(PersonalTime): 21 plus 12 plus
   * 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PersonalTime").append(')') }

  override fun fromJson(reader: JsonReader): PersonalTime {
    var id: String? = null
    var name: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var description: String? = null
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for a required key fails right away, and a repeated key keeps its
        // last value.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> startTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "start_time", reader)
        3 -> endTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "end_time", reader)
        // A JSON null and an absent description key both end up as a null description.
        4 -> description = this.nullableStringAdapter.fromJson(reader)
        5 -> location = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName and then skipValue are
          // needed for the loop to advance.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object without end_time throws missingProperty for endTime here, while one
    // without description still builds.
    return PersonalTime(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
        description = description,
        location = location ?: throw Util.missingProperty("location", "location", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: PersonalTime?) {
    if (value == null) {
      // Callers that need to write null must wrap this adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the options order, whatever order they had when read.
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("start_time")
    this.stringAdapter.toJson(writer, value.startTime)
    writer.name("end_time")
    this.stringAdapter.toJson(writer, value.endTime)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value.description)
    writer.name("location")
    this.stringAdapter.toJson(writer, value.location)
    writer.endObject()
  }
}
