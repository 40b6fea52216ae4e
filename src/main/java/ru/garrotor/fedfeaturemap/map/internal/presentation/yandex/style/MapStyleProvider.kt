/*
 * Builds the map style as a JSON string and reports whether the map is flat. Only the first style
 * rule depends on the authorized city: it reads that city's regular map style. Every other rule
 * uses fixed colours. The string is rebuilt on each call, so it always reflects the city that is
 * authorized at that moment.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.yandex.style

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * The only dependency is the authorized-city use case, which supplies the saturation and lightness
 * values for the first style rule.
 */
class MapStyleProvider @Inject constructor(val getAuthorizedCityUseCase: GetAuthorizedCityUseCase) {

    /**
     * Whether the map is drawn flat. The city config carries no such setting, and the map
     * controller keeps tilt gestures off for every city, so the map is always shown in 2D.
     */
    val is2DMode: Boolean
        get() = true

    /**
     * Concatenates a JSON array of nine style rules. The first rule has no tags and sets hue,
     * saturation and lightness. The remaining rules assign colours to road geometry (excluding
     * paths), to the outlines of road_1 through road_7, to transit-line outlines, to water and
     * water labels, to landscape at opacity 0.3, to localities and to buildings. getAuthorizedCity
     * is called twice, once per value. Converting with toFloat makes each number print with a
     * decimal point, so a saturation of -1 is written as -1.0.
     */
    fun createStyleJson(): String =
        "[" +
                "  {" +
                "    \"stylers\" : {" +
                "      \"hue\" : \"#ffffff\"," +
                "      \"saturation\" : ${getAuthorizedCityUseCase.getAuthorizedCity().features.map.mapStyles.regularMapStyle.saturation.toFloat()}," +
                "      \"lightness\" : ${getAuthorizedCityUseCase.getAuthorizedCity().features.map.mapStyles.regularMapStyle.lightness.toFloat()}" +
                "    }" +
                "  }," +
                "  {" +
                "    \"tags\" : {" +
                "      \"any\" : \"road\"," +
                "      \"none\" : \"path\"" +
                "    }," +
                "    \"elements\" : \"geometry\"," +
                "    \"stylers\" : {" +
                "      \"color\" : \"#ffffff\"" +
                "    }" +
                "  }," +
                "  {" +
                "    \"tags\" : {" +
                "      \"any\" : [" +
                "        \"road_1\"," +
                "        \"road_2\"," +
                "        \"road_3\"," +
                "        \"road_4\"," +
                "        \"road_5\"," +
                "        \"road_6\"," +
                "        \"road_7\"" +
                "      ]" +
                "    }," +
                "    \"elements\" : \"geometry.outline\"," +
                "    \"stylers\" : {" +
                "      \"color\" : \"#D9D9D9\"" +
                "    }" +
                "  }," +
                "  {" +
                "    \"tags\" : {" +
                "      \"any\" : \"transit_line\"" +
                "    }," +
                "    \"elements\" : \"geometry.outline\"," +
                "    \"stylers\" : {" +
                "      \"color\" : \"#EDEDED\"" +
                "    }" +
                "  }," +
                "  {" +
                "    \"tags\" : {" +
                "      \"any\" : \"water\"" +
                "    }," +
                "    \"elements\" : \"geometry\"," +
                "    \"stylers\" : {" +
                "      \"color\" : \"#DBDBDC\"" +
                "    }" +
                "  }," +
                "  {" +
                "    \"tags\" : {" +
                "      \"any\" : \"water\"" +
                "    }," +
                "    \"elements\" : \"label.text.fill\"," +
                "    \"stylers\" : {" +
                "      \"color\" : \"#7C7D7E\"" +
                "    }" +
                "  }," +
                "  {" +
                "    \"tags\" : {" +
                "      \"any\" : \"landscape\"" +
                "    }," +
                "    \"elements\" : \"geometry\"," +
                "    \"stylers\" : {" +
                "      \"color\" : \"#EAEAEC\"," +
                "      \"opacity\" : ${0.3}" +
                "    }" +
                "  }," +
                "  {" +
                "    \"tags\" : {" +
                "      \"any\" : \"locality\"" +
                "    }," +
                "    \"elements\" : \"geometry\"," +
                "    \"stylers\" : {" +
                "      \"color\" : \"#F7F7F7\"" +
                "    }" +
                "  }," +
                "  {" +
                "    \"tags\" : {" +
                "      \"any\" : \"building\"" +
                "    }," +
                "    \"stylers\" : {" +
                "      \"color\" : \"#E8E8E8\"" +
                "    }" +
                "  }" +
                "]"
}
