package com.pritelor.ciscocommon.openroaming.data

/**
 * Class representing the exceptions that can occur when using the Cisco OpenRoaming SDK
 */
sealed class OpenRoamingException : Throwable() {

    /**
     * Thrown when the user has declined OpenRoaming.
     */
    object UserDeclinedException : OpenRoamingException()

    /**
     * Thrown if there is no network connection available to use the OpenRoaming SDK.
     * */
    object NoNetworkException : OpenRoamingException()

    /**
     * Thrown when the OpenRoaming SDK fails to initialize.
     * */
    object SdkInitializationFailedException : OpenRoamingException()

    /**
     * Thrown when a feature in the Cisco OpenRoaming SDK is not supported.
     * */
    object FeatureNotSupportedException : OpenRoamingException()
}
