package unnamed

import android.content.Context

/**
 * A [Reducer] with a typed [reduce]: [apply] hands the store's state and action to it. The
 * companion holds the plate (vrp) helpers the data layer and the screens share.
 */
abstract class VrpNormalizer<S, A> : Reducer() {
    abstract fun reduce(state: S, action: A): S

    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any?, second: Any?): Any? = reduce(first as S, second as A)

    companion object {
        /** A local plate as the app shows it: Latin letters of the same shape become Cyrillic. */
        @JvmStatic
        fun normalize(vrp: String): String = Reducer.toCyrillicVrp(vrp)

        @JvmStatic
        fun isSameVrp(vrp1: String?, vrp2: String?): Boolean = Reducer.isSameVrp(vrp1, vrp2)

        @JvmStatic
        fun sameVrp(vrp1: String?, vrp2: String?): Boolean = Reducer.isSameVrp(vrp1, vrp2)

        @JvmStatic
        fun equivalent(vrp1: String?, vrp2: String?): Boolean = Reducer.isSameVrp(vrp1, vrp2)

        /** [attr] is a theme attribute (ColorRes2); gives the colour it resolves to. */
        @JvmStatic
        fun resolveColor(attr: Int, context: Context): Int = Reducer.resolveThemeAttr(attr, context)
    }
}
