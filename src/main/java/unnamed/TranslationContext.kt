/*
 * Holds the settings used while translating a widget layout into views, and derives new contexts
 * by copying it with a few fields changed. Data class copy is shallow, so the AtomicInteger
 * lastViewId and the AtomicBoolean isBackgroundSpecified are the same objects in every derived
 * context. A change made through one copy is therefore seen by its parent and by every sibling.
 */
package unnamed

import android.content.Context

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

data class TranslationContext(
    val context: Context,
    val appWidgetId: Int,
    val isRtl: Boolean,
    val layoutConfiguration: WidgetLayout?,
    val itemPosition: Int,
    val isLazyCollectionDescendant: Boolean,
    val lastViewId: AtomicInteger,
    val parentContext: InsertedViewInfo,
    val isBackgroundSpecified: AtomicBoolean,
    val layoutSize: Long,
    val layoutCollectionViewId: Int,
    val layoutCollectionItemId: Int,
    val canUseSelectableGroup: Boolean,
    val actionTargetId: Int?,
    val isAdapterView: Boolean,
    val isCompoundButton: Boolean,
) {
    /**
     * Sets the parent info and the position and keeps every other field, the shared atomics
     * included.
     */
    fun withParentAndPosition(parent: InsertedViewInfo, position: Int) = copy(
        parentContext = parent,
        itemPosition = position,
    )

    /**
     * Only turns selectable-group support on; neither helper sets it back to false.
     */
    fun withSelectableGroup() = copy(
        canUseSelectableGroup = true
    )

    /**
     * Replaces the generated toString so that layoutSize prints through DpSize.toDisplayString
     * instead of as a bare Long. The atomic fields print their current values through their own
     * toString.
     */
    override fun toString(): String = buildString {
        append("TranslationContext(")

        append("context=")
        append(context)
        append(", ")

        append("appWidgetId=")
        append(appWidgetId)
        append(", ")

        append("isRtl=")
        append(isRtl)
        append(", ")

        append("layoutConfiguration=")
        append(layoutConfiguration)
        append(", ")

        append("itemPosition=")
        append(itemPosition)
        append(", ")

        append("isLazyCollectionDescendant=")
        append(isLazyCollectionDescendant)
        append(", ")

        append("lastViewId=")
        append(lastViewId)
        append(", ")

        append("parentContext=")
        append(parentContext)
        append(", ")

        append("isBackgroundSpecified=")
        append(isBackgroundSpecified)
        append(", ")

        append("layoutSize=")
        append(DpSize.toDisplayString(layoutSize))
        append(", ")

        append("layoutCollectionViewId=")
        append(layoutCollectionViewId)
        append(", ")

        append("layoutCollectionItemId=")
        append(layoutCollectionItemId)
        append(", ")

        append("canUseSelectableGroup=")
        append(canUseSelectableGroup)
        append(", ")

        append("actionTargetId=")
        append(actionTargetId)
        append(", ")

        append("isAdapterView=")
        append(isAdapterView)
        append(", ")

        append("isCompoundButton=")
        append(isCompoundButton)

        append(')')
    }
}
