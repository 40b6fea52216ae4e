package unnamed

/**
 * [QuadKeyRepository] kept in the local storage of the city: the version of the map object data
 * ("VERSION_KEY", "0" before the first sync) and its version code ("VERSION_CODE_KEY", "1" before
 * the first change), under the keys that the version jobs write.
 */
class QuadKeyRepositoryImpl(
    val storage: LocalStorage
) : QuadKeyRepository {

    override fun getVersion(): String = storage.getString(VERSION_KEY, "0") ?: "0"

    override fun getVersionCode(): String = storage.getString(VERSION_CODE_KEY, "1") ?: "1"

    override fun setVersionCode(versionCode: String) {
        storage.putString(VERSION_CODE_KEY, versionCode)
    }

    private companion object {
        const val VERSION_KEY = "VERSION_KEY"
        const val VERSION_CODE_KEY = "VERSION_CODE_KEY"
    }
}
