package ru.garrotor.corelegalentity.internal.domain.factory

import javax.inject.Inject
import unnamed.DateTime
import unnamed.DateTimeFieldTypes
import unnamed.ZoneIds

class DateByDayOfWeekUseCase @Inject constructor() {

    companion object {

        /**
         * Sets the day of week of [currentTimeMillis] to [targetDayOfWeek], adding one week first
         * when [byNextWeek] is set.
         *
         * @return the resulting time in millis, in the default zone
         */
        fun adjustToDayOfWeek(
            currentTimeMillis: Long,
            targetDayOfWeek: Int,
            byNextWeek: Boolean
        ): Long {
            val dateTime = DateTime(currentTimeMillis)
            // Seconds are kept but milliseconds are dropped, so the result always has zero millis
            // of second.
            var nb = DateTime(
                dateTime.year,
                dateTime.monthOfYear,
                dateTime.dayOfMonth,
                dateTime.hourOfDay,
                dateTime.minuteOfHour,
                dateTime.chronology.secondOfMinute().get(dateTime.millis)
            )
            // With byNextWeek, a date already on the target weekday moves into the next week's slot,
            // since the week is added before the weekday is set.
            if (byNextWeek) {
                val chrono = nb.chronology!!.weeks()
                var nb2: DateTime = nb
                val it: Long = nb2.millis
                val addWrapped: Long = chrono.add(it, 1)
                // A new instant is built only when the value actually changed.
                if (addWrapped != it) {
                    nb2 = DateTime(addWrapped, nb2.chronology)
                }
                nb = nb2
                val field = DateTimeFieldTypes.DAY_OF_WEEK.getField(nb!!.chronology)
                val instant: DateTime = nb!!
                val millis = instant.millis
                // Setting the day of week stays within the same week, so it can move the date
                // backwards.
                val setResult: Long = field.set(millis, targetDayOfWeek)
                if (setResult != millis) {
                    nb = DateTime(setResult, instant!!.chronology)
                }
            } else {
                // If we want to use the dayOfWeek on the same week
                val field = DateTimeFieldTypes.DAY_OF_WEEK.getField(nb!!.chronology)
                val instant: DateTime = nb!!
                val millis = instant.millis
                val setResult: Long = field.set(millis, targetDayOfWeek)
                if (setResult != millis) {
                    nb = DateTime(setResult, instant!!.chronology)
                }
            }

            // The fields are read in the working chronology and rebuilt in the default zone, so
            // the wall-clock time is kept while the instant may shift.
            val zone = ZoneIds.getDefault()
            val outputZone = nb.chronology!!.withZone(zone)
            val outputMillis = nb.millis
            val year = nb.chronology.year()[outputMillis]
            val monthOfYear = nb.chronology.monthOfYear()[outputMillis]
            val dayOfMonth = nb.chronology.dayOfMonth()[outputMillis]
            val hourOfDay = nb.chronology.hourOfDay()[outputMillis]
            val minuteOfHour = nb.chronology.minuteOfHour()[outputMillis]
            val secondOfMinute = nb.chronology.secondOfMinute()[outputMillis]
            val millisOfSecond = nb.chronology.millisOfSecond()[outputMillis]
            return DateTime(
                year,
                monthOfYear,
                dayOfMonth,
                hourOfDay,
                minuteOfHour,
                secondOfMinute,
                millisOfSecond,
                outputZone
            ).millis
        }

    }

}
