package ru.galnelio.domain.clustering.quadtree

import ru.galnelio.domain.entity.GeoObject

/**
 * Each node holds at most one object; further objects go to four child quads created on demand.
 */
class QuadTree<T : GeoObject>() {
    private lateinit var northWest: QuadTree<T>
    private lateinit var northEast: QuadTree<T>
    private lateinit var southWest: QuadTree<T>
    private lateinit var southEast: QuadTree<T>
    private val geoObjects = mutableListOf<T>()
    private var boundingBox: Boundary? = null
    /**
     * Not read or written anywhere in this class.
     */
    var zoom = 0


    /**
     * A tree built with the no-arg constructor has no box, so insert returns false and queryRange
     * returns empty.
     */
    constructor(box: Boundary) : this() {
        this.boundingBox = box
    }

    private fun boundingBoxMake(
        bottomLeftLongitude : Double,
        bottomLeftLatitude : Double,
        topRightLongitude : Double,
        topRightLatitude : Double): Boundary {
        // Point takes latitude first, then longitude, the reverse of this method's parameter
        // order.
        val bottomLeft = Point(bottomLeftLatitude,bottomLeftLongitude)
        val topRight = Point(topRightLatitude,topRightLongitude)
        return Boundary(bottomLeft,topRight)
    }

    // Check if a boundary contains a point.
    private fun containsCoordinate(box: Boundary, checkCoord: Point): Boolean {
        // Bounds are inclusive, so a point on a shared edge matches more than one quad.
        return (box.bottomLeft.longitude <= checkCoord.longitude
                && box.topRight.longitude >= checkCoord.longitude
                &&  box.bottomLeft.latitude <= checkCoord.latitude
                && box.topRight.latitude >= checkCoord.latitude)
    }

    // Check if one boundary box 1 intersects with another box 2
    private fun insersectsBounds(box1: Boundary, box2: Boundary): Boolean {
        return (box1.bottomLeft.longitude <= box2.topRight.longitude
                && box1.topRight.longitude >= box2.bottomLeft.longitude
                &&  box1.bottomLeft.latitude <= box2.topRight.latitude
                && box1.topRight.latitude >= box2.bottomLeft.latitude)
    }

    // Fill the four quads with uniform boundaries.
    private fun subdivide() {
        // Children start without a box and get one just below; if this node has no box they stay
        // boxless.
        northWest = QuadTree()
        northEast = QuadTree()
        southWest = QuadTree()
        southEast = QuadTree()

        this.boundingBox?.also {box ->
            val newWidth = (box.topRight.longitude + box.bottomLeft.longitude)/2.0
            val newHeight = (box.topRight.latitude + box.bottomLeft.latitude)/2.0

            northWest.boundingBox = boundingBoxMake(box.bottomLeft.longitude,newHeight,newWidth,box.topRight.latitude)
            northEast.boundingBox = boundingBoxMake(newWidth,newHeight,box.topRight.longitude,box.topRight.latitude)
            southWest.boundingBox = boundingBoxMake(box.bottomLeft.longitude,box.bottomLeft.latitude,newWidth,newHeight)
            southEast.boundingBox = boundingBoxMake(newWidth,box.bottomLeft.latitude,box.topRight.longitude,newHeight)
        }
    }

    /**
     * Arguments come top-right first, unlike boundingBoxMake.
     */
    fun boundingBoxForCoordinates(topRightCoord: Point, bottomLeftCoord: Point): Boundary {
        return boundingBoxMake(bottomLeftCoord.longitude,bottomLeftCoord.latitude, topRightCoord.longitude,topRightCoord.latitude)
    }

    // Attempts to add a passed geo object into the current quad tree.
    fun insert(geoObject: T, point: Point): Boolean {
        var isInsert = false
        boundingBox?.also {box ->
            val containsCoord = containsCoordinate(box, point)

            if (!containsCoord) {
                // Rejecting points outside the box lets the parent try the next quad.
                return false
            }

            // Rules:
            // - If there is space in the current quad tree make insertion here.
            // - Otherwise if the current node is already *divided*, attempt to insert the point into each respective quad.
            // - If the node isn't yet subdivided create four quads to represent new boundaries and insert into them.

            if (geoObjects.size < 1) {
                // Shared across every tree instance and never reset here, so it counts all
                // single-object stores since load.
                count += 1
                geoObjects.add(geoObject)
                return true
            } else {
                // Check for initialized, the ReferenceType of Quad is a lateinit.
                if (!this::northWest.isInitialized) {
                    // Subdivide once, on the second object; later inserts reuse the existing
                    // quads.
                    subdivide()
                }

                // Each insert returns true when an insertion is successful,
                // so the quads are tried in turn until one accepts the object.
                if (northWest.insert(geoObject,point)) {
                    isInsert = true
                }
                else if (northEast.insert(geoObject,point)) {
                    isInsert = true
                } else if (southWest.insert(geoObject,point)) {
                    isInsert = true
                } else if (southEast.insert(geoObject,point)) {
                    isInsert = true
                }
            }
        }

        // False only if no quad accepted, e.g. a point outside every child box.
        return isInsert
    }

    // Query for all points within a given boundary area.
    fun queryRange(region: Boundary): MutableList<T> {
        var container = mutableListOf<T>()

        boundingBox?.also { box ->
            if (!insersectsBounds(box, region)) {
                return container
            }

            // This node's own object is checked before the children.
            geoObjects.forEach { geoObject ->
                if (containsCoordinate(region,Point(geoObject.latitude,geoObject.longitude))) {
                    container.add(geoObject)
                }
            }

            // Children exist either all or none, so checking one is enough.
            if (!this::northWest.isInitialized) {
                return container
            }

            container.addAll(northWest.queryRange(region))
            container.addAll(northEast.queryRange(region))
            container.addAll(southWest.queryRange(region))
            container.addAll(southEast.queryRange(region))
        }
        return container
    }

    companion object {
        var count: Int = 0
    }
}
