package unnamed

import android.content.Context
import java.io.File

/**
 * Resolves data store files and creates data stores for them.
 */
object DataStoreFileFactory :
    CacheStorage {
    /**
     * Returns the file for the given key within the context.
     */
    override fun resolveFile(context: Context, fileKey: String): File =
        context.SongAdapter(fileKey)
    
    /**
     * Every call creates a new RefreshOwner with its own IO scope. The supervisor job keeps one
     * failed child from cancelling the others in that scope.
     */
    override fun loadObject(context: Context,
                            fileName: String): Any {
        return RefreshOwner(
                { context.SongAdapter(fileName) },
                ProtoConfigSerializer,
                emptyList(),
                NoOpHandler(),
                CoroutineUtils.createScope(DispatcherProvider.io +
                        CoroutineUtils.supervisorJob()))
    }
}
