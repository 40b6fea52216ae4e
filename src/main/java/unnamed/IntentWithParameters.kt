/*
 * An IntentRequest pairing an Android Intent with its ParamsBase.
 */
package unnamed

import android.content.Intent

class IntentWithParameters(val intent: Intent, val parameters: ParamsBase): IntentRequest
