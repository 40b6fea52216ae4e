package unnamed

/**
 * The coordinator that joins the search screen to the map (SwitchingProvider4 12): it holds the
 * mediator both sides pass their actions through ([mapAndSearchMediator]) and the app's [router].
 */
class MapAndSearchCoordinator(
    val mapAndSearchMediator: MapAndSearchMediator,
    val router: Router3
)
