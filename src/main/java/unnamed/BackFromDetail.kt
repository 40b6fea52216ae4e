package unnamed

/** Back from a zone's details: no zone is selected. */
object BackFromDetail : MapLiteAction {
    override fun toString(): String = "BackFromDetail"
}
