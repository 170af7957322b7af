/*
 * Wraps the proxy's personal_times list and compares two instances by the times they contain.
 */
package com.pritelor.proxy.personaltimes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "personal_times") val personalTimes: Array<PersonalTime>
) {
    // Arrays compare by identity, so equality compares their contents.
    override fun equals(other: Any?): Boolean =
        other is Data && personalTimes.contentEquals(other.personalTimes)

    /**
     * Matches equals: equal contents give equal hashes, e.g. for two Data parsed from the same
     * JSON.
     */
    override fun hashCode(): Int = personalTimes.contentHashCode()
}
