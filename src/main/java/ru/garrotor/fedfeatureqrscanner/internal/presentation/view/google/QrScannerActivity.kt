package ru.garrotor.fedfeatureqrscanner.internal.presentation.view.google

import ru.garrotor.fedfeatureqrscanner.internal.presentation.view.alternative.QrScannerAlternativeActivity

/**
 * The QR scanner screen under the name that the Play-services scanner's callers use: the same
 * screen (its view controller, its constant), shown by the camera scanner that this app carries.
 */
internal typealias QrScannerActivity = QrScannerAlternativeActivity
