package ru.garrotor.featuremain.main.view

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import ru.garrotor.fedfeaturewebview.internal.ui.WebViewContainerActivity
import standin.backend.ParkingBackendStandIn

/**
 * The app started as the manifest names it, with the back-end stand-in on the port that the cities'
 * configuration names; the journeys' tests walk its screens as a user does. One start a test class: the
 * process-wide component registry keeps the application's component, as in a device's process, and
 * surefire gives each test class a process of its own.
 */
abstract class AppRun {

    protected lateinit var backend: ParkingBackendStandIn
    protected lateinit var activity: FragmentActivity
    /** The app's activity's lifecycle, for a test that opens another of the app's activities over it. */
    protected lateinit var controller: ActivityController<*>

    @Before
    fun start() {
        // The device's clock stands near noon in its zone as the app starts, so that no run crosses a midnight: a session
        // of today (the seed's, or one ended today that may still be changed) stays today's for the whole run, whatever
        // the hour the machine runs it at.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).hour)))
        backend = ParkingBackendStandIn(ParkingBackendStandIn.DEFAULT_PORT).start()
        val app = RuntimeEnvironment.getApplication()
        // On a device the manifest's androidx.startup provider initializes WorkManager in the app's own process, and the
        // network is validated; Robolectric gives neither, and WorkManager runs no work without them.
        if (runCatching { WorkManager.getInstance(app) }.isFailure) {
            WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build())
        }
        val network = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, caps)
        val controller = Robolectric.buildActivity(AppActivity::class.java).create().start().postCreate(null).resume()
        this.controller = controller
        activity = controller.get()
        shown()
        controller.visible()
    }

    @After
    fun stop() = backend.stop()

    /** A first start: past the onboarding, Kazan chosen, signed in by phone (the seed account's, or [phone]) with the stand-in's code, on the map. */
    protected fun toMap(phone: String = "9990000001") {
        click(find { it.id == R.id.tv_skip })
        click(find(text("Kazan")))
        // The choice is confirmed once its snackbar has gone; a user not signed in then signs in for that city.
        waitFor(10)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "InputPhoneFragment")
        type(R.id.phone, phone)
        click(find { it.id == R.id.get_code_button })
        waitFor(5)
        enterCode("1234")
        waitFor(10)
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
    }

    /** A first start, past the onboarding with Kazan chosen: the phone sign-in's link opens the sign-in by e-mail. */
    protected fun toEmailSignIn() {
        click(find { it.id == R.id.tv_skip })
        click(find(text("Kazan")))
        waitFor(10)
        click(find { it.id == R.id.entered_by_email })
        waitFor(5)
    }

    /** From the map: zone 7801 found by the search and picked; its panel shows. */
    protected fun toParkingPanel() = toZone("7801", "Baumana 28, Zone 7801")

    /**
     * From the map: the zone [number] found by the search, by its [row], and picked; its panel shows. The search lists
     * the city's stored zones, and shows more as they are stored: on a slow machine the map objects' sync stores them
     * later, so a user waits for the row a while (as [placemarksAt] waits for the placemarks).
     */
    protected fun toZone(number: String, row: String = "Zone $number") {
        click(find { it.id == R.id.tv_search })
        type(R.id.search_string, number)
        waitFor(2)
        val found = { v: View -> (v as? TextView)?.text?.toString()?.contains(row) == true }
        for (i in 0 until 10) if (findOrNull(found) == null) waitFor(3)
        click(find(found))
        waitFor(5)
    }

    /**
     * On the payment methods screen: the row of the account's saved card ("*1111"). The account's sync stores the cards
     * after its other steps, and the screen lists them once stored: on a slow machine a user waits for the row a while.
     */
    protected fun savedCardRow(): View {
        val card = { v: View -> (v as? TextView)?.text?.endsWith("*1111") == true }
        for (i in 0 until 10) if (findOrNull(card) == null) waitFor(3)
        return find(card)
    }

    /** The running session ended early, then its change from the menu's "edit parking": its zone opens the light map. */
    protected fun toEndedSessionsLightMap(phone: String = "9990000001") {
        toMap(phone)
        click(find { it.id == R.id.icon })
        waitFor(5)
        click(find { it.id == R.id.btn_finish })
        // The stop's outcome, once the server's answer came back (a slower machine shows it later), is what back leaves.
        find(text("Parking ended"))
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        click(find { it.id == R.id.tv_menu })
        click(find(text("Menu navigation edit parking")))
        waitFor(5)
        click(find { (it as? TextView)?.text?.toString()?.let { t -> t.startsWith("Fixparking fixparking duration with zone") && t.endsWith(" 7801") } == true })
        waitFor(5)
        click(find { (it as? TextView)?.text?.toString()?.let { t -> t.startsWith("Fixparking completed reservation zone") && t.endsWith(" 7801") } == true })
        waitFor(5)
    }

    /** On a parking's payment screen (or the renewal's, by its [row]): three hours picked in the duration picker, as a drag of its hours' wheel picks them. */
    protected fun pickThreeHours(row: String = "Payment parking time in parking") = pickHours(3, row)

    /**
     * On a parking's payment screen (or the renewal's, by its [row]): [hours] picked in the duration picker, as a finger
     * picks them: it drags the hours' wheel up by as many of its rows, from the hour that the picker starts at (1).
     */
    protected fun pickHours(hours: Int, row: String = "Payment parking time in parking") {
        click(find(text(row)))
        waitFor(1)
        val dialog = ShadowDialog.getLatestDialog()
        fun inPicker(view: View, test: (View) -> Boolean): View? = when {
            test(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { inPicker(view.getChildAt(it), test) }
            else -> null
        }
        // The stand-in's city allows 1 to 12 hours, by the hour; the wheel shows five rows, the selected one in the middle.
        val wheel = inPicker(dialog.window!!.decorView) { it.id == R.id.wheel_picker_time_hour_wheel }!!
        val at = IntArray(2).also { wheel.getLocationInWindow(it) }
        val x = at[0] + wheel.width / 2f
        val y = at[1] + wheel.height / 2f
        val drag = { action: Int, rows: Int -> dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y - rows * wheel.height / 5f, 0)) }
        drag(MotionEvent.ACTION_DOWN, 0)
        drag(MotionEvent.ACTION_MOVE, hours - 1)
        drag(MotionEvent.ACTION_UP, hours - 1)
        waitFor(2)
        click(inPicker(dialog.window!!.decorView, text("Done"))!!)
        waitFor(5)
    }

    /**
     * The placemarks shown once the user has moved the map to [position], as a gesture does: the map's objects may
     * still be syncing then (on a slow machine), and show once they are stored, so a user waits for them a while.
     */
    protected fun placemarksAt(position: CameraPosition): List<PlacemarkMapObject> {
        val map = (find { it is MapView } as MapView).map
        map.moveByGesture(position)
        val placemarks = ArrayList<PlacemarkMapObject>()
        fun walk(collection: MapObjectCollection) {
            for (child in collection.children) {
                if (child is PlacemarkMapObject) placemarks.add(child) else if (child is MapObjectCollection) walk(child)
            }
        }
        for (i in 0 until 10) {
            waitFor(3)
            walk(map.mapObjects)
            if (placemarks.isNotEmpty()) break
        }
        return placemarks
    }

    /** Types the code as a keyboard does: a field that takes a second character hands it on to the next one. */
    protected fun enterCode(code: String) {
        val fields = listOf(R.id.sign1, R.id.sign2, R.id.sign3, R.id.sign4)
        type(fields[0], code.substring(0, 1))
        for (i in 1 until code.length) type(fields[i - 1], code.substring(i - 1, i + 1))
    }

    /** The app's message view shows [value]: it shows for a few seconds of real time, so it is read while it shows. */
    protected fun findMessage(value: String) {
        val message = { v: View -> v.id == R.id.messageTextView && (v as TextView).text.toString() == value }
        // Looked for often (a slow machine shows it later, and only for those few seconds), for up to 30 s.
        for (i in 0 until 300) {
            if (findOrNull(message) != null) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        throw AssertionError("no message \"$value\" shown")
    }

    protected fun type(id: Int, value: String) {
        (find { it.id == id } as TextView).text = value
        shown()
    }

    /** The screen in the activity's container once the work that the last step started has come back. */
    protected fun shown(): Fragment? {
        // Work runs on background threads and comes back on the main thread.
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    protected fun waitFor(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shown()
    }

    /** The view, once shown: a slower machine draws it a few seconds later, while the user waits. */
    protected fun find(test: (View) -> Boolean): View {
        for (i in 0 until 10) findOrNull(test)?.let { return it } ?: waitFor(1)
        return findOrNull(test) ?: throw AssertionError("no such view shown")
    }

    protected fun findOrNull(test: (View) -> Boolean): View? {
        fun walk(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            test(view) -> view
            view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { walk(view.getChildAt(it)) }
            else -> null
        }
        return walk(activity.window.decorView)
    }

    protected fun text(value: String): (View) -> Boolean = { (it as? TextView)?.text?.toString() == value }

    /** Clicks the view, or the row that holds it, as a finger does: a disabled one takes no tap, and the test fails. */
    protected fun click(view: View) {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        assertTrue("tapped a disabled view: $target", target!!.isEnabled)
        target.performClick()
        shown()
    }

    /**
     * The payment page that the app opened: the web view opens over the app, the user pays on the page, which
     * redirects to the app's return address, and the web view, seeing it, closes; the app comes back. With [result]
     * "fail" the user cancels on the page, which redirects to the reject address.
     */
    protected fun payOnThePage(result: String = "success") {
        val page = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
        assertTrue("${page?.extras}", page.getStringExtra("url")!!.contains("/pay/"))
        controller.pause()
        val web = Robolectric.buildActivity(WebViewContainerActivity::class.java, page).setup()
        val paid = URL(page.getStringExtra("url") + "?result=$result").openConnection() as HttpURLConnection
        paid.instanceFollowRedirects = false
        val view = web.get().binding.webView
        shadowOf(view).webViewClient.onPageStarted(view, paid.getHeaderField("Location"), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.get().isFinishing)
        web.pause()
        controller.resume()
        web.stop().destroy()
        // A refused page's message shows for a few seconds of real time: the caller reads it at once.
        if (result == "success") waitFor(5)
    }
}
