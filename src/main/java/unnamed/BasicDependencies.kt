package unnamed

/**
 * Builds the parking history component into [ParkingHistoryComponentProvider] from the
 * application component; the screen passes no arguments.
 */
class BasicDependencies : (Any) -> Unit {
    override fun invoke(target: Any) {
        (target as ParkingHistoryComponentProvider).component =
            FeatureScreenComponent(ComponentStore.getApplicationComponent(), emptyList())
    }
}
