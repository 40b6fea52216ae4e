package unnamed

/** The stub of a city where sign-in is off was built: [cityStubInfo] is what the screen shows. */
data class LoginStubLoaded(val cityStubInfo: CityStubInfo) : CityStubAction()
