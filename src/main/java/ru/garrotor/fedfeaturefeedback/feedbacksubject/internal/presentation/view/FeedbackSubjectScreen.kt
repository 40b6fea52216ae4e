/*
 * Describes a navigation destination for the feedback subject list that carries the chosen subject
 * title until a fragment is needed.
 */
package ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Экран темы обратной связи
 * @param selectedSubjectTitle Выбранная пользователем тема обратной связи
 */
internal class FeedbackSubjectScreen(
    val selectedSubjectTitle: String,
) : FragmentScreen {

    /**
     * The factory argument is unused, and each call builds a new fragment whose title travels in
     * its arguments.
     */
    override fun createFragment(
        factory: FragmentFactory,
    ): Fragment = FeedbackSubjectsFragment.newInstance(
        selectedSubjectTitle = selectedSubjectTitle
    )
}
