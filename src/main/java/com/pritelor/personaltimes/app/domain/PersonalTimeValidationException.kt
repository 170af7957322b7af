package com.pritelor.personaltimes.app.domain

/**
 * Base of the reasons a personal time is refused.
 */
abstract class PersonalTimeValidationException : Exception()
