/*
 * Holds a file name and a search string; the three-argument constructor stores its suffix as the
 * search string.
 */
package unnamed

class FileSearchRequest {
    var fileName: String?
    var searchString: String?
    constructor(fileName: String, searchString: String) {
        this.fileName = fileName
        this.searchString = searchString
    }

    // kind 2 accepts a missing suffix; every other kind requires one
    constructor(fileName: String?, suffix: String?, kind: Int) {
        if (kind != 2) {
            if (suffix == null) {
                // Any kind other than 2 with a null suffix fails here, before either field is set.
                throw NullPointerException("Suffix must be provided.")
            }
        }
        this.fileName = fileName
        this.searchString = suffix
    }
}
