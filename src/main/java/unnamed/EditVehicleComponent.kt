package unnamed

/**
 * The vehicle editor's component; the editor takes its view controller and app component from the
 * implementation ([InjectionHolder]).
 */
interface EditVehicleComponent
