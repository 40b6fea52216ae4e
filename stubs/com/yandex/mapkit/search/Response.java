/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.Point;

import java.util.Collections;
import java.util.List;

/** A search's answer: the places found, each with its name, description and position. */
public class Response {

    /** One place of the answer. */
    public static class Item {
        private final String name;
        private final String descriptionText;
        private final Point point;

        public Item(String name, String descriptionText, Point point) {
            this.name = name;
            this.descriptionText = descriptionText;
            this.point = point;
        }

        public String getName() { return name; }

        public String getDescriptionText() { return descriptionText; }

        public Point getPoint() { return point; }
    }

    private final List<Item> items;

    public Response(List<Item> items) { this.items = items; }

    /** The places found, in the order the search ranks them. */
    public List<Item> getItems() { return items; }

    /** The stand-in's answer: nothing found. */
    public static Response empty() { return new Response(Collections.<Item>emptyList()); }
}
