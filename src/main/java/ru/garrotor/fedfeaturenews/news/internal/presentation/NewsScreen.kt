/*
 * Cicerone navigation target for the news list: createFragment returns NewsFragment.newInstance()
 * and does not use the supplied FragmentFactory.
 */
package ru.garrotor.fedfeaturenews.news.internal.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.garrotor.fedfeaturenews.news.internal.presentation.ui.NewsFragment

class NewsScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment = NewsFragment.newInstance()
}
