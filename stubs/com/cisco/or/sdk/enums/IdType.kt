// Stand-in for the OpenRoaming SDK (a device and cloud service): kinds of user id.
package com.cisco.or.sdk.enums

enum class IdType { EMAIL }
