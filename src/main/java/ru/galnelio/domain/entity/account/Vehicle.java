/*
 * Describes a registered vehicle by plate, plate format, type, label, color, document id and
 * legal-entity ids. Type and plate format are stored as their lowercase text: the setters take the
 * enums and store toString, and the getters parse the text back through fromString. Null or
 * unrecognised text therefore reads as UNKNOWN.
 */
package ru.galnelio.domain.entity.account;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Vehicle implements Serializable {

	private Integer color;

	private String label;

	private List<String> legalEntityIds;

	private String type;

	private Integer userDocumentId;

	private String vrp;

	private String vrpFormat;

	public Vehicle() {}

	/**
	 * Compares all seven fields, color included.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;

		if (object == null || getClass() != object.getClass()) return false;

		Vehicle vehicle =  (Vehicle) object;

		if (!Objects.equals(label, vehicle.label)) return false;
		if (!Objects.equals(type, vehicle.type)) return false;
		if (!Objects.equals(vrp, vehicle.vrp)) return false;
		if (!Objects.equals(vrpFormat, vehicle.vrpFormat)) return false;
		if (!Objects.equals(userDocumentId, vehicle.userDocumentId)) return false;
		if (!Objects.equals(legalEntityIds, vehicle.legalEntityIds)) return false;

		return Objects.equals(color, vehicle.color);
	}

	/**
	 * Leaves color out; equal vehicles still hash equally, because equals also requires the other
	 * six fields to match.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(label, type, vrp, vrpFormat, userDocumentId, legalEntityIds);
	}

	/**
	 * Leaves color, userDocumentId and legalEntityIds null.
	 */
	public Vehicle(String  type, String vrp, String vrpFormat, String label) {
		this.type = type;
		this.vrp = vrp;
		this.vrpFormat = vrpFormat;
		this.label = label;
	}

	public Integer getColor() {
		return color;
	}

	public String getLabel() {
		return label;
	}

	public List<String> getLegalEntityIds() {
		return legalEntityIds;
	}

	public VehicleType getType() {
		return (type == null) ? VehicleType.UNKNOWN : VehicleType.fromString(type);
	}

	public Integer getUserDocumentId() {
		return userDocumentId;
	}

	public String getVrp() {
		return vrp;
	}

	public VrpFormat getVrpFormat() {
		return VrpFormat.fromString(vrpFormat);
	}

	public void setColor(Integer color) {
		this.color = color;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setLegalEntityIds(List<String> legalEntityIds) {
		this.legalEntityIds = legalEntityIds;
	}

	/**
	 * CAR is stored as car; a null argument throws NullPointerException from toString.
	 */
	public void setType(VehicleType type) {
		this.type = type.toString();
	}

	public void setUserDocumentId(Integer userDocumentId) {
		this.userDocumentId = userDocumentId;
	}

	public void setVrp(String vrp) {
		this.vrp = vrp;
	}

	/**
	 * A null format throws NullPointerException.
	 */
	public void setVrpFormat(VrpFormat vrpFormat) {
		this.vrpFormat = vrpFormat.toString();
	}

	/**
	 * Prints only the plate and the document id.
	 */
	@Override
	public String toString() {
		return "Vehicle{" +
				"vrp='" + vrp + '\'' +
				"userDocumentId='" + userDocumentId + '\'' +
				'}';
	}
}
