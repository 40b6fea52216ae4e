package unnamed

import android.content.Context
import android.os.Environment

/**
 * Constructing this has the side effect of preparing the app-specific downloads directory. No
 * instance state is kept.
 */
class DownloadDirectoryInitializer(context: Context) {

    init {
        // getExternalFilesDir creates the directory if it does not exist yet
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    }
}
