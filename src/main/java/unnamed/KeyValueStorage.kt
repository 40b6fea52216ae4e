package unnamed

/** The app's key-value storage on the device ([LocalStorage]), under the name that the sync tasks write their times by. */
typealias KeyValueStorage = LocalStorage
