package unnamed

/**
 * The payment account choice's store's start action ([VehicleActionStore]): it carries nothing; as every
 * action of that store, it is a [BaseStateModel], which the store's filters take.
 */
object EmptyStoreAction : BaseStateModel()
