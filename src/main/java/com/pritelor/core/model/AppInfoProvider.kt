package com.pritelor.core.model

/**
 * An app component that describes the running app.
 */
interface AppInfoProvider {
    val appInfo: AppInfo
}

/**
 * Holds only the package name, taken from the context at registration.
 */
class AppInfo(val packageName: String)
