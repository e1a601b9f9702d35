/*
 * Tests the conversions between domain, designer and view model classes. It covers building
 * designer objects from domain objects, clones that link back to their source, and copy
 * constructors. It also covers ordering by name and the flattening of events, catalogs and
 * enrichment data into view lists. The domainParam helper supplies the domain event parameters
 * that several tests convert or compare.
 */
package com.bellatix.model.designer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.bellatix.model.DataType;
import com.bellatix.model.FlexiFieldType;
import com.bellatix.model.TimeUnit;
import com.lanranex.utils.model.domain.DynamicEnrichmentDefinition;
import com.lanranex.utils.model.view.mdm.DynamicDataCategory;
import com.lanranex.utils.model.view.mdm.EventCatalog;
import com.lanranex.utils.model.view.mdm.FlexiField;
import com.lanranex.utils.model.view.mdm.FlexiFieldComboBox;
import com.lanranex.utils.model.view.mdm.TemplateEvent;
import com.lanranex.utils.model.view.mdm.TemplateEventParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ModelConversionsTest {

    /**
     * Builds a domain parameter described as "<name> desc" with a two-week time window, so callers
     * can predict every converted field from the name alone.
     */
    static com.lanranex.utils.model.domain.EventParamDefinition domainParam(String name, DataType type,
            com.lanranex.utils.model.domain.AggregationType aggregation) {
        return new com.lanranex.utils.model.domain.EventParamDefinition(name, type, name + " desc", false, aggregation, true,
                new com.lanranex.utils.model.domain.EventParamTimeWindowDefinition(2, TimeUnit.Week));
    }

    @Test
    void actionsWithParametersAndOptionsFromDomain() {
        com.lanranex.utils.model.domain.ActionParamDefinition param =
                new com.lanranex.utils.model.domain.ActionParamDefinition("channel", "Channel", null);
        param.addParamOption(new com.lanranex.utils.model.domain.ActionParamOption("sms", "Text message"));
        com.lanranex.utils.model.domain.ActionDefinition domain = new com.lanranex.utils.model.domain.ActionDefinition(
                new ArrayList<>(Arrays.asList(param, null)), "notify", "NOTIFY", "com.example.Notify", null, "in", "1", "tmpl");

        // Converts the domain action with its parameter list; the list holds one real parameter
        // and one null.
        ActionDefinition action = ActionDefinition.fromDomainObject(domain);

        assertEquals("notify", action.getActionName());
        // A null description becomes an empty string, for the action and for each parameter.
        assertEquals("", action.getActionDesc());
        assertEquals(new ActionParamDefinition("channel", "Channel", ""), action.getParams().get(0));
        // Null entries in the parameter list stay null at the same position.
        assertNull(action.getParams().get(1));
        ActionParamOption option = action.getParams().get(0).getParamOptions().get(0);
        assertEquals("sms Text message", option.getOptionValue() + " " + option.getOptionDescription());
        // A null list converts to null, not to an empty list.
        assertNull(ActionParamDefinition.fromDomainObjectList(null));
        assertNull(ActionParamOption.fromDomainObjectList(null));
        // A domain action built with no arguments converts to an empty parameter list, not null.
        assertEquals(0, ActionDefinition.fromDomainObject(new com.lanranex.utils.model.domain.ActionDefinition()).getParams().size());
    }

    @Test
    void eventParametersAndValidationsFromDomain() {
        EventParamDefinition amount = EventParamDefinition.fromDomainObject(
                domainParam("amount", DataType.Numeric, com.lanranex.utils.model.domain.AggregationType.Auto));
        // Every field carries over, including the Auto aggregation and the two-week window.
        assertEquals(new EventParamDefinition("amount", DataType.Numeric, "amount desc", false, AggregationType.Auto, true,
                new EventParamTimeWindowDefinition(2, TimeUnit.Week)), amount);
        assertNull(EventParamDefinition.fromDomainObject(null));
        assertNull(EventParamTimeWindowDefinition.fromDomainObject(null));

        assertEquals(AggregationType.None, AggregationType.fromDomainObject(com.lanranex.utils.model.domain.AggregationType.None));
        assertEquals(AggregationType.Manual, AggregationType.fromDomainObject(com.lanranex.utils.model.domain.AggregationType.Manual));
        // A null domain aggregation maps to Manual.
        assertEquals(AggregationType.Manual, AggregationType.fromDomainObject(null));

        ArrayList<ValidationDefinition> validations = ValidationDefinition.fromDomainObjectList(Arrays.asList(
                new com.lanranex.utils.model.domain.ValidationDefinition("big", "amount", ">", "100", null), null));
        // The null description becomes "" and the null entry stays null.
        assertEquals(new ValidationDefinition("big", "amount", ">", "100", ""), validations.get(0));
        assertNull(validations.get(1));
        assertNull(ValidationDefinition.fromDomainObjectList(null));
    }

    @Test
    void clonesRememberTheirSourceAndAreIndependent() throws Exception {
        ArrayList<ActionParamOption> options = new ArrayList<>(Arrays.asList(new ActionParamOption("sms", "Text")));
        ActionDefinition action = new ActionDefinition(new ArrayList<>(Arrays.asList(new ActionParamDefinition("channel", "Channel", "sms", options))),
                "notify", "NOTIFY", "c", "d", "i", "1", "t");
        // Cloning is deep down to the options, and the clone keeps a reference to its source.
        ActionDefinition actionClone = action.clone();
        assertEquals(action, actionClone);
        assertEquals(action.hashCode(), actionClone.hashCode());
        assertSame(action, actionClone.resolveOldDefinition());
        // Changing an option on the clone leaves the original option list's value at "sms".
        actionClone.getParams().get(0).getParamOptions().get(0).setOptionValue("mail");
        assertEquals("sms", options.get(0).getOptionValue());
        // A parameter built without options clones with null options.
        assertNull(new ActionParamDefinition("x", "y", "z").clone().getParamOptions());

        EventDefinition event = new EventDefinition("topup", "d", "s", "epl", "efl", new ArrayList<>(Arrays.asList(
                new EventParamDefinition("b", DataType.String, "", false, AggregationType.None, false, null),
                new EventParamDefinition("a", DataType.Numeric, "", false, AggregationType.Manual, false, null))));
        EventCat category = new EventCat("billing");
        event.eventCategorySet(category);
        // The constructor received b then a, yet index 0 of the original reads "a", so this
        // constructor is expected to order parameters by name.
        EventDefinition eventClone = event.clone();
        assertEquals(event, eventClone);
        assertSame(event, eventClone.resolveOldDefinition());
        // The clone shares the same category object rather than a copy.
        assertSame(category, eventClone.eventCategoryGet());
        eventClone.getParams().get(0).setParamName("c");
        assertEquals("a", event.getParams().get(0).getParamName());
        // Renaming a clone's parameter leaves the original alone and breaks their equality.
        assertNotEquals(event, eventClone);

        ValidationDefinition validation = new ValidationDefinition("big", "amount", ">", "100", "d");
        assertSame(validation, validation.clone().resolveOldDefinition());
        // The ">" operator resolves to Numeric, as in the ParameterType lookup.
        assertEquals("Numeric", validation.resolveParameterType());

        com.lanranex.utils.model.domain.ActionParamDefinition domainParam =
                new com.lanranex.utils.model.domain.ActionParamDefinition("p", "d", "v");
        domainParam.addParamOption(new com.lanranex.utils.model.domain.ActionParamOption("o", "od"));
        com.lanranex.utils.model.domain.ActionDefinition domainAction = new com.lanranex.utils.model.domain.ActionDefinition(
                new ArrayList<>(Arrays.asList(domainParam)), "n", "t", "c", "d", "i", "1", "td");
        com.lanranex.utils.model.domain.ActionDefinition domainClone = domainAction.clone();
        assertEquals(domainAction, domainClone);
        assertSame(domainAction, domainClone.resolveOldDefinition());
        // The domain clone copies options into new objects with the same content.
        assertNotSame(domainParam.getParamOptions().get(0), domainClone.getParams().get(0).getParamOptions().get(0));
        assertEquals("od", domainClone.getParams().get(0).getParamOptions().get(0).getOptionDescription());

        ComplexValidation complex = new ComplexValidation("c", "d", "big && small", new ArrayList<>(Arrays.asList(validation)));
        ComplexValidationList list = new ComplexValidationList(new ArrayList<>(Arrays.asList(complex)));
        ComplexValidationList listCopy = new ComplexValidationList(list);
        // The list's copy constructor copies down to each validation, so editing the copy keeps
        // the original value at "100".
        listCopy.getComplexValidations().get(0).getValidations().get(0).setValidationValue("5");
        assertEquals("100", validation.getValidationValue());
        assertEquals(validation, new ComplexValidation(complex).getValidations().get(0));
    }

    @Test
    void equalEventDefinitionsHashAlikeAndKeepTheirParameterOrder() {
        EventParamDefinition a = new EventParamDefinition("a", DataType.Numeric, "", false, AggregationType.None, false, null);
        EventParamDefinition b = new EventParamDefinition("b", DataType.String, "", false, AggregationType.None, false, null);
        EventDefinition ab = new EventDefinition();
        ab.setParams(new ArrayList<>(Arrays.asList(a, b)));
        EventDefinition ba = new EventDefinition();
        ba.addParam(b);
        ba.addParam(a);
        // Equality and hash ignore parameter order, so a,b equals b,a.
        assertEquals(ab, ba);
        assertEquals(ab.hashCode(), ba.hashCode());
        // addParam appends without sorting, so b stays first.
        assertEquals("b", ba.getParams().get(0).getParamName());

        com.lanranex.utils.model.domain.EventParamDefinition x = domainParam("x", DataType.Numeric, null);
        com.lanranex.utils.model.domain.EventParamDefinition y = domainParam("y", DataType.Numeric, null);
        com.lanranex.utils.model.domain.EventDefinition yx = new com.lanranex.utils.model.domain.EventDefinition(
                "topup", "", "", "", "", Collections.unmodifiableList(Arrays.asList(y, x)));
        yx.getScenarios().add("welcome");
        // The clone keeps the parameter order and the scenario names added after construction.
        com.lanranex.utils.model.domain.EventDefinition clone = yx.clone();
        assertEquals(yx, clone);
        assertEquals(yx.hashCode(), clone.hashCode());
        assertEquals(y, clone.getParams().get(0));
        assertEquals(Arrays.asList("welcome"), clone.getScenarios());

        com.lanranex.utils.model.domain.ValidationDefinition big =
                new com.lanranex.utils.model.domain.ValidationDefinition("big", "amount", ">", "100", "d");
        assertEquals(big.hashCode(), big.clone().hashCode());
    }

    @Test
    void orderingIsByName() {
        List<ActionDefinition> actions = new ArrayList<>(Arrays.asList(
                new ActionDefinition(null, "b", "", "", "", "", "", ""), new ActionDefinition(null, "a", "", "", "", "", "", "")));
        // Actions sort by name.
        Collections.sort(actions);
        assertEquals("a", actions.get(0).getActionName());

        ComplexValidationList complex = new ComplexValidationList();
        complex.addComplexValidation(new ComplexValidation("z", "", "", null));
        complex.addComplexValidation(new ComplexValidation("m", "", "", null));
        complex.sort();
        assertEquals("m", complex.getComplexValidations().get(0).getName());

        CatalogCategory root = new CatalogCategory();
        for (String name : new String[] {"beta", "Alpha"}) {
            CatalogCategory sub = new CatalogCategory();
            sub.setCategoryName(name);
            root.addSubCategory(sub);
        }
        // Subcategories are kept ordered by name as they are added, so "Alpha" comes before
        // "beta".
        assertEquals("Alpha", root.getSubCategories().get(0).getCategoryName());
    }

    @Test
    void viewFormsOfEventsCatalogsAndDynamicData() {
        com.lanranex.utils.model.domain.EventDefinition topup = new com.lanranex.utils.model.domain.EventDefinition(
                "topup", "", "", "", "", new ArrayList<>(Arrays.asList(
                        domainParam("amount", DataType.Numeric, com.lanranex.utils.model.domain.AggregationType.Auto),
                        domainParam("channel", DataType.String, com.lanranex.utils.model.domain.AggregationType.None))));
        // Converts the domain event to its template view form.
        TemplateEvent template = TemplateEvent.from(topup);
        assertEquals("topup", template.getName());
        // An Auto-aggregated parameter becomes "@amount" plus five "+amount." aggregates (count,
        // sum, average, min, max), while a None one stays just "@channel", so channel lands at
        // index 6.
        assertEquals(Arrays.asList("@amount", "+amount.count", "+amount.sum", "+amount.average", "+amount.min", "+amount.max", "@channel"),
                template.getParameters().stream().map(TemplateEventParam::getName).collect(Collectors.toList()));
        assertEquals("String", template.getParameters().get(6).getType());

        com.lanranex.utils.model.domain.EventCatalog sales = new com.lanranex.utils.model.domain.EventCatalog("Sales");
        com.lanranex.utils.model.domain.EventCatalog promo = new com.lanranex.utils.model.domain.EventCatalog("Promo",
                new ArrayList<>(Arrays.asList(topup)));
        com.lanranex.utils.model.domain.EventCatalog deep = new com.lanranex.utils.model.domain.EventCatalog("Deep");
        promo.setParentCategory(sales);
        sales.addSubCategory(promo);
        deep.setParentCategory(promo);
        promo.addSubCategory(deep);
        // Flattens the catalog tree into dotted paths built from parent names.
        List<EventCatalog> catalogs = EventCatalog.from(Arrays.asList(sales));
        // The expected list holds Sales and Sales.Promo but no entry for Deep.
        assertEquals(Arrays.asList("Sales", "Sales.Promo"), catalogs.stream().map(EventCatalog::getCatalog).collect(Collectors.toList()));
        // Promo's events are carried into its flattened entry.
        assertEquals("topup", catalogs.get(1).getEvents().get(0).getName());

        DynamicEnrichmentDefinition tier = new DynamicEnrichmentDefinition();
        tier.setPropertyName("tier");
        tier.setDataType("String");
        List<DynamicDataCategory> dynamic = DynamicDataCategory.from(Arrays.asList(
                new com.lanranex.utils.model.domain.DynamicDataCategory("customer", new ArrayList<>(Arrays.asList(tier)))));
        assertEquals("customer", dynamic.get(0).getCatalog());
        // Each enrichment definition becomes a view parameter named by its property with its data
        // type.
        assertEquals("tier String", dynamic.get(0).getParameters().get(0).getName() + " " + dynamic.get(0).getParameters().get(0).getType());
    }

    @Test
    void flexiFieldCopies() {
        com.bellatix.model.FlexiFieldComboBox model = new com.bellatix.model.FlexiFieldComboBox(new ArrayList<>(Arrays.asList("gold", "silver")));
        model.setSql("select tier from tiers");
        // The view copies the combo items when built, so adding "bronze" to the model afterwards
        // is not seen.
        FlexiFieldComboBox view = new FlexiFieldComboBox(model);
        model.addComboBoxItem("bronze");
        assertEquals(Arrays.asList("gold", "silver"), view.getComboBox());
        // The model's copy constructor carries the items but leaves sql null.
        assertNull(new com.bellatix.model.FlexiFieldComboBox(model).getSql());

        FlexiField field = new FlexiField("tier", "Tier", FlexiFieldType.COMBO_BOX, DataType.String, "gold", "data", "data str", true);
        FlexiField copy = new FlexiField(field);
        // The view field's copy constructor carries all eight values across.
        assertEquals(Arrays.asList("tier", "Tier", FlexiFieldType.COMBO_BOX, DataType.String, "gold", "data", "data str", true),
                Arrays.asList(copy.getFieldName(), copy.getFieldDesc(), copy.getFieldType(), copy.getValueType(), copy.getValue(),
                        copy.getFieldTypeData(), copy.getFieldTypeDataStr(), copy.isSensitive()));
    }
}
