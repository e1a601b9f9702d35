/*
 * Checks the lookups from deployment codes, event codes and status names to their text forms,
 * including what each lookup returns for codes it does not know.
 */
package com.bellatix.model.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class DeploymentCodesTest {

    @Test
    void codesHaveTheirDescriptions() {
        assertEquals("JAR_FILE_COULD_NOT_BE_SAVED", DeploymentErrorCodes.getErrorDesc(DeploymentErrorCodes.JAR_FILE_COULD_NOT_BE_SAVED));
        // The error lookup falls back to "DEPLOYED" for NO_ERROR, the frozen code and the unknown
        // 12345 alike.
        assertEquals("DEPLOYED", DeploymentErrorCodes.getErrorDesc(DeploymentErrorCodes.NO_ERROR));
        assertEquals("DEPLOYED", DeploymentErrorCodes.getErrorDesc(DeploymentErrorCodes.SCENARIO_IS_FREEZED_AT_DB));
        assertEquals("DEPLOYED", DeploymentErrorCodes.getErrorDesc(12345));

        // The log text spells the frozen code as FROZEN, and codes missing from the log table fall
        // back to "DEPLOYED".
        assertEquals("SCENARIO_IS_FROZEN_AT_DB", DeploymentErrorCodes.getLogDesc(DeploymentErrorCodes.SCENARIO_IS_FREEZED_AT_DB));
        assertEquals("CENTRALIZED_DEPLOYMENT_IS_STARTED",
                DeploymentErrorCodes.getLogDesc(DeploymentErrorCodes.CENTRALIZED_DEPLOYMENT_IS_STARTED));
        assertEquals("DEPLOYED", DeploymentErrorCodes.getLogDesc(DeploymentErrorCodes.JAR_FILE_COULD_NOT_BE_SAVED));

        assertEquals("Scenario has been frozen.", DeploymentErrorCodes.getDesignerDesc(DeploymentErrorCodes.SCENARIO_IS_FREEZED_AT_DB));
        assertEquals("Jar file could not be saved.", DeploymentErrorCodes.getDesignerDesc(DeploymentErrorCodes.JAR_FILE_COULD_NOT_BE_SAVED));
        // Codes without a designer message give null rather than a fallback.
        assertNull(DeploymentErrorCodes.getDesignerDesc(DeploymentErrorCodes.FREEZE_REQUEST_IS_RECEIVED));
        assertNull(DeploymentErrorCodes.getDesignerDesc(12345));
    }

    @Test
    void eventsAndStatusesMapToTheirNames() {
        assertEquals("FREEZE", DeploymentEventDefinitions.getEventDefinition(DeploymentEventDefinitions.FREEZE_REQUESTED));
        assertEquals("DEPLOY_DISTRIBUTED", DeploymentEventDefinitions.getEventDefinition(DeploymentEventDefinitions.DISTRIBUTED_DEPLOY_OP_REQUESTED));
        // Event code 0 has no name and maps to "UNDEFINED".
        assertEquals("UNDEFINED", DeploymentEventDefinitions.getEventDefinition(0));

        assertEquals(ScenarioStatusDefinitions.SCENARIO_FREEZED, ScenarioStatusDefinitions.getScenarioStatus("Frozen"));
        assertEquals(ScenarioStatusDefinitions.SCENARIO_DEPLOYED, ScenarioStatusDefinitions.getScenarioStatus("DEPLOYED"));
        // Status lookup is case-sensitive: "frozen" gives the undefined status while "Frozen"
        // matches.
        assertEquals(ScenarioStatusDefinitions.UNDEFINED_SCENARIO_STATUS, ScenarioStatusDefinitions.getScenarioStatus("frozen"));
    }
}
