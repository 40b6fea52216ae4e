/*
 * Recomputes the main screen's banner set from the current banner flags and the incoming action,
 * then emits it in an UpdateBannersAction. Each flag adds or removes its banner, wrapped in
 * SwipeDismissBannerWrapper except for the feature preview. Removal relies on equals, so a freshly
 * built wrapper must equal the one already in the set. The instance remembers the last
 * notification text between calls, so the same reducer must be reused for a notification banner to
 * be replaced or removed later. Action-specific changes run last, after the flags.
 */
package unnamed

import ru.galnelio.domain.entity.pushnotification.ExternalData

class UpdateBannersReducer(

    val resourceManager: ResourceManager

) : Function2<MainState, Any, Single<*>> {

    // Text of the notification banner added last, so it can be removed later.
    private var shownNotificationText: String? = null

    override fun invoke(state: MainState, action: Any): Single<*> {

        // Works on a copy, so the state's own banner set is left untouched.
        val set = state.banners.toMutableSet()

        with(state.bannerState) {

            if (showFeaturePreview) {

                set.add(FeaturePreviewBannerDelegate)

            } else {

                set.remove(FeaturePreviewBannerDelegate)
            }

            if (showRateMe) {

                set.add(
                    SwipeDismissBannerWrapper(
                        RateMeBubbleDelegate
                    )
                )

            } else {

                set.remove(
                    SwipeDismissBannerWrapper(
                        RateMeBubbleDelegate
                    )
                )
            }

            if (showNotification) {

                val news = state.mainNotification

                // A missing notification or content yields an empty text, so a banner with empty
                // text can still be added.
                val text: String = news?.content ?: String()

                // When the text has changed, the banner built from the old text is removed first,
                // so this path keeps only one notification banner. For example, after text A,
                // showing B removes A's wrapper before B's is added.
                shownNotificationText?.let { previous ->
                    if (previous != text) {
                        set.remove(SwipeDismissBannerWrapper(NotificationBannerItem(previous)))
                    }
                }

                set.add(SwipeDismissBannerWrapper(

                    NotificationBannerItem(text)

                ))

                shownNotificationText = text

            } else {

                // Removal rebuilds the item from the last shown notification text, falling back
                // to the current text when none was recorded.
                val news = state.mainNotification

                val text: String = shownNotificationText ?: news?.content ?: String()

                shownNotificationText = null

                set.remove(
                    SwipeDismissBannerWrapper(

                        NotificationBannerItem(
                            text
                        )
                    )
                )
            }

            if (showBubbleNotification) {

                set.add(
                    SwipeDismissBannerWrapper(

                        BubbleNotificationItem
                    )
                )

            } else {

                set.remove(
                    SwipeDismissBannerWrapper(

                        BubbleNotificationItem
                    )
                )
            }

            if (showAlarmAvailability) {

                set.add(

                    SwipeDismissBannerWrapper(

                        BubbleAlarmAvailabilityItem
                    )
                )

            } else {

                set.remove(
                    SwipeDismissBannerWrapper(

                        BubbleAlarmAvailabilityItem
                    ))
            }

            // The two update banners exclude each other. Once the update is downloaded,
            // AppUpdateBannerItem replaces UpdateBannerDelegate, and before that it is the
            // reverse. With showUpdate off, both are removed.
            if (showUpdate) {

                if (state.isUpdateDownloaded) {

                    set.remove(

                        SwipeDismissBannerWrapper(

                            UpdateBannerDelegate
                        )
                    )

                    set.add(

                        SwipeDismissBannerWrapper(

                            AppUpdateBannerItem.instance
                        )
                    )

                } else {

                    set.remove(

                        SwipeDismissBannerWrapper(

                            AppUpdateBannerItem.instance
                        )
                    )

                    set.add(

                        SwipeDismissBannerWrapper(

                            UpdateBannerDelegate
                        )
                    )
                }

            } else {

                set.remove(
                    SwipeDismissBannerWrapper(

                        AppUpdateBannerItem.instance
                    )
                )

                set.remove(
                    SwipeDismissBannerWrapper(

                        UpdateBannerDelegate
                    )
                )
            }

            // A push carrying legal entity data adds a notification banner built from a string
            // resource and the entity's short name. shownNotificationText is not updated for this
            // banner.
            if (action is PushForegroundEvent) {

                val externalData = action.externalData

                if (externalData is ExternalData.LegalEntityInfoExternal) {

                    val legalEntityPushText = R.string.legal_entity_push_text

                    // Casts the resource manager, so any other ResourceManager implementation
                    // throws here.
                    val text2 = (resourceManager as AndroidResourceManager).getString(

                        legalEntityPushText,

                        externalData.legalEntityShortName,)

                    set.add(

                        SwipeDismissBannerWrapper(

                            NotificationBannerItem(

                                text2
                            )
                        )
                    )
                }
            }

            // RemoveBannerAction and CloseBannerAction both remove the given banner as it is, so
            // it must equal the set element, wrapper included.
            if (action is RemoveBannerAction) {

                set.remove(

                    action.banner
                )
            }

            if (action is CloseBannerAction) {

                set.remove(

                    action.banner
                )
            }

        }

        // Emits the whole rebuilt set rather than the changes.
        return Single.just(

            UpdateBannersAction(

                banners = set
            )
        )

    }
}
