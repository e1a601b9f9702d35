/*
 * Describes one event parameter: its name, DataType, description, aggregation type and an optional
 * time window. Constructors and setters store the strings through StringUtils.defaultString, so
 * the name and description are never null and equals can compare them without null checks. equals
 * and hashCode use every field except the deprecated paramAcc. compareTo orders by name only, so
 * two parameters with the same name compare as 0 even when their other fields differ.
 * fromDomainObject builds an instance from the domain object of the same name.
 */
package com.bellatix.model.designer;

import com.bellatix.model.DataType;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class EventParamDefinition implements Serializable, Comparable<EventParamDefinition> {

	private static final long serialVersionUID = -5943143099981634628L;
	
	private String paramName;
	private DataType paramType;
	private String paramDesc;
	
	@Deprecated
	private boolean paramAcc;
	private AggregationType aggregationType;
	private boolean timeWindowBased;
	private EventParamTimeWindowDefinition timeWindowDefinition;
	
	public EventParamDefinition(){
		// Defaults are an empty name and description, Numeric type, AggregationType.None, not
		// time-window based, and no window.
		this("", DataType.Numeric, "", false, AggregationType.None, false, null);
	}
	
	public EventParamDefinition(String paramName, DataType paramType, String paramDesc, boolean paramAcc, AggregationType aggregationType, boolean timeWindowBased, EventParamTimeWindowDefinition timeWindowDefinition){
		this.paramName = StringUtils.defaultString(paramName);
		this.paramType = paramType;
		this.paramDesc = StringUtils.defaultString(paramDesc);
		this.paramAcc = paramAcc;
		this.aggregationType = aggregationType;
		this.timeWindowBased = timeWindowBased;
		this.timeWindowDefinition = timeWindowDefinition;
	}

	/**
	 * The source's strings are already non-null, so they are copied without defaultString.
	 */
	public EventParamDefinition(EventParamDefinition copy) {
		this.paramName = copy.paramName;
		this.paramType = copy.paramType;
		this.paramDesc = copy.paramDesc;
		this.paramAcc = copy.paramAcc;
		this.aggregationType = copy.aggregationType;
		this.timeWindowBased = copy.timeWindowBased;
		// The window object is shared, not rebuilt, so changing it through its setters affects
		// both the copy and the source.
		this.timeWindowDefinition = copy.timeWindowDefinition;
	}
	
	/**
	 * @return the paramDesc
	 */
	public String getParamDesc() {
		return paramDesc;
	}
	
	/**
	 * @param paramDesc the paramDesc to set
	 */
	public void setParamDesc(String paramDesc) {
		this.paramDesc = StringUtils.defaultString(paramDesc);
	}

	/**
	 * @return the paramName
	 */
	public String getParamName() {
		return paramName;
	}

	/**
	 * @param paramName the paramName to set
	 */
	public void setParamName(String paramName) {
		// Null becomes an empty string; equals and compareTo call paramName methods directly and
		// rely on this.
		this.paramName = StringUtils.defaultString(paramName);
	}

	/**
	 * @return the paramType
	 */
	public DataType getParamType() {
		return paramType;
	}

	/**
	 * @param paramType the paramType to set
	 */
	public void setParamType(DataType paramType) {
		this.paramType = paramType;
	}
	
	/**
	 * @return the paramAcc
	 */
	@Deprecated
	public boolean isParamAcc() {
		return paramAcc;
	}

	/**
	 * @param paramAcc the paramAcc to set
	 */
	@Deprecated
	public void setParamAcc(boolean paramAcc) {
		this.paramAcc = paramAcc;
	}
	
	/**
	 * @return AggregationType
	 */
	public AggregationType getAggregationType() {
		return aggregationType;
	}
	
	/**
	 * @param aggregationType
	 */
	public void setAggregationType(AggregationType aggregationType) {
		this.aggregationType = aggregationType;
	}
	
	/**
	 * @return the boolean isTimeWindowBased
	 */
	public boolean isTimeWindowBased() {
		return timeWindowBased;
	}

	/**
	 * @param timeWindowBased
	 */
	public void setTimeWindowBased(boolean timeWindowBased) {
		this.timeWindowBased = timeWindowBased;
	}

	/**
	 * @return the EventParamTimeWindowDefinition
	 */
	public EventParamTimeWindowDefinition getTimeWindowDefinition() {
		return timeWindowDefinition;
	}

	/**
	 * @param timeWindowDefinition
	 */
	public void setTimeWindowDefinition(EventParamTimeWindowDefinition timeWindowDefinition) {
		this.timeWindowDefinition = timeWindowDefinition;
	}

	@Override
	public int compareTo(EventParamDefinition o) {
		// Case-sensitive name order; Collections.sort is stable, so equal names keep their
		// existing relative order.
		return this.getParamName().compareTo(o.getParamName());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof EventParamDefinition))
			return false;
	    final EventParamDefinition incoming = (EventParamDefinition)obj;
	    // Strings are compared with equals and the type and aggregation fields with ==. The
	    // windows match when both are null or when the incoming one equals this one. For example,
	    // if only this side has a window, the incoming null fails the second branch; if only the
	    // incoming side has one, its equals(null) returns false because null fails the instanceof
	    // check.
	    return incoming != null &&
	    		incoming.paramName.equals(paramName) &&
	    		incoming.paramType == paramType &&
	    		incoming.paramDesc.equals(paramDesc) &&
	    		incoming.aggregationType == aggregationType &&
	    		incoming.timeWindowBased == timeWindowBased &&
	    		(((incoming.timeWindowDefinition == null && timeWindowDefinition == null)) ||
	    				(incoming.timeWindowDefinition != null && incoming.timeWindowDefinition.equals(timeWindowDefinition)));
	}
	
	@Override
	public int hashCode() {
		int result;
		// Combines the same fields as equals with the multiplier 31, so objects that are equal
		// give equal hash codes; the boolean adds 1 or 0.
		result = paramName != null ? paramName.hashCode() : 0;
		result = 31 * result + (paramType != null ? paramType.hashCode() : 0);
		result = 31 * result + (paramDesc != null ? paramDesc.hashCode() : 0);
		result = 31 * result + (aggregationType != null ? aggregationType.hashCode() : 0);
		result = 31 * result + (timeWindowBased ? 1 : 0);
		result = 31 * result + (timeWindowDefinition != null ? timeWindowDefinition.hashCode() : 0);
		return result;
	}
	
	/**
	 * @param eventParamDefinition
	 * @return new EventParamDefinition
	 */
	public static EventParamDefinition fromDomainObject(final com.lanranex.utils.model.domain.EventParamDefinition eventParamDefinition){
		// A null input gives null. The aggregation type and time window go through their own
		// fromDomainObject converters, and the name and description are made non-null by the
		// constructor.
		if(eventParamDefinition == null){
			return null;
		}
		return new EventParamDefinition(eventParamDefinition.getParamName(), eventParamDefinition.getParamType(),
				eventParamDefinition.getParamDesc(), eventParamDefinition.isParamAcc(),
				AggregationType.fromDomainObject(eventParamDefinition.getAggregationType()),
				eventParamDefinition.isTimeWindowBased(),
				EventParamTimeWindowDefinition.fromDomainObject(eventParamDefinition.getTimeWindowDefinition()));
	}

}
