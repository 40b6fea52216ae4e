package unnamed

/** What the news screens send their coordinator actions through: the news mediator. */
typealias NewsSender = NewsAndInnerMediator
