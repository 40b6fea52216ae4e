package unnamed

/** How an update flow is started: its type (0 flexible, 1 immediate). */
class UpdateOptions(val appUpdateType: Int, val allowAssetPackDeletion: Boolean)
