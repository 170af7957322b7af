/*
 * Moshi adapter that converts ProxyPersonalTimesResponse to and from a JSON object with the keys
 * request_id, msg, data and error_code. The field adapters are resolved once from the Moshi
 * instance when the adapter is built, and both directions reuse them. Reading collects the fields
 * into locals in any order and then builds the response. It fails when either required string is
 * absent or null, while data and error_code may be missing or null.
 */
package com.pritelor.proxy.personaltimes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProxyPersonalTimesResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProxyPersonalTimesResponse>() {
  /**
   * The index order matches the when branches in fromJson: 0 request_id, 1 msg, 2 data, 3
   * error_code.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("request_id", "msg", "data", "error_code")

  /**
   * Both requestId and msg use this adapter; it yields null for a JSON null, which fromJson turns
   * into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestId")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  /**
   * The boxed Integer type lets a JSON null be read as a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProxyPersonalTimesResponse").append(')')
  }

  override fun toJson(writer: JsonWriter, value: ProxyPersonalTimesResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request_id")
    stringAdapter.toJson(writer, value.requestId)
    writer.name("msg")
    stringAdapter.toJson(writer, value.msg)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value.data)
    writer.name("error_code")
    nullableIntAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ProxyPersonalTimesResponse {
    var requestId: String? = null
    var msg: String? = null
    var data: Data? = null
    var errorCode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        // A request_id that is present but null fails here; a missing one is only caught after the
        // loop.
        0 -> requestId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("requestId", "request_id", reader)
        1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
        2 -> data = nullableDataAdapter.fromJson(reader)
        // If a key repeats, the last value wins because each branch overwrites its local.
        3 -> errorCode = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"msg":"ok"} leaves requestId null, so missingProperty is thrown for
    // request_id.
    return ProxyPersonalTimesResponse(
        requestId = requestId ?: throw Util.missingProperty("requestId", "request_id", reader),
        msg = msg ?: throw Util.missingProperty("msg", "msg", reader),
        data = data,
        errorCode = errorCode
    )
  }
}
