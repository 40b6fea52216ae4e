package unnamed

import ru.galnelio.domain.entity.zone.Zone

/**
 * The zone chosen on the zone selection screen for the screen that asked for it (the completed
 * reservation): the choosing screen sends it as an OptionalValue of the Zone ([send]), the asking
 * screen listens ([zoneOutputs]). Only what is sent while someone listens reaches them.
 */
class ZoneOutputRepositoryImpl : ZoneOutputRepository {

    @JvmField
    val zoneOutputs: EventSubject<Any> = Subject.create()

    fun send(zone: OptionalValue<Zone>) {
        zoneOutputs.onNext(zone)
    }
}
