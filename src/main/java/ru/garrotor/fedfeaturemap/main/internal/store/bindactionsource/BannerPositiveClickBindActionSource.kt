package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource

/**
 * The positive button of a banner: the banner's own action (RateMeBannerPositiveClicked, UpdateBannerPositiveClicked...),
 * which the banner's bind source then handles.
 */
internal class BannerPositiveClickBindActionSource @Inject constructor() :
    BindActionSource(ActionHandlerLambda2.IS_BANNER_POSITIVE_CLICKED, ActionHandlerLambda2.BANNER_POSITIVE_CLICK_EFFECT)
