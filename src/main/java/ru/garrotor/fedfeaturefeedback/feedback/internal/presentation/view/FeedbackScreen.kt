/*
 * Navigation screen that builds the feedback fragment from an untyped payload. The payload type is
 * checked only when createFragment runs, so a wrong type passes construction and fails later.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.galnelio.domain.entity.feedback.FeedbackSubject
import ru.galnelio.domain.entity.feedback.MenuRootScreen
import unnamed.ScreenKeys

class FeedbackScreen(private val data: Any) : FragmentScreen {
    override val clearContainer: Boolean
        get() = true
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        // A bare FeedbackSubject opens with no desired subject, and a MenuRootScreen.Feedback
        // passes on both its default subject and its desired name; any other payload, such as a
        // String, throws RuntimeException.
        return when (data) {
            is FeedbackSubject -> {
                FeedbackFragment.newInstance(data, null)
            }

            is MenuRootScreen.Feedback -> {
                FeedbackFragment.newInstance(
                    data.defaultFeedbackSubject,
                    (this.data as MenuRootScreen.Feedback).desiredSubjectName
                )
            }

            else -> {
                throw RuntimeException("Params for FeedbackFragment is invalid!")
            }
        }
    }

    companion object {
        const val name = "feedback_screen"
    }
}
