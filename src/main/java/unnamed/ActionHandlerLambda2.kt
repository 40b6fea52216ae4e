/*
 * A two-argument function object whose behaviour is picked by index. Most indexes are filters that
 * return a Boolean by testing the action's type, and some of them also test the MainState. Indexes
 * 11, 25 and 27 are handlers: they turn the matched action into an Observable of follow-up work.
 * The companion keeps one shared instance per index, along with aliases and plain lambda filters
 * under the names a store's bindings use. Those handlers cast the action unchecked, so each must
 * run only after its filter (10, 24 or 26) has matched, or it throws ClassCastException.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda

class ActionHandlerLambda2(
    val index: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * The result is a Boolean for filter indexes and an Observable for 11, 25 and 27, so callers
     * must cast it to match. Indexes 2, 9 and 29 or higher also cast state to MainState without
     * checking it.
     */
    override fun invoke(state: Any?, action: Any?): Any =
        when (index) {
            0 -> action is EffectActionA
            1 -> action is ActionMarkerA
            // After the cast, Kotlin smart-casts state, so bottomPanelState is read without
            // another cast. All three conditions must hold.
            2 -> (state as MainState).isRedesign && action is ActionMarkerB && state.bottomPanelState is SelectedReservation
            3 -> action is ClearData
            4 -> action is ToggleOption
            5 -> action is OpenDesiredScreenForPushNotification
            6 -> action is OpenDesiredScreenAction
            7 -> action is ActionMarkerG
            8 -> action is ActionMarkerH
            // Only while not loading; the last two actions count only when there are reservations
            9 -> !(state as MainState).isLoading && !(action !is ScreenChangedEvent &&
                    action !is ActionMarkerJ &&
                    action !is SearchType &&
                    action !is ShowErrorAction &&
                    action !is SimpleEventTwo &&
                    action !is ProgressEvent &&
                    (state.reservationsCount <= 0 || (action !is OpenDesiredScreenForPushNotification &&
                            action !is NotificationEvent)))
            // This is the same test as index 3. This instance is the one aliased as
            // clearUserDataFilter below.
            10 -> action is ClearData
            11 -> (action as ClearData).let {
                // The same scheduler is passed to both subscribeOn and observeOn, so the emitted
                // work is subscribed and observed on it.
                val scheduler = Schedulers.io()
                EmitterObservable(
                    ActionEmitter2(
                        it,
                        0
                    ),
                    2
                ).subscribeOn(scheduler).observeOn(scheduler)
            }
            12 -> action is RateMeBannerPositiveClicked
            13 -> action is UpdateBannerPositiveClicked
            14 -> action is UpdateBannerNegativeClicked
            15 -> action is RateMeBannerNegativeClicked
            16 -> action is ActionMarkerS
            17 -> action is ActionMarkerY
            18 -> action is ActionMarkerX
            19 -> action is NotificationReceived
            20 -> action is DefaultInstanceHolder2
            21 -> action is OpenDesiredScreenRequest
            22 -> action is ToggleOptionChanged
            23 -> action is OpenDesiredScreenResult
            24 -> action is MainAction.OnBannerPositiveClicked
            // A swiped banner is wrapped, the action depends on the wrapped banner
            25 -> (action as MainAction.OnBannerPositiveClicked).banner.let {
                // Only one level of wrapping is removed. A wrapper inside a wrapper matches none
                // of the branches below and falls to InstanceHolder.INSTANCE.
                if (it is SwipeDismissBannerWrapper) {
                    it.banner
                } else {
                    it
                }
            }.let {
                // The first matching branch wins. Example: a SwipeDismissBannerWrapper around an
                // UpdateBannerDelegate is unwrapped and becomes UpdateBannerPositiveClicked,
                // emitted as a one-item Observable.
                when {
                    it is RateMeBubbleDelegate -> RateMeBannerPositiveClicked
                    it is UpdateBannerDelegate -> UpdateBannerPositiveClicked
                    it is NotificationBannerItem -> NotificationBannerPositiveClicked
                    it is BubbleAlarmAvailabilityItem -> AlarmAvailabilityBannerPositiveClicked

                    it is BubbleNotificationItem -> NotificationBubblePositiveClicked
                    // This action is created anew on each call.
                    it is FeaturePreviewBannerDelegate -> MainAction.ClickBannerPositiveButtonAction()
                    else -> InstanceHolder.INSTANCE
                }
            }.let { Observable.just(it) }
            26 -> action is MainAction.OnBannerDismissed
            27 -> (action as MainAction.OnBannerDismissed).banner.let {
                when {
                    it is SwipeDismissBannerWrapper -> it.banner
                    else -> it
                }
            }.let {
                when {
                    it is RateMeBubbleDelegate -> RateMeBannerNegativeClicked
                    // Here AppUpdateBannerItem also maps to UpdateBannerNegativeClicked. The
                    // positive mapping has no such branch, so a positive click on it yields
                    // InstanceHolder.INSTANCE.
                    it is UpdateBannerDelegate || it is AppUpdateBannerItem -> UpdateBannerNegativeClicked
                    it is NotificationBannerItem -> NotificationBannerNegativeClicked
                    it is BubbleAlarmAvailabilityItem -> AlarmAvailabilityBannerNegativeClicked

                    it is BubbleNotificationItem -> NotificationBubbleNegativeClicked
                    it is FeaturePreviewBannerDelegate -> MainAction.ClickBannerNegativeButtonAction()
                    else -> InstanceHolder.INSTANCE
                }
            }.let { Observable.just(it) }
            28 -> action is NotificationBannerPositiveClicked
            else -> action is ActionMarkerP && (state as MainState).isMenuVisible
        }

    companion object {
        /**
         * invoke depends only on index, so these instances hold no other state and can be shared.
         * Index 29, like any index above 28, reaches the else branch.
         */
        @JvmField val IS_EFFECT_ACTION = ActionHandlerLambda2(0)
        @JvmField val IS_ACTION_MARKER_A = ActionHandlerLambda2(1)
        @JvmField val IS_REDESIGN_RESERVATION_MARKER = ActionHandlerLambda2(2)
        @JvmField val IS_CLEAR_DATA = ActionHandlerLambda2(3)
        @JvmField val IS_TOGGLE_OPTION = ActionHandlerLambda2(4)
        @JvmField val IS_OPEN_DESIRED_SCREEN_FOR_PUSH = ActionHandlerLambda2(5)
        @JvmField val IS_OPEN_DESIRED_SCREEN_ACTION = ActionHandlerLambda2(6)
        @JvmField val IS_ACTION_MARKER_G = ActionHandlerLambda2(7)
        @JvmField val IS_ACTION_MARKER_H = ActionHandlerLambda2(8)
        @JvmField val SHOULD_START_LOADING = ActionHandlerLambda2(9)
        @JvmField val IS_CLEAR_DATA_ACTION = ActionHandlerLambda2(10)
        @JvmField val CLEAR_DATA_EFFECT = ActionHandlerLambda2(11)
        @JvmField val IS_RATE_ME_BANNER_POSITIVE_CLICKED = ActionHandlerLambda2(12)
        @JvmField val IS_UPDATE_BANNER_POSITIVE_CLICKED = ActionHandlerLambda2(13)
        @JvmField val IS_UPDATE_BANNER_NEGATIVE_CLICKED = ActionHandlerLambda2(14)
        @JvmField val IS_RATE_ME_BANNER_NEGATIVE_CLICKED = ActionHandlerLambda2(15)
        @JvmField val IS_ACTION_MARKER_S = ActionHandlerLambda2(16)
        @JvmField val IS_ACTION_MARKER_Y = ActionHandlerLambda2(17)
        @JvmField val IS_ACTION_MARKER_X = ActionHandlerLambda2(18)
        @JvmField val IS_NOTIFICATION_RECEIVED = ActionHandlerLambda2(19)
        @JvmField val IS_DEFAULT_INSTANCE_HOLDER = ActionHandlerLambda2(20)
        @JvmField val IS_OPEN_DESIRED_SCREEN_REQUEST = ActionHandlerLambda2(21)
        @JvmField val IS_TOGGLE_OPTION_CHANGED = ActionHandlerLambda2(22)
        @JvmField val IS_OPEN_DESIRED_SCREEN_RESULT = ActionHandlerLambda2(23)
        @JvmField val IS_BANNER_POSITIVE_CLICKED = ActionHandlerLambda2(24)
        @JvmField val BANNER_POSITIVE_CLICK_EFFECT = ActionHandlerLambda2(25)
        @JvmField val IS_BANNER_NEGATIVE_CLICKED = ActionHandlerLambda2(26)
        @JvmField val BANNER_NEGATIVE_CLICK_EFFECT = ActionHandlerLambda2(27)
        @JvmField val IS_NOTIFICATION_BANNER_POSITIVE_CLICKED = ActionHandlerLambda2(28)
        @JvmField val IS_ACTION_MARKER_P_WITH_MENU = ActionHandlerLambda2(29)

        // The main store's bind sources name the filters by what they do.
        @JvmField val clearUserDataFilter = IS_CLEAR_DATA_ACTION
        /**
         * The aliases refer to the same instances as the named fields above.
         */
        @JvmField val clearUserDataHandler = CLEAR_DATA_EFFECT
        @JvmField val confirmRateMeFilter = IS_RATE_ME_BANNER_POSITIVE_CLICKED
        @JvmField val closeRateMeFilter = IS_RATE_ME_BANNER_NEGATIVE_CLICKED
        @JvmField val confirmUpdateAppFilter = IS_UPDATE_BANNER_POSITIVE_CLICKED
        @JvmField val closeUpdateAppFilter = IS_UPDATE_BANNER_NEGATIVE_CLICKED
        /**
         * These filters are plain lambdas that ignore the state argument.
         */
        @JvmField val logoutFilter: (Any?, Any?) -> Boolean = { _, action -> action is MainAction.Logout }
        @JvmField val definitionWillBeShownFilter: (Any?, Any?) -> Boolean = { _, action -> action is ActionHandlerBanner }
        @JvmField val notificationFilter: (Any?, Any?) -> Boolean = { _, action -> action is NotificationEvent }
        /**
         * This filter and showNewsFilter test the same AppStore.Started type, so both pass on the
         * same action.
         */
        @JvmField val notificationAvailabilityFilter: (Any?, Any?) -> Boolean = { _, action -> action is AppStore.Started }
        @JvmField val remarksRateMeFilter: (Any?, Any?) -> Boolean = { _, action -> action is OnExtraBannerAction }
        @JvmField val showNewsFilter: (Any?, Any?) -> Boolean = { _, action -> action is AppStore.Started }
        @JvmField val confirmClickedFilter: (Any?, Any?) -> Boolean = { _, action -> action is ConfirmClickedEvent }
        @JvmField val handleDeepLinkFilter: (Any?, Any?) -> Boolean = { _, action -> action is HandleDeepLink }
    }
}
