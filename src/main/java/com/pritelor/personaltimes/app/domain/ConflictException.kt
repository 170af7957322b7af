/*
 * Validation exception that carries the list of conflicting ScheduleItem entries for the caller.
 */
package com.pritelor.personaltimes.app.domain

import com.pritelor.personaltimes.app.data.ScheduleItem

class ConflictException(val conflicts: List<ScheduleItem>) : PersonalTimeValidationException()
