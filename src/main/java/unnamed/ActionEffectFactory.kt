package unnamed

class ActionEffectFactory(private val vehiclesStore: VehiclesStore) {
    val BACK_CLICK = { _: Any, _: Any ->
        vehiclesStore.vehiclesCoordinatorSender.sendToParent(EmptyHolder)
        Unit
    }
    val MAP_ACTION = { _: Any, _: Any ->
        io.reactivex.Single.create(ViewEventBinder(vehiclesStore, 19))
    }
    /**
     * Only the action is passed to the task; the saved state is not used.
     */
    val VEHICLE_SAVE = { _: VehicleSavedState, action: Preferences ->
        io.reactivex.Observable.create(MapActionTask(action, vehiclesStore, 29))
    }
}
