package ru.galnelio.domain.entity;

/**
 * класс для описания настроек фильтров mapobjects
 */

public enum MapObjectCategorySyncherResponse {

    CLUSTERED(1),
    LOAD_AND_CLUSTERED(2);

    private final int id;

    MapObjectCategorySyncherResponse(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Поиск по значению.
     * @param id находим объект по значению его поля id.
     * @return найденный объект или null.
     */
    public static MapObjectCategorySyncherResponse findItemByValue(final int id) {
        // Linear scan over the constants; ids are 1 and 2 only.
        for (final MapObjectCategorySyncherResponse v : values()) {
            if (v.getId() == id) {
                return v;
            }
        }

        // Any unknown id, for example 0, returns null, so callers must check before use.
        return null;
    }
}
