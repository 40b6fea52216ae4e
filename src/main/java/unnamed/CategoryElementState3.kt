package unnamed

/** One element of the category list that [ContentChangeAction7] carries as the new content. */
interface CategoryElementState3
