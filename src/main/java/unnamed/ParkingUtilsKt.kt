/*
 * Builds the pieces of a home-screen widget: layout columns, a reservation card, a zone label, a
 * login button and buttons for finishing or extending a reservation. The buttons open a deep link
 * made from a callback scheme and a host string, with an optional reservation id. The file also
 * has an Rx chain that finds a vehicle in the locally stored account, and a layout helper that
 * pins a match-parent widget to its container's edges in a linear solver. The button composables
 * share one pattern: read strings from LocalWidgetContext, wrap a background in padding, and
 * attach a start-activity action.
 */
@file:JvmName("ParkingUtilsKt")
@file:JvmMultifileClass

package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistry
import io.reactivex.Completable
import io.reactivex.Maybe
import unnamed.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.logging.Logger
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.garrotor.widget.AppWidgetReceiver
import ru.garrotor.widget.domain.Reservation
import ru.galnelio.domain.entity.HasIdentifier
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.config.city.feature.FeatureAccount
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.payment.PaymentSystem
import ru.galnelio.domain.entity.settings.PushNotificationType
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

@Composable
fun FullSizeWidgetColumn() {
    // Fills all the space the widget gives it and draws the shared full-size content inside.
    WidgetUi.column(
        modifier = WidgetUi.fillMaxSize(EmptyWidgetModifier),
        content = WidgetComposables.fullSizeContent
    )
}

@Composable
fun CenteredWidgetColumn() {
    // Same fill as the full-size column, but its children are centred horizontally.
    WidgetUi.column(
        modifier = WidgetUi.fillMaxSize(EmptyWidgetModifier),
        horizontalAlignment = WidgetAlignment.centerHorizontally,
        content = CenteredComposables.content
    )
}

@Composable
fun FinishReservationButton(id: Int) {
    val text = LocalWidgetContext.current.getString(WidgetStrings.widget_finish_reservation)
    val style = WidgetTextStyles.button
    // A padding of 27 sits around the button background, so the background stretches with the text
    // plus that padding.
    val modifier = WidgetUi.padding(
        WidgetModifiers.background(EmptyWidgetModifier, ImageResource(WidgetDrawables.ic_button)),
        27
    )
    val scheme = LocalWidgetContext.current.getString(AppStrings.callback_url_scheme)
    val host = LocalWidgetContext.current.getString(AppStrings.cancel_reservation_from_widget)
    val action = WidgetUi.startActivityAction(Intent.parseUri("$scheme://$host?id=${id}", 0))
    WidgetUi.text(text, WidgetModifiers.clickable(modifier, action), style)
}

@Composable
fun loginAction(): androidx.glance.action.Action {
    // Uses the same callback scheme as the reservation buttons, but the URI has no query because
    // login needs no reservation id.
    val scheme = LocalWidgetContext.current.getString(AppStrings.callback_url_scheme)
    val host = LocalWidgetContext.current.getString(AppStrings.login_from_widget)
    return WidgetUi.startActivityAction(Intent.parseUri("$scheme://$host", 0))
}

@Composable
fun AppIcon() {
    WidgetModifiers.image(ImageResource(WidgetDrawables.ic_app), null)
}

@Composable
fun LoginButton() {
    // The clickable modifier wraps the padded background, so a tap anywhere in the padded area
    // starts the login deep link.
    WidgetUi.column(
        modifier = WidgetModifiers.clickable(
            WidgetUi.padding(
                WidgetModifiers.background(EmptyWidgetModifier, ImageResource(WidgetDrawables.ic_button_primary_rounded)),
                24
            ),
            loginAction()
        ),
        horizontalAlignment = WidgetAlignment.centerHorizontally,
        content = WidgetComposables.loginButtonContent
    )
}

@Composable
fun ExtendReservationButton(id: Int) {
    val text = LocalWidgetContext.current.getString(WidgetStrings.widget_extend_reservation)
    // Copies the shared button style and changes only the text colour to the accent colour. The
    // background uses the primary drawable, which sets this button apart from the finish button.
    val style = WidgetTextStyles.button.copy(color = FixedColor(WidgetTextStyles.accentColor))
    val modifier = WidgetUi.padding(
        WidgetModifiers.background(EmptyWidgetModifier, ImageResource(WidgetDrawables.ic_button_primary)),
        27
    )
    val scheme = LocalWidgetContext.current.getString(AppStrings.callback_url_scheme)
    val host = LocalWidgetContext.current.getString(AppStrings.renew_reservation_from_widget)
    // The host is the renew-reservation path, and the reservation id is passed the same way as in
    // FinishReservationButton.
    val action = WidgetUi.startActivityAction(Intent.parseUri("$scheme://$host?id=${id}", 0))
    WidgetUi.text(text, WidgetModifiers.clickable(modifier, action), style)
}

@Composable
fun ReservationCard(reservation: Reservation, caption: String) {
    // Chains a fill width with a fill height, so the card takes all the space its parent gives it.
    val modifier = WidgetModifiers.then(
        WidthModifier(WidgetDimension.Fill),
        HeightModifier(WidgetDimension.Fill)
    )
    // The content lambda captures reservation and caption, so each recomposition draws the card
    // from the values passed in that time.
    WidgetUi.column(
        modifier = WidgetUi.padding(
            WidgetModifiers.background(modifier, ImageResource(WidgetDrawables.ic_surface)),
            6
        ),
        horizontalAlignment = WidgetAlignment.centerHorizontally,
        content = { ReservationCardContent(reservation, caption) }
    )
}

@Composable
fun ZoneNumberText(reservation: Reservation) {
    // Puts reservation.zoneNumber into a format string resource, so the final text and its wording
    // come from resources.
    val text = LocalWidgetContext.current.getString(ZoneStrings.zone_format_string, reservation.zoneNumber)
    WidgetUi.text(text, style = WidgetTextStyles.caption)
}

fun loadVehicleRegistration(
    vrp: String,
    isOldVehicle: Boolean,
    getAccountLocalUseCase: GetAccountLocalUseCase
): Observable<*> {
    // Starts from the local account stream, maps it and then filters it. The numeric arguments
    // passed to the wrappers are kept exactly as they are.
    val account = getAccountLocalUseCase.buildUseCaseObservable()
    val mapped = MappedObservable(account, RxFunctionWrapper(23, AccountSelectors.accountMapper), 0)
    val filtered = FilteredObservable(mapped, RxFunctionAdapter(1, AccountSelectors.accountFilter), 1)
        .distinctUntilChanged()
    // The final map looks up the vehicle by vrp and isOldVehicle. Because distinctUntilChanged
    // comes first, an unchanged upstream value does not run the lookup again.
    return filtered.map(RxFunctionAdapter(2, VehicleLookup(isOldVehicle, vrp)))
}

@Composable
fun widgetReceiverAction(): BroadcastAction {
    // An explicit Intent aimed at AppWidgetReceiver, so the broadcast reaches only that receiver.
    val intent = Intent(LocalWidgetContext.current, AppWidgetReceiver::class.java)
    return BroadcastAction(intent)
}

fun checkMatchParent(container: WidgetContainer, solver: LinearSolver, widget: LayoutWidget) {
    // Both resolutions start at -1. An axis that the checks below skip keeps -1, and each axis
    // that is pinned gets 2.
    widget.horizontalResolution = -1
    widget.verticalResolution = -1
    val containerHorizontalBehavior = container.dimensionBehaviors[0]
    val behaviors = widget.dimensionBehaviors
    // The horizontal axis is pinned only when the container's horizontal behaviour is not 2 and
    // the widget's is 4.
    if (containerHorizontalBehavior != 2 && behaviors[0] == 4) {
        val left = widget.leftAnchor
        val leftMargin = left.margin
        val right = widget.rightAnchor
        // Example: container width 400, left margin 16 and right margin 24 give rightPosition 376,
        // x 16 and width 360.
        val rightPosition = container.getWidth() - right.margin
        left.solverVariable = solver.createObjectVariable(left)
        right.solverVariable = solver.createObjectVariable(right)
        solver.addEquality(left.solverVariable, leftMargin)
        solver.addEquality(right.solverVariable, rightPosition)
        widget.horizontalResolution = 2
        widget.x = leftMargin
        widget.width = rightPosition - leftMargin
        // The clamp changes only the stored width. The two equalities already added to the solver
        // keep their values.
        if (widget.width < widget.minWidth) {
            widget.width = widget.minWidth
        }
    }
    if (container.dimensionBehaviors[1] != 2 && behaviors[1] == 4) {
        val top = widget.topAnchor
        val topMargin = top.margin
        val bottom = widget.bottomAnchor
        // Example: container height 800, top margin 10 and bottom margin 30 give bottomPosition
        // 770, y 10 and height 760.
        val bottomPosition = container.getHeight() - bottom.margin
        top.solverVariable = solver.createObjectVariable(top)
        bottom.solverVariable = solver.createObjectVariable(bottom)
        solver.addEquality(top.solverVariable, topMargin)
        solver.addEquality(bottom.solverVariable, bottomPosition)
        // A baseline equation is added when the widget has a baseline or is View.GONE, so the
        // baseline variable keeps a fixed position.
        if (widget.baselineDistance > 0 || widget.visibility == View.GONE) {
            val baseline = widget.baselineAnchor
            baseline.solverVariable = solver.createObjectVariable(baseline)
            // The baseline sits baselineDistance below the top margin. For example, a distance of
            // 12 with a top margin of 10 puts it at 22.
            solver.addEquality(baseline.solverVariable, widget.baselineDistance + topMargin)
        }
        widget.verticalResolution = 2
        widget.y = topMargin
        widget.height = bottomPosition - topMargin
        // As on the horizontal axis, the minHeight clamp leaves the solver equalities as they are.
        if (widget.height < widget.minHeight) {
            widget.height = widget.minHeight
        }
    }
}
