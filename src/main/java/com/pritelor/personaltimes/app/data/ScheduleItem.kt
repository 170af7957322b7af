package com.pritelor.personaltimes.app.data

/**
 * Something that takes time in the attendee's schedule.
 */
interface ScheduleItem
