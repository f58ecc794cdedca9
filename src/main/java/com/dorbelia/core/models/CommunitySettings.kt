/*
 * Turns a chosen statistics period into a concrete time interval, and maps the setting to and from
 * a nested map under time_period and all_platforms. The interval is computed once, when the object
 * is built, from the current time, so a kept instance does not move forward as days pass. toMap
 * writes the type value and, only when a custom period exists, its start and end as ClockTime
 * values. fromMap reads the same shape back.
 */
package com.dorbelia.core.models

import app.ui.util.AppHelpers
import di.ClockTime
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import org.joda.time.chrono.ISOChronology
import util.endOfDay

class CommunitySettings(
    val type: StatIntervalOption,
    val customPeriod: Interval? = null
) {
    /**
     * Day, Week and Month all end at endOfDay() of the current time. They start at the start of
     * today, of the week's first day, or of the month's first day. For Custom this is null when no
     * customPeriod was given.
     */
    val interval: Interval? = when (type) {
        StatIntervalOption.Day -> Interval(DateTime().withTimeAtStartOfDay(), DateTime().endOfDay())
        // withDayOfWeek(1) is Monday in Joda's ISO week, so on a Wednesday the interval starts at
        // midnight of that week's Monday.
        StatIntervalOption.Week -> Interval(
            DateTime().let {
                it.withDayOfWeek(1)
            }.withTimeAtStartOfDay(),
            DateTime().endOfDay()
        )
        StatIntervalOption.Month -> Interval(
            DateTime().let {
                it.withDayOfMonth(1)
            }.withTimeAtStartOfDay(),
            DateTime().endOfDay()
        )
        // Example: for a day in October of year Y this gives 1 August Y to 31 July Y+1; for a day
        // in March of Y it gives 1 August Y-1 to 31 July Y.
        StatIntervalOption.SchoolYear -> getSchoolYear(DateTime())
        StatIntervalOption.Custom -> customPeriod
    }

    // The school year runs from 1 August to the end of 31 July
    private fun getSchoolYear(today: DateTime): Interval {
        // Midnight on 1 August of the current calendar year, in the default time zone.
        val start = DateTime(today.year, 8, 1, 0, 0)
        val july = start.let { it.withMonthOfYear(7) }
        // Built from start, so it falls in the same calendar year as start before any shift.
        val julyEnd = july.let { it.withDayOfMonth(31) }.endOfDay()
        // Exactly one bound is shifted by 1 by a year: the end when the month value is 8 or
        // more, the start otherwise.
        return if (today.monthOfYear >= 8) {
            // August, September, October, November and December
            Interval(start, julyEnd.plusYears(1))
        } else {
            // January to July, so the school year began the year before
            Interval(start.minusYears(1), julyEnd)
        }
    }

    /**
     * Nests the type under time_period and then all_platforms, the same path fromMap reads.
     */
    fun toMap() = mapOf(
        TIME_PERIOD to mapOf(
            ALL_PLATFORMS to mapOf<String, Any>(
                TYPE to type.value,
            ).let { stuff ->
                customPeriod?.let {
                    // Adds custom_dates beside type; without a customPeriod the inner map holds
                    // only type.
                    stuff + mapOf(
                        CUSTOM_DATES to mapOf(
                            START to ClockTime(it.start.toDate()),
                            END to ClockTime(
                                it.end.toDate()
                            )
                        )
                    )
                } ?: stuff
            }
        )
    )

    companion object {
        const val TIME_PERIOD = "time_period"
        const val ALL_PLATFORMS = "all_platforms"
        const val TYPE = "type"
        const val CUSTOM_DATES = "custom_dates"
        const val START = "start"
        const val END = "end"

        // Returns null when data is null or has no all_platforms map under time_period. Otherwise
        // the type goes through StatIntervalOption.from even when it is missing.
        fun fromMap(data: Map<*, *>?): CommunitySettings? {
            val dataStat = (data?.get(TIME_PERIOD) as? Map<*, *>)?.get(ALL_PLATFORMS) as? Map<*, *>
            val dataStatCustom = (dataStat?.get(CUSTOM_DATES) as? Map<*, *>)

            return dataStat?.let {
                CommunitySettings(
                    type = StatIntervalOption.from(dataStat[TYPE] as? String),
                    customPeriod = dataStatCustom?.let { customPeriod ->
                        val start =
                            (customPeriod[START] as? ClockTime)?.let { AppHelpers.toJodaInstant(it) }
                        val end =
                            (customPeriod[END] as? ClockTime)?.let { AppHelpers.toJodaInstant(it) }

                        // A custom period is kept only when both start and end are ClockTime
                        // values; one missing bound drops the whole period.
                        if (start != null && end != null) {
                            // The interval is rebuilt from millis with an ISO chronology in the
                            // default zone. Joda's Interval throws if end is before start.
                            Interval(start.millis, end.millis, ISOChronology.getInstance(DateTimeZone.getDefault()))
                        } else {
                            null
                        }
                    }
                )
            }
        }
    }
}
