/*
 * Carries one MapCoordinates location as a MapAction subclass.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

class LocationEvent(val location: MapCoordinates) : MapAction()
