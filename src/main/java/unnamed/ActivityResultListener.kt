package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** The main activity's activity-result callback ([ActivityResultContractImpl] answers an [ActivityResult]). */
typealias ActivityResultListener = ActivityResultCallback<ActivityResult>
