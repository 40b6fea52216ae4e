/*
 * Robolectric test that builds a one-item RecyclerView inside a real activity, wraps it in a
 * SwipeTouchHelper with a recording swipe callback, and runs DispatchRunnable2 by hand for that
 * item's holder. The helper's recoverAnimations holds only a recover state that is already marked
 * finished. Each onSwiped call is stored as a holder and direction pair, so the assertions can
 * check how many swipes arrived, for which holder and in which direction.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * A swiped list item's posted check (DispatchRunnable2 6): once the list's item animator and the
 * recover animations are done, the swipe goes to the callback with its direction.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwipeDispatchTest {

    @Test
    fun aSwipeIsHandedToTheCallbackOnceNothingAnimates() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 1
        }
        activity.setContentView(list)
        // Idling the main looper runs the pending layout pass, so the adapter's single item gets a
        // view holder; without it, findViewHolderForAdapterPosition(0) can return null and the !!
        // below throws.
        shadowOf(Looper.getMainLooper()).idle()
        val holder = list.findViewHolderForAdapterPosition(0)!!

        val swiped = ArrayList<Pair<RecyclerView.ViewHolder, Int>>()
        // No drag directions and swipes only towards START; onMove returns false because nothing
        // is dragged in this test.
        val callback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                swiped.add(viewHolder to direction)
            }
        }
        val helper = SwipeTouchHelper(list, callback)
        // The holder's recover state is marked finished and is the only entry in
        // recoverAnimations, which matches the condition in the class comment that the recover
        // animations are done.
        val recover = SwipeViewHolderState(holder).apply { finished = true }
        helper.recoverAnimations.add(recover)

        // run() is called directly on the test thread, so anything it dispatches right away is
        // already recorded when the assertions run, without idling the looper.
        DispatchRunnable2(helper, ItemTouchHelper.START, recover, 6).run()

        // The assertions require exactly one swipe, delivered with the same holder instance
        // (assertSame, not equals) and with the START direction that was passed to
        // DispatchRunnable2.
        assertEquals(1, swiped.size)
        assertSame(holder, swiped[0].first)
        assertEquals(ItemTouchHelper.START, swiped[0].second)
    }
}
