package unnamed

/**
 * The benefits screen's side effects, as [ActionHandler4] gives them: a click on a list item
 * (its pay button) becomes the pay event of the grant or of the abonement, and a toggle of an
 * item selects the vehicle.
 */
object BenefitsSideEffectFunctions {
    @JvmField val handlerAdapterItemQuery: ActionHandler4 = ActionHandler4.variantC
    @JvmField val handlerAdapterItemEffect: ActionHandler4 = ActionHandler4.variantD
    @JvmField val mapToVehicleSelectActionQuery: ActionHandler4 = ActionHandler4.variantE
    @JvmField val mapToVehicleSelectActionEffect: ActionHandler4 = ActionHandler4.variantF
}
