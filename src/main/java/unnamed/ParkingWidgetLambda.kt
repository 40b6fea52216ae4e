package unnamed

import android.content.Context
import ru.garrotor.widget.domain.Reservation
import ru.galnelio.domain.entity.config.Config
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The instance is shared across unrelated tasks, and kind selects which branch each method takes.
 * invoke casts its arguments to whatever types the chosen kind expects.
 */
class ParkingWidgetLambda(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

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

    fun applySlotChange(applier: TreeApplier, slots: Screen, rememberManager: DataSource) {
        when (kind) {
            0 -> {
                // The current group is removed before the group is closed. Closing first would
                // close a group other than the removed one.
                WidgetComposerImpl.removeCurrentGroup(slots, applier, 0)
                slots.closeGroup()
            }
            1 -> slots.closeGroup()
            2 -> ComposeDefaults.releaseSlots(slots, rememberManager)
            3 -> {
                // A reset is refused while inserting. The failure call is followed by a throw, so
                // this branch never falls through into the reset.
                if (slots.insertCount != 0) {
                    ComposeDefaults.fail("Cannot reset when inserting".toString())
                    throw NullPointerException()
                }
                // Reset rewinds every cursor to zero after preparing, so the next pass starts at
                // the first group with no parent.
                slots.prepareReset()
                slots.currentGroup = 0
                // The gap start is derived from the group array size divided by five, minus the
                // gap length. Example: 50 entries with a gap of 4 gives a gap start of 6.
                slots.groupGapStart = slots.groups.size / 5 - slots.groupGapLen
                slots.currentSlot = 0
                slots.currentSlotEnd = 0
                slots.parent = 0
            }
            4 -> slots.advance()
            else -> slots.moveTo(0)
        }
    }

    fun columnContent(scope: WidgetColumnScope, composer: WidgetComposer) {
        when (kind) {
            15 -> {
                val singletons = ComposeDefaults.singletonLambda
                PreviewContent(composer, 0)
                val fill = FillDimension.instance
                BaseTimer.spacer(HeightModifier(fill), composer, 0, 0)
                PreviewSupport.renderPreview(composer, 0)
                BaseTimer.spacer(HeightModifier(fill), composer, 0, 0)
                PreviewDefaultScreen(composer, 0)
            }
            else -> {
                val singletons = ComposeDefaults.singletonLambda
                val widgetStateHolder = WidgetStateHolder.INSTANCE
                val reservation: Reservation? = WidgetStateHolder.currentReservation
                val end: Long? = reservation?.end
                if (WidgetStateHolder.getHasSelectedCity()) {
                    val composerImpl = composer as WidgetComposerImpl
                    composerImpl.startReplaceableGroup(-2121213235)
                    // A reservation without an end time, or no reservation at all, takes the "no
                    // parkings" branch. The group is closed inside each branch, before the timer
                    // texts are emitted.
                    if (end == null) {
                        val string: String = (composerImpl.consume(CompositionLocals.localContext) as Context)
                            .getString(Strings.widget_no_parkings)
                        BaseTimer.text(string, null, WidgetTextStyles.caption, 0, composerImpl, 384, 10)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.endGroup(false)
                        val clock = WidgetStateHolder.clock
                        val now = clock.nowMillis()
                        // Remaining time is the reservation end minus the current instant, both in
                        // epoch millis. Example: end 10,800,000 ms after now gives 3 hours 0
                        // minutes, shown as "03:00". A negative remainder yields negative
                        // components.
                        val remaining = end - ZonedMillis(now, ZoneOffsets.normalize(clock.zone.currentOffset())).millis
                        // Only hours and minutes are shown. Seconds and nanoseconds are dropped,
                        // so 59 seconds left still reads "00:00".
                        remaining.toDuration(DurationUnit.MILLISECONDS).toComponents { hours, minutes, _: Any?, _: Any? ->
                            val time = String.format("%02d", hours) + ":" + String.format("%02d", minutes)
                            val timerStyle = WidgetTextStyles.timer
                            BaseTimer.text(
                                time,
                                WidgetComponents.withWidth(ModifierEmpty.instance, timerWidth(composerImpl)),
                                timerStyle,
                                0,
                                composerImpl,
                                384,
                                8
                            )
                            val remainsText: String = (composerImpl.consume(CompositionLocals.localContext) as Context)
                                .getString(Strings.widget_time_remains)
                            BaseTimer.text(remainsText, null, WidgetTextStyles.caption, 0, composerImpl, 384, 10)
                        }
                    }
                }
            }
        }
    }

    fun rowContent(scope: WidgetRowScope, composer: WidgetComposer) {
        val emptyModifier = ModifierEmpty.instance
        val fill = FillDimension.instance
        when (kind) {
            16 -> {
                val singletons = ComposeDefaults.singletonLambda
                val widgetStateHolder = WidgetStateHolder.INSTANCE
                if (WidgetStateHolder.getHasSelectedCity()) {
                    val composerImpl = composer as WidgetComposerImpl
                    // Each branch opens a replaceable group with its own key, so the two layouts
                    // are not mixed up between recompositions.
                    composerImpl.startReplaceableGroup(1668655937)
                    val reservation: Reservation? = WidgetStateHolder.currentReservation
                    // Buttons are shown only when a reservation exists and has an id. The early
                    // return follows its own endGroup, so the group is closed exactly once on
                    // every path.
                    if (reservation != null) {
                        val id = reservation.id
                        if (id != null) {
                            FinishReservationButton(id, composerImpl, 0)
                            BaseTimer.spacer(WidthModifier(fill), composerImpl, 0, 0)
                            ExtendReservationButton(id, composerImpl, 0)
                            composerImpl.endGroup(false)
                            return
                        }
                    }
                    // This is reached when there is no reservation or its id is null. It leaves
                    // the group empty.
                    composerImpl.endGroup(false)
                } else {
                    val composerImpl = composer as WidgetComposerImpl
                    composerImpl.startReplaceableGroup(1668656149)
                    BaseTimer.spacer(WidthModifier(fill), composerImpl, 0, 0)
                    ActionButton(composerImpl, 0)
                    BaseTimer.spacer(WidthModifier(fill), composerImpl, 0, 0)
                    composerImpl.endGroup(false)
                }
            }
            17 -> {
                val singletons = ComposeDefaults.singletonLambda
                val iconLogin = Drawables.ic_login
                WidgetComponents.image(DrawableImage(iconLogin), null, null, 0, composer, 56, 12)
                BaseTimer.spacer(WidthModifier(DpDimension(6)), composer, 0, 0)
                val localContext = CompositionLocals.localContext
                val string: String = ((composer as WidgetComposerImpl).consume(localContext) as Context)
                    .getString(Strings.widget_login)
                val modifier = WidgetComponents.withWidth(emptyModifier, loginWidth(composer))
                val regularStyle = WidgetTextStyles.regular
                val primaryColor = WidgetTextStyles.primaryColor
                BaseTimer.text(
                    string,
                    modifier,
                    WidgetTextStyle.withColor(regularStyle, FixedColor(primaryColor)),
                    0,
                    composer,
                    0,
                    8
                )
            }
            else -> {
                val singletons = ComposeDefaults.singletonLambda
                val widgetStateHolder = WidgetStateHolder.INSTANCE
                val reservation: Reservation? = WidgetStateHolder.currentReservation
                if (WidgetStateHolder.getHasSelectedCity()) {
                    val composerImpl = composer as WidgetComposerImpl
                    composerImpl.startReplaceableGroup(252387849)
                    HeaderIcon(composerImpl, 0)
                    // With no reservation, only the header icon is drawn inside the group.
                    if (reservation != null) {
                        ReservationInfo(reservation, composerImpl, 8)
                        BaseTimer.spacer(WidthModifier(fill), composerImpl, 0, 0)
                        ReservationDetails(reservation, WidgetStateHolder.reservationState, composerImpl, 8)
                    }
                    composerImpl.endGroup(false)
                } else {
                    val composerImpl = composer as WidgetComposerImpl
                    composerImpl.startReplaceableGroup(252388071)
                    HeaderIcon(composerImpl, 0)
                    val string: String = (composerImpl.consume(CompositionLocals.localContext) as Context)
                        .getString(Strings.widget_no_auth)
                    // Takes the remaining width of the row
                    val weightModifier = WidthModifier(fill)
                    BaseTimer.text(string, weightModifier, WidgetTextStyles.regular, 0, composerImpl, 384, 8)
                    // This fixed 53 dp spacer trails the no-auth text, while the text itself takes
                    // the remaining width.
                    BaseTimer.spacer(WidthModifier(DpDimension(53)), composerImpl, 0, 0)
                    composerImpl.endGroup(false)
                }
            }
        }
    }

    /**
     * A kind whose expected argument types do not match the call throws a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Kinds 0 to 5 drive slot-table edits. Their arguments must be an applier, the slots
            // and the remember manager, in that order.
            0, 1, 2, 3, 4, 5 -> {
                applySlotChange(p1 as TreeApplier, p2 as Screen, p3 as DataSource)
                return Unit
            }
            // These kinds only bundle their three arguments. Kind 14 reaches the else branch of
            // tripleOfMethodData, which yields the same triple.
            6, 7, 9, 10, 11, 14 -> return tripleOfMethodData(p1 as String, p2 as List<*>, p3 as Config)
            8 -> {
                val methodId = p1 as String
                val isBankCardBindingAvailable = p2 as Boolean
                val config = p3 as Config
                return Triple(methodId, isBankCardBindingAvailable, config)
            }
            // The arguments must be the item list, the config and the unread count, in that order.
            // Any other types fail the casts.
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val items = p1 as List<SupportItem>
                val config = p2 as Config
                val chatUnread = p3 as Int
                val isFeedback = config.features.isFeedback
                val result = ArrayList<SupportItem>()
                for (item in items) {
                    val ordinal = item.itemType.ordinal
                    // Ordinal 0 items are always kept and copied with the unread chat count.
                    // Ordinal 1 items are kept only when feedback is enabled. All other ordinals
                    // are dropped.
                    if (ordinal != 0) {
                        if (ordinal == 1 && isFeedback) {
                            result.add(item)
                        }
                    } else {
                        // A fresh item is built so the unread count is carried on it. The other
                        // fields are copied unchanged.
                        result.add(SupportItem(item.itemId, item.itemTitle, item.itemType, item.isActive, chatUnread))
                    }
                }
                val number: String = config.contacts.phone.number
                // The result pairs the filtered list with the contact phone number from the
                // config. An empty input gives an empty list.
                return DataLoaded3(result, number)
            }
            13 -> {
                val pair = p1 as Pair<*, *>
                val legalEntityVehicles = p2 as List<*>
                val reservations = p3 as List<*>
                return Triple(pair, legalEntityVehicles, reservations)
            }
            // Kind 18 falls into the else branch of columnContent, which renders the
            // remaining-time content. Kind 15 renders the preview layout.
            15, 18 -> {
                val scope = p1 as WidgetColumnScope
                val composer = p2 as WidgetComposer
                (p3 as Number).toInt()
                columnContent(scope, composer)
                return Unit
            }
            // Kind 16 renders the reservation buttons and kind 17 the login row. Kind 19 falls
            // through to the header row with the reservation info.
            16, 17, 19 -> {
                val scope = p1 as WidgetRowScope
                val composer = p2 as WidgetComposer
                (p3 as Number).toInt()
                rowContent(scope, composer)
                return Unit
            }
            // Every remaining kind returns the three flags unchanged, as do kinds 20 and 21.
            // Non-Boolean arguments fail the casts.
            20, 21 -> return tripleOfFlags(p1 as Boolean, p2 as Boolean, p3 as Boolean)
            else -> return tripleOfFlags(p1 as Boolean, p2 as Boolean, p3 as Boolean)
        }
    }

    /**
     * Each constant fixes one kind value, and the names here select the dispatch branch in invoke.
     */
    companion object {
        @JvmField val REMOVE_AND_CLOSE_GROUP = ParkingWidgetLambda(0)
        @JvmField val CLOSE_GROUP = ParkingWidgetLambda(1)
        @JvmField val RELEASE_SLOTS = ParkingWidgetLambda(2)
        @JvmField val RESET_SLOTS = ParkingWidgetLambda(3)
        @JvmField val ADVANCE_GROUP = ParkingWidgetLambda(4)
        @JvmField val MOVE_TO_START = ParkingWidgetLambda(5)
        @JvmField val METHODS_WITH_CONFIG_FIRST = ParkingWidgetLambda(6)
        @JvmField val METHODS_WITH_CONFIG_SECOND = ParkingWidgetLambda(7)
        @JvmField val METHOD_WITH_CARD_BINDING = ParkingWidgetLambda(8)
        @JvmField val METHODS_WITH_CONFIG_THIRD = ParkingWidgetLambda(9)
        @JvmField val METHODS_WITH_CONFIG_FOURTH = ParkingWidgetLambda(10)
        @JvmField val METHODS_WITH_CONFIG_FIFTH = ParkingWidgetLambda(11)
        @JvmField val SUPPORT_ITEMS = ParkingWidgetLambda(12)
        @JvmField val VEHICLES_AND_RESERVATIONS = ParkingWidgetLambda(13)
        @JvmField val METHODS_WITH_CONFIG_SIXTH = ParkingWidgetLambda(14)
        @JvmField val PREVIEW_COLUMN = ParkingWidgetLambda(15)
        @JvmField val RESERVATION_BUTTONS_ROW = ParkingWidgetLambda(16)
        @JvmField val LOGIN_ROW = ParkingWidgetLambda(17)
        @JvmField val TIME_REMAINING_COLUMN = ParkingWidgetLambda(18)
        @JvmField val RESERVATION_INFO_ROW = ParkingWidgetLambda(19)
        @JvmField val ALARMS_FLAGS = ParkingWidgetLambda(20)
        @JvmField val FIFTEEN_MINUTES_FLAGS = ParkingWidgetLambda(21)
        @JvmField val EXPIRED_FLAGS = ParkingWidgetLambda(22)
    }
}
