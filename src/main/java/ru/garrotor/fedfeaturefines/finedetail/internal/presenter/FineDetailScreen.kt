/*
 * Describes the fine detail screen for Cicerone navigation: its key comes from ScreenKeys, it
 * clears the container when shown, and it builds a FineDetailFragment carrying the fine's uin.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.ui.FineDetailFragment
import unnamed.ScreenKeys

class FineDetailScreen(val uin: String) : FragmentScreen {

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override val clearContainer: Boolean
        get() = true

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = FineDetailFragment()
        val bundle = Bundle()
        // Whatever reads the arguments back has to use this same "uin_key" string.
        bundle.putString("uin_key", uin)
        fragment.arguments = bundle
        return fragment
    }
}
