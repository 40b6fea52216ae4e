package ru.garrotor.fedfeatureqrscanner.internal.presentation.store.actionsource

import android.Manifest
import android.content.Context
import unnamed.PermissionHelper

/** Whether the app holds the camera permission that the scanner needs. */
internal fun Context.permissionIsGranted(): Boolean =
    PermissionHelper.checkPermission(this, Manifest.permission.CAMERA)
