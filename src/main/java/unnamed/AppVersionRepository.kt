package unnamed

/** The installed app's version (VersionInfo). */
interface AppVersionRepository
