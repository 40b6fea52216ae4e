package unnamed

/**
 * A screen that the navigation opens (Cicerone's screen: a fragment or an activity screen).
 */
typealias Screen2 = com.github.terrakok.cicerone.Screen
