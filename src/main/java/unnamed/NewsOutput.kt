package unnamed

/** What the news list reports to its coordinator. */
interface NewsOutput
