/*
 * Read-only view of aggregate statistics that Ignite can also serialize through its binary hooks.
 */
package com.bellatix.model.engine;

import org.apache.ignite.binary.Binarylizable;

public interface Aggregable extends Binarylizable {

	public long getSum();
	
	public long getCount();

	public long getMax();

	public long getMin();
	
	public double getAverage();
}
