// Stand-in for the OpenRoaming SDK (a device and cloud service): handler of its background errors.
package com.cisco.or.sdk.exceptions

interface DNASpacesBackgroundExceptionHandler {
    fun handle(e: Throwable)
}
