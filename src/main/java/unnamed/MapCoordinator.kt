package unnamed

/** The coordinator of the map: sends [mapEvents], posts [commands] and drives the [panelController]. */
open class MapCoordinator(
    val router: Router3,
    val mapEvents: BroadcastRegistrar,
    val commands: CommandBus,
    val panelController: PanelController?
)
