/*
 * Holds a price together with a commission and the refill and write-off sums as a plain mutable
 * bean with no logic of its own.
 */
package ru.galnelio.domain.entity.abonement;

public class Cost {

	private Commission commission;

	private int price;

	private int refillSum;

	private int writeoffSum;

	public Commission getCommission() {
		return commission;
	}

	public int getPrice() {
		return price;
	}

	public int getRefillSum() {
		return refillSum;
	}

	public int getWriteoffSum() {
		return writeoffSum;
	}

	public void setCommission(Commission commission) {
		this.commission = commission;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setRefillSum(int refillSum) {
		this.refillSum = refillSum;
	}

	public void setWriteoffSum(int writeoffSum) {
		this.writeoffSum = writeoffSum;
	}
}
