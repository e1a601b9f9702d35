/*
 * Names the kinds of scenario as six enum constants.
 */
package com.lanranex.utils.model.scenario;

public enum ScenarioType {
    Customer, Template, Internal, Checkpoint, TextBased, TemplateInstance;
}
