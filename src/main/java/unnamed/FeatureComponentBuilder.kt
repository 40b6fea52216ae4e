package unnamed

/** A feature component's builder (its dependencies, module and arguments), as [ComponentBuilder]. */
typealias FeatureComponentBuilder = ComponentBuilder
