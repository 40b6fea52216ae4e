package unnamed

/**
 * Base of a family of actions or states; subclasses carry the data. A BaseAction4: the completed
 * reservation's store (its filters take BaseAction4) reduces them.
 */
abstract class ChangeShouldForwardToInnerPresenter : BaseAction4()
