package unnamed

/** The tariff section of a barrier parking payment screen's list. */
typealias SectionTariffParcelable = GroupieItem
