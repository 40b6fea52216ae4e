/*
 * Runs one of several three-argument operations, chosen by the integer kind fixed at construction.
 * Most kinds only cast their three arguments and return them as a Triple in argument order. Kind
 * 12 filters a support item list against the config and pairs it with the contact phone number.
 * The companion object holds one shared instance per kind, so callers choose an operation by
 * choosing an instance.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.glance.layout.ColumnScope
import ru.galnelio.domain.entity.config.Config
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Kinds that invoke does not list, such as 22, reach its last branch and are handled as Boolean
 * flags.
 */
class ParkingWidgetLambda(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch builds the same Triple in argument order, so the result does not depend on
     * kind.
     */
    fun tripleOfFlags(
        checkResult: Boolean,
        savedValue: Boolean,
        appSettingsSectionViewed: Boolean
    ): Triple<Boolean, Boolean, Boolean> {
        return when (kind) {
            20 -> Triple(checkResult, savedValue, appSettingsSectionViewed)
            21 -> Triple(checkResult, savedValue, appSettingsSectionViewed)
            else -> Triple(checkResult, savedValue, appSettingsSectionViewed)
        }
    }

    /**
     * As with tripleOfFlags, each branch returns the same Triple, so kind 14 gets the same result
     * through the else branch.
     */
    fun tripleOfMethodData(methodId: String, list: List<*>, config: Config): Triple<String, List<*>, Config> {
        return when (kind) {
            6 -> Triple(methodId, list, config)
            7 -> Triple(methodId, list, config)
            9 -> Triple(methodId, list, config)
            10 -> Triple(methodId, list, config)
            11 -> Triple(methodId, list, config)
            else -> Triple(methodId, list, config)
        }
    }

    // Kinds 0-5 (the copied Compose runtime's slot-table edits) stand in LibraryParkingWidgetLambda,
    // kinds 15-19 (the widget's composable content) in ParkingWidgetContentLambda.

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Each cast throws ClassCastException when an argument has another type, for example a
            // null Config.
            6, 7, 9, 10, 11, 14 -> return tripleOfMethodData(p1 as String, p2 as List<*>, p3 as Config)
            // This differs from the method-data kinds only in that its second value is a Boolean
            // and not a list.
            8 -> {
                val methodId = p1 as String
                val isBankCardBindingAvailable = p2 as Boolean
                val config = p3 as Config
                return Triple(methodId, isBankCardBindingAvailable, config)
            }
            // Items whose type ordinal is 0 are rebuilt with chatUnread as the last field, ordinal
            // 1 is kept only when feedback is on, and all other ordinals are dropped. Example:
            // with ordinals [0, 1, 2], feedback off and chatUnread 3, the result is one item, the
            // first, carrying 3.
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val items = p1 as List<SupportItem>
                val config = p2 as Config
                val chatUnread = p3 as Int
                val isFeedback = config.features.isFeedback
                val result = ArrayList<SupportItem>()
                for (item in items) {
                    val ordinal = item.itemType.ordinal
                    if (ordinal != 0) {
                        if (ordinal == 1 && isFeedback) {
                            result.add(item)
                        }
                    } else {
                        result.add(SupportItem(item.itemId, item.itemTitle, item.itemType, item.isActive, chatUnread))
                    }
                }
                // The filtered list is returned together with the configured phone number.
                val number: String = config.contacts.phone.number
                return DataLoaded3(result, number)
            }
            13 -> {
                val pair = p1 as Pair<*, *>
                val legalEntityVehicles = p2 as List<*>
                val reservations = p3 as List<*>
                return Triple(pair, legalEntityVehicles, reservations)
            }
            // Kinds 20, 21 and the else branch all produce the same Triple of Booleans.
            20, 21 -> return tripleOfFlags(p1 as Boolean, p2 as Boolean, p3 as Boolean)
            else -> return tripleOfFlags(p1 as Boolean, p2 as Boolean, p3 as Boolean)
        }
    }

    /**
     * All of these instances are shared, and each one's behaviour depends only on its kind.
     */
    companion object {
        @JvmField val METHODS_WITH_CONFIG_FIRST = ParkingWidgetLambda(6)
        @JvmField val METHODS_WITH_CONFIG_SECOND = ParkingWidgetLambda(7)
        @JvmField val METHOD_WITH_CARD_BINDING = ParkingWidgetLambda(8)
        @JvmField val METHODS_WITH_CONFIG_THIRD = ParkingWidgetLambda(9)
        @JvmField val METHODS_WITH_CONFIG_FOURTH = ParkingWidgetLambda(10)
        @JvmField val METHODS_WITH_CONFIG_FIFTH = ParkingWidgetLambda(11)
        @JvmField val SUPPORT_ITEMS = ParkingWidgetLambda(12)
        @JvmField val VEHICLES_AND_RESERVATIONS = ParkingWidgetLambda(13)
        @JvmField val METHODS_WITH_CONFIG_SIXTH = ParkingWidgetLambda(14)
        @JvmField val ALARMS_FLAGS = ParkingWidgetLambda(20)
        @JvmField val FIFTEEN_MINUTES_FLAGS = ParkingWidgetLambda(21)
        @JvmField val EXPIRED_FLAGS = ParkingWidgetLambda(22)

        /**
         * The widget's sign-in content (the login icon and text of [WidgetComposables.LoginLabel]),
         * the block that [ThemeDefaults.defaultTheme] wraps as a composable lambda.
         */
        @JvmField val AuthLambda: @Composable ColumnScope.() -> Unit = WidgetComposables.loginButtonContent
    }
}
