package unnamed

/** An action of the category list's store (such as [ContentChangeAction7], its new content). */
interface AnimatorEngineAction2
