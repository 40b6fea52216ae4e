/*
 * Builds a DetailNewStore with one side effect whose filter accepts only the action "load",
 * dispatches that action and waits on a latch that the effect counts down. The test passes only if
 * the store passes the dispatched action through the effect's filter and into its effect.
 */
package unnamed

import android.app.Application
import io.reactivex.Single
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The news item screen's store runs the side effects it is built with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailNewStoreSideEffectTest {

    @Test
    fun aSideEffectGivenToTheStoreRunsOnItsAction() {
        // The count is one, so the effect's single countDown releases the await. If the effect
        // never runs, await returns false after five seconds and the assertion fails.
        val ran = CountDownLatch(1)
        // The effect returns Single.never, so its result never arrives; the test checks only that
        // the effect was called.
        val effect = SideEffect(
            filter = { _: Any?, action: Any? -> action == "load" },
            effect = { _: Any?, _: Any? -> ran.countDown(); Single.never<Any>() },
            name = "load"
        )
        val store = DetailNewStore(
            DetailNewState(isLoading = true, content = "", date = null, error = null),
            ReducerDispatcher(0),
            ErrorHandler(),
            listOf(effect),
            emptyList(),
            emptyList()
        )
        store.dispatch("load")
        assertTrue("the side effect ran", ran.await(5, TimeUnit.SECONDS))
        store.dispose()
    }
}
