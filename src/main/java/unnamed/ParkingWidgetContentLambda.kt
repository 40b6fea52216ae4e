/*
 * Draws parts of the home-screen widget, chosen by kind. invoke casts its first two arguments to a
 * scope and a composer, then sends kinds 15 and 18 to columnContent and kinds 16, 17 and 19 to
 * rowContent. All content reads the shared WidgetStateHolder (selected city, current reservation,
 * reservation state, clock) each time it runs, so every recomposition shows what the holder holds
 * at that moment. Each branch that opens a replaceable group on the WidgetComposerImpl closes it
 * on every path, including early returns, so starts and ends stay paired. The companion keeps one
 * instance per kind.
 */
package unnamed

import android.content.Context
import ru.garrotor.widget.domain.Reservation
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The home-screen widget's composable content lambdas (kinds 15-19, in the compiled form that takes
 * the scope, the composer and the changed flags) that stood under the name ParkingWidgetLambda: the
 * preview column, the reservation buttons row, the login row, the time-remaining column and the
 * header row. The widget drawn by Glance (ParkingWidget) has this content in WidgetComposables and
 * ParkingUtilsKt; nothing passes these kinds.
 */
class ParkingWidgetContentLambda(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 15 draws the preview: preview content, a fill-height spacer, the rendered preview,
     * another fill-height spacer, then the default screen. Any other kind draws the time
     * remaining, and invoke sends only kind 18 here.
     */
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
                // Without a selected city this kind draws nothing. With one, it shows either a "no
                // parkings" caption or the timer.
                if (WidgetStateHolder.getHasSelectedCity()) {
                    val composerImpl = composer as WidgetComposerImpl
                    // The group wraps only the caption branch. On the timer branch it is closed
                    // empty at once, so the timer texts sit outside it.
                    composerImpl.startReplaceableGroup(-2121213235)
                    if (end == null) {
                        val string: String = (composerImpl.consume(CompositionLocals.localContext) as Context)
                            .getString(Strings.widget_no_parkings)
                        BaseTimer.text(string, null, WidgetTextStyles.caption, 0, composerImpl, 384, 10)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.endGroup(false)
                        val clock = WidgetStateHolder.clock
                        val now = clock.nowMillis()
                        // The reservation end minus the millis of a ZonedMillis built from the
                        // clock's now and its normalized current offset. For example, if that
                        // difference is 5,400,000, toComponents gives hours 1 and minutes 30, and
                        // the text reads 01:30.
                        val remaining = end - ZonedMillis(now, ZoneOffsets.normalize(clock.zone.currentOffset())).millis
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
                            // The caption under the timer is read from the composition's Context
                            // on each run.
                            val remainsText: String = (composerImpl.consume(CompositionLocals.localContext) as Context)
                                .getString(Strings.widget_time_remains)
                            BaseTimer.text(remainsText, null, WidgetTextStyles.caption, 0, composerImpl, 384, 10)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 16 draws the reservation buttons, kind 17 the login row, and any other kind the header
     * row; invoke sends only kind 19 to that last branch.
     */
    fun rowContent(scope: WidgetRowScope, composer: WidgetComposer) {
        val emptyModifier = ModifierEmpty.instance
        val fill = FillDimension.instance
        when (kind) {
            16 -> {
                val singletons = ComposeDefaults.singletonLambda
                val widgetStateHolder = WidgetStateHolder.INSTANCE
                if (WidgetStateHolder.getHasSelectedCity()) {
                    val composerImpl = composer as WidgetComposerImpl
                    composerImpl.startReplaceableGroup(1668655937)
                    val reservation: Reservation? = WidgetStateHolder.currentReservation
                    // Buttons appear only when both the reservation and its id are present. A
                    // reservation with a null id leaves the row empty.
                    if (reservation != null) {
                        val id = reservation.id
                        if (id != null) {
                            FinishReservationButton(id, composerImpl, 0)
                            BaseTimer.spacer(WidthModifier(fill), composerImpl, 0, 0)
                            ExtendReservationButton(id, composerImpl, 0)
                            // The group is closed before the early return, so this path leaves it
                            // closed too.
                            composerImpl.endGroup(false)
                            return
                        }
                    }
                    composerImpl.endGroup(false)
                } else {
                    // Without a selected city, the row holds the action button between two
                    // fill-width spacers.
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
                // The row is the login icon, a 6 dp gap, then the login text in the primary colour
                // at the width loginWidth gives.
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
                    // The header icon shows for any selected city. The reservation's info, a
                    // fill-width spacer and its details (with the holder's reservation state)
                    // follow only when a reservation exists.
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
                    // A fixed 53 dp spacer ends the row after the no-auth text.
                    BaseTimer.spacer(WidthModifier(DpDimension(53)), composerImpl, 0, 0)
                    composerImpl.endGroup(false)
                }
            }
        }
    }

    /**
     * p1 and p2 are cast to the scope and composer types that the kind's content needs, so an
     * argument of another type fails with ClassCastException. Kinds outside 15-19 draw nothing and
     * return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            15, 18 -> {
                val scope = p1 as WidgetColumnScope
                val composer = p2 as WidgetComposer
                (p3 as Number).toInt()
                columnContent(scope, composer)
                return Unit
            }
            16, 17, 19 -> {
                val scope = p1 as WidgetRowScope
                val composer = p2 as WidgetComposer
                (p3 as Number).toInt()
                rowContent(scope, composer)
                return Unit
            }
        }
        return Unit
    }

    /**
     * One shared instance per kind; each name matches the branch that invoke and the content
     * methods pick for that kind.
     */
    companion object {
        @JvmField val PREVIEW_COLUMN = ParkingWidgetContentLambda(15)
        @JvmField val RESERVATION_BUTTONS_ROW = ParkingWidgetContentLambda(16)
        @JvmField val LOGIN_ROW = ParkingWidgetContentLambda(17)
        @JvmField val TIME_REMAINING_COLUMN = ParkingWidgetContentLambda(18)
        @JvmField val RESERVATION_INFO_ROW = ParkingWidgetContentLambda(19)
    }
}
