/*
 * Moshi adapter that maps Data to a JSON object with the single key personal_times and back. It
 * passes the array to a PersonalTime array adapter taken from the Moshi instance. Reading skips
 * unknown keys, and it rejects both a JSON null and an absent personal_times. Writing always emits
 * the key and refuses a null Data.
 */
package com.pritelor.proxy.personaltimes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * personal_times is option index 0, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personal_times")

  private val arrayOfPersonalTimeAdapter: JsonAdapter<Array<PersonalTime>> =
      moshi.adapter(Types.arrayOf(PersonalTime::class.java), setOf(), "personalTimes")

  /**
   * The capacity of 26 is the exact length of GeneratedJsonAdapter(Data): 21 plus 4 plus 1.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    var personalTimes: Array<PersonalTime>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // If the key appears twice, the later value overwrites the earlier one.
        0 -> personalTimes = this.arrayOfPersonalTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personalTimes", "personal_times", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so both the name and its value must be
          // skipped to move on.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The absence check runs only after the whole object has been read.
    return Data(
        personalTimes = personalTimes ?: throw Util.missingProperty("personalTimes", "personal_times", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personal_times")
    this.arrayOfPersonalTimeAdapter.toJson(writer, value.personalTimes)
    writer.endObject()
  }
}
