package unnamed

import ru.garrotor.fedfeaturemap.maplite.entrypoint.MapLiteScreen

/**
 * The light map's part coordinator: the child of the fix-parking flow's light map mediator. The
 * flow's request for the light map (OpenMapLitePartScreen) opens it on the router for the zone.
 */
class MapLitePartCoordinator(
    private val router: Router3
) : Coordinator {
    override fun handle(action: Any) {
        if (action is OpenMapLitePartScreen) router.navigateTo(MapLiteScreen(action.zoneNumber))
    }
}
