package unnamed

/**
 * What hears the answer to a [PermissionRequest] (CityActionLambda 2/4): kind 4 with the permissions
 * asked, the ones required and the emitter of the result; kind 16 with the emitter and the QR
 * scanner's access-allowed / access-denied analytics use cases. No caller builds those kinds.
 */
class PermissionCallback(val first: Any?, val second: Any?, val third: Any?, val kind: Int)
