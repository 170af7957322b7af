/*
 * Validation exception that carries maxTimeEnd, the latest allowed end, for the caller.
 */
package com.pritelor.personaltimes.app.domain

import java.util.Date

class TimeTooLateException(val maxTimeEnd: Date) : PersonalTimeValidationException()
