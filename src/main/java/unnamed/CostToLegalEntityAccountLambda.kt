/*
 * Two-argument function that returns an EmitterSingle wrapping an EmitterSourceLambda built from
 * either a payment-parking state or a renewal state.
 */
package unnamed

import ru.garrotor.corelegalentity.internal.ui.viewmodel.CostToLegalEntityAccountViewModelMapper

class CostToLegalEntityAccountLambda(
	private val mapper: CostToLegalEntityAccountViewModelMapper,
	private val dataSource: PlateNumberFormatter,
	private val variant: Int,
) : (Any?, Any?) -> EmitterSingle {

	// The variant picks the state type; 24 and 29 select the matching emitter body
	override fun invoke(p1: Any?, p2: Any?): EmitterSingle = when (variant) {
		0 -> {
			// These casts only check argument types; a mismatch throws ClassCastException before
			// any emitter is built.
			val state = p1 as PaymentParkingState
			p2 as ActionBase
			EmitterSingle(EmitterSourceLambda(mapper, state, dataSource, 24), 0)
		}
		else -> {
			val state = p1 as RenewalState
			p2 as AccountUiAction
			EmitterSingle(EmitterSourceLambda(mapper, state, dataSource, 29), 0)
		}
	}
}
