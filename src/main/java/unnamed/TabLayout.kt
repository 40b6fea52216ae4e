package unnamed

/** One tab of a tab row, as the fines screen's set-tabs action carries them. */
typealias TabLayout = Tab
