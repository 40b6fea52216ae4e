/*
 * Checks the permission asynchronously through context.permissionIsGranted. It then fires either
 * the access-allowed or the access-denied analytics use case and wraps the outcome in
 * CheckPermissionActionResult. The mapper turns that result into CheckPermissionSuccessAction and
 * turns anything else into NoAction.
 */
package ru.garrotor.fedfeatureqrscanner.internal.presentation.store.actionsource

import android.content.Context
import javax.inject.Inject
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerAccessAllowedUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerAccessDeniedUseCase
import unnamed.CheckPermissionActionResult
import unnamed.CheckPermissionSuccessAction
import unnamed.NoAction
import unnamed.ResultSource2

/**
 * CheckPermissionSuccessAction is emitted for both granted and denied cases. The result's
 * isGranted flag carries the outcome, so consumers must read it rather than treat "success" as
 * granted.
 */
internal class CheckPermissionActionSource @Inject constructor(
    context: Context,
    getAnalyticsComParkingQrScannerAccessAllowedUseCase: AnalyticsComParkingQrScannerAccessAllowedUseCase,
    getAnalyticsComParkingQrScannerAccessDeniedUseCase: AnalyticsComParkingQrScannerAccessDeniedUseCase
) : ResultSource2(
    asyncAction = {
        val isGranted = context.permissionIsGranted()

        if (isGranted) getAnalyticsComParkingQrScannerAccessAllowedUseCase() else getAnalyticsComParkingQrScannerAccessDeniedUseCase()

        CheckPermissionActionResult(isGranted = isGranted)
    },
    resultMapper = { result: Any? ->
        when (result) {
            is CheckPermissionActionResult -> CheckPermissionSuccessAction(result)
            else -> NoAction
        }
    }
)
