/*
 * Packs thirty two-argument functions into one class: the index given at construction picks a
 * branch in invoke, and most branches pass the pair to a helper that switches on the same index
 * again, so a branch and its helper must use the same numbers. Most branches cast the first
 * argument to a screen state and answer whether the second is a given action type. Index 3 returns
 * a Single, 17 and 19 build an RxSingleCreate, and 22 compares two accounts. The companion keeps
 * one shared instance for each index from 0 to 29.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import io.reactivex.Single

/**
 * Several two-argument reducer lambdas in one class; [index] selects which one runs.
 */
public class ActionMatcherLambda(public val index: Int) : Function2<Any?, Any?, Any> {
  /**
   * The first argument is cast even where the branch never reads it, so a state of the wrong type
   * throws ClassCastException instead of giving false; any index outside 0 to 28 takes the else
   * branch.
   */
  public override operator fun invoke(p1: Any?, p2: Any?): Any = when(index) {
      0 -> {
          // Indices 0 to 2 share matchesInputPinAction, which switches on index again, so index 0
          // here tests for OnPinFilledAction.
          matchesInputPinAction((p1 as InputPinState), p2)
      }
      1 -> {
          matchesInputPinAction((p1 as InputPinState), p2)
      }
      2 -> {
          matchesInputPinAction((p1 as InputPinState), p2)
      }
      3 -> {
          // Both arguments are cast only to check their types; the result is always a single of
          // PinAction.HideKeyboard (the keyboard is hidden once the code is entered).
          p1 as InputPinState
          p2 as InputPinAction
          Single.just(PinAction.HideKeyboard)
      }
      4 -> {
          // Index 4 casts the action before testing it, so an action that is not a
          // CityScreenAction throws rather than returning false.
          p1 as CitySelectionState
          (p2 as CityScreenAction) is CityChosenAction
      }
      5 -> {
          // The screen's close and back (ClickActionListener 12, the fragment's back) dispatch the city it came from.
          p1 as SuccessRestorePasswordEmailState
          // Unlike index 4, this uses a plain is check, so a null or unrelated second argument
          // gives false.
          p2 is CityRef
      }
      6 -> {
          // Index 6 is true only for a NotificationToggleAction.
          p1 as NotificationSettingsState
          (p2 as NotificationSettingsAction) is NotificationToggleAction
      }
      7 -> {
          // Indices 7 to 10 go to the SupportState overload of matchesAction.
          matchesAction((p1 as SupportState), p2)
      }
      8 -> {
          matchesAction((p1 as SupportState), p2)
      }
      9 -> {
          matchesAction((p1 as SupportState), p2)
      }
      10 -> {
          matchesAction((p1 as SupportState), p2)
      }
      11 -> {
          // Indices 11 to 16 and 18 return a Boolean flag, while 17 and 19 build a single through
          // createAction; all of them cast the second argument to BaseErrorEvent first.
          selectStateFlag((p1 as EnterTicketState), (p2 as BaseErrorEvent))
      }
      12 -> {
          selectStateFlag((p1 as EnterTicketState), (p2 as BaseErrorEvent))
      }
      13 -> {
          selectStateFlag((p1 as EnterTicketState), (p2 as BaseErrorEvent))
      }
      14 -> {
          selectStateFlag((p1 as EnterTicketState), (p2 as BaseErrorEvent))
      }
      15 -> {
          selectStateFlag((p1 as EnterTicketState), (p2 as BaseErrorEvent))
      }
      16 -> {
          selectStateFlag((p1 as EnterTicketState), (p2 as BaseErrorEvent))
      }
      17 -> {
          createAction((p1 as EnterTicketState), (p2 as BaseErrorEvent))
      }
      18 -> {
          selectStateFlag((p1 as EnterTicketState), (p2 as BaseErrorEvent))
      }
      19 -> {
          createAction((p1 as EnterTicketState), (p2 as BaseErrorEvent))
      }
      20 -> {
          // Index 20 is true only when the chain action is a ChainHolder.
          p1 as ChainState
          (p2 as ChainAction) is ChainHolder
      }
      21 -> {
          // Indices 21, 23 to 28 and every other index go to the EditVehicleState overload of
          // matchesAction.
          matchesAction((p1 as EditVehicleState), p2)
      }
      // Uses ==, so two different Account objects match when their legalEntityDriversInfo values
      // are equal.
      22 -> {
          (p1 as Account).legalEntityDriversInfo ==
              (p2 as Account).legalEntityDriversInfo
      }
      23 -> {
          matchesAction((p1 as EditVehicleState), p2)
      }
      24 -> {
          matchesAction((p1 as EditVehicleState), p2)
      }
      25 -> {
          matchesAction((p1 as EditVehicleState), p2)
      }
      26 -> {
          matchesAction((p1 as EditVehicleState), p2)
      }
      27 -> {
          matchesAction((p1 as EditVehicleState), p2)
      }
      28 -> {
          matchesAction((p1 as EditVehicleState), p2)
      }
      else ->{
          matchesAction((p1 as EditVehicleState), p2)
      }
  }

  /**
   * Only index 17 passes 0 as the StateCallback's second argument; every other index, 19 included,
   * passes 1, and the outer second argument is always 0.
   */
  public fun createAction(state: EnterTicketState, action: BaseErrorEvent): RxSingleCreate =
      when (index) {
        17 -> RxSingleCreate(
            StateCallback(
                state, 0), 0)
        else -> RxSingleCreate(
            StateCallback(
                state, 1), 0)
      }

  /**
   * The state is unused; index 23 also needs thereAreLegalEntity set on the smart-cast
   * SaveAvailable, 24 accepts either of two types, and the else branch serves index 29.
   */
  public fun matchesAction(state: EditVehicleState, action: Any?): Boolean =
      when (index) {
        21 -> action is SaveUnavailable
        23 -> action is SaveAvailable && action.thereAreLegalEntity
        24 -> action is SaveError || action is OnSaveVehicleClicked
        25 -> action is SaveAvailable
        26 -> action is CheckVehicle
        27 -> action is SaveError
        28 -> action is VehicleSavedState
        else -> action is OnSaveVehicleClicked
      }

  /**
   * Indices 16 and the else branch (18) ignore the action and read a flag from the state; the
   * other indices test only the action's type.
   */
  public fun selectStateFlag(state: EnterTicketState, action: BaseErrorEvent): Boolean =
      when (index) {
        11 -> action is ResetTicketNumber
        12 -> action is SharedDefaultHolder
        13 -> action is ZoneParkingInfo
        14 -> action is AlternativeOption
        15 -> action is TicketInfo
        16 -> state.needBuildParamsCost
        else -> state.needBuildParamsLostTicket
      }

  /**
   * The else branch covers index 2.
   */
  public fun matchesInputPinAction(state: InputPinState, action: Any?): Boolean =
      when (index) {
        0 -> action is OnPinFilledAction
        1 -> action is OpenCityScreen
        else -> action is NoopChange
      }

  /**
   * Index 10 and any other index fall to an identity check, so only the SupportRefresh instance
   * itself matches.
   */
  public fun matchesAction(state: SupportState, action: Any?): Boolean =
      when (index) {
        7 -> action is ClickBackAction
        8 -> action is ClickChatBotAction
        9 -> action is ClickFeedbackAction
        else -> action === SupportRefresh
      }

  /**
   * Each instance holds only its immutable index, so these shared instances can be reused
   * anywhere.
   */
  public companion object {
    @JvmField public val inputPinResetMatcher: ActionMatcherLambda = ActionMatcherLambda(0)
    @JvmField public val openCityScreenMatcher: ActionMatcherLambda = ActionMatcherLambda(1)
    @JvmField public val noopChangeMatcher: ActionMatcherLambda = ActionMatcherLambda(2)
    @JvmField public val refreshPinCodeAction: ActionMatcherLambda = ActionMatcherLambda(3)
    @JvmField public val cityRefMatcher: ActionMatcherLambda = ActionMatcherLambda(4)
    @JvmField public val closeScreenMatcher: ActionMatcherLambda = ActionMatcherLambda(5)
    @JvmField public val toggleSwitchActionMatcher: ActionMatcherLambda = ActionMatcherLambda(6)
    @JvmField public val backActionMatcher: ActionMatcherLambda = ActionMatcherLambda(7)
    @JvmField public val onDialogFinishedMatcher: ActionMatcherLambda = ActionMatcherLambda(8)
    @JvmField public val defaultConverterMatcher: ActionMatcherLambda = ActionMatcherLambda(9)
    @JvmField public val supportClickActionMatcher: ActionMatcherLambda = ActionMatcherLambda(10)
    @JvmField public val clearTicketActionMatcher: ActionMatcherLambda = ActionMatcherLambda(11)
    @JvmField public val sharedDefaultHolderMatcher: ActionMatcherLambda = ActionMatcherLambda(12)
    @JvmField public val zoneParkingInfoMatcher: ActionMatcherLambda = ActionMatcherLambda(13)
    @JvmField public val noOpSingletonMatcher: ActionMatcherLambda = ActionMatcherLambda(14)
    @JvmField public val ticketInfoMatcher: ActionMatcherLambda = ActionMatcherLambda(15)
    @JvmField public val needBuildParamsCostSelector: ActionMatcherLambda = ActionMatcherLambda(16)
    @JvmField public val primaryStateSingle: ActionMatcherLambda = ActionMatcherLambda(17)
    @JvmField public val needBuildParamsLostTicketSelector: ActionMatcherLambda = ActionMatcherLambda(18)
    @JvmField public val secondaryStateSingle: ActionMatcherLambda = ActionMatcherLambda(19)
    @JvmField public val chainHolderMatcher: ActionMatcherLambda = ActionMatcherLambda(20)
    @JvmField public val clearEditedVrpMatcher: ActionMatcherLambda = ActionMatcherLambda(21)
    @JvmField public val accountEqualityMatcher: ActionMatcherLambda = ActionMatcherLambda(22)
    @JvmField public val saveEditedVrpMatcher: ActionMatcherLambda = ActionMatcherLambda(23)
    @JvmField public val vehicleSaveErrorOrSaveClickedMatcher: ActionMatcherLambda = ActionMatcherLambda(24)
    @JvmField public val saveAvailableMatcher: ActionMatcherLambda = ActionMatcherLambda(25)
    @JvmField public val legalEntityByVrpMatcher: ActionMatcherLambda = ActionMatcherLambda(26)
    @JvmField public val vehicleSaveErrorMatcher: ActionMatcherLambda = ActionMatcherLambda(27)
    @JvmField public val vehicleSavedActionMatcher: ActionMatcherLambda = ActionMatcherLambda(28)
    @JvmField public val onSaveVehicleClickedMatcher: ActionMatcherLambda = ActionMatcherLambda(29)
  }
}
