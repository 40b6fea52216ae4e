package unnamed

/** The e-mail sign-in's output: on to the city through the sign-in coordinator, on the app's router. */
fun AppComponent.getSessionStore(): SessionStore {
    val router = getRouter()
    return CityAuthPresenterImpl(getContext(), router, AuthCoordinator(router))
}
