package unnamed

/**
 * The window layout that a [BundleSource] of mode 20 reports (the other modes report width and
 * height 1, no flags and no gravity); it starts out the same as theirs.
 */
object LayoutValues {
    @JvmField var width: Int = 1
    @JvmField var height: Int = 1
    @JvmField var flags: Int = 0
    @JvmField var gravity: Int = 0
}
