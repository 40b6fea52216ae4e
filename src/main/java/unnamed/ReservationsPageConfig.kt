package unnamed

/** The paging of the reservations list: a page holds at most [limit] reservations; a shorter page is the last. */
class ReservationsPageConfig(val limit: Int)
