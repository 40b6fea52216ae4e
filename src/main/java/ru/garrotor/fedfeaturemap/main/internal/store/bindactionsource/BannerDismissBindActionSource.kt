package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource

/**
 * A banner closed or swiped away: the banner's own negative action (RateMeBannerNegativeClicked,
 * UpdateBannerNegativeClicked...), which the banner's bind source then handles.
 */
internal class BannerDismissBindActionSource @Inject constructor() :
    BindActionSource(ActionHandlerLambda2.IS_BANNER_NEGATIVE_CLICKED, ActionHandlerLambda2.BANNER_NEGATIVE_CLICK_EFFECT)
