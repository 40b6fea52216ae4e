package unnamed

/** The installed app's version (VersionInfo). */
interface AppVersionRepository {

    /** The version name of the installed app. */
    val version: String
}
