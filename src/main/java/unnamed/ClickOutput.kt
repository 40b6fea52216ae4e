package unnamed

/** The nearest-reservation panel's output for its clicks (menu, vehicles, map objects, search, settings). */
interface ClickOutput : ActionTarget
