/*
 * Injectable mapper with no state or methods.
 */
package ru.galnelio.data.repositoryimpl.mapitem;

import javax.inject.Inject;

public class MapBoundsToJsonObjectMapper {

    /** Object mapper.
     */
    @Inject
    public MapBoundsToJsonObjectMapper() {

    }
}
