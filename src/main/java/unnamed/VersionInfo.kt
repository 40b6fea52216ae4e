package unnamed

/**
 * Holds a version string.
 */
class VersionInfo(val version: String): AppVersionRepository
