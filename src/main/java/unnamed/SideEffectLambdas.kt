package unnamed

/**
 * The abonement payment screen's side-effect filters of (state, action), and the mapper of the
 * chosen pay method to the cost change. All but the exit filter are [ActionHandler4]'s abonement
 * payment variants (ids 16 to 29).
 */
object SideEffectLambdas {
    /** The screen has its vehicle and abonement ids: the date interval section can be built. */
    @JvmField val createSectionDateIntervalsTransformer: Any = ActionHandler4.variantW
    /** The user changes the pay method. */
    @JvmField val changeMethodClickTransformer: Any = ActionHandler4.variantS
    /** A pay method was selected, changed or recalculated for a known abonement. */
    @JvmField val mapToCostChangeTransformer: Any = ActionHandler4.variantC2
    /** Turns the selected pay method into the cost change of the abonement. */
    @JvmField val mapToCostChangeMapper: Any = ActionHandler4.variantD2
    /** The UI is ready to be built and the pay methods are known. */
    @JvmField val createListAdapterTransformer: Any = ActionHandler4.variantY
    /** The abonement, the vehicle and the pay method are ready for payment. */
    @JvmField val payAbonementTransformer: Any = ActionHandler4.variantF2
    /** The abonement's payment state has arrived. */
    @JvmField val payAbonementResultSuccessfulTransformer: Any = ActionHandler4.variantU
    /** The pay method type is not known yet, but the abonement and the pay methods are. */
    @JvmField val getPaymentMethodTypeTransformer: Any = ActionHandler4.variantB
    /** Back from the screen. */
    @JvmField val exitTransformer: Any = { _: Any?, action: Any? -> action is NavigateBackAction }
}
