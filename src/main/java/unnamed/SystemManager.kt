package unnamed

import javax.inject.Inject

/**
 * The system side of the main screen's confirm dialogs (feedback, rate in Google Play):
 * ConfirmClickedBindActionSource hands it to its effect, ActionEffectLambda4 kind 7.
 */
class SystemManager @Inject constructor()
