package unnamed

/**
 * An action of the QR scanner screen that carries what a scan read (QrCodeProcessed).
 */
abstract class QrCodeAction : StoreSession
