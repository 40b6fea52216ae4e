/*
 * Builds one of three home-screen values from four inputs. The companion's shared instances each
 * fix one variant. Variant 0 combines notification flags into a BubbleState. Variant 1 maps unread
 * counts onto menu item types. Any other variant splits the menu into top, center and bottom
 * sections, filters them by config and city features, and returns a HomeScreenState. Each instance
 * is a four-argument function, so it can be passed wherever a combiner of four values is expected.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City

class HomeScreenStateCombiner(private val variant: Int) : Lambda<Any>(4),
    Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * The arguments are untyped. Each branch casts them to the types it expects, and a wrong type
     * throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any {
        val fixParking = MenuItemType.FIX_PARKING
        val support = MenuItemType.SUPPORT
        val chatBot = MenuItemType.CHAT_BOT
        when (variant) {
            0 -> {
                val isShowBubbleByHasExpired = first as Boolean
                val isShowBubbleByFifteenMinutes = second as Boolean
                val isShowBubbleByCommonNotification = third as Boolean
                val isShowBubbleAlarm = fourth as Boolean
                // The notification bubble shows if any of the three notification flags is set. The
                // alarm flag is passed on separately.
                val notification = isShowBubbleByHasExpired ||
                        isShowBubbleByFifteenMinutes ||
                        isShowBubbleByCommonNotification
                return BubbleState(notification, isShowBubbleAlarm)
            }

            1 -> {
                val news = first as Int
                val chatBotCount = second as Int
                val cakes = third as Int
                val finesEvacuations = fourth as Int
                // One count can feed several items. The chat bot count sets both CHAT_BOT and
                // SUPPORT. The fines count sets FINES_EVACUATIONS, FINES and EVACUATIONS.
                val map = mapOf(
                    MenuItemType.NOTIFICATIONS to news,
                    chatBot to chatBotCount,
                    support to chatBotCount,
                    fixParking to cakes,
                    MenuItemType.FINES_EVACUATIONS to finesEvacuations,
                    MenuItemType.FINES to finesEvacuations,
                    MenuItemType.EVACUATIONS to finesEvacuations
                )

                return CountLoaded(map)
            }

            else -> {
                val items = first as List<MenuItem>
                val config = second as Config
                val city = third as City
                val isEventSignalSettingsShown = fourth as Boolean
                val cabinetFinesFind = config.features.isCabinetFinesFind
                val evacuationEnabled = city.features.evacuation.isEnable
                val bankCardsBindProviders = config.bankCardsBindProviders
                val hasBankCards = bankCardsBindProviders.isNotEmpty()
                val cakeEnabled = city.features.cake.isEnabled
                val chatBotEnabled = city.features.chatBot.isEnabled
                val feedback = config.features.isFeedback
                val benefitsEnabled = city.features.menu.isBenefitsEnabled

                // Top and bottom are chosen by type. Both filters keep the input order.
                val top = items.filter {
                    it.type == MenuItemType.REFILL ||
                            it.type == fixParking ||
                            it.type == support ||
                            it.type == MenuItemType.FEEDBACK ||
                            it.type == chatBot
                }
                val bottom = items.filter {
                    it.type == MenuItemType.SETTINGS ||
                            it.type == MenuItemType.ABOUT_APP
                }
                // The center is every item not placed in top or bottom. Removal works by equality,
                // so an item equal to a top or bottom item is dropped from the center too.
                val center = items - top.toSet() - bottom.toSet()
                // Menu item types are matched by their ordinal
                val topFiltered = top.filter {
                    // Types are matched by ordinal, so reordering MenuItemType changes which items
                    // are filtered. Any other ordinal is always kept. The three chat/feedback
                    // cases exclude each other. For example, with the chat bot on and feedback
                    // off, only the item at ordinal 10 passes. With both off, none of the three
                    // passes.
                    when (it.type.ordinal) {
                        16 -> cakeEnabled
                        9 -> !chatBotEnabled && feedback
                        10 -> chatBotEnabled && !feedback
                        11 -> chatBotEnabled && feedback
                        else -> true
                    }
                }
                // Ordinals 4 to 6 exclude each other. With fines search and evacuation both on,
                // only 6 passes. With both off, none of them passes.
                val centerFiltered = center.filter {
                    when (it.type.ordinal) {
                        3 -> hasBankCards
                        4 -> cabinetFinesFind && !evacuationEnabled
                        5 -> !cabinetFinesFind && evacuationEnabled
                        6 -> cabinetFinesFind && evacuationEnabled
                        7 -> benefitsEnabled
                        else -> true
                    }
                }
                // Only SETTINGS is changed: a copy with isShown taken from the fourth argument.
                // ABOUT_APP is kept as it is.
                val bottomMapped = bottom.map {
                    when (it.type) {
                        MenuItemType.SETTINGS -> it.copy(
                            isShown = isEventSignalSettingsShown
                        )

                        else -> it
                    }
                }

                val menu =
                    MenuSections(
                        top = topFiltered,
                        center = centerFiltered,
                        bottom = bottomMapped
                    )
                // The support phone number comes from the config, not from the city.
                val phoneNumber = config.contacts.phone.number
                return HomeScreenState(menu, city, phoneNumber)
            }
        }
    }

    companion object {
        /**
         * Any variant above 1 gives the home-screen state. These three instances are the only ones
         * created here.
         */
        val BUBBLE_STATE = HomeScreenStateCombiner(0)
        val BADGE_COUNTS = HomeScreenStateCombiner(1)
        val HOME_SCREEN_STATE = HomeScreenStateCombiner(2)
    }
}
