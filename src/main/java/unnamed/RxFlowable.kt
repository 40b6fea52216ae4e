package unnamed

/** RxJava's Flowable settings that the store uses: the default buffer size of its operators. */
object RxFlowable {
    @JvmField
    val BUFFER_SIZE: Int = io.reactivex.Flowable.bufferSize()
}
