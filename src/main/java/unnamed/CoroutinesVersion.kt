package unnamed

/**
 * The system properties' holder of the carried coroutines code (kotlinx.coroutines' SystemProps),
 * under the name its callers use: [VERSION] is the processor count that it reads when it is first
 * used, which is what the coroutine dispatchers size themselves by. MainDispatcherLoader reads it so
 * that this holder is set up before the Main dispatcher is looked up.
 */
object CoroutinesVersion {
    @JvmField
    val VERSION: Int = Runtime.getRuntime().availableProcessors()
}
