/*
 * OpenResult variant holding SuccessfulParams; as a data class, equal params give equal results.
 */
package unnamed

data class OpenSuccessful(val params: SuccessfulParams): OpenResult()
