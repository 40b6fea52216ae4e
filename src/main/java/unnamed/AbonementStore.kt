package unnamed

/**
 * The season ticket flow's coordinator as SwitchingProvider3 0 builds it: the router and the
 * mediators to the flow's inner, successful, vehicles, payment methods and payment screens. It
 * routes no actions (no caller passes 0); it only holds them.
 */
class AbonementStore(
    val router: Router3,
    val abonementAndInnerMediator: AbonementInnerMediator,
    val abonementAndSuccessfulMediator: AbonementSuccessfulMediator,
    val abonementAndVehiclesMediator: AbonementAndVehiclesMediator,
    val abonementAndPaymentMethodsMediator: AbonementPaymentMethodsMediator,
    val abonementAndPaymentMediator: AbonementPaymentMediator,
)
