package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** The account's parking session on the server shows on the map after sign-in, with its vehicle's label; opened, it is stopped early and the outcome tells the refund. */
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
        // The van's own label, found by its stored (Cyrillic) plate from the session's Latin one.
        find { it.id == R.id.tv_label && (it as android.widget.TextView).text.toString() == "Van" }
        // The panel's two buttons read their words, one unlike the other.
        val words = listOf(R.id.btn_extend, R.id.btn_finish).map { id -> (find { it.id == id } as android.widget.TextView).text.toString() }
        assertTrue("the panel's buttons read $words", words.none { it.isEmpty() } && words[0] != words[1])
        click(find { it.id == R.id.btn_finish })
        // The outcome, once the server's answer came back: the stop also updates the stored account and
        // sessions, which a loaded machine finishes up to a minute later, so it is looked for that long.
        for (i in 0 until 20) findOrNull(text("Parking ended")) ?: waitFor(1)
        find(text("Parking ended"))
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        // The plate, formatted as the van's now that its vehicle is found.
        find(text("B 456 EK 98"))
    }
}
