package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.ParkingBackendStandIn

/**
 * The README's start command (not a test: surefire's default includes leave it out):
 *
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Robolectric, the app's host here, creates the application that the manifest names; this starts the
 * back-end stand-in on the port that the cities' configuration names, opens the manifest's launcher
 * activity as Android would, prints the texts and controls that its first screen shows and saves a
 * screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = ParkingBackendStandIn(ParkingBackendStandIn.DEFAULT_PORT).start()
        try {
            val app = RuntimeEnvironment.getApplication()
            println("application: ${app.javaClass.name}")
            // The manifest's androidx.startup provider initializes WorkManager on a device, in the app's own process;
            // the host may not run it, and names the process only through Application.getProcessName().
            if (runCatching { WorkManager.getInstance(app) }.isFailure) {
                WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build())
            }
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            val controller = Robolectric.buildActivity(activityClass, launch).create().start().postCreate(null).resume()
            // The splash stays until the start chain (background threads, then the main thread) opens the first
            // screen; the window is shown after that, as the splash holds back its drawing until then.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if ((controller.get() as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments?.isNotEmpty() == true) break
                Thread.sleep(50)
            }
            val activity = controller.visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("activity: ${activity.javaClass.name}")
            val root = activity.window.decorView
            show(root, "")
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        } finally {
            backend.stop()
        }
    }

    /** Prints each shown view that has a text, or can be clicked, indented by its depth. */
    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.toString().orEmpty()
        if (text.isNotBlank() || view.isClickable) {
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${if (text.isNotBlank()) " \"$text\"" else ""}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
