package unnamed

/**
 * The selection of zones' output (its OutputActionHandler, ActionEffectHandler 1): back closes the
 * screen by [router]; a picked parking goes as [ParkingSelectedAction] to [selectedZoneBus], the
 * parking output that the light map listens to (ObservableFactoryLambda 15), and closes it too.
 */
class OutputSink(
    val router: Router3,
    val selectedZoneBus: ParkingOutputRepository,
) : SelectingZonesSource
