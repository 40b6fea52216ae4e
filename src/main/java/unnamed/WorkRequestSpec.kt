package unnamed

import androidx.work.Constraints
import androidx.work.Data

/**
 * What a work request being built says about its work: the input data, the constraints, and for a
 * periodic work its interval and flex (in milliseconds).
 */
class WorkRequestSpec {
    var input: Data = Data.EMPTY
    var constraints: Constraints = Constraints.NONE
    var intervalDuration: Long = 0L
    var flexDuration: Long = 0L
    var expedited: Boolean = false

    companion object {
        /** Log tag of the request builders. */
        const val TAG = "WorkSpec"
    }
}
