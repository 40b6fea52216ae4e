/*
 * Supplies remote-service settings on top of the base config. Logging is switched by a constructor
 * flag, and the default headers declare JSON content and tag the client with the app version.
 */
package ru.garrotor.buildflavors.remote

import javax.inject.Inject
import ru.galnelio.coreconfiguration.remote.BaseRemoteServiceConfig
import unnamed.BuildConfigDeps
import unnamed.CityRepository

class GzipRemoteServiceConfigImpl @Inject constructor(
    cityLocalRepository: CityRepository,
    private val buildConfigDeps: BuildConfigDeps,
    private val isLogEnabled: Boolean
) : BaseRemoteServiceConfig(
    cityLocalRepository
) {

    override fun isLogEnabled(): Boolean = isLogEnabled

    override fun getDefaultHeaders(): Map<String, String> {
        // A new map is built on each call, so a caller that changes it does not affect later
        // results.
        return HashMap<String, String>().apply {
            this["content-type"] = "application/json; charset=utf-8"
            // The app version name follows the prefix, so version 2.5.0 gives
            // androidMobileApp/2.5.0.
            this["x-client-info"] =
                "androidMobileApp/${buildConfigDeps.appVersionName}"
        }
    }
}
