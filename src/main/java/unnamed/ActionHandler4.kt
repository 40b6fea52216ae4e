/*
 * Bundles thirty two-argument functions into one class chosen by id, and the companion keeps one
 * shared instance per id. invoke casts its two arguments to the types that id expects. It then
 * either routes to a helper or handles the case inline. The helpers are a (state, action)
 * predicate, an effect builder returning an EmitterStream, and a Config comparison; id 14 builds a
 * StatusGooglePay and Config pair inline. Ids 0 to 3 work on BenefitsState, 5 to 13 (except 7) on
 * GrantPayState, and 16 to 29 (except 17) on PaymentAbonementState. Each helper switches on id
 * again, so an id it has no branch for falls into its else.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * Lambda(2) declares arity 2, matching Function2; passing an argument of the wrong type surfaces
 * as a ClassCastException from the casts in invoke.
 */
class ActionHandler4(val id: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

	// one shared instance per id
	companion object {
		@JvmField val variantC : ActionHandler4 = ActionHandler4(0)

		@JvmField val variantD : ActionHandler4 = ActionHandler4(1)

		@JvmField val variantE : ActionHandler4 = ActionHandler4(2)

		@JvmField val variantF : ActionHandler4 = ActionHandler4(3)

		@JvmField val variantG : ActionHandler4 = ActionHandler4(4)

		@JvmField val variantH : ActionHandler4 = ActionHandler4(5)

		@JvmField val variantI : ActionHandler4 = ActionHandler4(6)

		@JvmField val variantJ : ActionHandler4 = ActionHandler4(7)

		@JvmField val variantK : ActionHandler4 = ActionHandler4(8)

		@JvmField val variantL : ActionHandler4 = ActionHandler4(9)

		@JvmField val variantM : ActionHandler4 = ActionHandler4(10)

		@JvmField val variantN : ActionHandler4 = ActionHandler4(11)

		@JvmField val variantO : ActionHandler4 = ActionHandler4(12)

		@JvmField val variantP : ActionHandler4 = ActionHandler4(13)

		@JvmField val variantQ : ActionHandler4 = ActionHandler4(14)

		@JvmField val variantR : ActionHandler4 = ActionHandler4(15)

		@JvmField val variantS : ActionHandler4 = ActionHandler4(16)

		@JvmField val variantT : ActionHandler4 = ActionHandler4(17)

		@JvmField val variantU : ActionHandler4 = ActionHandler4(18)

		@JvmField val variantV : ActionHandler4 = ActionHandler4(19)

		@JvmField val variantW : ActionHandler4 = ActionHandler4(20)

		@JvmField val variantX : ActionHandler4 = ActionHandler4(21)

		@JvmField val variantY : ActionHandler4 = ActionHandler4(22)

		@JvmField val variantZ : ActionHandler4 = ActionHandler4(23)

		@JvmField val variantA : ActionHandler4 = ActionHandler4(24)

		@JvmField val variantB : ActionHandler4 = ActionHandler4(25)

		@JvmField val variantC2 : ActionHandler4 = ActionHandler4(26)

		@JvmField val variantD2 : ActionHandler4 = ActionHandler4(27)

		@JvmField val variantE2 : ActionHandler4 = ActionHandler4(28)

		@JvmField val variantF2 : ActionHandler4 = ActionHandler4(29)

		// The grant payment store's filters of (state, action) and its button's effect, by the names its
		// side effects and bind action sources use.
		@JvmField val changePayMethodTrigger = variantH
		/**
		 * Each alias is the same object as its variant, not a copy: changePayMethodTrigger above
		 * is id 5, and this one is id 6.
		 */
		@JvmField val createSectionPaymentMethodTrigger = variantI
		/**
		 * Id 8, so it accepts ActionWithValue.
		 */
		@JvmField val successfulExpandOptionTrigger = variantK
		/**
		 * Id 9.
		 */
		@JvmField val backTrigger = variantL
		/**
		 * Id 10.
		 */
		@JvmField val btnClickTrigger = variantM
		/**
		 * Id 11 is an effect builder rather than a filter: it emits a TaggedCallback tagged 24
		 * built from the state.
		 */
		@JvmField val btnClickProducer = variantN
		/**
		 * Id 12.
		 */
		@JvmField val onClickPayTrigger = variantO
		/**
		 * Id 13 has no branch of its own in matchesStateAction, so it reaches the else there,
		 * which never reads the action.
		 */
		@JvmField val updateUiTrigger = variantP
	}

	/**
	 * Reached from invoke with id 1 or 3. Id 1 wraps the click action in a TaggedCallback tagged
	 * 23, and its cast throws for any other action type. Id 3 falls into else and builds an
	 * ActionHandler3 tagged 9 from the action and the state.
	 */
	fun createEffect(state: BenefitsState, action: Any): EmitterStream {

	when (id) {
				1 -> {
					 return  EmitterStream(TaggedCallback(action as AdapterItemClickListenerAction, 23), 0)
				}
				else -> {
					return  EmitterStream(ActionHandler3(action, state, 9), 0)
				}
			};
		}

	/**
	 * Reached with id 0 or 2, and the state is not read. Id 0 accepts
	 * AdapterItemClickListenerAction; id 2 falls into else and accepts ToggleAction.
	 */
	fun matchesEffectAction(state: BenefitsState, action: Any): Boolean {

	when (id) {
				0 -> {
					 return  action is AdapterItemClickListenerAction
				}
				else -> {
					return  action is ToggleAction
				}
			};
		}

	/**
	 * Reached with ids 5, 6, 8, 9, 10, 12 and 13; id 13 has no branch and lands in else.
	 */
	fun matchesStateAction(state: GrantPayState, action: Any): Boolean {

	when (id) {
				5 -> {
					 return  action is ChangePaymentMethod2
				}
				6 -> {
					 // The grant's load builds the section too: without a saved method it is the "no payment methods" row.
					 return  action is PaymentMethodChangeAction2 || action is GrantAndVehicle
				}
				8 -> {
					 return  action is ActionWithValue
				}
				9 -> {
					 // The system back (the screen's onBackPressed) or the toolbar's back arrow (GrantPayClickListener 0).
					 return  action is GrantPayBackAction || action is PrimaryButtonClick
				}
				10 -> {
					 // The pay button's click (GrantPayClickListener 1); the toolbar's icon sends the other.
					 return  action is SecondaryButtonClick
				}
				12 -> {
					 // Fires only once both the grant and the expand option are loaded, so an
					 // early ready action is dropped.
					 // The pay button at the payment step (TaggedCallback 24).
					 return action is GrantPayCloseEvent &&
							state.grant != null && state.expandOption != null
				}
				else -> {
					// Only id 13 gets here, and the action is ignored, so every action passes
					// while the UI is ready and not yet finished. For example, ready=true and
					// finish=false gives true; once isUiUpdateFinish turns true, each later action
					// is rejected.
					return state.isReadyToUpdateUi && !state.isUiUpdateFinish
				}
			};
		}

	/**
	 * Reached with ids 16, 18 to 26, 28 and 29; id 29 has no branch of its own and lands in else.
	 */
	fun matchesScreenAction(state: PaymentAbonementState, action: Any): Boolean {

	when (id) {
				16 -> {
					 return  action is PayMethodChangedAction
				}
				18 -> {
					 return  action is GrantPaidAction
				}
				19 -> {
					 return  action is CostChangeAction2
				}
				20 -> {
					 return  action is VrpAndAbonementReceived
				}
				21 -> {
					 return  action is AbonementPaymentFailedAction
				}
				// A state-only check like id 13's that also requires config.payMethods to be
				// loaded; the action is not read.
				22 -> {
					 return state.isReadyToUpdateUi && !state.isUiUpdateFinish &&
							state.config.payMethods != null
				}
				// && binds before ||, so this reads as (abonement != null &&
				// SectionsVehicleAndAbonementChangeAction) || PaymentDateSelected. As a result, a
				// PaymentDateSelected matches even while abonement is null.
				23 -> {
					 return state.abonement != null &&
							action is SectionsVehicleAndAbonementChangeAction ||
							action is PaymentDateSelected
				}
				24 -> {
					 return  action is AbonementPaymentStartAction
				}
				25 -> {
					 // Also ignores the action: true while the payment method type is not yet
					 // ready and both the abonement and config.payMethods are present.
					 return !state.isReadyPaymentMethodType && state.abonement != null &&
							state.config.payMethods != null
				}
				26 -> {
					 // The safe call makes a null abonement and a null abonement id fail alike.
					 // The three accepted action types are the ones id 27 unpacks for their
					 // payMethodWrapper.
					 return state.abonement?.id != null &&
							(action is PaymentMethodSelectedAction ||
								action is PayMethodChangedAction ||
								action is CalcPaymentMethodType)
				}
				28 -> {
					 return  action is AbonementRefreshAction
				}
				else -> {
					// Only id 29 lands here: the ready action passes only once abonement, vehicle
					// and payMethodWrapper are all set.
					return state.abonement != null && state.vehicle != null &&
							state.payMethodWrapper != null &&
							action is AbonementPaymentReadyAction
				}
			};
		}

	/**
	 * Called with ids 4, 7, 15 and 17, where 17 takes the else. Every branch compares only
	 * minRefillSum, so two configs that differ elsewhere still count as equal.
	 */
	fun sameMinRefillSum(config1: Config, config2: Config): Boolean {

	when (id) {
				4 -> {
					 return  config1.minRefillSum == config2.minRefillSum
				}
				7 -> {
					 return  config1.minRefillSum == config2.minRefillSum
				}
				15 -> {
					 return  config1.minRefillSum == config2.minRefillSum
				}
				else -> {
					return  config1.minRefillSum == config2.minRefillSum
				}
			};
		}

	/**
	 * The casts decide which types each id accepts. The p2 as Any casts throw on a null action,
	 * and the helpers' own casts reject actions of the wrong type.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any {
			when (id) {
				0 -> {
					 return  matchesEffectAction(p1 as BenefitsState, p2 as Any)
				}
				1 -> {
					 return  createEffect(p1 as BenefitsState, p2 as Any)
				}
				2 -> {
					 return  matchesEffectAction(p1 as BenefitsState, p2 as Any)
				}
				3 -> {
					 return  createEffect(p1 as BenefitsState, p2 as Any)
				}
				4 -> {
					 return  sameMinRefillSum(p1 as Config, p2 as Config)
				}
				5 -> {
					 return  matchesStateAction(p1 as GrantPayState, p2 as Any)
				}
				6 -> {
					 return  matchesStateAction(p1 as GrantPayState, p2 as Any)
				}
				7 -> {
					 return  sameMinRefillSum(p1 as Config, p2 as Config)
				}
				8 -> {
					 return  matchesStateAction(p1 as GrantPayState, p2 as Any)
				}
				9 -> {
					 return  matchesStateAction(p1 as GrantPayState, p2 as Any)
				}
				10 -> {
					 return  matchesStateAction(p1 as GrantPayState, p2 as Any)
				}
				11 -> {
					 // Only the state goes into the TaggedCallback tagged 24; the cast still
					 // throws if the action is not a GrantPayAction.
					 val state = p1 as GrantPayState
					 val action = p2 as GrantPayAction
					 return  EmitterStream(TaggedCallback(state, 24), 0)
				}
				12 -> {
					 return  matchesStateAction(p1 as GrantPayState, p2 as Any)
				}
				13 -> {
					 return  matchesStateAction(p1 as GrantPayState, p2 as Any)
				}
				14 -> {
					 // Builds a Pair with the Google Pay status first and the config second.
					 return  (p1 as StatusGooglePay) to (p2 as Config)
				}
				15 -> {
					 return  sameMinRefillSum(p1 as Config, p2 as Config)
				}
				16 -> {
					 return  matchesScreenAction(p1 as PaymentAbonementState, p2 as Any)
				}
				17 -> {
					 return  sameMinRefillSum(p1 as Config, p2 as Config)
				}
				18 -> {
					 return  matchesScreenAction(p1 as PaymentAbonementState, p2 as Any)
				}
				19 -> {
					 return  matchesScreenAction(p1 as PaymentAbonementState, p2 as Any)
				}
				20 -> {
					 return  matchesScreenAction(p1 as PaymentAbonementState, p2 as Any)
				}
				21 -> {
					 return  matchesScreenAction(p1 as PaymentAbonementState, p2 as Any)
				}
				22 -> {
					 return  matchesScreenAction(p1 as PaymentAbonementState, p2 as Any)
				}
				23 -> {
					 return  matchesScreenAction(p1 as PaymentAbonementState, p2 as Any)
				}
				24 -> {
					 return  matchesScreenAction(p1 as PaymentAbonementState, p2 as Any)
				}
				25 -> {
					 return  matchesScreenAction(p1 as PaymentAbonementState, p2 as Any)
				}
				26 -> {
					 return  matchesScreenAction(p1 as PaymentAbonementState, p2 as Any)
				}
				27 -> {
					 val state = p1 as PaymentAbonementState
					 val action = p2 as Any
					 // the pay method carried by whichever selection action arrived
					 val wrapper: PayMethodWrapper? = when (action) {
						 is PaymentMethodSelectedAction -> action.payMethodWrapper
						 is PayMethodChangedAction -> action.payMethodWrapper
						 is CalcPaymentMethodType -> action.payMethodWrapper
						 else -> null
					 }
					 // An action of any other type gives a null wrapper here rather than an
					 // exception. The wrapper and the state go into an ActionHandler3 tagged 12.
					 return  EmitterStream(ActionHandler3(wrapper, state, 12), 0)
				}
				28 -> {
					 return  matchesScreenAction(p1 as PaymentAbonementState, p2 as Any)
				}
				else -> {
					return  matchesScreenAction(p1 as PaymentAbonementState, p2 as Any)
				}
			}
		}
}
