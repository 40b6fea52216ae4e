package unnamed

/** The buffer size that RxJava's combining operators take by default. */
object BufferSize {

    @JvmField
    val DEFAULT: Int = io.reactivex.Observable.bufferSize()
}
