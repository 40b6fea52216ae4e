/*
 * Turns a tree of emittable nodes into RemoteViews content, and also holds unrelated static
 * helpers. translateElement dispatches on each node's type. For each node it gets a container or
 * leaf view from WidgetLimits, sets view properties through RemoteViews calls and runs
 * ScreenKeys.applyModifiers. For Box, Row and Column it recurses through addChildren, which gives
 * each child a context holding its parent and index. The other helpers tint drawables from theme
 * attributes, suppress layout on a ViewGroup, chain a SettableFuture through a listener task, and
 * compare strings after swapping twelve look-alike Latin and Cyrillic capitals. The only mutable
 * shared state is the isSuppressLayoutAvailable flag.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.ParcelableSpan
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RemoteViews
import androidx.glance.AndroidResourceImageProvider
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executor

/**
 * Subclasses supply only the two-argument apply; every helper lives in the companion and is called
 * without an instance.
 */
abstract class Reducer : ReduceFunction {
    companion object {
        private const val TAG = "GlanceAppWidget"

        /**
         * Starts true and is only ever set to false, once suppressLayout throws NoSuchMethodError
         * on a pre-Q device; after that, calls below Q do nothing.
         */
        var isSuppressLayoutAvailable = true

        fun tintVectorDrawable(attr: Int, context: Context, vector: Drawable): Drawable {
            // mutate is called first so the tint and mode land on this drawable instance and not
            // on state shared with other drawables from the same resource.
            val tintedDrawable = vector.mutate()
            DrawableTint.setTint(tintedDrawable, resolveThemeAttr(attr, context))
            // SRC_IN keeps the drawable's alpha shape and replaces its colour with the resolved
            // theme colour.
            DrawableTint.setTintMode(tintedDrawable, PorterDuff.Mode.SRC_IN)
            return tintedDrawable
        }
        fun setSuppressLayout(viewGroup: ViewGroup, suppress: Boolean) {
            // From Q the method is called directly; below Q it is tried once and, if missing, the
            // flag stops every later attempt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewGroup.suppressLayout(suppress)
            } else if (isSuppressLayoutAvailable) {
                try {
                    viewGroup.suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    isSuppressLayoutAvailable = false
                }
            }
        }

        fun resolveThemeAttr(attr: Int, context: Context): Int {
            val typedValue = TypedValue()
            // The final true asks resolveAttribute to follow references, so data holds the
            // resolved value; if the attribute is not found, data keeps TypedValue's default.
            context.theme.resolveAttribute(attr, typedValue, true)
            return typedValue.data
        }


        /**
         * Returns a new future and registers a listener on [future], run on [executor], that
         * receives [future], [mapping] and the new future.
         */
        fun <A, B> propagateFuture(
            future: SettableFuture,
            mapping: ValueMapper,
            executor: Executor,
        ): SettableFuture {
            val newFuture = SettableFuture()
            // The listener runs on the given executor after the source future completes; the
            // caller gets the new future back right away, before any value is set.
            future.addListener(FutureListenerTask(future, mapping, newFuture, 7, 0), executor)
            return newFuture
        }

        fun createRemoteViews(translationContext: TranslationContext, layoutId: Int) =
            RemoteViews(translationContext.context.packageName, layoutId)

        fun addChildren(
            rv: RemoteViews,
            translationContext: TranslationContext,
            container: InsertedViewInfo,
            children: ArrayList<EmittableNode>,
        ) {
            // The index passed with each child is its position in the list, so the context marks
            // the slot the child fills in the container.
            for ((index, child) in children.withIndex()) {
                translateElement(
                    rv,
                    translationContext.withParentAndPosition(container, index),
                    child
                )
            }
        }

        fun Alignment2.toGravity(): Int {
            // Horizontal value 2 maps to END; any value not matched logs a warning and falls back
            // to START, so an unknown alignment never throws.
            val horizontalGravity =
                when (horizontal) {
                    HorizontalAlignment.Start.value -> Gravity.START
                    2 -> Gravity.END
                    HorizontalAlignment.CenterHorizontally.value -> Gravity.CENTER_HORIZONTAL
                    else -> Gravity.START.also {
                        Log.w(TAG, "Unknown horizontal alignment: ${HorizontalAlignment.describe(horizontal)}")
                    }
                }
            // Vertical value 2 maps to BOTTOM; unmatched values log a warning and fall back to
            // TOP.
            val verticalGravity =
                when (vertical) {
                    VerticalAlignment.Top.value -> Gravity.TOP
                    2 -> Gravity.BOTTOM
                    VerticalAlignment.CenterVertically.value -> Gravity.CENTER_VERTICAL
                    else -> Gravity.TOP.also {
                        Log.w(TAG, "Unknown vertical alignment: ${VerticalAlignment.describe(vertical)}")
                    }
                }
            // The two gravities are OR-ed into one flag set, e.g. horizontal 2 with vertical 2
            // gives END or BOTTOM.
            return verticalGravity or horizontalGravity
        }

        /**
         * Translates [element] into views inside [rv], dispatching on the element type. The
         * [translationContext] describes the slot the element is placed in.
         */

        fun translateElement(
            rv: RemoteViews,
            translationContext: TranslationContext,
            element: EmittableNode
        ) {
            when (element) {
                is BoxElement -> {
                    // A Box passes both its horizontal and vertical alignment to the container,
                    // unlike Row and Column, which each pass null for one axis.
                    val mappingInfo = WidgetLimits.createContainer(
                        rv,
                        translationContext,
                        LayoutKind.Box,
                        element.children.size,
                        element.modifier,
                        HorizontalAlignment(element.alignment.horizontal),
                        VerticalAlignment(element.alignment.vertical)
                    )
                    ScreenKeys.applyModifiers(
                        translationContext,
                        rv,
                        element.modifier,
                        mappingInfo
                    )
                    // Each child gets the box alignment added to its modifier before it is
                    // translated.
                    element.children.forEach { child ->
                        child.modifier = child.modifier.then(AlignmentModifier(element.alignment))
                    }
                    // The child modifiers were already extended above, so each child is translated
                    // with the box alignment in place; the assignment changes the child nodes
                    // themselves.
                    addChildren(rv, translationContext, mappingInfo, element.children)
                }

                is RowElement -> {
                    // The radio variant is used only on S or newer and only when the modifier
                    // supports a selectable group; otherwise a plain row is built.
                    val kind =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && element.modifier.supportsSelectableGroup()) {
                            LayoutKind.RadioRow
                        } else {
                            LayoutKind.Row
                        }
                    val container = WidgetLimits.createContainer(
                        rv,
                        translationContext,
                        kind,
                        element.children.size,
                        element.modifier,
                        horizontalAlignment = null,
                        VerticalAlignment(element.vertical)
                    )
                    // Gravity is set by name through RemoteViews, using both of the element's
                    // alignments, even though only vertical alignment reaches createContainer.
                    rv.setInt(
                        container.mainViewId,
                        "setGravity",
                        Alignment2(element.horizontal, element.vertical).toGravity()
                    )
                    // Only the modifiers get the selectable-group context; the children below are
                    // added with the unchanged translationContext.
                    ScreenKeys.applyModifiers(
                        translationContext.withSelectableGroup(),
                        rv,
                        element.modifier,
                        container
                    )
                    addChildren(rv, translationContext, container, element.children)
                    if (element.modifier.supportsSelectableGroup()) drainElements(element.children)
                }

                is ColumnElement -> {
                    // The same version and selectable-group test as for rows picks between the
                    // radio and plain column layouts.
                    val kind =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && element.modifier.supportsSelectableGroup()) {
                            LayoutKind.RadioColumn
                        } else {
                            LayoutKind.Column
                        }
                    val container = WidgetLimits.createContainer(
                        rv,
                        translationContext,
                        kind,
                        element.children.size,
                        element.modifier,
                        HorizontalAlignment(element.horizontal),
                        verticalAlignment = null
                    )
                    // Gravity combines both axes here too, while createContainer receives only the
                    // horizontal alignment.
                    rv.setInt(
                        container.mainViewId,
                        "setGravity",
                        Alignment2(element.horizontal, element.vertical).toGravity()
                    )
                    ScreenKeys.applyModifiers(
                        translationContext.withSelectableGroup(),
                        rv,
                        element.modifier,
                        container
                    )
                    addChildren(rv, translationContext, container, element.children)
                    if (element.modifier.supportsSelectableGroup()) drainElements(element.children)
                }

                is EmittableText -> {
                    // Text becomes a leaf; its properties are set first and its modifiers are
                    // applied last.
                    val container = WidgetLimits.createLeaf(
                        rv,
                        translationContext,
                        LayoutKind.Text,
                        element.modifier
                    )
                    val text = element.text
                    val spans = element.style
                    val maxLines = element.maxLines

                    val viewId = container.mainViewId

                    // Int.MAX_VALUE means no limit, so setMaxLines is sent only for a real cap.
                    if (maxLines != Int.MAX_VALUE) {
                        rv.setInt(viewId, "setMaxLines", maxLines)
                    }

                    // Without a style the text is set as-is, and size, weight, alignment and
                    // colour are all skipped.
                    if (spans == null) {
                        rv.setTextViewText(viewId, text)
                    } else {
                        val spannable = SpannableString(text)
                        // The range runs from 0 to text.length, and whole.last is used as the
                        // exclusive span end, so each span covers the full text; for empty text
                        // both ends are 0.
                        val whole = 0..text.length
                        // The font size is set on the view itself rather than as a span.
                        spans.fontSize?.let {
                            // A size that is not in sp throws and stops translation of the whole
                            // tree.
                            if (it.isSp) {
                                rv.setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_SP, it.value)
                            } else {
                                throw IllegalArgumentException("Only Sp is currently supported for font sizes")
                            }
                        }
                        // Add spans
                        val spansToApply: MutableList<ParcelableSpan> = mutableListOf()

                        val c = translationContext.context
                        spans.fontWeight?.let {
                            spansToApply.add(
                                TextAppearanceSpan(
                                    c,
                                    when (it.value) {
                                        // Weight 700 picks the bold appearance and 500 the medium
                                        // one; every other weight falls to normal.
                                        700 -> TextAppearanceRes.TextAppearance_Bold
                                        500 -> TextAppearanceRes.TextAppearance_Medium
                                        else -> TextAppearanceRes.TextAppearance_Normal
                                    }
                                )
                            )
                        }
                        (spans.textAlign)?.let { alignment ->
                            val align = alignment.value
                            // On S and newer, alignment goes to the view as gravity with TOP
                            // added; older versions put an AlignmentSpan on the text instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                val gravity =
                                    when (align) {
                                        3 -> Gravity.CENTER_HORIZONTAL
                                        1 -> Gravity.LEFT
                                        2 -> Gravity.RIGHT
                                        4 -> Gravity.START
                                        5 -> Gravity.END
                                        else -> Gravity.START.also {
                                            Log.w(TAG, "Unknown TextAlign: ${TextAlignment.describe(align)}")
                                        }
                                    }
                                RemoteTextAligner.apply(
                                    rv,
                                    viewId,
                                    gravity or Gravity.TOP
                                )
                            } else {
                                val isRtl = translationContext.isRtl
                                val layoutAlignment =
                                    when (align) {
                                        3 -> Layout.Alignment.ALIGN_CENTER
                                        // The span alignments are relative to text direction, so
                                        // values 1 and 2 are swapped under RTL, e.g. 1 with isRtl
                                        // true gives ALIGN_OPPOSITE.
                                        1 -> if (isRtl) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL
                                        2 -> if (isRtl) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_OPPOSITE
                                        // Values 4 and 5 follow text direction already, so they
                                        // map straight to NORMAL and OPPOSITE without checking
                                        // isRtl.
                                        4 -> Layout.Alignment.ALIGN_NORMAL
                                        5 -> Layout.Alignment.ALIGN_OPPOSITE
                                        else -> Layout.Alignment.ALIGN_NORMAL.also {
                                            Log.w(TAG, "Unknown TextAlign: ${TextAlignment.describe(align)}")
                                        }
                                    }
                                spansToApply += AlignmentSpan.Standard(layoutAlignment)
                            }
                        }

                        // Apply spans
                        for (span in spansToApply) {
                            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start would take
                            // on the span, while text added at the end would not.
                            spannable.setSpan(span, whole.first, whole.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                        rv.setTextViewText(viewId, spannable)

                        val textColor = spans.color
                        // Colour is handled only when a style exists, and it is set after the
                        // text; a null colour leaves the view's default.
                        when (textColor) {
                            is FixedColorProvider -> rv.setTextColor(
                                viewId,
                                textColor.color.toArgb()
                            )

                            is ResourceColorProvider -> {
                                // Below S the resource is resolved to a colour now, on this side;
                                // from S the resolved int is sent to setTextColor as an int call.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                    // The resolved ARGB value is packed into the upper 32 bits of a color value.
                                    val color = (ColorResolver.resolveColor(c, textColor.resId).toULong() shl 32).toLong()
                                    rv.setTextColor(viewId, color.toArgb())
                                } else {
                                    RemoteViewCompat.setIntCompat(
                                        rv,
                                        viewId,
                                        "setTextColor",
                                        ColorResolver.resolveColor(c, textColor.resId)
                                    )
                                }
                            }

                            null -> {}

                            else -> Log.w(TAG, "Unexpected text color: $textColor")
                        }
                    }

                    // Modifiers come after the text settings for the same leaf view.
                    ScreenKeys.applyModifiers(translationContext, rv, element.modifier, container)
                }

                is FrameElement -> {
                    // A frame gets only a leaf view and its modifiers; it sets no other view
                    // properties.
                    val container = WidgetLimits.createLeaf(
                        rv,
                        translationContext,
                        LayoutKind.Frame,
                        element.modifier
                    )

                    ScreenKeys.applyModifiers(translationContext, rv, element.modifier, container)
                }

                is ModifierEntry -> {
                    // Scale 0 picks crop, 1 fit and 2 fill bounds; any other value logs a warning
                    // and uses fit.
                    val layoutKind = when (element.scale) {
                        0 -> LayoutKind.ImageCrop
                        1 -> LayoutKind.ImageFit
                        2 -> LayoutKind.ImageFillBounds
                        else -> {
                            Log.w(
                                TAG, "Unsupported ContentScale user: " +
                                        "${ContentScale.describe(element.scale)}"
                            )
                            LayoutKind.ImageFit
                        }
                    }

                    val container = WidgetLimits.createLeaf(
                        rv,
                        translationContext,
                        layoutKind,
                        element.modifier
                    )
                    val description = element.description

                    val viewId = container.mainViewId

                    // The content description is set before the provider check, so it is already
                    // on the view when an unsupported provider throws.
                    rv.setContentDescription(viewId, description)
                    // Only AndroidResourceImageProvider providers are accepted; any other provider throws.
                    when (val provider = element.provider) {
                        is AndroidResourceImageProvider -> rv.setImageViewResource(viewId, provider.resId)
                        else -> throw IllegalArgumentException(
                            "An unsupported ImageProvider type was used."
                        )
                    }

                    // Modifiers are applied only after the image resource is set.
                    ScreenKeys.applyModifiers(translationContext, rv, element.modifier, container)
                }

                else -> throw IllegalArgumentException("Unknown element type ${element::class.java.canonicalName}")
            }
        }
        /**
         * Maps each of twelve escaped characters to a Latin capital and copies every other
         * character unchanged, so digits, spaces and lowercase letters pass through as they are.
         */
        fun toLatinVrp(vrp: String): String {
            val latinVrp = StringBuilder()
            val chars: CharArray = vrp.toCharArray()
            for (ch in chars) {
                when (ch) {
                    '\u0410' -> latinVrp.append('A')
                    '\u0412' -> latinVrp.append('B')
                    '\u0415' -> latinVrp.append('E')
                    '\u041a' -> latinVrp.append('K')
                    '\u041c' -> latinVrp.append('M')
                    '\u041d' -> latinVrp.append('H')
                    '\u041e' -> latinVrp.append('O')
                    '\u0420' -> latinVrp.append('P')
                    '\u0421' -> latinVrp.append('C')
                    '\u0422' -> latinVrp.append('T')
                    '\u0423' -> latinVrp.append('Y')
                    '\u0425' -> latinVrp.append('X')
                    else -> latinVrp.append(ch)
                }
            }
            return latinVrp.toString()
        }
        /**
         * The exact reverse of toLatinVrp: the same twelve Latin capitals become the escaped
         * characters, and everything else is copied.
         */
        fun toCyrillicVrp(vrp: String): String {
            val rusVrp = StringBuilder()
            val chars: CharArray = vrp.toCharArray()
            for (ch in chars) {
                when (ch) {
                    'A' -> rusVrp.append('\u0410')
                    'B' -> rusVrp.append('\u0412')
                    'E' -> rusVrp.append('\u0415')
                    'K' -> rusVrp.append('\u041a')
                    'M' -> rusVrp.append('\u041c')
                    'H' -> rusVrp.append('\u041d')
                    'O' -> rusVrp.append('\u041e')
                    'P' -> rusVrp.append('\u0420')
                    'C' -> rusVrp.append('\u0421')
                    'T' -> rusVrp.append('\u0422')
                    'Y' -> rusVrp.append('\u0423')
                    'X' -> rusVrp.append('\u0425')
                    else -> rusVrp.append(ch)
                }
            }
            return rusVrp.toString()
        }
        /**
         * Returns at once on an empty list; otherwise it steps through every element and changes
         * neither the list nor the elements.
         */
        fun drainElements(list: ArrayList<EmittableNode>) {
            if (list.isEmpty()) return
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                // Elements are only visited; nothing is collected.
                iterator.next()
            }
        }
        /**
         * Returns false if either argument is null, including when both are null.
         */
        fun isSameVrp(vrp1: String?, vrp2: String?): Boolean {
            if (vrp1 == null || vrp2 == null) return false
            // Only space characters are removed, not tabs or other whitespace; uppercasing with
            // ROOT keeps the result the same in every locale.
            val normalized1 = vrp1.replace(" ", "").uppercase(Locale.ROOT)
            val normalized2 = vrp2.replace(" ", "").uppercase(Locale.ROOT)
            // Both sides are converted to the escaped letter forms before comparing, so mixed
            // scripts match, e.g. "a 123 bc" and "A123BC" both become the same converted string
            // and compare equal.
            return toCyrillicVrp(normalized1).uppercase(Locale.ROOT) == toCyrillicVrp(normalized2).uppercase(Locale.ROOT)
        }
        /**
         * These shared instances are created once, when the companion is first initialized, and
         * are reused by every caller.
         */
        val batchModule = BatchModule(8)
        val listenerGroup8 = ListenerGroup(8)
        val mapperGroup16 = MapperGroup(16)
        val mapperGroup13 = MapperGroup(13)
        val defaultCallback = DefaultCallback()
        val emptyCallback = EmptyCallback()
        val actionGroup4 = ActionGroup(4)
        val actionGroup25 = ActionGroup(25)
        val listenerGroup11 = ListenerGroup(11)
        val handlerGroup = HandlerGroup(5)
        val converterGroup = ConverterGroup(4)
        val mapperGroup14 = MapperGroup(14)
        val selectorGroup2 = SelectorGroup(2)
        val actionGroup19 = ActionGroup(19)
        val selectorGroup4 = SelectorGroup(4)
        val providerGroup = ProviderGroup(4)
        val selectorGroup6 = SelectorGroup(6)
    }

    /**
     * Subclasses define how the two nullable arguments combine into the result.
     */
    abstract override fun apply(first: Any?, second: Any?): Any?
}
