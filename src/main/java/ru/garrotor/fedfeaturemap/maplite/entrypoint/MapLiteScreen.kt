/*
 * Defines a navigation screen that clears its container and opens MapLiteFragment, passing the
 * zone number in the fragment's arguments.
 */
package ru.garrotor.fedfeaturemap.maplite.entrypoint

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.view.MapLiteFragment
import unnamed.ScreenKeys

class MapLiteScreen(
    private val zoneNumber: String
) : FragmentScreen {
    override val clearContainer: Boolean
        get() = true

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    /**
     * The given factory is ignored. The fragment is built directly, and the zone number is stored
     * under the key "zoneNumber", which the fragment must read back with that same key.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = MapLiteFragment()
        val bundle = Bundle()
        bundle.putString("zoneNumber", zoneNumber)
        fragment.arguments = bundle
        return fragment
    }

}
