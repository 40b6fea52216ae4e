package unnamed

/** The location mappers in `unnamed` name the domain's [ru.galnelio.domain.entity.moving.LocationUpdate] without import. */
typealias LocationUpdate = ru.galnelio.domain.entity.moving.LocationUpdate
