package unnamed

/**
 * The selection of zones' coordinator as SwitchingProvider7 1 builds it: the parent's router, the
 * mediator to the next step, the light map's output and the fix-parking bridge to the light map.
 * It routes nothing (no caller passes 1); it only holds them.
 */
internal class SelectingZonesMediator(
    val parentRouter: ScreenRouter,
    val nextStepMediator: MapLiteAndFeedbackMediator,
    val mapLiteOutputSender: MapLiteOutput,
    val fixParkingBridgeForMapLite: FixParkingMapLiteMediator,
)
