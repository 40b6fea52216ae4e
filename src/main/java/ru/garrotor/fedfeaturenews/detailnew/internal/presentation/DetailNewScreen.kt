/*
 * Cicerone navigation target for one news item: createFragment builds a DetailNewFragment carrying
 * id through newInstance and does not use the supplied FragmentFactory.
 */
package ru.garrotor.fedfeaturenews.detailnew.internal.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturenews.detailnew.internal.presentation.ui.DetailNewFragment

class DetailNewScreen(
    val id: Int
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment =
        DetailNewFragment.newInstance(id = id)
}
