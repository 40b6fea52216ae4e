package unnamed

/**
 * Builds the parking session component into [ParkingSessionComponentProvider] from the
 * application component; the screen passes no arguments.
 */
class EmptyDependencies : (Any) -> Unit {
    override fun invoke(target: Any) {
        (target as ParkingSessionComponentProvider).component =
            FeatureScreenComponent(ComponentStore.getApplicationComponent(), emptyList())
    }
}
