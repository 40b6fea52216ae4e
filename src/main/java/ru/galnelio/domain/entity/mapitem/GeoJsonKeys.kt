package ru.galnelio.domain.entity.mapitem

// Member names and type values of GeoJSON (RFC 7946) that the map item mappers read and write,
// plus the "layers" / "name" keys of the street layer collection.

const val TYPE = "type"
const val FEATURE = "Feature"
const val FEATURE_COLLECTION = "FeatureCollection"
const val FEATURES = "features"
const val GEOMETRY = "geometry"
const val COORDINATES = "coordinates"
const val POLYGON = "Polygon"
const val LINE_STRING = "LineString"
const val NAME = "name"
const val LAYERS = "layers"
