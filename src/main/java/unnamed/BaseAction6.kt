package unnamed

/** The parking-fixed screen's actions: its store's filter (StateActionFilter 10) takes them as [Batch]. */
typealias BaseAction6 = Batch
