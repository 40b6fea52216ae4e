package unnamed

/** The reservation change found no data to show. */
object NoDataAction : ActionBase4()
