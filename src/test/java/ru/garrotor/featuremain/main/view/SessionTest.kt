package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** The account's parking session on the server shows on the map after sign-in; opened, it is stopped early and the outcome tells the refund. */
@RunWith(RobolectricTestRunner::class)
class SessionTest : AppRun() {

    @Test
    fun theServersSessionShowsAndIsStoppedEarly() {
        toMap()
        find(text("Parked now"))
        click(find { it.id == R.id.icon })
        waitFor(5)
        find(text("View select reservation zone 7801"))
        find(text("View select reservation vrp B 456 EK 98"))
        click(find { it.id == R.id.btn_finish })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        find(text("Parking ended"))
        find(text("B456EK98"))
    }
}
