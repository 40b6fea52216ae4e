/* Stand-in for input-mask-android (not served here): the app carries its own mask code and only needs the compiler's FormatError. */
package com.redmadrobot.inputmask.helper

/** Compiles mask formats; its FormatError says a format is malformed. */
class Compiler {
    /** Thrown when a mask format is malformed (for example a bracket opened twice). */
    class FormatError : Exception()
}
