package unnamed

/** Another name of [ComponentDependenciesResolver]. */
typealias DependencyResolver = ComponentDependenciesResolver
