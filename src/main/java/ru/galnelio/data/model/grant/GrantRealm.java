/*
 * Stores one grant record in a Realm database, keyed by an int id. Each record holds a benefit id
 * and name, a start and an end, a suspension flag with its date, and text fields for parking area,
 * target, vrp, zone numbers, expand options and abonement. Application code uses the plain getters
 * and setters, while the realmGet$ and realmSet$ pairs implement the Realm proxy interface. Both
 * sets read and write the same fields, so a value set through one is seen through the other.
 */
package ru.galnelio.data.model.grant;

import io.realm.RealmObject;
import io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class GrantRealm extends RealmObject implements ru_galnelio_data_model_grant_GrantRealmRealmProxyInterface {
	/**
	 * Realm treats id as the primary key, so two grants stored with the same id cannot coexist. An
	 * id that was never set is 0 and still counts as a key value.
	 */
	@PrimaryKey
	private int id;
	private int benefitId;
	/**
	 * suspended and suspensionDate are separate fields, and nothing here keeps them in step, so a
	 * date can stay set while the flag is false.
	 */
	private boolean suspended;
	private long suspensionDate;
	/**
	 * start and end are raw longs with no ordering check, so end may be set earlier than start.
	 */
	private long start;
	private long end;
	private String parkingArea;
	private String target;
	private String vrp;
	/**
	 * zoneNumbers, expandOptions and abonement are single strings, and no splitting or parsing of
	 * them happens in this class.
	 */
	private String zoneNumbers;
	private String expandOptions;
	private String abonement;
	private String benefitName;

	public String getAbonement() {
		return abonement;
	}

	public int getBenefitId() {
		return benefitId;
	}

	public String getBenefitName() {
		return benefitName;
	}

	public long getEnd() {
		return end;
	}

	public String getExpandOptions() {
		return expandOptions;
	}

	public int getId() {
		return id;
	}

	public String getParkingArea() {
		return parkingArea;
	}

	public long getStart() {
		return start;
	}

	public long getSuspensionDate() {
		return suspensionDate;
	}

	public String getTarget() {
		return target;
	}

	public String getVrp() {
		return vrp;
	}

	public String getZoneNumbers() {
		return zoneNumbers;
	}

	public boolean isSuspended() {
		return suspended;
	}

	public void setAbonement(String abonement) {
		this.abonement = abonement;
	}

	public void setBenefitId(int benefitId) {
		this.benefitId = benefitId;
	}

	public void setBenefitName(String benefitName) {
		this.benefitName = benefitName;
	}

	public void setEnd(long end) {
		this.end = end;
	}

	public void setExpandOptions(String expandOptions) {
		this.expandOptions = expandOptions;
	}

	/**
	 * Realm rejects changing the primary key of an object it already manages, so id has to be set
	 * before the object is stored.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public void setParkingArea(String parkingArea) {
		this.parkingArea = parkingArea;
	}

	public void setStart(long start) {
		this.start = start;
	}

	public void setSuspended(boolean suspended) {
		this.suspended = suspended;
	}

	public void setSuspensionDate(long suspensionDate) {
		this.suspensionDate = suspensionDate;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setVrp(String vrp) {
		this.vrp = vrp;
	}

	public void setZoneNumbers(String zoneNumbers) {
		this.zoneNumbers = zoneNumbers;
	}

    // Accessors through which Realm reads and writes the stored fields.

    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * Each realmSet$ writes straight to its field with no validation, exactly like the matching
     * public setter.
     */
    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public int realmGet$benefitId() {
        return benefitId;
    }

    @Override
    public void realmSet$benefitId(int value) {
        this.benefitId = value;
    }

    @Override
    public boolean realmGet$suspended() {
        return suspended;
    }

    @Override
    public void realmSet$suspended(boolean value) {
        this.suspended = value;
    }

    @Override
    public long realmGet$suspensionDate() {
        return suspensionDate;
    }

    @Override
    public void realmSet$suspensionDate(long value) {
        this.suspensionDate = value;
    }

    @Override
    public long realmGet$start() {
        return start;
    }

    @Override
    public void realmSet$start(long value) {
        this.start = value;
    }

    @Override
    public long realmGet$end() {
        return end;
    }

    @Override
    public void realmSet$end(long value) {
        this.end = value;
    }

    @Override
    public String realmGet$parkingArea() {
        return parkingArea;
    }

    @Override
    public void realmSet$parkingArea(String value) {
        this.parkingArea = value;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public void realmSet$target(String value) {
        this.target = value;
    }

    @Override
    public String realmGet$vrp() {
        return vrp;
    }

    @Override
    public void realmSet$vrp(String value) {
        this.vrp = value;
    }

    @Override
    public String realmGet$zoneNumbers() {
        return zoneNumbers;
    }

    @Override
    public void realmSet$zoneNumbers(String value) {
        this.zoneNumbers = value;
    }

    @Override
    public String realmGet$expandOptions() {
        return expandOptions;
    }

    @Override
    public void realmSet$expandOptions(String value) {
        this.expandOptions = value;
    }

    @Override
    public String realmGet$abonement() {
        return abonement;
    }

    @Override
    public void realmSet$abonement(String value) {
        this.abonement = value;
    }

    @Override
    public String realmGet$benefitName() {
        return benefitName;
    }

    @Override
    public void realmSet$benefitName(String value) {
        this.benefitName = value;
    }
}
