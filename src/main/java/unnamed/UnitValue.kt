package unnamed

/** The single value of a use case or stream that carries no data. */
object UnitValue {

    /** This value, under the name that the streams emit it by. */
    val INSTANCE: UnitValue
        get() = this

    /** A completable that is already done. */
    @JvmField
    val COMPLETE: Completable = Completable.complete()
}
