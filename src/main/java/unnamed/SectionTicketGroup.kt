package unnamed

/** The ticket section of a barrier parking payment screen's list. */
typealias SectionTicketGroup = GroupieItem
