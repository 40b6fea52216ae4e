package unnamed

/**
 * A handler that hands the store's action to a feature's [ActionOutput]; [kind] picks which
 * output: 0 the vehicle editor's tap on the selected corporate vehicle.
 */
class ActionOutputEffect(private val output: ActionOutput, private val kind: Int) : (Any?, Any?) -> Any {

    override fun invoke(state: Any?, action: Any?): Any = when (kind) {
        0 -> (output as ActionOutput.ClickSelectedCorporationVehicleActionOutput).invoke(action)
        else -> output.invoke(action)
    }
}
