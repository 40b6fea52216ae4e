/*
 * Starts the shared parking application with default dependencies and this build's payments
 * environment and app name.
 */
package ru.garrotor.appgms

import unnamed.AppDependencies
import unnamed.BuildConfigDeps
import unnamed.ParkingApplication

class AppGmsApplication: ParkingApplication(
    AppDependencies(),
    BuildConfigDeps(
        BuildConfig.PAYMENTS_ENVIRONMENT,
        R.string.app_name
    )
)
