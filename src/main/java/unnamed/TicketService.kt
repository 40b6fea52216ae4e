package unnamed

/**
 * One of the groups of bindings that make up the application component
 * (ru.garrotor.federal.di.app.ApplicationComponent); the component's implementation supplies them.
 * The ticket details graph finds the application component under this type.
 */
interface TicketService
