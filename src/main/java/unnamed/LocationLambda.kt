package unnamed

/**
 * Steps of the city screen's location check (UseCaseLambda 22): the use case's flag becomes the screen's action.
 */
object LocationLambda {

    @JvmField
    val enabledMapper: (Any) -> Any = { LocationEnabledChanged(it as Boolean) }
}
