package unnamed

/**
 * Base of the edit-vehicle effects' own results that change nothing in the screen's state (its
 * reducer lets them pass).
 */
abstract class EditVehicleEffects : FilterAction()
