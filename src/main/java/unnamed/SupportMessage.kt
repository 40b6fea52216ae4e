package unnamed

/**
 * The text the support letter starts with when the pin code did not come: the device, the app
 * version, the phone and when the code was asked for (MultiActionLambda kind 18).
 */
data class SupportMessage(val text: String)
