package ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource

import android.Manifest
import android.content.Context
import android.os.Build

import ru.garrotor.fedfeaturecityselection.internal.domain.HasPermissionsBeenRequestedUseCase
import ru.garrotor.fedfeaturecityselection.internal.domain.SetHasPermissionsBeenRequestedUseCase
import ru.galnelio.domain.usecase.location.CheckLocationPermissionUseCase
import ru.galnelio.domain.usecase.notification.CheckNotificationPermissionUseCase

import unnamed.PermissionHelper

/**
 * The permission step of the city selection screen: notes that the permissions have now been
 * asked for (the first time only) and answers whether both the location and the notification
 * permissions are granted. Notifications need no permission before Android 13.
 */
internal fun waitRequestPermissionsUseCase(
    context: Context,
    hasPermissionsBeenRequestedUseCase: HasPermissionsBeenRequestedUseCase,
    setHasPermissionsBeenRequestedUseCase: SetHasPermissionsBeenRequestedUseCase,
    checkLocationPermissionUseCase: CheckLocationPermissionUseCase,
    checkNotificationPermissionUseCase: CheckNotificationPermissionUseCase,
): Boolean {
    if (!hasPermissionsBeenRequestedUseCase.permissionsRepository.hasPermissionsBeenRequested()) {
        setHasPermissionsBeenRequestedUseCase.permissionsRepository.setPermissionsBeenRequested()
    }
    val locationGranted = checkLocationPermissionUseCase.buildUseCaseSingle().blockingGet()
    val notificationsGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        PermissionHelper.checkPermission(context, Manifest.permission.POST_NOTIFICATIONS)
    return locationGranted && notificationsGranted
}
