package ru.garrotor.fedfeatureqrscanner.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.QrScannerState
import unnamed.QrScannerStore

/** The QR scanner's view controller: the scanner activity dispatches to the scanner store through it. */
internal class QrScannerViewController(
    store: QrScannerStore
) : BaseViewController<QrScannerState, Any, ComponentOwner>(store, null)
