package unnamed

/**
 * One class for the vehicle screens' effects, [kind] picks which: 0 the vehicles list's back
 * ([BACK_CLICK], [vehiclesStore] its action handler), 1 leaving the edit vehicle screen
 * ([MAP_ACTION]), 2 the edit vehicle screen's vehicle saved ([VEHICLE_SAVE]); for 1 and 2
 * [vehiclesStore] is the screen's EditVehicleOutput.
 */
class ActionEffectFactory(private val vehiclesStore: Any, private val kind: Int) : (Any?, Any?) -> Any {
    val BACK_CLICK = { _: Any?, _: Any? ->
        (vehiclesStore as VehiclesActionHandler).vehiclesCoordinatorSender.sendToParent(EmptyHolder.INSTANCE)
        Unit
    }
    val MAP_ACTION = { _: Any?, _: Any? ->
        SingleCreate(ViewEventBinder(vehiclesStore, 19), 0)
    }
    /**
     * Only the action is passed to the task; the saved state is not used.
     */
    val VEHICLE_SAVE = { _: Any?, action: Any? ->
        EmitterObservable(MapActionTask(action, vehiclesStore, 29), 0)
    }

    override fun invoke(state: Any?, action: Any?): Any = when (kind) {
        0 -> BACK_CLICK(state, action)
        1 -> MAP_ACTION(state, action)
        else -> VEHICLE_SAVE(state, action)
    }
}
