/*
 * Carries one offer definition as a plain serializable bean with the default no-argument
 * constructor, so every field starts null until a setter or add method fills it. Most settings,
 * including dates, counts and yes/no style flags, are held as strings and passed through
 * unchanged; the only one interpreted here is blacklist, through hasBlacklist. Three row lists are
 * kept side by side, and each can be replaced whole or grown one row at a time. equals and
 * hashCode both cover all 27 fields in the same order, so two offers are equal only when every
 * field matches.
 */
package com.bellatix.model;

import com.lanranex.utils.model.scenario.ScenarioType;

import java.io.Serializable;
import java.util.ArrayList;

public class Offer implements Serializable {
	private static final long serialVersionUID = -2512836065819150683L;
	private String status;
	private String description;
	private String offerName;
	/**
	 * Start, end and freeze dates are kept as text with no parsing or format check, so equals
	 * compares them as plain strings, not as dates.
	 */
	private String stDate;
	private String endDate;
	private String freezeDate;
	private String text;
	private String target;
	/**
	 * The event count is a string and no number conversion happens here, so "5" and "05" count as
	 * different values in equals.
	 */
	private String numOfEvent;
	/**
	 * The test marker is kept as raw text; unlike blacklist, no accessor here turns it into a
	 * boolean.
	 */
	private String isTest;
	/**
	 * Three independent row lists, one per row type; each stays null until its setter or its add
	 * method is first called.
	 */
	private ArrayList<Row> pTables;
	private ArrayList<RowEx> pTablesEx;
	private ArrayList<RowOi> pTablesOi;
	private String category;
	/**
	 * Like the other flag fields below, the constraint switches are strings whose meaning is left
	 * to the code that reads them.
	 */
	private String ignoreGlobalConstraints;
	private String staticDataConn;
	private String staticDataSql;
	private String user;
	private String persistToDB;
	private String statelessEnabled;
	private String monitoringEnabled;
	private ScenarioType scenarioType;
	private String parent;
	private String ignoreCategoryBasedConstraints;
	/**
	 * Boxed, so an offer with no precedence reports null rather than 0; callers that unbox the
	 * value must check for null first.
	 */
	private Float precedence;
	/**
	 * Boxed Long that is null when unset; this class does not fix its unit.
	 */
	private Long monitoringDataTtl;
	/**
	 * Read by hasBlacklist, which treats only "Y", in either case, as set.
	 */
	private String blacklist;
	
	public Float getPrecedence() {
		return precedence;
	}

	public String getNumOfEvent() {
		return numOfEvent;
	}

	public void setNumOfEvent(String numOfEvent) {
		this.numOfEvent = numOfEvent;
	}

	public String getIsTest() {
		return isTest;
	}

	public void setIsTest(String isTest) {
		this.isTest = isTest;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOfferName() {
		return offerName;
	}

	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}

	public String getStDate() {
		return stDate;
	}

	public void setStDate(String stDate) {
		this.stDate = stDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getFreezeDate() {
		return freezeDate;
	}

	public void setFreezeDate(String freezeDate) {
		this.freezeDate = freezeDate;
	}

	/**
	 * Returns the stored list itself, or null when neither setPTable nor addPTable has run;
	 * changes to the returned list change this offer.
	 */
	public ArrayList<Row> getPTable() {
		return pTables;
	}

	/**
	 * Stores the caller's list by reference, so later addPTable calls append to that same list.
	 */
	public void setPTable(ArrayList<Row> ptables) {
		this.pTables = ptables;
	}

	public ArrayList<RowEx> getPTableEx() {
		return pTablesEx;
	}

	public void setPTableEx(ArrayList<RowEx> ptablesEx) {
		this.pTablesEx = ptablesEx;
	}

	public ArrayList<RowOi> getPTableOi() {
		return pTablesOi;
	}

	public void setPTableOi(ArrayList<RowOi> ptablesOi) {
		this.pTablesOi = ptablesOi;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	/**
	 * Creates the list on first use, so the first call on a fresh offer yields a one-element list;
	 * addPTableEx and addPTableOi follow the same pattern for their own lists.
	 */
	public void addPTable(Row pTable) {
		if (pTables == null)
			pTables = new ArrayList<Row>();
		pTables.add(pTable);
	}

	public void addPTableEx(RowEx pTableEx) {
		if (pTablesEx == null)
			pTablesEx = new ArrayList<RowEx>();
		pTablesEx.add(pTableEx);
	}

	public void addPTableOi(RowOi pTableOi) {
		if (pTablesOi == null)
			pTablesOi = new ArrayList<RowOi>();
		pTablesOi.add(pTableOi);
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getIgnoreGlobalConstraints() {
		return ignoreGlobalConstraints;
	}

	public void setIgnoreGlobalConstraints(String ignoreGlobalConstraints) {
		this.ignoreGlobalConstraints = ignoreGlobalConstraints;
	}

	public String getStaticDataConn() {
		return staticDataConn;
	}

	public void setStaticDataConn(String staticDataConn) {
		this.staticDataConn = staticDataConn;
	}

	public String getStatelessEnabled() {
		return statelessEnabled;
	}

	public void setStatelessEnabled(String statelessEnabled) {
		this.statelessEnabled = statelessEnabled;
	}

	public String getStaticDataSql() {
		return staticDataSql;
	}

	public void setStaticDataSql(String staticDataSql) {
		this.staticDataSql = staticDataSql;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPersistToDB() {
		return persistToDB;
	}

	public void setPersistToDB(String persistToDB) {
		this.persistToDB = persistToDB;
	}

	public String getMonitoringEnabled() {
		return monitoringEnabled;
	}

	public void setMonitoringEnabled(String monitoringEnabled) {
		this.monitoringEnabled = monitoringEnabled;
	}

	public ScenarioType getScenarioType() {
		return scenarioType;
	}

	public void setScenarioType(ScenarioType scenarioType) {
		this.scenarioType = scenarioType;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public String getIgnoreCategoryBasedConstraints() {
		return ignoreCategoryBasedConstraints;
	}

	public void setIgnoreCategoryBasedConstraints(String ignoreCategoryBasedConstraints) {
		this.ignoreCategoryBasedConstraints = ignoreCategoryBasedConstraints;
	}
	
	/**
	 * Accepts null, which clears the precedence so that getPrecedence returns null.
	 */
	public void setPrecedence(Float precedence) {
		this.precedence = precedence;
	}

	public Long getMonitoringDataTtl() {
		return monitoringDataTtl;
	}

	public void setMonitoringDataTtl(Long monitoringDataTtl) {
		this.monitoringDataTtl = monitoringDataTtl;
	}

	/**
	 * Calls equalsIgnoreCase on the literal, so a null blacklist gives false without an exception;
	 * "Y" and "y" give true, while "N", "yes" or "" give false.
	 */
	public boolean hasBlacklist(){
		return "Y".equalsIgnoreCase(blacklist);
	}

	public String getBlacklist() {
		return blacklist;
	}

	public void setBlacklist(String blacklist) {
		this.blacklist = blacklist;
	}

	@Override
	public boolean equals(Object o) {
		// Compares each field in declaration order and returns at the first difference; because
		// getClass must match, a subclass instance never equals a plain Offer.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Offer offer = (Offer) o;

		if (status != null ? !status.equals(offer.status) : offer.status != null) return false;
		if (description != null ? !description.equals(offer.description) : offer.description != null) return false;
		if (offerName != null ? !offerName.equals(offer.offerName) : offer.offerName != null) return false;
		if (stDate != null ? !stDate.equals(offer.stDate) : offer.stDate != null) return false;
		if (endDate != null ? !endDate.equals(offer.endDate) : offer.endDate != null) return false;
		if (freezeDate != null ? !freezeDate.equals(offer.freezeDate) : offer.freezeDate != null) return false;
		if (text != null ? !text.equals(offer.text) : offer.text != null) return false;
		if (target != null ? !target.equals(offer.target) : offer.target != null) return false;
		if (numOfEvent != null ? !numOfEvent.equals(offer.numOfEvent) : offer.numOfEvent != null) return false;
		if (isTest != null ? !isTest.equals(offer.isTest) : offer.isTest != null) return false;
		// List equality checks size and then each element pair in order, using the row types' own
		// equals; a null list matches only another null list, not an empty one.
		if (pTables != null ? !pTables.equals(offer.pTables) : offer.pTables != null) return false;
		if (pTablesEx != null ? !pTablesEx.equals(offer.pTablesEx) : offer.pTablesEx != null) return false;
		if (pTablesOi != null ? !pTablesOi.equals(offer.pTablesOi) : offer.pTablesOi != null) return false;
		if (category != null ? !category.equals(offer.category) : offer.category != null) return false;
		if (ignoreGlobalConstraints != null ? !ignoreGlobalConstraints.equals(offer.ignoreGlobalConstraints) : offer.ignoreGlobalConstraints != null)
			return false;
		if (staticDataConn != null ? !staticDataConn.equals(offer.staticDataConn) : offer.staticDataConn != null)
			return false;
		if (staticDataSql != null ? !staticDataSql.equals(offer.staticDataSql) : offer.staticDataSql != null)
			return false;
		if (user != null ? !user.equals(offer.user) : offer.user != null) return false;
		if (persistToDB != null ? !persistToDB.equals(offer.persistToDB) : offer.persistToDB != null) return false;
		if (statelessEnabled != null ? !statelessEnabled.equals(offer.statelessEnabled) : offer.statelessEnabled != null)
			return false;
		if (monitoringEnabled != null ? !monitoringEnabled.equals(offer.monitoringEnabled) : offer.monitoringEnabled != null)
			return false;
		// ScenarioType values are compared by reference rather than with equals.
		if (scenarioType != offer.scenarioType) return false;
		if (parent != null ? !parent.equals(offer.parent) : offer.parent != null) return false;
		if (ignoreCategoryBasedConstraints != null ? !ignoreCategoryBasedConstraints.equals(offer.ignoreCategoryBasedConstraints) : offer.ignoreCategoryBasedConstraints != null)
			return false;
		// Float.equals compares bit patterns, so two NaN precedences count as equal, while 0.0f
		// and -0.0f differ.
		if (precedence != null ? !precedence.equals(offer.precedence) : offer.precedence != null) return false;
		if (monitoringDataTtl != null ? !monitoringDataTtl.equals(offer.monitoringDataTtl) : offer.monitoringDataTtl != null)
			return false;
		return blacklist != null ? blacklist.equals(offer.blacklist) : offer.blacklist == null;

	}

	@Override
	public int hashCode() {
		// Folds fields in the same order as equals, starting from status and multiplying by 31
		// before each addition, with null adding 0. For example, status "A" (hash 65) followed by
		// a null description gives 65*31+0 = 2015, and int overflow wraps around as the chain
		// grows.
		int result = status != null ? status.hashCode() : 0;
		result = 31 * result + (description != null ? description.hashCode() : 0);
		result = 31 * result + (offerName != null ? offerName.hashCode() : 0);
		result = 31 * result + (stDate != null ? stDate.hashCode() : 0);
		result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
		result = 31 * result + (freezeDate != null ? freezeDate.hashCode() : 0);
		result = 31 * result + (text != null ? text.hashCode() : 0);
		result = 31 * result + (target != null ? target.hashCode() : 0);
		result = 31 * result + (numOfEvent != null ? numOfEvent.hashCode() : 0);
		result = 31 * result + (isTest != null ? isTest.hashCode() : 0);
		result = 31 * result + (pTables != null ? pTables.hashCode() : 0);
		result = 31 * result + (pTablesEx != null ? pTablesEx.hashCode() : 0);
		result = 31 * result + (pTablesOi != null ? pTablesOi.hashCode() : 0);
		result = 31 * result + (category != null ? category.hashCode() : 0);
		result = 31 * result + (ignoreGlobalConstraints != null ? ignoreGlobalConstraints.hashCode() : 0);
		result = 31 * result + (staticDataConn != null ? staticDataConn.hashCode() : 0);
		result = 31 * result + (staticDataSql != null ? staticDataSql.hashCode() : 0);
		result = 31 * result + (user != null ? user.hashCode() : 0);
		result = 31 * result + (persistToDB != null ? persistToDB.hashCode() : 0);
		result = 31 * result + (statelessEnabled != null ? statelessEnabled.hashCode() : 0);
		result = 31 * result + (monitoringEnabled != null ? monitoringEnabled.hashCode() : 0);
		result = 31 * result + (scenarioType != null ? scenarioType.hashCode() : 0);
		result = 31 * result + (parent != null ? parent.hashCode() : 0);
		result = 31 * result + (ignoreCategoryBasedConstraints != null ? ignoreCategoryBasedConstraints.hashCode() : 0);
		result = 31 * result + (precedence != null ? precedence.hashCode() : 0);
		result = 31 * result + (monitoringDataTtl != null ? monitoringDataTtl.hashCode() : 0);
		result = 31 * result + (blacklist != null ? blacklist.hashCode() : 0);
		return result;
	}
}
