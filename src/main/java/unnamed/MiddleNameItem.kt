/*
 * Wraps one middle-name string as a BaseState2 value.
 */
package unnamed

class MiddleNameItem(val middleName: String) : BaseState2()
