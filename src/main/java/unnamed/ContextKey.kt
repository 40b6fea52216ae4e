/*
 * One function object whose behaviour is fixed by the integer mode given at construction, and the
 * companion keeps one shared instance for each mode that is kept. Numeric modes run a signed,
 * piecewise curve. Modifier modes test or restructure Glance modifiers. View modes step to the
 * parent or read view tags. The rest build parcel-backed objects, format map entries or read
 * attached databases. The helpers matchesModifier, applyTransfer and toFloatValue are reached
 * through invoke and read mode again, so calling one on an instance of another mode falls to its
 * default branch.
 */
package unnamed

import android.os.Parcel
import android.util.Log
import android.view.View
import androidx.glance.GlanceModifier
import androidx.glance.BackgroundModifier as GlanceBackgroundModifier
import androidx.glance.action.ActionModifier as GlanceActionModifier
import androidx.glance.layout.ContentScale as GlanceContentScale
import androidx.glance.layout.HeightModifier as GlanceHeightModifier
import androidx.glance.layout.WidthModifier as GlanceWidthModifier
import androidx.glance.layout.fillMaxSize
import kotlin.jvm.internal.Lambda
import androidx.glance.AndroidResourceImageProvider

/**
 * Extending Lambda with arity 1 makes each instance usable as a one-argument Kotlin function, and
 * mode never changes after construction.
 */
class ContextKey(
    @JvmField val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fields and init blocks run in textual order on first access to the companion, and the
     * instances built only inside init blocks are discarded, so no shared field exposes modes 5,
     * 8, 9, 14, 15, 25, 26 or 29.
     */
    companion object {
        @JvmField val transferFunctionEncode = ContextKey(0)
        @JvmField val transferFunctionDecode = ContextKey(1)
        @JvmField val scaleLuminance = ContextKey(2)
        @JvmField val luminanceFactory = ContextKey(3)
        @JvmField val colorSpaceFactory = ContextKey(4)

        // Instances that are created but not kept.
        init {
            ContextKey(5)
        }

        // Modes 6 and 7 (the copied Compose layout's coordinator callbacks) are LibraryContextKey's.

        init {
            ContextKey(8)
            ContextKey(9)
        }

        @JvmField val parcelCreatorFirst = ContextKey(10)
        @JvmField val parcelCreatorSecond = ContextKey(11)
        @JvmField val emptyContextList = ContextKey(12)
        @JvmField val mapEntryFormatter = ContextKey(13)

        init {
            ContextKey(14)
            ContextKey(15)
        }

        @JvmField val notZeroTapFilter = ContextKey(16)
        @JvmField val clickableFilter = ContextKey(17)
        @JvmField val clickableModifierTransform = ContextKey(18)
        @JvmField val clickableTypeFilter = ContextKey(19)
        @JvmField val actionTypeFilter = ContextKey(20)
        @JvmField val optionalFilterS = ContextKey(21)
        @JvmField val optionalFilterT = ContextKey(22)
        @JvmField val optionalFilterU = ContextKey(23)
        @JvmField val initializerFactory = ContextKey(24)

        init {
            ContextKey(25)
            ContextKey(26)
        }

        @JvmField val lifecycleOwnerLookup = ContextKey(27)
        @JvmField val viewModelStoreOwnerLookup = ContextKey(28)

        init {
            ContextKey(29)
        }
    }

    /**
     * Returns the direct parent only when it is itself a View. A null parent, or one that is only
     * a ViewParent, gives null, which ends a walk up the tree.
     */
    fun findParentView(view: View): View? {
        val parent = view.parent
        return if (parent is View) parent else null
    }

    // The widget's modifiers are Glance's own (GlanceModifier.Element and its size, background and
    // action elements).
    fun matchesModifier(modifier: GlanceModifier.Element): Boolean {
        // Mode 16 accepts every element except a ModifierMarker. Modes 17, 19 and 20 accept size,
        // background-image and action elements respectively. Any other mode returns false.
        return when (mode) {
            16 -> modifier !is ModifierMarker

            17 -> modifier is GlanceWidthModifier || modifier is GlanceHeightModifier

            19 -> modifier is GlanceBackgroundModifier.Image

            20 -> modifier is GlanceActionModifier

            else -> false
        }
    }

    fun applyTransfer(value: Double): Double {
        when (mode) {
            2 -> {
                // scaleLuminance
                val d1 = if (value < 0.0) -value else value
                // The magnitude is mapped first: linearly below the threshold, by a power law
                // above it. For example, 0.001 is below 0.0031308…, so it becomes 0.001 /
                // 0.0773993… ≈ 0.01292.
                val result = if (d1 >= 0.0031308049535603718) {
                    (Math.pow(
                        d1,
                        0.4166666666666667
                    ) - 0.05213270142180095) / 0.9478672985781991
                } else {
                    d1 / 0.07739938080495357
                }

                // copySign restores the input's sign, so -x maps to the negative of x's result,
                // and -0.0 stays -0.0.
                return Math.copySign(result, value)
            }

            3 -> {
                // luminanceFactory
                val d1 = if (value < 0.0) -value else value
                // Example: -0.5 has magnitude 0.5 ≥ 0.04045, so (0.9478… × 0.5 + 0.0521…)^2.4 =
                // 0.5261^2.4 ≈ 0.214, and copySign then returns ≈ -0.214.
                val result = if (d1 >= 0.04045) {
                    Math.pow(0.9478672985781991 * d1 + 0.05213270142180095, 2.4)
                } else {
                    0.07739938080495357 * d1
                }

                return Math.copySign(result, value)
            }

            else -> return value
        }
    }

    /**
     * Mode 14 returns the product of PackedSize.b and PackedSize.a of the packed value. Every
     * other mode, including 15, returns PackedSize.b alone.
     */
    fun toFloatValue(packedValue: Long): Float {
        return when (mode) {
            14 -> {
                val width = PackedSize.b(packedValue)
                val height = PackedSize.a(packedValue)
                width * height
            }

            else -> PackedSize.b(packedValue)
        }
    }

    /**
     * Each branch casts p1 to the type it needs, so an argument of the wrong type throws
     * ClassCastException. Modes without a branch of their own, such as 6, 7 and 29, fall to the
     * last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // These modes ignore p1 and return Unit.
            5, 0, 1 -> {
                Unit
            }

            // p1 must be a Number. Mode 4 has no curve in applyTransfer, so it returns the value
            // unchanged as a Double.
            2, 3, 4 -> {
                applyTransfer((p1 as Number).toDouble())
            }

            8 -> {
                StringBuilderUtils.checkValue(p1)
                // Always fails.
                throw NullPointerException()
            }

            9 -> {
                SaveableValues.isDeepSerializable(p1)
            }

            10 -> {
                // parcelCreatorFirst
                val parcel = p1 as Parcel
                // Modes 10 and 11 build a new ParcelState or ParcelPayload from the given Parcel
                // on every call, so no two calls share a result.
                ParcelState(parcel)
            }

            11 -> {
                // parcelCreatorSecond
                val parcel = p1 as Parcel
                ParcelPayload(parcel)
            }

            12 -> {
                // emptyContextList
                emptyList<Any>()
            }

            13 -> {
                // mapEntryFormatter
                val (key, value) = p1 as Map.Entry<*, *>
                // The key must be a non-null LegalEntityName, or the cast throws. The text starts
                // with two spaces; for example, a key whose value is "name" with entry value 7
                // gives "  name = 7".
                val name = (key as LegalEntityName).value
                "  $name = $value"
            }

            14, 15 -> {
                val density = p1
                // p1 must be a PackedSize, and its a field is handed to toFloatValue, which
                // multiplies for mode 14 and not for mode 15.
                toFloatValue((density as PackedSize).a)
            }

            16 -> {
                // notZeroTapFilter
                val modifier1 = p1 as GlanceModifier.Element
                matchesModifier(modifier1)
            }

            17 -> {
                // clickableFilter
                val modifier1 = p1 as GlanceModifier.Element
                matchesModifier(modifier1)
            }

            18 -> {
                // clickableModifierTransform
                val view = p1 as EmittableNode
                // modifier1 is a local copy of the chain. view.modifier is reassigned only inside
                // the wrapping branch below, so an element with neither a separate background nor
                // an action keeps its original modifiers.
                var modifier1 = view.modifier

                // Extract only clickable if any
                var background: GlanceBackgroundModifier.Image? = null
                // removeKey with the background-image filter serves as the presence check. Only
                // when it reports true is the matching element pulled out, and modifier1 then
                // becomes the chain without it.
                if (modifier1.removeKey(ContextKey.clickableTypeFilter)) {
                    val clickableResult = modifier1.extractModifier<GlanceBackgroundModifier.Image>()
                    background = clickableResult.first
                    modifier1 = clickableResult.second
                }

                // Whether the clickable's image provider gets its own background entry
                val needsRippleIndication = background?.imageProvider != null &&
                        (background?.imageProvider !is AndroidResourceImageProvider || background?.contentScale != GlanceContentScale.FillBounds)

                // Log warning if there are > 1 clickable modifiers
                val clickableCount = modifier1.foldIn(0) { count, element ->
                    if (element is GlanceActionModifier) count + 1 else count
                }
                // The count runs after the background is removed but before the action is, so it
                // sees every action element still on the chain. Two or more only log this warning,
                // and processing carries on.
                if (clickableCount > 1) {
                    Log.w(
                        "GlanceAppWidget",
                        "More than one clickable defined on the same GlanceModifier, only the last " +
                                "one will be used.",
                    )
                }

                // Extract only action if any
                var action: GlanceActionModifier? = null
                // The action is extracted only if the action filter finds one, and modifier1 then
                // drops it, so the compound element alone carries the action.
                if (modifier1.removeKey(ContextKey.actionTypeFilter)) {
                    val actionResult = modifier1.extractModifier<GlanceActionModifier>()
                    action = actionResult.first
                    modifier1 = actionResult.second
                }

                // If there is a clickable background and/or an action, wrap this element in a compound element
                if (needsRippleIndication || (action != null)) {
                    // First extract the size modifiers.
                    val sizeMods = if (modifier1.removeKey(ContextKey.clickableFilter)) {
                        // Size modifiers are split off only when the width/height filter reports
                        // one. Otherwise the whole chain counts as non-size modifiers and
                        // sizeModifiers stays at its default.
                        modifier1.extractSizeModifiers()
                    } else {
                        ExtractedSizeModifiers(nonSizeModifiers = modifier1)
                    }

                    // The size modifiers and the action go on the compound element
                    val outerModifiers =
                        mutableListOf<WidgetModifier?>(sizeMods.sizeModifiers, action)

                    // The other modifiers stay on the wrapped element
                    val targetModifier = mutableListOf<WidgetModifier?>(
                        sizeMods.nonSizeModifiers.fillMaxSize(),
                    )

                    // Without its own background entry, the clickable stays on the wrapped element
                    if (!needsRippleIndication) {
                        // Example: an AndroidResourceImageProvider background with FillBounds
                        // gives needsRippleIndication false, so the background stays on the
                        // wrapped element. Any other provider or scale moves it to its own entry
                        // instead.
                        targetModifier.add(background)
                    }

                    // Build a compound element (a box of the widget's own elements)
                    return BoxElement().apply {
                        // The box gets only the size modifiers and the action, and a missing one
                        // goes into the list as null.
                        modifier = combineModifiers(outerModifiers)

                        // Add the clickable's background behind the wrapped element
                        if (needsRippleIndication && background != null) {
                            // The entry copies the background's provider, maps its content scale
                            // through contentScaleValue, and fills the whole box whatever the
                            // wrapped element's own size.
                            val entry = ModifierEntry()
                            entry.modifier = GlanceModifier.fillMaxSize()
                            entry.imageProvider = background.imageProvider
                            entry.contentScale = contentScaleValue(background.contentScale)
                            children.add(entry)
                        }

                        // Add the wrapped element
                        view.modifier = combineModifiers(targetModifier)
                        // The wrapped element has given its size modifiers to the box and now
                        // fills it, keeping its other modifiers.
                        children.add(view)

                        // Add a ripple for the action
                        if (action != null) {
                            // The ripple is added after the wrapped element, only when an action
                            // was extracted, and uses a fixed drawable resource; a separate
                            // background alone adds no ripple.
                            val entry = ModifierEntry()
                            entry.modifier = GlanceModifier.fillMaxSize()
                            entry.imageProvider = AndroidResourceImageProvider(R.drawable.glance_ripple)
                            children.add(entry)
                        }
                    }
                }

                // Reached only when there is neither a separate background nor an action, and the
                // same view object is returned.
                view
            }

            19 -> {
                // clickableTypeFilter
                val modifier1 = p1 as GlanceModifier.Element
                matchesModifier(modifier1)
            }

            20 -> {
                // actionTypeFilter
                val modifier1 = p1 as GlanceModifier.Element
                matchesModifier(modifier1)
            }

            // matchesModifier has no case for mode 21, so this yields false for every element.
            21 -> {
                // optionalFilterS
                val modifier1 = p1 as GlanceModifier.Element
                matchesModifier(modifier1)
            }

            // Modes 22 and 23 return p1 itself after checking that it is a ModifierNode.
            22 -> {
                // optionalFilterT
                p1 as ModifierNode
            }

            23 -> {
                // optionalFilterU
                p1 as ModifierNode
            }

            // Ignores p1 and builds a new InitializerResult on each call.
            24 -> {
                // initializerFactory
                InitializerResult()
            }

            25 -> {
                // Modes 25 and 27 both return the direct parent View or null, so repeated calls
                // climb one level at a time.
                val currentView = p1 as View
                findParentView(currentView)
            }

            26 -> {
                val viewParent = p1 as View
                // as? yields null when the tag is missing or holds another type, instead of
                // throwing.
                viewParent.getTag(ViewTreeIds.view_tree_lifecycle_owner) as? LifecycleOwner
            }

            27 -> {
                // lifecycleOwnerLookup
                val view = p1 as View
                findParentView(view)
            }

            28 -> {
                // viewModelStoreOwnerLookup
                val view = p1 as View
                // Same lookup as mode 26, but with the ViewModelStoreOwner tag id from ViewIds12.
                view.getTag(ViewIds12.view_tree_view_model_store_owner) as? androidx.lifecycle.ViewModelStoreOwner
            }

            else -> {
                // Any mode without its own branch lands here, so a non-SqliteDatabase argument
                // throws ClassCastException.
                val obj = p1 as SqliteDatabase
                obj.getAttachedDatabases()
            }
        }
    }
}
