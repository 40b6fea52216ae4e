package unnamed

/**
 * A screen's click listener that exists before the screen's view controller: its items are built with it and the
 * view controller sets itself into it once made ([ClickListenerHolder], [ProfileClickListener2]).
 */
interface BaseClickListener
