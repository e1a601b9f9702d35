/*
 * Holds a parameter's time window as a long length and a TimeUnit. The no-arg constructor leaves
 * the length 0 and the unit null. equals compares both fields, and hashCode combines the same two
 * fields, so equal windows have equal hash codes. fromDomainObject converts from the domain object
 * of the same name and passes null through.
 */
package com.bellatix.model.designer;

import com.bellatix.model.TimeUnit;

import java.io.Serializable;

public class EventParamTimeWindowDefinition implements Serializable {

	private static final long serialVersionUID = -7076456164116252755L;
	
	private long timeWindowValue;
	private TimeUnit timeWindowUnit;
	
	public EventParamTimeWindowDefinition(){
		
	}
	
	public EventParamTimeWindowDefinition(long timeWindowValue, TimeUnit timeWindowUnit){
		this.timeWindowValue = timeWindowValue;
		this.timeWindowUnit = timeWindowUnit;
	}
	
	/**
	 * Both fields are copied directly, and the unit reference is shared.
	 */
	public EventParamTimeWindowDefinition(EventParamTimeWindowDefinition copy){
		this.timeWindowValue = copy.timeWindowValue;
		this.timeWindowUnit = copy.timeWindowUnit;
	}

	/**
	 * @return the timeWindowValue
	 */
	public long getTimeWindowValue() {
		return timeWindowValue;
	}

	/**
	 * @param timeWindowValue the timeWindowValue to set
	 */
	public void setTimeWindowValue(long timeWindowValue) {
		this.timeWindowValue = timeWindowValue;
	}

	/**
	 * @return the timeWindowUnit
	 */
	public TimeUnit getTimeWindowUnit() {
		return timeWindowUnit;
	}

	/**
	 * @param timeWindowUnit the timeWindowUnit to set
	 */
	public void setTimeWindowUnit(TimeUnit timeWindowUnit) {
		this.timeWindowUnit = timeWindowUnit;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof EventParamTimeWindowDefinition))
			return false;
	    final EventParamTimeWindowDefinition incoming = (EventParamTimeWindowDefinition)obj;
	    // The length is compared numerically and the unit by reference with ==, so two null units
	    // count as equal.
	    return incoming != null &&
	    		incoming.timeWindowValue == timeWindowValue &&
	    		incoming.timeWindowUnit == timeWindowUnit;
	}
	
	@Override
	public int hashCode() {
		int result;
		// Folds the 64-bit length into 32 bits by XOR-ing its high and low halves: a length of 5
		// gives 5, and 2^32 gives 2^32 ^ 1, which casts to 1.
		result = (int) (timeWindowValue ^ (timeWindowValue >>> 32));
		result = 31 * result + (timeWindowUnit != null ? timeWindowUnit.hashCode() : 0);
		return result;
	}
	
	/**
	 * @param domainObj
	 * @return new EventParamTimeWindowDefinition
	 */
	public static EventParamTimeWindowDefinition fromDomainObject(final com.lanranex.utils.model.domain.EventParamTimeWindowDefinition domainObj){
		// A null domain object gives null, which lets EventParamDefinition.fromDomainObject pass a
		// missing window straight through.
		if(domainObj == null){
			return null;
		}
		return new EventParamTimeWindowDefinition(domainObj.getTimeWindowValue(), domainObj.getTimeWindowUnit());
	}
}
