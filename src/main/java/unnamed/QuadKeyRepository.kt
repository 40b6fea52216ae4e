package unnamed

/**
 * The version of the map object data on the device: [getVersion] changes with each sync, and the
 * version code ("code.serverTime") with each change of the map data.
 */
interface QuadKeyRepository {

    fun getVersion(): String

    fun getVersionCode(): String

    fun setVersionCode(versionCode: String)
}
