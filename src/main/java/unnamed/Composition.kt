package unnamed

/** A composition of the recomposer copy: the owner of the scopes that MultiFunction1 0 cleans up after. */
interface Composition
