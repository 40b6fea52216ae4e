package unnamed

/** The server configuration of the city (ConfigRepositoryImpl). */
interface ConfigRepository {

    /** The shared client configuration, read again from the server when [forceReload]. */
    fun getSharedConfigCached(forceReload: Boolean): Single<ClientConfigurationData>
}
