/*
 * Injectable action source that passes the DataLoader base a fixed FixParkingEpicFunction value,
 * the injected scanner output wrapped in QrScannerOutputSource, and the back-button-click mapper.
 */
package ru.garrotor.fedfeatureqrscanner.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.DataLoader
import unnamed.FixParkingEpicFunction
import unnamed.QrScannerOutput
import unnamed.QrScannerOutputSource
import unnamed.ResultMapperLambda

internal class BackButtonClickBindActionSource @Inject constructor(
    qrScannerOutput: QrScannerOutput,
) : DataLoader(
    FixParkingEpicFunction.ModulesLocators,
    QrScannerOutputSource(qrScannerOutput, 1),
    ResultMapperLambda.backButtonClickMapper,
)
