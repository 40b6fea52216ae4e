package ru.garrotor.featuremain.main.view

import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/**
 * The background sync of the chosen city: once the map opens, the main store's sync enqueues the map objects
 * worker, which stores the city's config and map objects from the back end; the menu then shows the config's
 * sections and call centre.
 */
@RunWith(RobolectricTestRunner::class)
class MapObjectsSyncTest : AppRun() {

    @Test
    fun theMapOpeningSyncsTheCityAndTheMenuShowsItsConfig() {
        toMap()
        waitFor(10)
        val work = WorkManager.getInstance(activity).getWorkInfosByTag("sync_worker_tag").get()
        assertTrue("work: $work", work.isNotEmpty() && work.all { it.state == WorkInfo.State.SUCCEEDED })
        click(find { it.id == R.id.tv_menu })
        find(text("Menu navigation history"))
        find(text("+78120000000"))
    }
}
