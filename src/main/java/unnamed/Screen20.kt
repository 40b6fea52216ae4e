package unnamed

/**
 * A screen that the navigation opens (Cicerone's screen: a fragment or an activity screen).
 */
typealias Screen20 = com.github.terrakok.cicerone.Screen
