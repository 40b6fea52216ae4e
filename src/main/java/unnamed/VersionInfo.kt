package unnamed

/**
 * Holds a version string.
 */
class VersionInfo(override val version: String): AppVersionRepository
