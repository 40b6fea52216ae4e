package unnamed

/** The app theme's font attributes that the carried toolbar code resolves. */
object FontAttrs {

    @JvmField
    val fontMedium = R.attr.fontMedium
}
