// Stand-in for the OpenRoaming SDK (a device and cloud service): whether a user is associated.
package com.cisco.or.sdk.enums

enum class SigningState { SIGNED, UNSIGNED }
