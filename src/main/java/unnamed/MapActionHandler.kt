/*
 * Map callback whose behaviour is fixed by kind: 0 opens the legend screen, 1 and 2 react to
 * concrete actions and answer with MapAction.None, and any other kind returns an EmitterObservable
 * around a MapActionTask. Kinds 0 to 2 require the owner to be a MapPresenter and throw
 * ClassCastException otherwise.
 */
package unnamed

import ru.garrotor.fedfeaturemap.legend.entrypoint.LegendScreen

class MapActionHandler(val owner: MapController,
                       kind: Int) : (MapState, Any) -> Any {
    val kind: Int = kind

    override fun invoke(p1: MapState, p2: Any): Any {
        when (kind) {
            0 -> {
                (owner as MapPresenter).router.navigateTo(LegendScreen())
                return Unit
            }
            
            1,
            2 ->
                return handleAction(p1, p2)
            
            
            else ->
                return handleAction(p1, p2)
        }
    }

    fun handleAction(state: MapState, action: Any): Observable<*> {
        when (kind) {
            1 -> {
                // Only the first matching action type is handled; any other action is ignored, yet
                // MapAction.None is still emitted.
                if (action is OpenParkomatAction)
                    (owner as MapPresenter).openParkomat(action.id)
                else if (action is MainSetFlagAction)
                    (owner as MapPresenter).events.post(SimpleEvent3(action.flag))
                else if (action is ParkomatClickAction)
                    (owner as MapPresenter).events.post(SimpleEvent4(action.parkomatId))
                else if (action is OpenMapItemAction)
                    (owner as MapPresenter).openMapItem(action.mapItem)
                return Observable.just(MapAction.None)
            }
            
            // The action must be a ReservationAction; its id is posted as a ReservationEvent.
            2 -> {
                (owner as MapPresenter).events.post(ReservationEvent((action as ReservationAction).id))
                return Observable.just(MapAction.None)
            }
            
            
            else ->
                return EmitterObservable(MapActionTask(action, owner, 1), 2)
        }
    }
}
