/*
 * Dispatches a one-argument callback on kind, casting target to whatever each kind needs. Kind 0
 * builds a resource through the target function and registers its id. Kind 1 stores a
 * configuration in a holder. Kinds 5 and 8 pass a nullable Throwable to handleError. Every kind
 * not listed is treated as an I/O error and marks the target lock as having errors.
 */
package unnamed

import android.content.res.Configuration
import android.os.Build
import java.io.IOException
import java.util.Collections
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Library pieces (a snapshot registration, a configuration holder, a modifier map, a cache's
 * journal error, a data store's completion and a continuation's resume), picked by their kinds.
 * Nothing builds them with these kinds.
 */
class LibraryTypefaceFactory(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val list = p1 as ModifierScope
            
            @Suppress("UNCHECKED_CAST")
            val state = (target as Function1<Any?, Any?>).invoke(list) as NativeResource
            synchronized(NativeResourceRegistry.lock) {
                // openIds is replaced by the set that add returns. Holding the registry lock stops
                // two registrations from overwriting each other's id.
                NativeResourceRegistry.openIds = NativeResourceRegistry.openIds.add(state.id)
            }
            state
        }

        1 -> {
            val configuration = p1 as Configuration
            val value = target as PolicyValue
            LocalErrors.marker
            value.setValue(configuration)
            Unit
        }

        5 -> {
            handleError(p1 as Throwable?)
        }

        6 -> {
            val map = p1 as ModifierNode
            // On API 31 (S) and later, the map is returned as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                map
            } else {
                Collections.unmodifiableMap((map as MapValue).map).toMutableMap()
                TypeChecks.check(target)
                ParamDefaults.DEFAULT
                throw NullPointerException()
            }
        }

        8 -> {
            handleError(p1 as Throwable?)
        }

        // else: kind 10
        else -> {
            p1 as IOException
            ByteArrays.EMPTY
            (target as SyncLock).hasErrors = true
            Unit
        }
    }

    fun handleError(e: Throwable?) {
        when (kind) {
            5 -> {
                if (e != null) {
                    (target as RefreshOwner).state.update(FinalErrorResult(e))
                }
                // Whether or not there was an error, the owner's file path leaves openPaths under
                // the shared lock. On failure, the error has already been published as the final
                // state.
                val owner = target as RefreshOwner
                synchronized(RefreshOwner.lock) {
                    RefreshOwner.openPaths.remove(owner.file().absolutePath)
                }
            }

            // else: kind 8
            else -> {
                // Kind 8 resumes the continuation with Unit whatever e is, so an error does not
                // reach the resumed code.
                val cont = target as y00
                (cont as ContinuationImpl2).resumeWith(Result.success(Unit))
            }
        }
    }
}
