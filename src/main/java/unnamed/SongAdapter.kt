package unnamed

import android.content.Context
import java.io.File

/** The file of the data store named [fileName] (under "datastore" in the app's files directory). */
fun Context.SongAdapter(fileName: String): File = ScreenKeys.primaryFile(this, fileName)
