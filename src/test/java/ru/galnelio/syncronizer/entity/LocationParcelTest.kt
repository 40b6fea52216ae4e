/*
 * Checks under Robolectric that a Location written to a Parcel and read back through its CREATOR
 * keeps its type and its nested coordinate lists.
 */
package ru.galnelio.syncronizer.entity

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationParcelTest {

    @Test
    fun coordinatesSurviveAParcel() {
        val location = Location().apply {
            type = "LineString"
            coordinates = mutableListOf(mutableListOf(30.31, 59.93), mutableListOf(30.32, 59.94))
        }
        val parcel = Parcel.obtain()
        location.writeToParcel(parcel, 0)
        // Rewinds to the start, so the read begins where the write began rather than past the
        // written data.
        parcel.setDataPosition(0)
        val read = Location.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals("LineString", read.type)
        assertEquals(listOf(listOf(30.31, 59.93), listOf(30.32, 59.94)), read.coordinates)
    }
}
