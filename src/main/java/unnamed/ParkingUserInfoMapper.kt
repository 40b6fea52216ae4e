package unnamed

/**
 * Passes coordinator actions between the two coordinators that registered with it (parent and
 * child), as [BroadcastRegistrar] does in its mediator mode. One of the app's no-argument
 * mediators that DependencyFactory3 builds.
 */
class ParkingUserInfoMapper : BroadcastRegistrar(3)
