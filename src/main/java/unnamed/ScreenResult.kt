/*
 * Action2 value pairing a parent screen id with SuccessfulParams for equality and copying.
 */
package unnamed

public data class ScreenResult(
    public val parentScreenId: String,
    public val successfulParams: SuccessfulParams
) : Action2
