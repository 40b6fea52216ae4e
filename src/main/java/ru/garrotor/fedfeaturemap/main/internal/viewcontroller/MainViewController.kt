/*
 * Binds MainStore to the view layer through BaseViewController with no scheduler, and turns banner
 * callbacks into store actions. Banner clicks arrive through onBannerAction and are dispatched as
 * MainAction values. When the screen resumes, onResumed registers the player-events subject as a
 * listener on the draggable listeners modifier.
 */
package ru.garrotor.fedfeaturemap.main.internal.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.BannerAction
import unnamed.BannerActionListener
import unnamed.BannerDismissAction
import unnamed.BannerItem
import unnamed.BannerPositiveAction
import unnamed.BehaviorSource
import unnamed.CheckerListener
import unnamed.DraggableListenersModificator
import unnamed.ExtraBannerAction
import unnamed.ListenerMulticaster
import unnamed.MainAction
import unnamed.MainState
import unnamed.MainStore
import unnamed.OnExtraBannerAction
import unnamed.PlayerEventsSubject
import unnamed.SearchQueryRepository

internal class MainViewController(
    mainStore: MainStore,
    private val draggableListenersModificator: DraggableListenersModificator,
    private val actionSource: PlayerEventsSubject,
    val searchQueryRepository: SearchQueryRepository,
    private val paddingLogoMapRepository: BehaviorSource
) : BaseViewController<MainState, MainAction, CheckerListener>(
    store = mainStore, scheduler = null
), BannerActionListener {

    /**
     * Positive and dismiss actions carry the banner into their MainAction. ExtraBannerAction
     * dispatches OnExtraBannerAction without the banner, and any other BannerAction becomes
     * NoAction, so every callback dispatches exactly one action.
     */
    override fun onBannerAction(action: BannerAction, banner: BannerItem) {
        dispatch(
            when (action) {
                is BannerPositiveAction -> MainAction.OnBannerPositiveClicked(banner)
                is BannerDismissAction -> MainAction.OnBannerDismissed(banner)
                is ExtraBannerAction -> OnExtraBannerAction
                else -> MainAction.NoAction
            }
        )
    }

    public override fun onResumed() {
        // The cast requires the modifier to be a ListenerMulticaster; any other implementation
        // throws ClassCastException here.
        val multicaster = draggableListenersModificator as ListenerMulticaster
        multicaster.addListener(actionSource)
    }
}
