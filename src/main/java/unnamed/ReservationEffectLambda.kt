package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo

/**
 * One class serves every lambda below, and kind picks the branch, so each kind value must stay in
 * step across invoke, selectField, createEffect and matchAction.
 */
class ReservationEffectLambda(val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  /**
   * Kinds 0 to 4 test the action type and ignore the state (the select-reservation store's bind
   * sources). Kinds 5, 7, 9, 11 and 12 read a state flag that the reducer raises and ignore the
   * action (its side effects).
   */
  fun selectField(state: SelectReservationState, action: ReservationAction): Boolean {
    return when (kind) {
      // The panel tap was taken in: the map centres on the reservation.
      0 -> action is HideProgressAction
      // The cancel's result (ReservationStateMapper2 kind 3 ends in ParamsAction): the panel closes.
      1 -> action is CloseReservationAction || action is ParamsAction
      // The change of reservation was taken in: the reservation is loaded.
      2 -> action is DismissAction
      // The loaded reservation starts the timer.
      3 -> action is ReservationDataLoaded
      4 -> action is ReservationActionPayload
      5 -> state.isClickCancel
      7 -> state.isClickOpenRenewal
      9 -> state.isReservationIdChanged
      11 -> state.isUpdateReservationEnd
      else -> state.isTapPanel
    }
  }

  /**
   * Every branch wraps a ready value in Single.just, observed on the Android main thread. The
   * action argument is never read. Unlisted kinds, 13 included, emit HideProgressAction.
   */
  fun createEffect(state: SelectReservationState, action: ReservationAction): Single<ReservationAction> {
    return when (kind) {
      6 -> Single.just<ReservationAction>(ReservationActionPayload(state.reservationId))
          .observeOn(AndroidSchedulers.mainThread())
      8 -> Single.just<ReservationAction>(OpenRenewalReservation(state.reservationId))
          .observeOn(AndroidSchedulers.mainThread())
      10 -> Single.just<ReservationAction>(DismissAction)
          .observeOn(AndroidSchedulers.mainThread())
      else -> Single.just<ReservationAction>(HideProgressAction)
          .observeOn(AndroidSchedulers.mainThread())
    }
  }

  /**
   * The menu store's filters. Kinds 14, 16 and 17 all match ReservationEventAction, the action that
   * the menu's view controller dispatches when the menu becomes active (the account, the menu items
   * and the user's photo load then). Kinds 18 to 29 match the menu's item clicks, 30 to 33 its city
   * and legal entity clicks. menuState is never read; the store hands in every action, its
   * AccountState results too.
   */
  fun matchAction(menuState: MenuState, action: Any?): Boolean {
    return when (kind) {
      14 -> action is ReservationEventAction
      16 -> action is ReservationEventAction
      17 -> action is ReservationEventAction
      18 -> action == ClickAbonementsAction
      19 -> action == ClickAboutAppAction
      20 -> action == ClickAccountAction
      21 -> action == ClickBankCardAction
      22 -> action == ClickFinesAction
      23 -> action == ClickFixParkingAction
      24 -> action == ClickHistoryAction
      25 -> action == ClickNotificationAction
      26 -> action == ClickRefillAccountAction
      27 -> action == ClickSettingsAction
      28 -> action is ClickSupportAction
      30, 31 -> action == ClickChangeCityAction
      32 -> action == ClickLegalEntitiesAction
      33 -> action is ClickLegalEntityAction
      else -> action == ClickVehiclesAction
    }
  }

  /**
   * Casts are unchecked, so passing arguments of the wrong type for a kind throws
   * ClassCastException. Predicate kinds return Boolean, effect kinds return a Single, and kind 15
   * returns an action.
   */
  override operator fun invoke(p1: Any?, p2: Any?): Any {
    return when (kind) {
      0 -> selectField(p1 as SelectReservationState, p2 as ReservationAction)
      1 -> selectField(p1 as SelectReservationState, p2 as ReservationAction)
      2 -> selectField(p1 as SelectReservationState, p2 as ReservationAction)
      3 -> selectField(p1 as SelectReservationState, p2 as ReservationAction)
      4 -> selectField(p1 as SelectReservationState, p2 as ReservationAction)
      5 -> selectField(p1 as SelectReservationState, p2 as ReservationAction)
      6 -> createEffect(p1 as SelectReservationState, p2 as ReservationAction)
      7 -> selectField(p1 as SelectReservationState, p2 as ReservationAction)
      8 -> createEffect(p1 as SelectReservationState, p2 as ReservationAction)
      9 -> selectField(p1 as SelectReservationState, p2 as ReservationAction)
      10 -> createEffect(p1 as SelectReservationState, p2 as ReservationAction)
      11 -> selectField(p1 as SelectReservationState, p2 as ReservationAction)
      12 -> selectField(p1 as SelectReservationState, p2 as ReservationAction)
      13 -> createEffect(p1 as SelectReservationState, p2 as ReservationAction)
      14 -> matchAction(p1 as MenuState, p2)
      // Drivers whose legalEntityDriverInfo is null are dropped, so three drivers with one null
      // info give a list of two. An empty driver list still yields the action, with an empty list.
      15 -> {
        val account = p1 as Account
        val drivers = p2 as List<LegalEntityDriver>
        // keep only drivers that carry legal entity info
        val driverInfos = ArrayList<LegalEntityDriverInfo>()
        for (driver in drivers) {
          val legalEntityDriverInfo = driver.legalEntityDriverInfo
          if (legalEntityDriverInfo != null) {
            driverInfos.add(legalEntityDriverInfo)
          }
        }
        AccountLoaded(account, driverInfos)
      }
      16 -> matchAction(p1 as MenuState, p2)
      17 -> matchAction(p1 as MenuState, p2)
      18 -> matchAction(p1 as MenuState, p2)
      19 -> matchAction(p1 as MenuState, p2)
      20 -> matchAction(p1 as MenuState, p2)
      21 -> matchAction(p1 as MenuState, p2)
      22 -> matchAction(p1 as MenuState, p2)
      23 -> matchAction(p1 as MenuState, p2)
      24 -> matchAction(p1 as MenuState, p2)
      25 -> matchAction(p1 as MenuState, p2)
      26 -> matchAction(p1 as MenuState, p2)
      27 -> matchAction(p1 as MenuState, p2)
      28 -> matchAction(p1 as MenuState, p2)
      else -> matchAction(p1 as MenuState, p2)
    }
  }

  /**
   * Each field fixes one kind, and its name is the only record of what that kind does, so renaming
   * a field or changing its number changes behaviour for every caller.
   */
  companion object {
    @JvmField
    val selectIsHideProgressAction = ReservationEffectLambda(0)

    @JvmField
    val selectIsCloseReservationAction = ReservationEffectLambda(1)

    @JvmField
    val selectIsOpenReservationAction = ReservationEffectLambda(2)

    @JvmField
    val selectIsReservationSelectedAction = ReservationEffectLambda(3)

    @JvmField
    val selectIsReservationRenewedAction = ReservationEffectLambda(4)

    @JvmField
    val selectReservationIdFlag = ReservationEffectLambda(5)

    @JvmField
    val selectIsRenewalAction = ReservationEffectLambda(6)

    @JvmField
    val selectPendingFlag = ReservationEffectLambda(7)

    @JvmField
    val selectOpenRenewalEffect = ReservationEffectLambda(8)

    @JvmField
    val selectParkingsFlag = ReservationEffectLambda(9)

    @JvmField
    val selectIsRenewalFlag = ReservationEffectLambda(10)

    @JvmField
    val selectIsOtherFlag = ReservationEffectLambda(11)

    @JvmField
    val selectHideProgressFlag = ReservationEffectLambda(12)

    @JvmField
    val selectHideProgressEffect = ReservationEffectLambda(13)

    // The select-reservation store's sources and side effects.
    @JvmField val IS_CENTER_TO_RESERVATION = selectIsHideProgressAction
    @JvmField val IS_RESERVATION_CANCELED = selectIsCloseReservationAction
    @JvmField val IS_GET_RESERVATION = selectIsOpenReservationAction
    @JvmField val IS_RESERVATION_TIMER = selectIsReservationSelectedAction
    @JvmField val IS_RESERVATION_CANCEL = selectIsReservationRenewedAction
    @JvmField val selectIsOpenRenewalAction = selectOpenRenewalEffect
    @JvmField val selectIsPanelTapFlag = selectHideProgressFlag
    @JvmField val selectIsPanelTapAction = selectHideProgressEffect

    @JvmField
    val matchesOpenedAction = ReservationEffectLambda(14)

    @JvmField
    val combineAccountWithDrivers = ReservationEffectLambda(15)

    @JvmField
    val filtersOpenedAction = ReservationEffectLambda(16)

    @JvmField
    val detectsOpenedAction = ReservationEffectLambda(17)

    @JvmField
    val matchesPaymentAction = ReservationEffectLambda(18)

    @JvmField
    val matchesCardAction = ReservationEffectLambda(19)

    @JvmField
    val matchesSyncAction = ReservationEffectLambda(20)

    @JvmField
    val matchesErrorAction = ReservationEffectLambda(21)

    @JvmField
    val matchesLoadAction = ReservationEffectLambda(22)

    @JvmField
    val matchesCancelAction = ReservationEffectLambda(23)

    @JvmField
    val matchesResultAction = ReservationEffectLambda(24)

    @JvmField
    val matchesCloseAction = ReservationEffectLambda(25)

    @JvmField
    val matchesRetryAction = ReservationEffectLambda(26)

    @JvmField
    val matchesRefreshAction = ReservationEffectLambda(27)

    @JvmField
    val matchesSelectAction = ReservationEffectLambda(28)

    @JvmField
    val matchesDismissAction = ReservationEffectLambda(29)

    // The menu's bind sources: the loads when the menu becomes active, the city and legal entity clicks.
    @JvmField val accountEffectFactory = matchesOpenedAction
    @JvmField val menuItemsEffectFactory = filtersOpenedAction
    @JvmField val userPhotoEffectFactory = detectsOpenedAction
    @JvmField val changeCityEffectFactory = ReservationEffectLambda(30)
    @JvmField val saveLastAuthorizedCityEffectFactory = ReservationEffectLambda(31)
    @JvmField val legalEntitiesEffectFactory = ReservationEffectLambda(32)
    @JvmField val legalEntityEffectFactory = ReservationEffectLambda(33)
  }
}
