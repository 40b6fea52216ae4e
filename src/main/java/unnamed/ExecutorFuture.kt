/*
 * Packs many unrelated helpers into one class. Each constructor stores an integer kind and up to
 * two untyped values in first and second, and every method casts those values to the types it
 * expects. A method therefore works only on an instance built by the matching constructor. The
 * alignment scan and run-length methods need the PaymentMethodsDone constructor, and the two
 * dependency queries need the RoomDatabase one. The key listener, emoji and input-connection
 * methods need the EditText one, and kind 4 insets handling needs the ViewPager one. A mismatch
 * surfaces as a ClassCastException or NullPointerException at the first cast.
 */
package unnamed

import android.database.Cursor
import android.graphics.Rect
import android.os.IInterface
import android.os.RemoteException
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.NotFoundException
import com.yandex.mapkit.map.Map
import java.lang.ref.WeakReference
import java.util.ArrayList

open class WifiConnector : AppEntryPoint, BiPredicateLike, PermissionRequestBase, TextFormatter {
    /**
     * Chooses which types first and second hold; format, onApplyWindowInsets and toString branch
     * on it directly.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Untyped slot whose content depends on kind, for example the image for kind 12 or the
     * database for kind 0.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second untyped slot, for example the ViewPropertyMap for kind 1 or the ViewPager for kind 4.
     */
    @JvmField
    var second: Any? = null

    constructor() : this(16, 0)
    /**
     * Stores only kind, and first and second stay null; the no-argument constructor and every
     * owner constructor route here without keeping the owner.
     */
    constructor(kind: Int, ignored: Int) { this.kind = kind }
    constructor(owner: Kind18Owner) : this(18, 0)
    constructor(owner: Kind20Owner) : this(20, 0)
    constructor(owner: Kind29Owner) : this(29, 0)
    constructor(owner: Kind25Owner) : this(25, 0)
    constructor(owner: Kind22Owner) : this(22, 0)
    constructor(owner: Kind26Owner) : this(26, 0)
    constructor(owner: Kind27Owner) : this(27, 0)
    constructor(owner: Kind24Owner) : this(24, 0)
    constructor(owner: Kind19Owner) : this(19, 0)
    constructor(owner: Kind21Owner) : this(21, 0)
    constructor(owner: Kind28Owner) : this(28, 0)
    constructor(vector: PathVector, onVectorMutated: VectorMutationCallback) {
        // Kind 2 keeps the vector and its mutation callback.
        kind = 2
        first = vector
        second = onVectorMutated
    }
    constructor(owner: Any?) : this(17, 0)
    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }
    // same as the three-argument constructor with the two values in swapped order
    constructor(second: Any?, first: Any?, kind: Int, swapped: Int) {
        this.kind = kind
        this.second = second
        this.first = first
    }
    constructor(map: Map) {
        // Kind 23 holds the map only weakly, so this object does not keep the map alive.
        kind = 23
        first = WeakReference(map)
    }
    constructor(database: RoomDatabase) {
        // Kind 0: both queries use this database, and second gets an InsertionAdapter built with
        // this instance and the same database.
        kind = 0
        first = database
        second = InsertionAdapter(this, database, 0)
    }
    constructor(image: PaymentMethodsDone) {
        // Kind 12: the image that the alignment search and the run-length methods sample through
        // width, height and get.
        kind = 12
        first = image
    }
    constructor(editText: EditText) {
        // Kind 1: the ViewPropertyMap in second exposes the helper that wrapKeyListener,
        // initEmojiEnabled and wrapInputConnection call.
        kind = 1
        first = editText
        second = ViewPropertyMap(editText)
    }
    constructor(kind: Int) {
        this.kind = kind
        // Kinds 11 and 15 get their own working objects; every other kind starts with an empty
        // string and an empty list.
        when (kind) {
            11 -> {
                first = IntArray(4)
                second = StringBuilder()
            }
            15 -> {
                first = StateHolder()
                second = StateBuffer()
            }
            else -> {
                first = ""
                second = ArrayList<Any?>()
            }
        }
    }
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        // Kind 3 stores the lower and upper bounds converted to EdgeInsets, which toString prints.
        kind = 3
        first = EdgeInsets.toCompat(bounds.lowerBound)
        second = EdgeInsets.toCompat(bounds.upperBound)
    }
    constructor(pager: ViewPager) {
        // Kind 4 keeps a Rect that onApplyWindowInsets reuses as scratch space on each call
        // instead of allocating a new one.
        kind = 4
        second = pager
        first = Rect()
    }

    /**
     * Measures the black-white-black run from each pattern center toward the other and beyond,
     * then turns the lengths into one module size. Each length is divided by 7, and when both are
     * present, the sum over 14 is their mean: 70 and 84 give 154 / 14 = 11. A NaN length is
     * ignored, and if both are NaN the result is NaN.
     */
    fun estimateModuleSize(pattern: SizedPoint, otherPattern: SizedPoint): Float {
        val moduleSizeEst1 = sizeOfBlackWhiteBlackRunBothWays(
            pattern.x.toInt(),
            pattern.y.toInt(),
            otherPattern.x.toInt(),
            otherPattern.y.toInt()
        )
        val moduleSizeEst2 = sizeOfBlackWhiteBlackRunBothWays(
            otherPattern.x.toInt(),
            otherPattern.y.toInt(),
            pattern.x.toInt(),
            pattern.y.toInt()
        )
        if (moduleSizeEst1.isNaN()) {
            return moduleSizeEst2 / 7.0f
        }
        if (moduleSizeEst2.isNaN()) {
            return moduleSizeEst1 / 7.0f
        }
        return (moduleSizeEst1 + moduleSizeEst2) / 14.0f
    }

    @Throws(NotFoundException::class)
    fun findAlignmentInRegion(
        estAlignmentX: Int,
        overallEstModuleSize: Float,
        allowanceFactor: Float,
        estAlignmentY: Int
    ): AlignmentPattern {
        // The search box reaches allowance pixels each way from the estimate and is clipped to the
        // image. Module size 4 and factor 5 give 20, so an estimated x of 10 spans 0 to 30 on a
        // wide image.
        val allowance = (allowanceFactor * overallEstModuleSize).toInt()
        val alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance)
        val alignmentAreaRightX = Math.min((first as PaymentMethodsDone).width - 1, estAlignmentX + allowance)
        // A box narrower than three module sizes (12 pixels in that example) is rejected before
        // any scanning.
        if (alignmentAreaRightX - alignmentAreaLeftX < (overallEstModuleSize * 3)) {
            throw NotFoundException.c
        }

        val alignmentAreaTopY = Math.max(0, estAlignmentY - allowance)
        val alignmentAreaBottomY = Math.min((first as PaymentMethodsDone).height - 1, estAlignmentY + allowance)
        if (alignmentAreaBottomY - alignmentAreaTopY < (overallEstModuleSize * 3)) {
            throw NotFoundException.c
        }

        val alignmentFinder = AlignmentPatternFinder(
            (first as PaymentMethodsDone),
            alignmentAreaLeftX,
            alignmentAreaTopY,
            alignmentAreaRightX - alignmentAreaLeftX,
            alignmentAreaBottomY - alignmentAreaTopY,
            overallEstModuleSize,
            (second as OnVectorMutated?)
        )

        val startX = alignmentFinder.startX
        val startY = alignmentFinder.startY
        val maxJ = startX + alignmentFinder.width
        val middleY = startY + alignmentFinder.height / 2

        val stateCount = IntArray(3)
        val stepSize = 1

        for (iGen in 0 until alignmentFinder.height) {
            // Rows are visited from the middle outward, so rows near the estimate are tried first:
            // iGen 0, 1, 2, 3 give middleY, middleY-1, middleY+1, middleY-2.
            val i = middleY + (if ((iGen and 0x01) == 0) (iGen + 1) / 2 else -((iGen + 1) / 2))
            stateCount[0] = 0
            stateCount[1] = 0
            stateCount[2] = 0
            var j = startX

            // Skips leading white (get false) so the first counted run starts on black; an
            // all-white row leaves j at maxJ and scans nothing.
            while (j < maxJ && !(alignmentFinder.image).get(j, i)) {
                j += stepSize
            }

            // stateCount holds white, black and white run lengths at indexes 0, 1 and 2; the
            // leading white of a row's first candidate stays 0.
            var currentState = 0
            while (j < maxJ) {
                if ((alignmentFinder.image).get(j, i)) {

                    if (currentState == 1) {
                        stateCount[currentState]++
                    } else if (currentState == 2) {
                        // A black pixel after the trailing white closes a candidate. After the
                        // check, the trailing white becomes the next candidate's leading white,
                        // and this pixel starts its black run.
                        if (alignmentFinder.foundPatternCross(stateCount)) {
                            val confirmed = alignmentFinder.handlePossibleCenter(i, j, stateCount)
                            if (confirmed != null) {
                                return confirmed
                            }
                        }
                        stateCount[0] = stateCount[2]
                        stateCount[1] = 1
                        stateCount[2] = 0
                        currentState = 1
                    } else {
                        // From state 0, a black pixel moves to state 1 and is counted as black.
                        stateCount[++currentState]++
                    }
                } else {
                    // A white pixel in state 1 ends the black run and starts the trailing white.
                    if (currentState == 1) {
                        currentState++
                    }
                    stateCount[currentState]++
                }
                j += stepSize
            }
            // The row end also closes a candidate, tested with maxJ as its end column.
            if (alignmentFinder.foundPatternCross(stateCount)) {
                val confirmed = alignmentFinder.handlePossibleCenter(i, maxJ, stateCount)
                if (confirmed != null) {
                    return confirmed
                }
            }
        }
        // With no confirmed center, the first entry in possibleCenters is returned; only an empty
        // list fails.
        if ((alignmentFinder.possibleCenters).isEmpty()) {
            throw NotFoundException.c
        } else return (alignmentFinder.possibleCenters)[0] as AlignmentPattern
    }

    fun getWorkSpecIdsWithPrerequisite(str: String?): ArrayList<String?> {
        // Returns the work_spec_id of every dependency row whose prerequisite_id equals str. A
        // null str binds SQL NULL, which matches no row because = NULL is never true, so the
        // result is an empty list.
        val _statement = RoomStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (str == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, str)
        }
        (first as RoomDatabase).assertNotSuspendingTransaction()
        // The database is checked for a suspending transaction before this blocking query runs.
        val _cursor: Cursor = QueryUtils.query((first as RoomDatabase), _statement, false)
        try {
            val _result = ArrayList<String?>(_cursor.count)
            while (_cursor.moveToNext()) {
                // Null column values are kept as null entries rather than skipped.
                _result.add((if (_cursor.isNull(0)) null else _cursor.getString(0)))
            }
            return _result
        } finally {
            // Cursor and statement are released in finally, so an exception while reading still
            // frees both.
            _cursor.close()
            _statement.release()
        }
    }

    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        // A NumberKeyListener is returned unwrapped.
        if (keyListener is NumberKeyListener) {
            return keyListener
        }
        // Any other listener, including null, goes to the helper reached through second, so this
        // needs the EditText constructor.
        return ((second as ViewPropertyMap).helper as BundleSource).getKeyListener(keyListener)
    }

    @Throws(RemoteException::class)
    override fun invokeRemote(service: IInterface, callback: CallbackStub) {
        (service as ItemAccess).request(first as String, callback)
    }


    override fun format(value: Any?): String {
        // Kind 6 delegates to the formatter in first; other kinds zero-pad values below 10, so 7
        // gives "07" and 12 gives "12".
        return when (kind) {
            6 -> (first as NumberFormatter).format(value as Int?)
            else -> {
                val number = value as Int
                (if (number < 10) "0" else "") + number
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        when (kind) {
            4 -> {
                // The pager applies the insets to itself first; if they come back consumed, they
                // are returned unchanged.
                var applied = ViewInsets.onApplyWindowInsets(view, insets)
                if (!applied.impl.isConsumed()) {
                    // bounds starts at the pager's remaining system-window insets, and each side
                    // drops to the smallest value any child leaves: a top of 48 with children
                    // returning 0 and 48 ends at 0.
                    val bounds = first as Rect
                    bounds.left = applied.getSystemWindowInsetLeft()
                    bounds.top = applied.getSystemWindowInsetTop()
                    bounds.right = applied.getSystemWindowInsetRight()
                    bounds.bottom = applied.getSystemWindowInsetBottom()
                    val childCount = (second as ViewPager).childCount
                    for (i in 0 until childCount) {
                        // Every child receives the same applied insets, not the previous child's
                        // result, so one page consuming them does not change what the next page
                        // sees.
                        val childInsets = ViewInsets.dispatchApplyWindowInsets((second as ViewPager).getChildAt(i), applied)
                        bounds.left = Math.min(childInsets.getSystemWindowInsetLeft(), bounds.left)
                        bounds.top = Math.min(childInsets.getSystemWindowInsetTop(), bounds.top)
                        bounds.right = Math.min(childInsets.getSystemWindowInsetRight(), bounds.right)
                        bounds.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), bounds.bottom)
                    }
                    val builder = InsetsBuilder(applied)
                    // With no children, bounds equal the applied insets and the rebuilt insets
                    // match them.
                    val edgeInsets = EdgeInsets.of(bounds.left, bounds.top, bounds.right, bounds.bottom)
                    (builder.impl as InsetsBuilderImpl).setSystemWindowInsets(edgeInsets)
                    applied = builder.build()
                }
                return applied
            }
            else -> {
                // Other kinds expect the sheet callback in first and the view's initial padding in
                // second, so padding is recomputed from that base on each call rather than
                // accumulating.
                val callback = first as SheetInsetsCallback
                val initialPadding = second as RelativePadding
                val start = initialPadding.start
                val end = initialPadding.end
                val bottom = initialPadding.bottom
                // 7: system bars, 32: mandatory system gestures
                val systemBarInsets = insets.getInsets(7)
                val gestureInsets = insets.getInsets(32)
                val behavior = callback.behavior as BottomSheetBehavior<*>
                // behavior.w takes the top system-bar inset on every call.
                behavior.w = systemBarInsets.top
                val isRtl = LayoutUtils.isLayoutRtl(view)
                var paddingBottom = view.paddingBottom
                var paddingLeft = view.paddingLeft
                var paddingRight = view.paddingRight
                val paddingBottomInsets = behavior.o
                // When behavior.o is set, the bottom padding is the window's bottom inset plus the
                // initial bottom padding, and behavior.v stores that inset.
                if (paddingBottomInsets) {
                    val insetBottom = insets.getSystemWindowInsetBottom()
                    behavior.v = insetBottom
                    paddingBottom = insetBottom + bottom
                }
                if (behavior.p) {
                    // Start and end map to left and right by layout direction: with start 16, end
                    // 8, right-to-left and a left inset of 24, the left padding is 8 + 24 = 32.
                    paddingLeft = (if (isRtl) end else start) + systemBarInsets.left
                }
                if (behavior.q) {
                    paddingRight = (if (!isRtl) end else start) + systemBarInsets.right
                }
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                var marginsChanged = false
                if (behavior.s && layoutParams.leftMargin != systemBarInsets.left) {
                    layoutParams.leftMargin = systemBarInsets.left
                    marginsChanged = true
                }
                if (behavior.t && layoutParams.rightMargin != systemBarInsets.right) {
                    layoutParams.rightMargin = systemBarInsets.right
                    marginsChanged = true
                }
                if (behavior.u && layoutParams.topMargin != systemBarInsets.top) {
                    layoutParams.topMargin = systemBarInsets.top
                    marginsChanged = true
                }
                // Layout params are reassigned only when a margin changed, which avoids a needless
                // layout request.
                if (marginsChanged) {
                    view.layoutParams = layoutParams
                }
                // Top padding is kept as it is; only the sides whose flags are set can differ from
                // the current padding.
                view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
                val handleGestureInsets = callback.handleGestureInsets
                if (handleGestureInsets) {
                    behavior.m = gestureInsets.bottom
                }
                if (paddingBottomInsets || handleGestureInsets) {
                    // behavior.J runs when o or handleGestureInsets is set, and the insets are
                    // returned unchanged either way.
                    behavior.J()
                }
                return insets
            }
        }
    }

    fun hasNoUnfinishedPrerequisites(str: String?): Boolean {
        // COUNT(*)=0 yields 1 when no dependency row of str points at a workspec whose state is
        // not 2, and 0 otherwise. A null str binds NULL, matches no row, and so yields 1.
        val _statement = RoomStatement.acquire(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
        )
        if (str == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, str)
        }
        (first as RoomDatabase).assertNotSuspendingTransaction()
        val _cursor: Cursor = QueryUtils.query((first as RoomDatabase), _statement, false)
        try {
            val _result: Boolean
            // A nonzero value means true and a missing row gives false, although an aggregate
            // without GROUP BY always returns one row.
            if (_cursor.moveToFirst()) {
                val _tmp: Int
                _tmp = _cursor.getInt(0)
                _result = _tmp != 0
            } else {
                _result = false
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    fun initEmojiEnabled(attrs: AttributeSet?, defStyleAttr: Int) {
        val appCompatTextView = (first as EditText).context.obtainStyledAttributes(
            attrs, StyleableIds.AppCompatTextView, defStyleAttr, 0
        )
        // Emoji support defaults to on and is turned off only by an explicit false attribute.
        var emojiEnabled = true
        try {
            if (appCompatTextView.hasValue(StyleableIds.AppCompatTextView_emojiCompatEnabled)) {
                emojiEnabled = appCompatTextView.getBoolean(
                    StyleableIds.AppCompatTextView_emojiCompatEnabled, emojiEnabled
                )
            }
        } finally {
            // The styled attributes are recycled even if reading throws, before the result reaches
            // the helper.
            appCompatTextView.recycle()
        }
        ((second as ViewPropertyMap).helper as BundleSource).setEnabled(emojiEnabled)
    }

    fun wrapInputConnection(inputConnection: InputConnection?, outAttrs: EditorInfo): InputConnection? {
        val emojiHelper = second as ViewPropertyMap
        // A null connection stays null; otherwise the helper's result is returned.
        return if (inputConnection == null) null else (emojiHelper.helper as BundleSource).onCreateInputConnection(inputConnection, outAttrs)
    }

    fun sizeOfBlackWhiteBlackRunBothWays(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {

        // Adds the run toward (toX, toY) to the run in the mirrored direction, whose end is fromX
        // - (toX - fromX), and likewise for y.
        var result: Float = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY)

        // Now count other way -- don't run off image though of course
        var scale = 1.0f
        var otherToX = fromX - (toX - fromX)
        if (otherToX < 0) {
            // If the mirrored end leaves the image, it is clamped and the other axis delta shrinks
            // by the same scale, so the direction holds. fromX 10 and toX 30 give otherToX -10 and
            // scale 10/20 = 0.5, so otherToX becomes 0 and the y delta is halved.
            scale = fromX.toFloat() / (fromX - otherToX)
            otherToX = 0
        } else if (otherToX >= (first as PaymentMethodsDone).width) {
            scale = ((first as PaymentMethodsDone).width - 1 - fromX).toFloat() / (otherToX - fromX)
            otherToX = (first as PaymentMethodsDone).width - 1
        }
        var otherToY = (fromY - (toY - fromY) * scale).toInt()

        // The y clamp computes its own scale and applies it back to x.
        scale = 1.0f
        if (otherToY < 0) {
            scale = fromY.toFloat() / (fromY - otherToY)
            otherToY = 0
        } else if (otherToY >= (first as PaymentMethodsDone).height) {
            scale = ((first as PaymentMethodsDone).height - 1 - fromY).toFloat() / (otherToY - fromY)
            otherToY = (first as PaymentMethodsDone).height - 1
        }
        otherToX = (fromX + (otherToX - fromX) * scale).toInt()

        result += sizeOfBlackWhiteBlackRun(fromX, fromY, otherToX, otherToY)

        // Middle pixel is double-counted this way; subtract 1
        return result - 1.0f
    }

    override fun onWaitFinished() {
        (second as ProgressInfo).done = true
        (first as Runnable).run()
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 3 prints its bounds; every other kind uses the default object string.
            3 -> "Bounds{lower=$first upper=$second}"
            else -> super.toString()
        }
    }

    /**
     * Walks the pixel line from (fromX, fromY) toward (toX, toY) and returns the distance to where
     * a black, white, black sequence ends. It returns NaN if the line never reaches the second
     * black run.
     */
    fun sizeOfBlackWhiteBlackRun(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        // Mild variant of Bresenham's algorithm
        var fromX = fromX
        var fromY = fromY
        var toX = toX
        var toY = toY
        // For steep lines the axes are swapped so x is always the major axis and steps once per
        // pixel; realX and realY swap them back when sampling.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        if (steep) {
            run {
                var temp = fromX
                fromX = fromY
                fromY = temp
            }
            var temp = toX
            toX = toY
            toY = temp
        }

        val dx = Math.abs(toX - fromX)
        val dy = Math.abs(toY - fromY)
        // error starts at -dx/2 and gains dy each step, and y moves whenever it turns positive,
        // which keeps the walk on the nearest pixel.
        var error = -dx / 2
        val xstep = if (fromX < toX) 1 else -1
        val ystep = if (fromY < toY) 1 else -1

        // In black pixels, looking for white, first or second time.
        var state = 0
        // Loop up until x == toX, but not beyond
        val xLimit = toX + xstep
        run {
            var x = fromX
            var y = fromY
            while (x != xLimit) {
                val realX = if (steep) y else x
                val realY = if (steep) x else y

                // Does current pixel mean we have moved white to black or vice versa?
                // Scanning black in state 0,2 and white in state 1, so if we find the wrong
                // color, advance to next state or end if we are in state 2 already
                if (state == 1 == (first as PaymentMethodsDone).get(realX, realY)) {
                    if (state == 2) {
                        val diffX = (x - fromX).toDouble()
                        val diffY = (y - fromY).toDouble()
                        // The distance is Euclidean, and swapping the axes does not change it;
                        // offsets of 6 and 8 give 10.
                        return Math.sqrt(diffY * diffY + diffX * diffX).toFloat()
                    }
                    state++
                }

                error += dy

                if (error > 0) {
                    // Once y has reached toY it cannot step further, so the walk stops early.
                    if (y == toY) {
                        break
                    }
                    y += ystep
                    error -= dx
                }
                x += xstep
            }
        }
        // Found black-white-black; give the benefit of the doubt that the next pixel outside the image
        // is "white" so this last point at (toX+xStep,toY) is the right ending.
        if (state == 2) {
            // Measured to xLimit, one step past toX.
            val diffX = (xLimit - fromX).toDouble()
            val diffY = (toY - fromY).toDouble()
            return Math.sqrt(diffY * diffY + diffX * diffX).toFloat()
        }
        // else we didn't find even black-white-black; no estimate is really possible
        return Float.NaN
    }
}
