/*
 * Immutable AuthRequest holding a PIN code, city id and city name. The constructor takes them in
 * that order and runs NullChecks.checkParameters over all three, each paired with its name, before
 * storing them.
 */
package unnamed;

public final class CityPinCodeRequest extends AuthRequest {
    public final String city;
    public final String cityId;
    public final String pinCode;

    public CityPinCodeRequest(String pinCode, String cityId, String city) {
        NullChecks.checkParameters(pinCode, "pinCode", cityId, "cityId", city, "city");
        this.pinCode = pinCode;
        this.cityId = cityId;
        this.city = city;
    }
}
