/*
 * A ContentState2 exposing the list of entries it was given.
 */
package unnamed

class ContentListState(content: ArrayList<*>) : ContentState2() {

    /**
     * список отоброжаемых записей
     */
    val content: List<*> = content
}
