/*
 * Answers whether the device has connectivity, recomputed on every read through the
 * ConnectivityManager taken from the repository's context, with one check before Android 10 and
 * another from it on.
 */
package ru.galnelio.domain.usecase.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import javax.inject.Inject

import unnamed.DeviceSettingsRepository
import unnamed.DeviceSettingsRepositoryImpl

class CheckNetworkAvailableUseCase @Inject constructor(
    val deviceSettingsRepository: DeviceSettingsRepository
) {

    val isNetworkAvailable: Boolean
        get() {
            val systemService = (deviceSettingsRepository as DeviceSettingsRepositoryImpl).context
                .getSystemService(Context.CONNECTIVITY_SERVICE)
            val connectivityManager = systemService as ConnectivityManager
            var available = false
            // Below Q each network is checked in turn and the first connected one returns true;
            // with no networks, or none connected, the result is false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val allNetworks = connectivityManager.allNetworks
                for (network in allNetworks) {
                    val networkInfo = connectivityManager.getNetworkInfo(network)
                    if (networkInfo != null && networkInfo.isConnected) {
                        return true
                    }
                }
                return available
            }
            // From Q on only the active network counts; if no capabilities come back the result
            // stays false, and only the internet capability is tested, not whether it was
            // validated.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                available = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
            return available
        }
}
