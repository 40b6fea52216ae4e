package unnamed

/** Fines screen: whether the fines feature is on in the config (FinesFeatureActionSource). */
data class FinesFeatureEnabledAction(val isEnabled: Boolean)

/** Fines screen: whether the city has the evacuation feature (EvacuationFeatureActionSource). */
data class EvacuationFeatureEnabledAction(val isEnabled: Boolean)
