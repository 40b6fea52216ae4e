package unnamed

import android.content.Context

/**
 * Reads the app's strings, plurals, dimensions and colours by resource id, so that stores,
 * mappers and side effects can build texts without holding a Context.
 */
interface ResourceManager {

    fun getString(id: Int): String

    fun getString(id: Int, vararg args: Any?): String

    fun getFormattedString(id: Int, vararg args: Any?): String

    fun getStringWithArgs(id: Int, vararg args: Any?): String

    /** The plural form of [id] for [count], with [count] as its format argument. */
    fun getQuantityString(id: Int, count: Int): String

    fun getQuantityString(id: Int, count: Int, vararg args: Any?): String

    fun getPluralString(id: Int, count: Int): String

    fun getPlural(id: Int, count: Int): String

    fun getDimension(id: Int): Float

    fun getDimen(id: Int): Float

    fun getDimensionPixels(id: Int): Int

    fun getColor(id: Int): Int

    /** The colour that the theme attribute [attr] resolves to in the app's theme. */
    fun getAttrColor(attr: Int): Int

    /** The colour that the theme attribute [attr] resolves to in the theme of [context]. */
    fun resolveColor(attr: Int, context: Context): Int
}
