package unnamed

/**
 * The zone selection screen's output as the app gives it to that screen (SwitchingServiceProvider 5):
 * back, or the picked parking on to the light map ([OutputSink]).
 */
interface SelectingZonesSource
