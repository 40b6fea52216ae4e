package ru.galnelio.data.mapper.searchpoi;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.search.Response;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.galnelio.domain.entity.mapobject.MapCoordinates;
import ru.galnelio.domain.entity.searchpoi.SearchPoiResponse;

/**
 * Maps the map search's answer (PoiSearchCallable) to the places the search screen lists: each
 * item's name, description and position, in the answer's order.
 */
public class ResponseToSearchPoiResponceMapper {

    @Inject
    public ResponseToSearchPoiResponceMapper() {
    }

    public List<SearchPoiResponse> map(Response response) {
        List<SearchPoiResponse> result = new ArrayList<>();
        for (Response.Item item : response.getItems()) {
            Point point = item.getPoint();
            String description = item.getDescriptionText() != null ? item.getDescriptionText() : "";
            result.add(new SearchPoiResponse(item.getName(), description,
                    new MapCoordinates(point.getLatitude(), point.getLongitude())));
        }
        return result;
    }
}
