package com.pritelor.proxy.personaltimes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A time the attendee blocked in their schedule; the times are the strings the proxy sends.
 */
@JsonClass(generateAdapter = true)
data class PersonalTime(
    val id: String,
    val name: String,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String,
    val description: String?,
    val location: String
)
