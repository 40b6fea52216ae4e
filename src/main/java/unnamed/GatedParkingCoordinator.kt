package unnamed

/** The coordinator of the gated parking payment flow. */
abstract class GatedParkingCoordinator(val router: Router3) : PaymentGatedParkingOutput {
    override fun exit() = router.exit()
}
