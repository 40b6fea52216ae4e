/*
 * Holds a subscription plan's settings as a mutable bean and works out the last day of a plan
 * started on a given date. Only the DURATION interval type yields an end date: getDateEnd passes
 * the duration field to getDateByDuration.
 */
package ru.galnelio.domain.entity.abonement;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Abonement {

	private boolean active;

	private Duration duration;

	private int id;

	private IntervalType intervalType;

	private String name;

	private int price;

	private StartType startType;

	private int workingDays;

	private List<AbonementZone> zones;

	/**
	 * Adds years, then months, then days, and then steps back one day, so the end date is
	 * inclusive: Jan 10 plus one month gives Feb 10, minus one day gives Feb 9. Calendar clamps
	 * month ends, so Jan 31 plus one month in a non-leap year gives Feb 28 and then Feb 27. The
	 * time of day of timeStart is kept.
	 */
	private Date getDateByDuration(Date timeStart, Duration duration) {
		Calendar calendarStart = Calendar.getInstance();
		calendarStart.setTime(timeStart);
		calendarStart.add(Calendar.YEAR, duration.getYears());
		calendarStart.add(Calendar.MONTH, duration.getMonths());
		calendarStart.add(Calendar.DAY_OF_MONTH, duration.getDays());
		calendarStart.add(Calendar.DAY_OF_MONTH, -1);

		return calendarStart.getTime();
	}

	/**
	 * Returns null for WORKING_DAYS; a null interval type makes the enum switch throw
	 * NullPointerException.
	 */
	public Date getDateEnd(Date timeStart) {
		switch(getIntervalType()) {
			case DURATION: {
				return getDateByDuration(timeStart, getDuration());
			}
		}

		return null;
	}

	public Duration getDuration() {
		return duration;
	}

	public int getId() {
		return id;
	}

	public IntervalType getIntervalType() {
		return intervalType;
	}

	public String getName() {
		return name;
	}

	public int getPrice() {
		return price;
	}

	public StartType getStartType() {
		return startType;
	}

	public int getWorkingDays() {
		return workingDays;
	}

	public List<AbonementZone> getZones() {
		return zones;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setDuration(Duration duration) {
		this.duration = duration;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIntervalType(IntervalType intervalType) {
		this.intervalType = intervalType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setStartType(StartType startType) {
		this.startType = startType;
	}

	public void setWorkingDays(int workingDays) {
		this.workingDays = workingDays;
	}

	public void setZones(List<AbonementZone> zones) {
		this.zones = zones;
	}

}
