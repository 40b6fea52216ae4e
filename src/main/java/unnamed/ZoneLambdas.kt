package unnamed

import ru.galnelio.domain.entity.zone.Zone

/**
 * The steps of the chosen-zone stream (UiLambda 20): only a present zone passes, it is unwrapped
 * and becomes the action that sets the reservation's new zone.
 */
object ZoneLambdas {
    @JvmField val zoneFilter: (Any?) -> Boolean = OptionalLambdas.hasValue

    /** OptionalValue of a Zone -> the Zone (as ZoneMapperLambda case 11). */
    @JvmField val zoneMapper: (Any?) -> Any? = OptionalLambdas.getValue

    /** Zone -> SetNewZoneAction (as ZoneMapperLambda case 12). */
    @JvmField val zoneActionMapper: (Any?) -> Any? = { SetNewZoneAction(it as Zone) }
}
