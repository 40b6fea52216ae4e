package unnamed

import java.util.concurrent.ThreadFactory

/**
 * Makes the threads of one NamedExecutor name, each called by that name.
 */
class NamedThreadFactory(@JvmField val owner: NamedExecutor, @JvmField val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, name)
    }
}
