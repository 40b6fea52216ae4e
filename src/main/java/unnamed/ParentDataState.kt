package unnamed

/** States of the support menu's data (DataLoaded3: its rows and the contact phone). */
interface ParentDataState
