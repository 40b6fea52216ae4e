package unnamed

import java.io.OutputStream

/** The stream a data store writes its value to (its scratch file, renamed over the real one once written). */
typealias StoreOutputStream = OutputStream
