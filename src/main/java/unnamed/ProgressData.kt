package unnamed

/** The progress that a running work reports, as key-value data. */
typealias ProgressData = androidx.work.Data
