/*
 * Gathers unrelated callbacks in one class: running collected suspend steps with combined errors,
 * reading a color from JSON numbers, registering report encoders, resolving host names, sizing
 * card shadow padding, and no-op menu and string-conversion hooks. Each method works on its
 * arguments alone, and none reads fields of the instance. The companion object holds several
 * separately created instances, a table of strings and a small list.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.cardview.widget.CardView
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil

class MiscHelpers : ValueParser, HostResolver, Configurator,
    CardElevationHandler, MenuPresenter.Callback, Converter2,
    CoroutineContext.Key<CoroutineContext.Element>, ContextBoundComponent {

    constructor()

    // Runs every collected block; the first failure is rethrown with the later ones suppressed.
    suspend fun invokeAllSuspend(coroutines: List<*>, runner: FlowState) {
        // listCollectCoroutine fills childJobs while building the value passed to
        // runner.updateData, so the jobs run only after that data is set.
        val childJobs = ArrayList<AppliedStep>()
        @Suppress("UNCHECKED_CAST")
        runner.updateData(listCollectCoroutine(
            coroutines as List<CollectStep>, childJobs
        ))
        var exception: Throwable? = null
        // Every job runs even when an earlier one throws; only the first error is thrown, with the
        // rest attached to it.
        childJobs.forEach { job ->
            try {
                job()
            } catch (t: Throwable) {
                if (exception == null) {
                    exception = t
                } else {
                    // The not-null assertion holds because this branch is reached only after
                    // exception was assigned.
                    exception!!.addSuppressed(t)
                }
            }
        }
        // With no failures nothing is thrown and the method simply returns.
        exception?.let { throw it }
    }

    @Throws(IOException::class)
    override fun parse(`in`: JsonReader, patchSizeInv: Float): Int {
        // token 1: the components are wrapped in an array
        val needTwoStep = `in`.peek() == JsonReader.Token.BEGIN_ARRAY

        // The closing endArray further down is guarded by the same flag, so a bare list of numbers
        // is read without any array tokens.
        if (needTwoStep) `in`.beginArray()

        var x = `in`.nextDouble()
        var y = `in`.nextDouble()
        var z = `in`.nextDouble()
        // token 7: an optional fourth (alpha) component follows
        var w = if (`in`.peek() == JsonReader.Token.NUMBER) {
            `in`.nextDouble()
        } else {
            1.0
        }

        if (needTwoStep) `in`.endArray()

        // When all three color channels are at most 1.0 they are read as fractions and scaled to
        // 0–255, e.g. [1.0, 0.5, 0.0] becomes 255, 127.5, 0 and the default alpha 1.0 becomes 255;
        // alpha above 1.0 is kept unscaled.
        if (x <= 1.0 && y <= 1.0 && z <= 1.0) {
            x *= 255.0
            y *= 255.0
            z *= 255.0
            w = if (w <= 1.0) {
                w * 255.0
            } else {
                w
            }
        }

        // toInt truncates toward zero, so 127.5 becomes 127; Color.argb takes alpha first, then
        // red, green and blue.
        return Color.argb(w.toInt(), x.toInt(), y.toInt(), z.toInt())
    }

    override fun configure(builder: EncoderConfig<*>) {
        // Each report type and its matching value type map to one shared encoder instance, in six
        // pairs, with the two connection types both going to NetworkInfoEncoder.
        builder.registerEncoder(
            ReportBatch::class.java, ReportBatchEncoder.INSTANCE
        )
        builder.registerEncoder(
            ReportBatchValue::class.java, ReportBatchEncoder.INSTANCE
        )
        builder.registerEncoder(
            ReportRequest::class.java, ReportRequestEncoder.INSTANCE
        )
        builder.registerEncoder(
            ReportRequestValue::class.java, ReportRequestEncoder.INSTANCE
        )
        builder.registerEncoder(
            ClientDetails::class.java, ClientDetailsEncoder.INSTANCE
        )
        builder.registerEncoder(
            ClientDetailsValue::class.java, ClientDetailsEncoder.INSTANCE
        )
        builder.registerEncoder(
            DeviceDetails::class.java, DeviceDetailsEncoder.INSTANCE
        )
        builder.registerEncoder(
            DeviceDetailsValue::class.java, DeviceDetailsEncoder.INSTANCE
        )
        builder.registerEncoder(
            ReportEvent::class.java, ReportEventEncoder.INSTANCE
        )
        builder.registerEncoder(
            ReportEventValue::class.java, ReportEventEncoder.INSTANCE
        )
        builder.registerEncoder(
            ConnectionDetails::class.java, NetworkInfoEncoder.INSTANCE
        )
        builder.registerEncoder(
            ConnectionInfoImpl::class.java, NetworkInfoEncoder.INSTANCE
        )
    }

    override fun resolveHost(hostname: String): List<InetAddress> {
        // A NullPointerException from the lookup is rethrown as UnknownHostException with the
        // original as cause, so callers need to handle only the one exception type.
        return try {
            InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            val unkh = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unkh.initCause(e)
            throw unkh
        }
    }

    override fun setCardPadding(delegate: CardViewDelegate, elevation: Float) {
        val card = delegate.drawable as RoundedCardDrawable
        val useCompatPadding = (delegate.cardView as CardView).useCompatPadding
        val preventCornerOverlap = (delegate.cardView as CardView).preventCornerOverlap
        // The drawable changes only when elevation or either card flag differs from what it holds,
        // so repeated calls with equal values skip the bounds update and redraw.
        if (elevation != card.shadowSize || card.useCompatPadding != useCompatPadding || card.preventCornerOverlap != preventCornerOverlap) {
            card.shadowSize = elevation
            card.useCompatPadding = useCompatPadding
            card.preventCornerOverlap = preventCornerOverlap
            card.updateBounds(null)
            card.invalidateSelf()
        }
        // Without compat padding the card gets no shadow padding at all, whatever the elevation.
        if (!(delegate.cardView as CardView).useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
        } else {
            val card1 = delegate.drawable as RoundedCardDrawable
            val maxShadowSize = card1.shadowSize
            val cornerRadius = card1.cornerRadius
            val cornerFactor = CardShadowMath.cornerFactor
            var horizontalPadding = maxShadowSize
            if ((delegate.cardView as CardView).preventCornerOverlap) {
                // Preventing corner overlap widens the horizontal padding by (1 - cornerFactor)
                // times the corner radius on top of the shadow size.
                horizontalPadding =
                    (maxShadowSize + (1.0 - cornerFactor) * cornerRadius).toFloat()
            }
            // ceil rounds up, so a padding of 6.2 becomes 7 and the space reserved for the shadow
            // is never smaller than its float size.
            val hh: Int = ceil(horizontalPadding).toInt()
            val hv: Int = ceil(
                CardShadowMath.computeVerticalPadding(maxShadowSize, cornerRadius, (delegate.cardView as CardView).preventCornerOverlap)
            ).toInt()
            // Left and right get the horizontal value, top and bottom the vertical one.
            delegate.setShadowPadding(hh, hv, hh, hv)
        }
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}
    /**
     * Any value is turned into its toString text.
     */
    override fun convert(value: Any): Any {
        return value.toString()
    }

    /**
     * Returning false leaves submenu opening to the menu's own handling.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        return false
    }

    constructor(versionApp: String, deviceVendor: String, files: DownloadDirectoryInitializer) {
        ThreadLocal<Any>()
        AtomicBoolean(true)
        SimpleDateFormat("dd.MM.yyyy")
        Timer().cancel()
        HashMap<Any, Any>()
    }

    constructor(c: Context) {
        c.applicationContext
    }

    constructor(c: Context, options: ContextOptions)

    companion object {
        // Each of these fields creates its own instance when the class loads, so they are distinct
        // objects, not aliases of one another.
        @JvmField
        val defaultInstance = MiscHelpers()

        @JvmField
        val altInstance = MiscHelpers()

        // Holds 31 single-character strings in a fixed order.
        @JvmField
        val codeTable =
            arrayOf("京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖",
                "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "川", "贵", "云",
                "藏", "陕", "甘", "青", "宁", "新")

        @JvmField
        val resolverInstance = MiscHelpers()

        // The 4 is only the list's starting capacity; it begins empty and can grow.
        @JvmField
        val cacheBuffer = ArrayList<Any?>(4)

        @JvmField
        val thirdInstance = MiscHelpers()

        @JvmField
        val emptyParams = MiscHelpers()

        @JvmField
        val fourthInstance = MiscHelpers()
    }
}
