package unnamed

/** The error handler of a screen's store, from the application component (a new one per call, as the component makes them). */
class ErrorHandlerFactory(private val component: ApplicationComponentImpl) : ProviderAlias {

    override fun get(): Any = ProvisionChecks.checkNotNullFromComponent(component.getErrorHandler())
}
