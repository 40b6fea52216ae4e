/*
 * Carries one set of map coordinates as an action.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

public class MapLocationAction(
    public val location: MapCoordinates,
) : BaseMapAction()
