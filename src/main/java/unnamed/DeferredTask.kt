/*
 * Runs one of many unrelated deferred actions, chosen by the kind number. owner and payload are
 * untyped, and each branch casts them to the pair it expects, so a kind paired with the wrong
 * objects throws ClassCastException. Kinds 0 and 5 run a task for a SerialExecutor and then call
 * its runNext. Other kinds pass futures between workers, deliver navigation commands, finish a
 * scheduled job, build a date-format error, return a barcode scan result or copy text to the
 * clipboard. The secondary constructor fixes kind 5.
 */
package unnamed

import android.app.Activity
import android.app.job.JobParameters
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.YuvImage
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.HorizontalScrollView
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.datepicker.g
import com.google.android.material.textfield.TextInputLayout
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.Random
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref
import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.view.SuccessfulFragment
import ru.galnelio.coreui.helper.ClipboardHelper
import androidx.work.ListenableWorker

/**
 * kind selects the branch in run. Kind 2 has no branch of its own, so it falls to the else branch,
 * which treats owner as CombinedSource.
 */
class DeferredTask(
    val owner: Any?,
    val payload: Any?,
    val kind: Int
) : Runnable {

    /**
     * Kind 5 runs the same steps as kind 0.
     */
    constructor(owner: SerialExecutor, payload: Runnable) : this(owner, payload, 5)

    /**
     * While holding the lock on b.f, sets b.h to Retry when b.g is true and otherwise makes b.h
     * follow the payload future. Doing the check and the set under one lock keeps them together
     * against other code that also locks b.f.
     */
    private fun propagateFuture() {
        val b = owner as ConstraintTrackingWorker
        val future = payload as ResultFuture
        synchronized(b.f) {
            if (b.g) {
                b.h.set(ListenableWorker.Result.Retry())
            } else {
                b.h.setFuture(future)
            }
        }
    }
    
    override fun run() {
        when (kind) {
            0 -> {
                val b = owner as SerialExecutor
                val c = payload as Runnable
                // The finally block calls runNext whether c.run returns or throws.
                try {
                    c.run()
                } finally {
                    b.runNext()
                }
            }
            1 -> {
                val b = owner as AppException
                val c = payload as Typeface
                b.onTypefaceLoaded(c)
            }
            3 -> {
                val b = owner as ProfileInstallerInitializer
                val c = payload as Context
                // From API 28 (P) the handler comes from AsyncHandlers; older versions get a plain
                // Handler on the main looper.
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                
                // maxOf(1000, 1) is 1000, so the delay is 5000 plus a random 0..999 ms. For
                // example, nextInt returning 250 gives 5250 ms.
                val delay = Random().nextInt(
                    maxOf(1000, 1)
                ) + 5000

                handler.postDelayed(ProfileInstallTask(c, 0), delay.toLong())
            }
            4 -> {
                val b = owner as InvalidationServiceClient
                val c = payload as Array<String>
                val b1 = b.invalidationTracker
                val ss = c.copyOf()
                // Walks the observers map while holding its lock, so other code that locks
                // observers cannot change it during the iteration.
                synchronized(b1.observers) {
                    val iterator = b1.observers.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        val key = entry.key as TableObserver
                        val value = entry.value as ObserverWrapper
                    }
                }
            }
            5 -> {
                val c = payload as Runnable
                val b = owner as SerialExecutor
                try {
                    c.run()
                } finally {
                    b.runNext()
                }
            }
            6 -> {
                val b = owner as WorkRunner
                val c: Future<*> = payload as ResultFuture
                // The payload future is cancelled, interrupting it if it is running, only when the
                // runner's future already holds CancelledState.
                if (b.future.value is CancelledState) {
                    c.cancel(true)
                }
            }
            7 -> {
                val b = owner as List<SequentialOnSubscribeDelegate>
                val c = payload as ObservableStateTracker
                // For each delegate the tracker's current value is stored as lastValue before
                // onChanged is called, so lastValue already matches the value passed in.
                b.forEach {
                    val newValue = c.value
                    it.lastValue = newValue
                    it.onChanged(it.source, newValue)
                }

            }
            8 -> {
                val b = owner as ForegroundTask
                val c = payload as SettableResultFuture
                // If the runner is not cancelled, c follows the future returned by startAsync;
                // otherwise c itself is cancelled.
                if (b.future.value !is CancelledState) {
                    c.setFuture(b.worker.startAsync())
                } else {
                    c.cancel(true)
                }
            }
            9 -> propagateFuture()
            10 -> {
                val b = owner as NavigatorHolder
                val c = payload as Array<NavigationCommand>
                val navigator = b.navigator
                // When no navigator is attached, the commands are added to pendingCommands instead
                // of being applied.
                if (navigator != null) {
                    navigator.applyCommands(c)
                } else {
                    b.pendingCommands.add(c)
                }
            }
            11 -> {
                val b = owner as JobInfoSchedulerService
                val c = payload as JobParameters
                // Passing false to jobFinished tells JobScheduler not to reschedule the job.
                b.jobFinished(c, false)
            }
            12 -> {
                val b = owner as g
                val c = payload as String
                val a1: TextInputLayout = b.a
                val context = a1.context
                // Builds a three-line error for the TextInputLayout: the invalid-format message,
                // the use-format message filled with c, and an example made from today's date
                // formatted by b.c.
                val string = context.getString(
                    DatePickerStrings.mtrl_picker_invalid_format
                )
                val format = String.format(
                    context.getString(DatePickerStrings.mtrl_picker_invalid_format_use),
                    c.replace(' ', '\u00A0')
                )
                val string1 = context.getString(
                    DatePickerStrings.mtrl_picker_invalid_format_example
                )
                val format1 = b.c.format(Date(CalendarUtils.today().timeInMillis))

                a1.error =
                    "$string\n$format\n${
                        String.format(
                            string1,
                            format1.replace(' ', '\u00A0')
                        )
                    }"
                b.a()
            }
            13 -> {
                val b = owner as ScanCallbackHolder
                val c = payload as LabeledValue
                val b1 = b.target as CaptureController
                val d = b1.saveBarcodeImage
                val a1: Activity = b1.activity
                var imagePath: String? = null

                // The frame is saved as a JPEG in the cache directory, and its path added to the
                // result, only when saveBarcodeImage is true.
                if (d) {
                    val b2 = c.value
                    val a2 = b2.image
                    val rect = Rect(0, 0, a2.width, a2.height)
                    val image = YuvImage(a2.data, b2.imageFormat, a2.width, a2.height, null)
                    val stream = ByteArrayOutputStream()
                    // The YUV frame is compressed to JPEG at quality 90 and then decoded with
                    // inSampleSize 2, which halves width and height. For example, 1280x720 becomes
                    // 640x360.
                    image.compressToJpeg(rect, 90, stream)
                    val bs = stream.toByteArray()
                    val options = BitmapFactory.Options()
                    
                    options.inSampleSize = 2

                    var bitmap: Bitmap? =
                        BitmapFactory.decodeByteArray(bs, 0, bs.size, options)

                    val c1 = b2.rotation
                    // Rotates the bitmap by the frame's rotation in degrees; a rotation of 0 keeps
                    // the decoded bitmap as it is.
                    if (c1 != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(
                            c1.toFloat()
                        )
                        bitmap = Bitmap.createBitmap(
                            bitmap!!,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            matrix,
                            false
                        )
                    }

                    // If creating or writing the temp file fails, the error is only logged.
                    // imagePath then stays null and the result is still sent without an image
                    // path.
                    try {
                        val file = File.createTempFile(
                            "barcodeimage",
                            ".jpg",
                            a1.cacheDir
                        )

                        val stream1 = FileOutputStream(file)

                        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, stream1)

                        stream1.close()
                        imagePath = file.absolutePath
                    } catch (e: IOException) {
                        Log.w("h10", "Unable to create temporary file and store bitmap! $e")
                    }
                }

                // The result intent carries the scan text, the format name and optional extras for
                // raw bytes, metadata and the image path.
                val intent = Intent(
                    "com.google.zxing.client.android.SCAN"
                )

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                intent.putExtra(
                    "SCAN_RESULT",
                    c.info.text
                )

                val a2 = c.info

                intent.putExtra(
                    "SCAN_RESULT_FORMAT",
                    a2.barcodeFormat.toString()
                )
                val b2 = a2.rawBytes

                // Raw bytes are attached only when they are present and non-empty.
                if (b2 != null && b2.size > 0) {
                    intent.putExtra(
                        "SCAN_RESULT_BYTES",
                        b2
                    )
                }

                val e = a2.metadata

                if (e != null) {
                    if (e.containsKey(
                            MetadataType.UPC_EAN_EXTENSION
                        )
                    ) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            e[MetadataType.UPC_EAN_EXTENSION].toString()
                        )
                    }

                    // The orientation is stored as a Number and added as an Int, so 90.0 becomes
                    // 90.
                    val number = e[MetadataType.ORIENTATION] as Number?

                    number?.let {
                        intent.putExtra(
                            "SCAN_RESULT_ORIENTATION",
                            it.toInt()
                        )
                    }

                    val s1 = e[MetadataType.ERROR_CORRECTION_LEVEL] as String?

                    s1?.let {
                        intent.putExtra(
                            "SCAN_RESULT_ERROR_CORRECTION_LEVEL",
                            it
                        )
                    }

                    val iterable = e[MetadataType.BYTE_SEGMENTS] as Iterable<ByteArray>?

                    iterable?.let {
                        // Each byte segment gets its own numbered extra. For example, two segments
                        // become SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        var i = 0

                        for (byteArray in it) {
                            intent.putExtra(
                                "SCAN_RESULT_BYTE_SEGMENTS_$i",
                                byteArray
                            )
                            i++
                        }
                    }

                }
                if (imagePath != null) {
                    intent.putExtra(
                        "SCAN_RESULT_IMAGE_PATH",
                        imagePath
                    )
                }
                // RESULT_OK and the intent are set before closeAndFinish runs.
                a1.setResult(Activity.RESULT_OK, intent)
                b1.closeAndFinish()
            }
            14 -> {
                val b = owner as ItemVehicleInfoRedesignBinding
                val c = payload as SuccessfulFragment

                // Only a description that spans more than one line collapses the header and gets a
                // click listener.
                if (b.descriptionText.lineCount > 1) {
                    c.collapseHeader()
                    b.descriptionText.setOnClickListener(FragmentClickListener(c, 1))
                }
            }
            15 -> {
                val b = owner as ColorPickerBinding
                val c = payload as Ref.ObjectRef<*>
                val b1: HorizontalScrollView = b.scrollView
                // The element is passed as both the child and the focused view to the scroll
                // view's requestChildFocus.
                val element = c.element as View?
                b1.requestChildFocus(element, element)
            }
            16 -> {
                val b = owner as ClipboardHelper
                val c = payload as String
                val systemService = b.context.getSystemService(Context.CLIPBOARD_SERVICE)
                val clipboardManager = systemService as ClipboardManager

                // Copies c as plain text, replacing the clipboard's current primary clip.
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "",
                        c
                    )
                )
            }
            else -> {
                // Any kind not matched above, including 2 and any value over 16, hands the
                // listener holder to the delegate.
                val b = owner as CombinedSource
                val c = payload as LocationListenerHolder
                b.delegate.accept(c)
            }
        }
    }
}
