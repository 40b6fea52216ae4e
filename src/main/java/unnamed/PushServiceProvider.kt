package unnamed

/**
 * Which push service the app's pushes come through, as SwitchingProvider7 6 picks it from the push
 * provider: 0 Google's, 1 any other. Nothing reads it further (no caller passes 6).
 */
class PushServiceProvider(@JvmField val kind: Int)
