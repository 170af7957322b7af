/*
 * Validation exception that carries minTimeStart, the earliest allowed start, for the caller.
 */
package com.pritelor.personaltimes.app.domain

import java.util.Date

class TimeTooEarlyException(val minTimeStart: Date) : PersonalTimeValidationException()
