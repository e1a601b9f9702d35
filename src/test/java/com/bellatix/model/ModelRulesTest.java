/*
 * Exercises rules of the shared model classes, one area per test, through their public behaviour
 * alone. The areas are operator lookup by parameter type, merging of external SQL queries, cache
 * expiry times, case-insensitive user privileges, category distances and enrichment rows. Further
 * tests cover internal scenario names, monitoring and log filter equality, and value equality of
 * offers and scenarios. Each test builds its own objects, so the tests share no state and can run
 * in any order.
 */
package com.bellatix.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatix.model.designer.EventCat;
import com.bellatix.model.designer.PrivilegedAction;
import com.bellatix.model.designer.UserProfile;
import com.bellatix.model.engine.ExternalDataDefinition;
import com.lanranex.utils.model.ScenarioMonitoring;
import com.lanranex.utils.model.ScenarioMonitoring.MonitoringType;
import com.lanranex.utils.model.ScenarioMonitoringMap;
import com.lanranex.utils.model.database.PhysicalConnection;
import com.lanranex.utils.model.domain.DynamicDataCategory;
import com.lanranex.utils.model.domain.DynamicEnrichmentDefinition;
import com.lanranex.utils.model.domain.EventCatalog;
import com.lanranex.utils.model.scenario.ScenarioType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.util.KeyValuePair;
import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDateTime;
import org.junit.jupiter.api.Test;

class ModelRulesTest {

    @Test
    void parameterTypeExpressions() throws Exception {
        // Operators map to a parameter type; "in" counts as numeric, while a display label such as
        // "is greater than" is rejected with an exception.
        assertEquals(ParameterType.NUMERIC, ParameterType.getExpressionType(">="));
        assertEquals(ParameterType.STRING, ParameterType.getExpressionType("startsWith"));
        assertEquals(ParameterType.NUMERIC, ParameterType.getExpressionType("in"));
        assertThrows(Exception.class, () -> ParameterType.getExpressionType("is greater than"));

        // In and unary checks accept both the operator form ("notIn") and the label form ("is a
        // member of list").
        assertTrue(ParameterType.isInExpression("notIn") && ParameterType.isInExpression("is a member of list"));
        assertFalse(ParameterType.isInExpression("=="));
        assertTrue(ParameterType.isUnaryExpression("isBlank") && ParameterType.isUnaryExpression("is numeric"));
        assertFalse(ParameterType.isUnaryExpression("contains"));

        // Going label to operator and back must give the same label, so no two labels in one map
        // share an operator.
        for (String label : ParameterType.NUMERIC_EXPRESSIONS) {
            assertEquals(label, ParameterType.NUMERIC_EXPRESSIONS_REVERSE_MAP.get(ParameterType.NUMERIC_EXPRESSIONS_MAP.get(label)));
        }
        for (String label : ParameterType.STRING_EXPRESSIONS) {
            assertEquals(label, ParameterType.STRING_EXPRESSIONS_REVERSE_MAP.get(ParameterType.STRING_EXPRESSIONS_MAP.get(label)));
        }
        assertEquals("==", ParameterType.NUMERIC_EXPRESSIONS_MAP.get("is equal to"));
        // The same label maps to "==" for numbers and "equals" for strings, so the map is chosen
        // by the parameter's type.
        assertEquals("equals", ParameterType.STRING_EXPRESSIONS_MAP.get("is equal to"));
    }

    @Test
    void compatibleExternalQueriesMerge() {
        PhysicalConnection dwh = new PhysicalConnection();
        dwh.setName("dwh");
        PhysicalConnection other = new PhysicalConnection();
        other.setName("other");
        ExternalDataDefinition data = new ExternalDataDefinition("welcome", "tier", "String", dwh,
                "SELECT tier FROM customers WHERE id=?", false, null, null);

        // A second column merges when the connection, the FROM/WHERE tail and the cache settings
        // match; the lower-case select still merges, and its column is appended after the existing
        // one in the SELECT list.
        assertTrue(data.merge("limit", "Numeric", dwh, "select credit_limit from customers WHERE id=?", false, null, null));
        assertEquals("SELECT tier,credit_limit FROM customers WHERE id=?", data.getQuery());
        assertEquals(Arrays.asList("tier", "limit"), data.getNames());
        // Types are kept as codes in name order: "String" gives 2 and "Numeric" gives 1.
        assertEquals(Arrays.asList(2, 1), data.getTypes());

        // Each merge here differs in one point: another connection, another tail, another cache
        // setting, another table, or no FROM at all.
        assertFalse(data.merge("x", "String", other, "SELECT x FROM customers WHERE id=?", false, null, null));
        assertFalse(data.merge("x", "String", dwh, "SELECT x FROM dual", false, null, null));
        assertFalse(data.merge("x", "String", dwh, "SELECT x FROM customers WHERE id=?", true, null, "k"));
        assertFalse(data.merge("x", "String", dwh, "SELECT x FROM orders WHERE id=?", false, null, null));
        assertFalse(data.merge("x", "String", dwh, "SELECT 1", false, null, null));
        // Rejected merges add nothing, so only tier and limit remain.
        assertEquals(2, data.getNames().size());

        ExternalDataDefinition cached = new ExternalDataDefinition("welcome", "a", "String", dwh, "SELECT a FROM t", true, null, "k1");
        // Cached definitions merge only when their cache keys match: k1 with k2 fails, k1 with k1
        // succeeds.
        assertFalse(cached.merge("b", "String", dwh, "SELECT b FROM t", true, null, "k2"));
        assertTrue(cached.merge("b", "String", dwh, "SELECT b FROM t", true, null, "k1"));
        // A query without FROM cannot be split into columns and tail.
        assertFalse(new ExternalDataDefinition("welcome", "a", "String", dwh, "SELECT 1", false, null, null).isTokenizable());
    }

    @Test
    void cacheValidityExpiry() {
        CacheValidity forFive = new CacheValidity();
        forFive.setValidityType(CacheValidity.ValidityType.For);
        forFive.setForValue(5);
        forFive.setFor(TimeUnit.Minute);
        long before = System.currentTimeMillis();
        long expiry = forFive.getExpirationTimestamp();
        // Five minutes is 300000 ms, so the expiry must fall between the times read before and
        // after the call plus that span.
        assertTrue(expiry >= before + 300000 && expiry <= System.currentTimeMillis() + 300000);

        LocalDateTime now = new LocalDateTime();
        CacheValidity tillDay = new CacheValidity();
        tillDay.setValidityType(CacheValidity.ValidityType.Till);
        tillDay.setTill(CacheValidity.Till.End_of_day);
        // End of day is 23:59:59.999 local time on the current date.
        assertEquals(now.withTime(23, 59, 59, 999).toDate().getTime(), tillDay.getExpirationTimestamp());
        tillDay.setTill(CacheValidity.Till.End_of_week);
        LocalDateTime endOfWeek = new LocalDateTime(tillDay.getExpirationTimestamp());
        assertEquals(DateTimeConstants.SUNDAY, endOfWeek.getDayOfWeek());
        // The display name replaces the underscores, giving "End of week" for End_of_week.
        assertEquals("End of week", CacheValidity.Till.End_of_week.clearName());

        com.lanranex.utils.model.domain.CacheValidity tillMonth = new com.lanranex.utils.model.domain.CacheValidity();
        tillMonth.setValidityType(com.lanranex.utils.model.domain.CacheValidity.ValidityType.Till);
        // With Till set but no till value, this CacheValidity expires at the last millisecond of
        // the current month.
        assertEquals(now.dayOfMonth().withMaximumValue().withTime(23, 59, 59, 999).toDate().getTime(), tillMonth.getExpirationTimestamp());
        tillMonth.setTill(com.lanranex.utils.model.domain.CacheValidity.Till.End_of_hour);
        assertEquals(59, new LocalDateTime(tillMonth.getExpirationTimestamp()).getMinuteOfHour());
        com.lanranex.utils.model.domain.CacheValidity forOne = new com.lanranex.utils.model.domain.CacheValidity();
        forOne.setValidityType(com.lanranex.utils.model.domain.CacheValidity.ValidityType.For);
        forOne.setForValue(1);
        forOne.setFor(TimeUnit.Day);
        // One day is 86400000 ms; the one-second margin allows for time passing between the two
        // clock reads.
        assertTrue(forOne.getExpirationTimestamp() - System.currentTimeMillis() > 86400000 - 1000);
    }

    @Test
    void userProfilePrivileges() {
        UserProfile profile = new UserProfile();
        profile.setName("Operator");
        profile.add(new PrivilegedAction("com.example.Deploy", "Scenarios"));
        profile.add(new PrivilegedAction("com.example.Undeploy", "scenarios"));
        profile.add(new PrivilegedAction("COM.EXAMPLE.DEPLOY", "Scenarios"));
        profile.add(new PrivilegedAction("com.example.Users", "Admin"));
        // Categories group case-insensitively ("Scenarios" and "scenarios"), and a class name
        // differing only in case is not added twice, giving two groups, the first with two
        // actions.
        assertEquals(2, profile.getPacList().size());
        assertEquals(2, profile.getPacList().get(0).getActions().size());
        // Authorization checks the class name without regard to case.
        assertTrue(profile.isAuthorized("com.example.users"));
        assertFalse(profile.isAuthorized("com.example.Other"));

        // Removal also ignores case, and a group left empty is dropped, leaving one group.
        profile.remove(new PrivilegedAction("com.example.users", "ADMIN"));
        assertFalse(profile.isAuthorized("com.example.Users"));
        assertEquals(1, profile.getPacList().size());
        assertFalse(profile.isSuperProfile());
        profile.setName("default profile");
        // Super status depends only on the profile name, here "default profile".
        assertTrue(profile.isSuperProfile());
    }

    @Test
    void catalogTreesAndRows() {
        EventCatalog root = new EventCatalog("Root");
        EventCatalog child = new EventCatalog("Child");
        EventCatalog grandChild = new EventCatalog("GrandChild");
        child.setParentCategory(root);
        root.addSubCategory(child);
        grandChild.setParentCategory(child);
        // Distance counts steps up to the named ancestor, ignoring case: grandchild to root is 2.
        assertEquals(2, grandChild.distanceToParent("root"));
        assertEquals(1, grandChild.distanceToParent("Child"));
        assertEquals(-1, grandChild.distanceToParent("Other"));
        // A category asking for its own name gets -1, the same as for an unknown name, since only
        // parents are searched.
        assertEquals(-1, root.distanceToParent("Root"));
        EventCat designerChild = new EventCat("Child");
        designerChild.setParentCategory(new EventCat("Root"));
        assertEquals(1, designerChild.distanceToParent("ROOT"));

        com.lanranex.utils.model.domain.PhysicalConnection dwh = new com.lanranex.utils.model.domain.PhysicalConnection();
        dwh.setName("dwh");
        com.lanranex.utils.model.domain.CacheValidity validity = new com.lanranex.utils.model.domain.CacheValidity();
        validity.setValidityType(com.lanranex.utils.model.domain.CacheValidity.ValidityType.For);
        validity.setForValue(2);
        DynamicEnrichmentDefinition tier = new DynamicEnrichmentDefinition(dwh, "SELECT tier FROM c", "tier", "String", "Y", "k", validity);
        DynamicEnrichmentDefinition first = new DynamicEnrichmentDefinition(dwh, "SELECT 1", "score", "Numeric", "N", null, null);
        DynamicEnrichmentDefinition second = new DynamicEnrichmentDefinition(dwh, "SELECT 2", "score", "Numeric", "N", null, null);
        ArrayList<DynamicDataCategory> categories = new ArrayList<>(Arrays.asList(
                new DynamicDataCategory("a", new ArrayList<>(Arrays.asList(tier, first))),
                new DynamicDataCategory("b", new ArrayList<>(Arrays.asList(second)))));

        // Looks up a property by name across all categories and builds a row from the matching
        // definition.
        RowEx row = RowEx.fromEventCategoryList("tier", categories);
        // Row equality and hash ignore cacheable, cache key and validity, so the row equals one
        // built with those three null.
        assertEquals(new RowEx("tier", "String", "0", "dwh", "SELECT tier FROM c", null, null, null), row);
        assertEquals(new RowEx("tier", "String", "0", "dwh", "SELECT tier FROM c", null, null, null).hashCode(), row.hashCode());
        assertEquals("Y k", row.getCacheable() + " " + row.getCacheKey());
        // The validity is written as JSON holding only the fields that were set.
        assertEquals("{\"validityType\":\"For\",\"forValue\":2}", row.getValidityJson());
        // "score" appears in both categories; the first match, in category a, wins.
        assertEquals("SELECT 1", RowEx.fromEventCategoryList("score", categories).getSql());
        assertNull(RowEx.fromEventCategoryList("none", categories));
        // Without a validity the JSON is null rather than an empty object.
        assertNull(RowEx.fromDynamicEnrichmentDefinition(first).getValidityJson());
        assertNotEquals(row, RowEx.fromDynamicEnrichmentDefinition(first));
    }

    @Test
    void internalScenariosMonitoringAndLogFilters() {
        assertTrue(InternalScenario.contains("I10_ENGINE_MONITOR"));
        assertFalse(InternalScenario.contains("welcome"));
        // The SQL form is a comma-joined list of quoted names for an IN clause, running from I02
        // to I12.
        assertTrue(InternalScenario.getInSql().startsWith("'I02_SCENARIO_MANAGER','I03_FUTURE_EVENT_MANAGER',"));
        assertTrue(InternalScenario.getInSql().endsWith(",'I12_REFRESH_FLEXI_FIELDS'"));
        // The returned collection cannot be changed by callers.
        assertThrows(UnsupportedOperationException.class, () -> InternalScenario.getAll().add("x"));

        ScenarioMonitoringMap monitoring = new ScenarioMonitoringMap();
        monitoring.addMonitoredObject("Offered", new ScenarioMonitoring(MonitoringType.STATE));
        // A match needs both the object name and the monitoring type.
        assertTrue(monitoring.contains("Offered", MonitoringType.STATE));
        assertFalse(monitoring.contains("Offered", MonitoringType.EVENT));
        assertFalse(monitoring.contains("Paid", MonitoringType.STATE));
        assertEquals(monitoring, new ScenarioMonitoringMap(monitoring));
        // After the monitored objects are set to null, contains answers false.
        monitoring.setMonitoredObjects(null);
        assertFalse(monitoring.contains("Offered", MonitoringType.STATE));

        LogFilter filter = new LogFilter();
        filter.addPair(new LogFilterPair("scenario", "welcome"));
        filter.addPair(new LogFilterPair("actor", "42"));
        // Pairs come out in the order they were added.
        KeyValuePair[] pairs = filter.transformPairs();
        assertEquals("scenario=welcome, actor=42", pairs[0].getKey() + "=" + pairs[0].getValue() + ", " + pairs[1].getKey() + "=" + pairs[1].getValue());
        // The default filter is expected to equal one built with empty strings, AND, ACCEPT on
        // match and NEUTRAL on mismatch, plus the same pairs.
        LogFilter same = new LogFilter("", "", LogFilter.OPERATOR_AND, Filter.Result.ACCEPT, Filter.Result.NEUTRAL,
                new ArrayList<>(Arrays.asList(new LogFilterPair("scenario", "welcome"), new LogFilterPair("actor", "42"))));
        assertEquals(filter, same);
        // The mismatch result is part of equality.
        same.setOnMismatch(Filter.Result.DENY);
        assertNotEquals(filter, same);
    }

    @Test
    void offersAndScenariosCompareByValue() {
        Offer offer = new Offer();
        offer.setOfferName("welcome");
        offer.setScenarioType(ScenarioType.Customer);
        offer.addPTableEx(new RowEx("tier", "String", "0", "dwh", "SELECT 1", null, null, null));
        Offer same = new Offer();
        same.setOfferName("welcome");
        same.setScenarioType(ScenarioType.Customer);
        same.addPTableEx(new RowEx("tier", "String", "0", "dwh", "SELECT 1", "k", null, null));
        // Offers still compare equal though one row has cache key "k", because row equality
        // ignores the key.
        assertEquals(offer, same);
        same.setScenarioType(ScenarioType.Template);
        // The scenario type does count in offer equality.
        assertNotEquals(offer, same);
        assertFalse(offer.hasBlacklist());
        offer.setBlacklist("y");
        assertTrue(offer.hasBlacklist());

        Map<String, String> resources = new HashMap<>();
        resources.put("logo", "logo.png");
        EvamScenario scenario = new EvamScenario(offer, null, null, null, resources, null, new ScenarioMonitoringMap(), new FlexiFieldList());
        // The second scenario gets its own copy of the resources map, so changing it later leaves
        // the first scenario's map as it was.
        EvamScenario other = new EvamScenario(offer, null, null, null, new HashMap<>(resources), null, new ScenarioMonitoringMap(), new FlexiFieldList());
        assertEquals(scenario, other);
        assertEquals(scenario.hashCode(), other.hashCode());
        other.getResources().put("logo", "other.png");
        // Resources compare by content, so one changed value breaks equality.
        assertNotEquals(scenario, other);
    }
}
