// Stand-in for the OpenRoaming SDK (a device and cloud service): the associated user's details.
package com.cisco.or.sdk

class UserDetail(val email: String?)
