package ru.garrotor.featuremain.main.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.feedbackMessages

/** The feedback form, opened from the menu: a subject picked from the server's list, the message sent is kept by the back end. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : AppRun() {

    @Test
    fun aMessageOnAPickedSubjectReachesTheBackEnd() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        // The menu's top row lists refill and fix-parking first; the feedback item is further along it.
        val top = generateSequence(find(text("Menu navigation edit parking"))) { it.parent as? View }.first { it is RecyclerView } as RecyclerView
        top.scrollToPosition(top.adapter!!.itemCount - 1)
        waitFor(1)
        click(find(text("Menu navigation feedback")))
        waitFor(3)
        click(find { it.id == R.id.tv_feedback_subjects })
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FeedbackSubjectsFragment")
        click(find(text("Fines")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FeedbackFragment")
        find(text("Fines"))
        type(R.id.et_message, "The parking meter at Baumana 28 took my money twice")
        waitFor(1)
        click(find { it.id == R.id.btn_send })
        waitFor(5)
        val sent = backend.feedbackMessages()
        assertEquals(1, sent.size)
        assertEquals("Fines", sent[0].getString("subject"))
        assertEquals("The parking meter at Baumana 28 took my money twice", sent[0].getString("message"))
    }
}
