/*
 * Turns ParkingSkeleton, Parking, Parkomat and Terminal entities, with or without a reservation,
 * into one map-ready record holding coordinates, a typed string id, category, price range and
 * space counts. Each entity constructor picks a MapItemType and builds the id with a prefix
 * helper. It also copies coordinates into the latitude and longitude fields inherited from
 * GeoObject. Parking-based constructors then fill the space fields through processSpaces and
 * processFreeSpace. The no-argument and seven-argument constructors set little, leaving callers to
 * fill the rest through setters. createCategoriesForCluster builds a sorted category string from a
 * list of ids.
 */
package ru.galnelio.domain.entity.mapitem;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.galnelio.domain.clustering.quadtree.Point;
import ru.galnelio.domain.entity.GeoObject;
import ru.galnelio.domain.entity.mapobject.Location;
import ru.galnelio.domain.entity.parking.Parking;
import ru.galnelio.domain.entity.parking.ParkingSkeleton;
import ru.galnelio.domain.entity.parkomat.Parkomat;
import ru.galnelio.domain.entity.spaces.FreeSpacesState;
import ru.galnelio.domain.entity.terminal.Terminal;
import ru.galnelio.domain.entity.zone.ZoneType;

import unnamed.StringBuilderUtils;
import unnamed.StringBuilderHelper;

/**
 * Адаптированный под работу с картой объект
 * Содержит сводную информацию для отрисовки его на карте
 */
public class MapItem extends GeoObject {
    /**
     * Sentinel values for "not set": every entity constructor stores NOT_INITIALIZED_TIMESTAMP in
     * timeStampParkOut, while the no-argument and seven-argument constructors leave it null.
     */
    public static final Integer CATEGORY_ID_INVALID_VALUE = -1;
    public static final Point NOT_INITIALIZED_POINT = new Point(-1.0d, -1.0d);
    public static final Long NOT_INITIALIZED_TIMESTAMP = -1L;
    private MapItemType type;
    /**
     * Primitive fields default to 0 when a constructor skips them. For example, entityId stays 0
     * for a reservation built from a ParkingSkeleton, and both prices stay 0 for Parkomat and
     * Terminal items.
     */
    private int zoom;
    private MapBounds mapBounds;
    private Location location;
    /**
     * categoryId and iconName stay null unless the source entity has a category; when it does,
     * both are read from the same category object.
     */
    private Integer categoryId = null;
    private String iconName = null;
    private List<Location> locations;
    /**
     * String key made of a kind-specific prefix plus a number, built by the createIdFor helpers;
     * entityId separately holds the source entity's numeric id.
     */
    private String id;
    private String zoneNumber;
    private DirectionParkingPlace directionParkingPlace;
    private int entityId;
    private int maxPrice;
    private int minPrice;
    /**
     * Boxed, so it stays null in items from constructors that do not copy it (Parkomat, Terminal
     * and both reservation-less Parking-place and ParkingSkeleton-reservation forms).
     */
    private Boolean isBlocked;
    private String cityId;
    private Boolean nearSocialObjects;
    private Boolean handicappedFilterEnabled;
    /**
     * Entity constructors pass "[", the category id and "]" to StringBuilderHelper.concat for a
     * single entry, while createCategoriesForCluster appends "[id]," for each id, trailing comma
     * included.
     */
    private String categories;
    private List<Integer> ids;
    /**
     * Null when the source has no space data; see processSpaces and processFreeSpace.
     */
    private Integer spaces;
    private Integer freeSpaces;
    private Integer percentFreeSpaces;
    private Long timeStampParkOut;
    private Integer total;
    private Integer handicapped;
    /**
     * No constructor fills this field; it is set only through setFreeSpacesState.
     */
    private FreeSpacesState freeSpacesState;

    /**
     * Sorts the caller's list in place, so a list of two or more ids must be modifiable. It then
     * appends "[id]," for each entry, so [5, 2] becomes "[2],[5],". Sorting makes equal id sets
     * give equal strings whatever their input order, and a null or empty list gives an empty
     * string.
     */
    public static String createCategoriesForCluster(List<Integer> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            if (list.size() > 1) {
                Collections.sort(list);
            }
            for (Integer id : list) {
                sb.append("[").append(id).append("],");
            }

        }
        String res = sb.toString();
        sb.setLength(0);
        return res;
    }

    /**
     * Each id helper joins a distinct prefix with the number through StringBuilderUtils, so a
     * parking and a terminal sharing the same numeric id still get different keys.
     */
    public static String createIdForParking(int id) {
        return StringBuilderUtils.concatWithInt("parking_", id);
    }

    /**
     * Uses both the parking id and the place number, so two places of the same parking get
     * different ids.
     */
    public static String createIdForParkingWithReservation(int id, int parkingPlace) {
        return StringBuilderUtils.concat("pg_", id, "_", parkingPlace);
    }

    public static String createIdForParkomat(int id) {
        return StringBuilderUtils.concatWithInt("pt_", id);
    }

    public static String createIdForReservation(int id) {
        return StringBuilderUtils.concatWithInt("rn_", id);
    }

    public static String createIdForTerminal(int id) {
        return StringBuilderUtils.concatWithInt("t_", id);
    }

    /**
     * Checks congestion, then its spaces, then overall. If any of these is null, freeSpaces and
     * percentFreeSpaces are both cleared. Otherwise the free count comes from the overall entry
     * and the percentage from the congestion object itself.
     */
    private void processFreeSpace(ParkingSkeleton parking) {
        boolean condition =
                parking.getCongestion() == null
                        || parking.getCongestion().getSpaces() == null
                        || parking.getCongestion().getSpaces().getOverall() == null;
        if (condition) {
            this.freeSpaces = null;
            this.percentFreeSpaces = null;
            return;
        }
        this.freeSpaces = parking.getCongestion().getSpaces().getOverall().getFree();
        this.percentFreeSpaces = parking.getCongestion().getPercentFreeSpaces();
    }

    /**
     * A null spaces object clears both spaces and handicapped; otherwise spaces takes the total
     * and handicapped takes the handicapped count.
     */
    private void processSpaces(ParkingSkeleton parking) {
        if (parking.getSpaces() == null) {
            this.spaces = null;
            this.handicapped = null;
            return;
        }
        this.spaces = parking.getSpaces().getTotal();
        this.handicapped = parking.getSpaces().getHandicapped();
    }

    public MapItem() {
    }

    /**
     * zoomLevel is unboxed into the int zoom field, so passing null throws NullPointerException.
     * Because nothing else is set, timeStampParkOut stays null here, unlike in the entity
     * constructors.
     */
    public MapItem(String id,
                   Integer total,
                   Double lon,
                   Double lat,
                   MapItemType type,
                   Integer zoomLevel,
                   String cityId) {
        this.id = id;
        this.total = total;
        this.longitude = lon;
        this.latitude = lat;
        this.type = type;
        this.zoom = zoomLevel;
        this.cityId = cityId;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public Boolean getNearSocialObjects() {
        return nearSocialObjects;
    }

    public void setNearSocialObjects(Boolean nearSocialObjects) {
        this.nearSocialObjects = nearSocialObjects;
    }

    public Integer getSpaces() {
        return spaces;
    }

    public void setSpaces(Integer spaces) {
        this.spaces = spaces;
    }

    public Integer getFreeSpaces() {
        return freeSpaces;
    }

    public void setFreeSpaces(Integer freeSpaces) {
        this.freeSpaces = freeSpaces;
    }

    public Integer getPercentFreeSpaces() {
        return percentFreeSpaces;
    }

    public void setPercentFreeSpaces(Integer percentFreeSpaces) {
        this.percentFreeSpaces = percentFreeSpaces;
    }

    public Long getTimeStampParkOut() {
        return timeStampParkOut;
    }

    public void setTimeStampParkOut(Long timeStampParkOut) {
        this.timeStampParkOut = timeStampParkOut;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public String getZoneNumber() {
        return zoneNumber;
    }

    public void setZoneNumber(String zoneNumber) {
        this.zoneNumber = zoneNumber;
    }

    public DirectionParkingPlace getDirectionParkingPlace() {
        return directionParkingPlace;
    }

    public void setDirectionParkingPlace(DirectionParkingPlace directionParkingPlace) {
        this.directionParkingPlace = directionParkingPlace;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public MapBounds getMapBounds() {
        return mapBounds;
    }

    public void setMapBounds(MapBounds mapBounds) {
        this.mapBounds = mapBounds;
    }

    public MapItemType getType() {
        return type;
    }

    public void setType(MapItemType type) {
        this.type = type;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getHandicapped() {
        return handicapped;
    }

    public void setHandicapped(Integer handicapped) {
        this.handicapped = handicapped;
    }

    public Boolean getHandicappedFilterEnabled() {
        return handicappedFilterEnabled;
    }

    public void setHandicappedFilterEnabled(Boolean handicappedFilterEnabled) {
        this.handicappedFilterEnabled = handicappedFilterEnabled;
    }

    public Boolean getBlocked() {
        return isBlocked;
    }

    public void setBlocked(Boolean blocked) {
        isBlocked = blocked;
    }

    public FreeSpacesState getFreeSpacesState() {
        return freeSpacesState;
    }

    public void setFreeSpacesState(FreeSpacesState freeSpacesState) {
        this.freeSpacesState = freeSpacesState;
    }

    /**
     * Leaves out cityId, nearSocialObjects, handicappedFilterEnabled, directionParkingPlace and
     * the inherited coordinates. Two items that differ only in those fields therefore count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MapItem that = (MapItem) o;

        return entityId == that.entityId
                && zoom == that.zoom
                && maxPrice == that.maxPrice
                && minPrice == that.minPrice
                && Objects.equals(id, that.id)
                && Objects.equals(zoneNumber, that.zoneNumber)
                && Objects.equals(mapBounds, that.mapBounds)
                && Objects.equals(location, that.location)
                && Objects.equals(categoryId, that.categoryId)
                && Objects.equals(iconName, that.iconName)
                && Objects.equals(locations, that.locations)
                && Objects.equals(categories, that.categories)
                && Objects.equals(ids, that.ids)
                && type == that.type
                && Objects.equals(spaces, that.spaces)
                && Objects.equals(freeSpaces, that.freeSpaces)
                && Objects.equals(percentFreeSpaces, that.percentFreeSpaces)
                && Objects.equals(timeStampParkOut, that.timeStampParkOut)
                && Objects.equals(isBlocked, that.isBlocked)
                && Objects.equals(total, that.total)
                && Objects.equals(freeSpacesState, that.freeSpacesState)
                && Objects.equals(handicapped, that.handicapped);
    }

    /**
     * Hashes exactly the fields that equals compares, so a field added to one method must be added
     * to the other to keep equal items hashing alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                id,
                entityId,
                zoom,
                zoneNumber,
                mapBounds,
                location,
                categoryId,
                iconName,
                locations,
                categories,
                ids,
                maxPrice,
                minPrice,
                type,
                spaces,
                freeSpaces,
                percentFreeSpaces,
                timeStampParkOut,
                isBlocked,
                total,
                handicapped,
                freeSpacesState
        );
    }

    /**
     * Информация преобразованная из {@link ParkingSkeleton} для работы с картой
     *
     * @param parking    Парковка
     * @param type       Тип зоны
     * @param minPrice   Минимальная цена
     * @param maxPrice   Максимальная цена
     * @param nearSocial Находится ли рядом с социальными объектами
     */
    public MapItem(ParkingSkeleton parking,
                   ZoneType type,
                   int minPrice,
                   int maxPrice,
                   Boolean nearSocial) {
        // The id is built from the parking id with the "parking_" prefix, while entityId keeps the
        // raw number.
        this.id = createIdForParking(parking.getId());
        this.entityId = parking.getId();
        this.zoneNumber = parking.getZoneNumber();
        this.cityId = parking.getCityId();
        this.nearSocialObjects = nearSocial;
        this.directionParkingPlace = DirectionParkingPlace.RIGHT_FIR;
        // GATED, CLOSED and SIMPLE_GATED each map to the MapItemType of the same name; any other
        // zone type, and null, falls through to PARKING. For example, ZoneType.CLOSED yields
        // MapItemType.CLOSED.
        boolean isGatedParking = type != null && type == ZoneType.GATED;
        boolean isClosedParking = type != null && type == ZoneType.CLOSED;
        boolean isSimpleGatedParking = type != null && type == ZoneType.SIMPLE_GATED;
        this.type = isGatedParking
                ? MapItemType.GATED
                : isClosedParking
                ? MapItemType.CLOSED
                : isSimpleGatedParking
                ? MapItemType.SIMPLE_GATED
                : MapItemType.PARKING;
        this.latitude = parking.getLatitude();
        this.longitude = parking.getLongitude();
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.location = parking.getLocation();
        // The category fields, including the single-entry categories string, stay null when the
        // parking has no category.
        if (parking.getCategory() != null) {
            this.categoryId = parking.getCategory().getId();
            this.iconName = parking.getCategory().getIconName();
            this.categories = StringBuilderHelper.concat(
                    "[",
                    parking.getCategory().getId(),
                    "]"
            );
        }
        this.isBlocked = parking.isBlocked();
        // Marks the park-out time as unknown with the -1 sentinel.
        this.timeStampParkOut = MapItem.NOT_INITIALIZED_TIMESTAMP;
        // The two helpers write separate fields, so their order does not change the result.
        processSpaces(parking);
        processFreeSpace(parking);
    }

    /**
     * Builds a PARKOMAT item with only id, coordinates, city and category set. Prices stay 0,
     * while location, zone, space fields and isBlocked stay null.
     */
    public MapItem(Parkomat parkomat) {
        this.id = createIdForParkomat(parkomat.getId());
        this.entityId = parkomat.getId();
        this.latitude = parkomat.getLatitude();
        this.longitude = parkomat.getLongitude();
        this.type = MapItemType.PARKOMAT;
        this.cityId = parkomat.getCityId();
        if (parkomat.getCategory() != null) {
            this.categoryId = parkomat.getCategory().getId();
            this.iconName = parkomat.getCategory().getIconName();
            this.categories = StringBuilderHelper.concat(
                    "[",
                    parkomat.getCategory().getId(),
                    "]"
            );
        }
        this.timeStampParkOut = MapItem.NOT_INITIALIZED_TIMESTAMP;
    }

    /**
     * Follows the same steps as the Parkomat constructor, but with TERMINAL type and the "t_" id
     * prefix.
     */
    public MapItem(Terminal terminal) {
        this.id = createIdForTerminal(terminal.getId());
        this.entityId = terminal.getId();
        this.latitude = terminal.getLatitude();
        this.longitude = terminal.getLongitude();
        this.type = MapItemType.TERMINAL;
        this.cityId = terminal.getCityId();
        if (terminal.getCategory() != null) {
            this.categoryId = terminal.getCategory().getId();
            this.iconName = terminal.getCategory().getIconName();
            this.categories = StringBuilderHelper.concat(
                    "[",
                    terminal.getCategory().getId(),
                    "]"
            );
        }
        this.timeStampParkOut = MapItem.NOT_INITIALIZED_TIMESTAMP;
    }

    /**
     * Информация преобразованная из парковки {@link Parking} для работы с картой
     *
     * @param parking      Парковка
     * @param parkingPlace Парковочное место
     */
    public MapItem(Parking parking, int parkingPlace) {
        // Prices come from the parking itself rather than from arguments. The categories string,
        // isBlocked and nearSocialObjects are not set here.
        this.directionParkingPlace = DirectionParkingPlace.RIGHT_FIR;
        this.id = createIdForParkingWithReservation(parking.getId(), parkingPlace);
        this.entityId = parking.getId();
        this.type = MapItemType.PARKING_WITH_RESERVATION;
        this.latitude = parking.getLatitude();
        this.longitude = parking.getLongitude();
        this.maxPrice = parking.getMaxPrice();
        this.minPrice = parking.getMinPrice();
        this.location = parking.getLocation();
        this.cityId = parking.getCityId();
        if (parking.getCategory() != null) {
            this.categoryId = parking.getCategory().getId();
            this.iconName = parking.getCategory().getIconName();
        }
        this.zoneNumber = parking.getZoneNumber();
        // processSpaces takes a ParkingSkeleton, so Parking must be assignable to that type for
        // this call to compile.
        processSpaces(parking);
        processFreeSpace(parking);
        this.timeStampParkOut = NOT_INITIALIZED_TIMESTAMP;
    }

    /**
     * Builds a RESERVATION item whose id comes from reservationId. entityId and prices stay 0, and
     * category fields and isBlocked stay null.
     */
    public MapItem(int reservationId, ParkingSkeleton parking) {
        this.directionParkingPlace = DirectionParkingPlace.RIGHT_FIR;
        this.id = createIdForReservation(reservationId);
        this.zoneNumber = parking.getZoneNumber();
        this.type = MapItemType.RESERVATION;
        this.latitude = parking.getLatitude();
        this.longitude = parking.getLongitude();
        this.location = parking.getLocation();
        this.cityId = parking.getCityId();
        processSpaces(parking);
        processFreeSpace(parking);
        this.timeStampParkOut = NOT_INITIALIZED_TIMESTAMP;
    }

    /**
     * Информация преобразованная из {@link Parking} для работы с картой
     *
     * @param reservationId Идентификатор резервации
     * @param parking       Парковка {@link Parking}
     * @param nearSocial    Находится ли рядом с социальными объектами
     */
    public MapItem(int reservationId, Parking parking, Boolean nearSocial) {
        // Unlike the ParkingSkeleton reservation constructor, this one also copies entityId,
        // prices, category, isBlocked and nearSocialObjects from the Parking. The id still uses
        // reservationId, while entityId holds the parking id.
        this.directionParkingPlace = DirectionParkingPlace.RIGHT_FIR;
        this.id = createIdForReservation(reservationId);
        this.entityId = parking.getId();
        this.type = MapItemType.RESERVATION;
        this.latitude = parking.getLatitude();
        this.longitude = parking.getLongitude();
        this.maxPrice = parking.getMaxPrice();
        this.minPrice = parking.getMinPrice();
        this.location = parking.getLocation();
        this.cityId = parking.getCityId();
        this.nearSocialObjects = nearSocial;
        if (parking.getCategory() != null) {
            this.categoryId = parking.getCategory().getId();
            this.iconName = parking.getCategory().getIconName();
        }
        this.zoneNumber = parking.getZoneNumber();
        this.isBlocked = parking.isBlocked();
        processSpaces(parking);
        processFreeSpace(parking);
        this.timeStampParkOut = NOT_INITIALIZED_TIMESTAMP;
    }

    /**
     * Prints only id, zoom, location, locations and type, so two items with the same text can
     * still differ in other fields.
     */
    @Override
    public String toString() {
        return "MapItem{"
                + "id='" + id
                + '\''
                + ", zoom=" + zoom
                + ", location=" + location
                + ", locations=" + locations
                + ", type=" + type
                + '}';
    }
}
