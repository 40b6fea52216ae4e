/*
 * Immutable record of a city's id, name and email, all three checked for null at construction.
 */
package unnamed;

public final class CityInfo2 extends BaseSingleton {

    public final String cityId;
    public final String cityName;
    public final String cityEmail;

    public CityInfo2(String cityId, String cityName, String cityEmail) {
        super();
        // Each value is passed with its field name to the null check, before any field is
        // assigned.
        ValueHelpers.checkNotNullPairs(cityId, "cityId", cityName, "cityName", cityEmail, "cityEmail");

        this.cityId = cityId;
        this.cityName = cityName;
        this.cityEmail = cityEmail;
    }
}
