/*
 * Turns Unix timestamps in seconds into a relative "time passed" plural string or a
 * locale-formatted date and time, and parses or reformats date strings with SimpleDateFormat
 * patterns. getTimePassed splits the elapsed time using fixed unit lengths, with a month counted
 * as 30 days and a year as 365 days, and reports only the largest unit that is not zero.
 * convertDate parses with one pattern and hands the resulting Date to formatDate for the other.
 */
package de.welvotra.newversion.utils

import android.content.Context
import de.welvotra.newversion.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    fun getTimePassed(context: Context, timestamp: Int): String {
        // Seconds become milliseconds through Long arithmetic, so multiplying by 1000L cannot
        // overflow Int.
        val date = Date(timestamp * 1000L)
        val now = Date()
        val milliseconds = (now.time - date.time)

        val SECOND = 1000L
        val MINUTE = 60L * SECOND
        val HOUR = 60L * MINUTE
        val DAY = 24L * HOUR
        val WEEK = 7L * DAY
        val MONTH = 30L * DAY
        val YEAR = 365L * DAY

        // Each unit is taken from the remainder left over by the next larger unit
        val years = milliseconds / YEAR
        val months = milliseconds % YEAR / MONTH
        val weeks = milliseconds % YEAR % MONTH / WEEK
        val days = milliseconds % YEAR % MONTH % WEEK / DAY
        // Hours, minutes and seconds come straight from the remainder of a day, hour or minute.
        // For example, 90,061,000 ms (1 day, 1 h, 1 min, 1 s) gives days 1, hours 1, minutes 1 and
        // seconds 1.
        val hours = milliseconds % DAY / HOUR
        val minutes = milliseconds % HOUR / MINUTE
        val seconds = milliseconds % MINUTE / SECOND

        // The first unit that is not zero wins, so 40 days reads as 1 month and the leftover 10
        // days are dropped. A future timestamp gives negative values that fail every check and
        // fall through to the seconds branch.
        return when {
            years >= 1 -> {
                context.resources.getQuantityString(R.plurals.time_passed_years, years.toInt(), years)
            }

            months > 0 -> {
                context.resources.getQuantityString(R.plurals.time_passed_months, months.toInt(), months)
            }

            weeks > 0 -> {
                context.resources.getQuantityString(R.plurals.time_passed_weeks, weeks.toInt(), weeks)
            }

            days > 0 -> {
                context.resources.getQuantityString(R.plurals.time_passed_days, days.toInt(), days)
            }

            hours > 0 -> {
                context.resources.getQuantityString(R.plurals.time_passed_hours, hours.toInt(), hours)
            }

            minutes > 0 -> {
                context.resources.getQuantityString(R.plurals.time_passed_minutes, minutes.toInt(), minutes)
            }

            else -> {
                context.resources.getQuantityString(R.plurals.time_passed_seconds, seconds.toInt(), seconds)
            }
        }
    }

    fun getForumMessageCreationDate(timestamp: Int): String {
        val date = Date(timestamp * 1000L)
        // Long date with short time, in the default locale and time zone.
        val formatter = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT)

        return formatter.format(date)
    }

    fun getCalendarDate(format: String, date: String): Date {
        val formatter = SimpleDateFormat(format)
        // The pattern uses the default locale, and parse throws ParseException when the text does
        // not match.
        return formatter.parse(date)
    }

    fun convertDate(date: String, fromFormat: String, toFormat: String): String {
        val formatter = SimpleDateFormat(fromFormat, Locale.getDefault())
        // Text that does not match fromFormat makes parse throw a ParseException, which reaches
        // the caller.
        formatter.parse(date)?.let { return formatDate(it, toFormat) }

        return ""
    }

    fun formatDate(date: Date, format: String): String {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.format(date)
    }
}
