package unnamed

/*
 * Actions of the main screen's store that its filters (ActionHandlerLambda2) and mappers
 * (ResultMapper4, ActionEmitter2) test for or build, and that no other file declares. Most carry
 * nothing; no code of the app sends the markers yet, so the filters that test them let nothing
 * through.
 */

object EffectActionA : BannerAction()

object ActionMarkerA : BannerAction()

object ActionMarkerB : BannerAction()

object OpenDesiredScreenAction : BannerAction()

object ActionMarkerG : BannerAction()

object ActionMarkerH : BannerAction()

/** Carries a value; ActionEmitter2's second variant emits whether it has one. */
data class ActionMarkerS(val value: Any?) : BannerAction()

object ActionMarkerX : BannerAction()

object NotificationReceived : BannerAction()

object OpenDesiredScreenRequest : BannerAction()

object ToggleOptionChanged : BannerAction()

object OpenDesiredScreenResult : BannerAction()

object ActionMarkerP : BannerAction()

/** Which bubbles the home screen shows (ResultMapper4 20 copies a [BubbleState] into it). */
data class BubbleStateAction(val first: Boolean, val second: Boolean) : BannerAction()

/** An action carrying a text (ResultMapper4 3); not the text-less [ActionMarkerI]. */
data class ActionMarkerI2(val value: String) : BannerAction()
