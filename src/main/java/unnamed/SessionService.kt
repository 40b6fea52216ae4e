package unnamed

/**
 * One of the groups of bindings that make up the application component
 * (ru.garrotor.federal.di.app.ApplicationComponent); the component's implementation supplies them.
 * The fine detail graph finds the application component under this type.
 */
interface SessionService {
    /** The error handler that the fine detail screen shows its errors with: the application's. */
    val errorResolutionByCase: ErrorHandler get() = (this as ApplicationComponentImpl).getErrorHandler()

    /** The resources that the fine detail screen reads its texts from: the application's. */
    val paymentSource: ResourceManager get() = (this as ApplicationComponentImpl).getResourceManager()
}
