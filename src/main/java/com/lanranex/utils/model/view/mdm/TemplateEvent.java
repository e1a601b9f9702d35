/*
 * Turns a domain event definition into a template event whose parameters are named tokens with a
 * type name. from walks the event's parameters in order and, for numeric ones, adds aggregate
 * tokens right after the plain one.
 */
package com.lanranex.utils.model.view.mdm;

import com.lanranex.utils.model.domain.EventDefinition;
import com.lanranex.utils.model.domain.EventParamDefinition;
import com.bellatix.model.DataType;

import java.util.ArrayList;
import java.util.List;

public class TemplateEvent {
	
	private String name;
	private List<TemplateEventParam> parameters;

	public TemplateEvent() {
		
	}
	
	public TemplateEvent(String name, List<TemplateEventParam> parameterList) {
		setName(name);
		setParameters(parameterList);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<TemplateEventParam> getParameters() {
		return parameters;
	}

	public void setParameters(List<TemplateEventParam> parameters) {
		this.parameters = parameters;
	}
	
	/**
	 * An event with no parameters gives an empty, non-null parameter list.
	 */
	public static TemplateEvent from(EventDefinition event) {
		TemplateEvent newEvent = new TemplateEvent();
		newEvent.setName(event.getEventName());
		List<TemplateEventParam> templateParams = new ArrayList<>();
		List<EventParamDefinition> tempParams = event.getParams();
		for (int i = 0; i < tempParams.size(); i++) {
			EventParamDefinition p = tempParams.get(i);
			// Each parameter yields an "@"-prefixed entry typed with the enum constant's name; a
			// numeric "amount" yields six entries, "@amount", "+amount.count", "+amount.sum",
			// "+amount.average", "+amount.min" and "+amount.max", all typed "Numeric", while any
			// other type yields only the first.
			templateParams.add(new TemplateEventParam("@" + p.getParamName(), p.getParamType().name()));
			if (p.getParamType().equals(DataType.Numeric)) {
				templateParams.add(new TemplateEventParam("+" + p.getParamName() + ".count", p.getParamType().name()));
				templateParams.add(new TemplateEventParam("+" + p.getParamName() + ".sum", p.getParamType().name()));
				templateParams.add(new TemplateEventParam("+" + p.getParamName() + ".average", p.getParamType().name()));
				templateParams.add(new TemplateEventParam("+" + p.getParamName() + ".min", p.getParamType().name()));
				templateParams.add(new TemplateEventParam("+" + p.getParamName() + ".max", p.getParamType().name()));
			}
		}
		newEvent.setParameters(templateParams);
		return newEvent;
	}

}
