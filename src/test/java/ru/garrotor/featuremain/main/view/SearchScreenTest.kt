/*
 * One Robolectric test built on the AppRun helpers: it reaches the map, clicks the search field by
 * id and checks which fragment is shown.
 */
package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.featuresearch.internal.presentation.ui.SearchFragment

/** The map's panel: its search field opens the search screen. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest : AppRun() {

    @Test
    fun searchFieldOpensTheSearchScreen() {
        toMap()
        click(find { it.id == R.id.tv_search })
        // The check follows the click with no waitFor, so the search fragment must already be the
        // shown one.
        assertTrue("shown: ${shown()}", shown() is SearchFragment)
    }
}
