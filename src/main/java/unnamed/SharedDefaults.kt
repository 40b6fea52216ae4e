package unnamed

/**
 * The starting values that [Constants] reads when it is first loaded: no items counted yet and no
 * time recorded.
 */
object SharedDefaults {
    @JvmField
    val defaultCount: Int = 0

    @JvmField
    val defaultTime: Long = 0L
}
