/*
 * Names four detail levels: MINIMUM, MIDDLE and FULL, plus UNKNOWN.
 */
package unnamed;

public enum DetailLevel{

    MINIMUM,

    MIDDLE,

    FULL,

    UNKNOWN

}
