package unnamed

/** The steps of the legal entity vehicles screen's edited-plate source (MultiActionLambda2 1). */
object EditVrpLambdas {

    /**
     * The plate read back from storage becomes the screen's search for it (an empty plate shows every
     * vehicle). The search reads only the text; the entity is the state's.
     */
    @JvmField val TO_CHANGE_ACTION: (Any?) -> Any? = { vrp -> LegalEntityVehiclesAction.SearchedByChars(vrp as String, "") }
}
