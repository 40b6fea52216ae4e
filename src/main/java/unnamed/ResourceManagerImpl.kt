package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * The [ResourceManager] of the app, backed by the application context.
 */
open class ResourceManagerImpl @Inject constructor(val context: Context) : ResourceManager {

    override fun getString(id: Int): String = context.getString(id)

    override fun getString(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    override fun getFormattedString(id: Int, vararg args: Any?): String = getString(id, *args)

    override fun getStringWithArgs(id: Int, vararg args: Any?): String = getString(id, *args)

    override fun getQuantityString(id: Int, count: Int): String =
        context.resources.getQuantityString(id, count, count)

    override fun getQuantityString(id: Int, count: Int, vararg args: Any?): String =
        if (args.isEmpty()) getQuantityString(id, count)
        else context.resources.getQuantityString(id, count, *args)

    override fun getPluralString(id: Int, count: Int): String = getQuantityString(id, count)

    override fun getPlural(id: Int, count: Int): String = getQuantityString(id, count)

    override fun getDimension(id: Int): Float = context.resources.getDimension(id)

    override fun getDimen(id: Int): Float = getDimension(id)

    override fun getDimensionPixels(id: Int): Int = context.resources.getDimensionPixelSize(id)

    /** The application's theme holds none of the app's attributes: they are resolved against the activities' theme. */
    private val themedContext = ContextThemeWrapper(context, StyleIds.Light)

    /** The colour of the theme attribute [id]: the code's callers pass attributes (AttrIds.red, ColorRes.greenStrong). */
    override fun getColor(id: Int): Int = resolveColor(id, themedContext)

    override fun getAttrColor(attr: Int): Int = resolveColor(attr, themedContext)

    override fun resolveColor(attr: Int, context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        // A reference to a colour resource is read from the resources; a literal colour is the data.
        return if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId)
        else typedValue.data
    }
}
