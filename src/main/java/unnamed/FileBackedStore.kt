package unnamed

import java.io.File

/**
 * A data store kept in the one file that [produceFile] names. A file may back one store only in
 * the process: [activeFiles] holds the paths in use, checked under [activeFilesLock]
 * (ListenWebViewAction 3).
 */
class FileBackedStore(val produceFile: () -> File) {

    companion object {
        @JvmField val activeFiles: MutableSet<String> = LinkedHashSet()
        @JvmField val activeFilesLock = Any()
    }
}
