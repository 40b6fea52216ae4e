package unnamed

import java.util.concurrent.Callable

/** Reads a repository when called; [kind] 14: the last sync time of the tokens. */
class RepositoryCallable(private val repository: SyncTimeRepositoryImpl, private val kind: Int) : Callable<Any> {
    override fun call(): Any = when (kind) {
        14 -> repository.getSyncTime()
        else -> throw IllegalArgumentException("RepositoryCallable kind $kind")
    }
}
