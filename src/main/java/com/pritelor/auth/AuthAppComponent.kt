package com.pritelor.auth

/**
 * The auth feature's app component.
 */
interface AuthAppComponent
