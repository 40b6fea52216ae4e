package unnamed

import android.content.Context
import java.io.File

/**
 * Where the app's data stores keep their files: under "datastore" in the app's files directory.
 * [primaryFile] is a plain data store file, [secondaryFile] a preferences store's ("NAME.preferences_pb").
 */
fun ScreenKeys.Companion.primaryFile(context: Context, fileName: String): File =
    File(context.applicationContext.filesDir, "datastore/$fileName")

fun ScreenKeys.Companion.secondaryFile(context: Context, name: String): File =
    primaryFile(context, "$name.preferences_pb")

/** The file of the preferences store named [fileKey], the one that store is loaded from. */
fun ScreenKeys.Companion.fileFor(context: Context, fileKey: String): File =
    secondaryFile(context, fileKey)
