package com.pritelor.personaltimes.app.data

import java.util.Date

/**
 * Something that takes time in the attendee's schedule.
 */
interface ScheduleItem {
    val start: Date
    val end: Date
}
