package unnamed

/** Runs a suspending block, starting it from the runner's own initial value. */
interface SuspendBlockRunner {
    suspend fun execute(block: suspend (Any?) -> Any?)
}
