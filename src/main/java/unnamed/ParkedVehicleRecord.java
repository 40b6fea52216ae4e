/*
 * A BaseRecord carrying nine string fields. Both constructors pass id, kind and flags to the
 * superclass and discard time. The second constructor sets only address and number, leaving the
 * other seven null, and the first leaves all nine null.
 */
package unnamed;

public final class ParkedVehicleRecord extends BaseRecord {
    public String name;
    public String address;
    public String zone;
    public String type;
    public String code;
    public String description;
    public String color;
    public String model;
    public String number;

    public ParkedVehicleRecord(int id, int kind, long time, int flags) {
        super(id, kind, flags);
    }

    public ParkedVehicleRecord(int id, int kind, long time, int flags,
                        String address,
                        String number) {
        super(id, kind, flags);
        this.address = address;
        this.zone = null;
        this.type = null;
        this.code = null;
        this.description = null;
        this.color = null;
        this.model = null;
        this.number = number;
    }
}
