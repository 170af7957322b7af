package com.pritelor.proxy.personaltimes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The proxy's answer to a personal-times request; read and written by
 * ProxyPersonalTimesResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ProxyPersonalTimesResponse(
    @Json(name = "request_id") val requestId: String,
    val msg: String,
    val data: Data?,
    @Json(name = "error_code") val errorCode: Int?
)
