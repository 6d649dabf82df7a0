/*
 * Bundles the extension's unit and integration tests into one JUnit 4 suite so they can be started
 * as a single run. The class body is empty because the @RunWith(Suite.class) annotation makes
 * JUnit ignore it and instead run each of the twenty test classes named in @Suite.SuiteClasses.
 * The imported tests cover condition evaluation, integration scenarios, jalo, rules, segments,
 * service-layer evaluators, services and validation.
 */
package de.hybris.platform.btg;

import de.hybris.platform.btg.condition.impl.BtgExpressionEvaluatorTest;
import de.hybris.platform.btg.condition.impl.BtgOrderOperandValueProviderTest;
import de.hybris.platform.btg.condition.impl.ExpressionEvaluatorTest;
import de.hybris.platform.btg.condition.impl.ScriptOperandServiceTest;
import de.hybris.platform.btg.integration.BTGResultDataInvalidationTest;
import de.hybris.platform.btg.integration.BTGResultDataTest;
import de.hybris.platform.btg.integration.EvaluationModeTest;
import de.hybris.platform.btg.integration.ManualCorrectionTest;
import de.hybris.platform.btg.integration.SegmentEvaluationTest;
import de.hybris.platform.btg.jalo.BtgTest;
import de.hybris.platform.btg.rule.BTGCartRuleEvaluationTest;
import de.hybris.platform.btg.rule.BTGRuleEvaluationTest;
import de.hybris.platform.btg.rule.BTGWCMSRuleEvaluationTest;
import de.hybris.platform.btg.rule.StorageElementsContainerTest;
import de.hybris.platform.btg.segment.SegmentTest;
import de.hybris.platform.btg.servicelayer.services.evaluator.impl.BTGEvaluationContextProviderTest;
import de.hybris.platform.btg.servicelayer.services.evaluator.impl.BtgSegmentRestrictionEvaluatorTest;
import de.hybris.platform.btg.services.BTGEvaluationServiceTest;
import de.hybris.platform.btg.services.ExpressionServiceTest;
import de.hybris.platform.btg.validation.ExpressionValidatorTest;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * JUnit's Suite runner executes the listed classes one after another in array order, so a class
 * that leaves state behind can affect the classes after it. A new test class is run by this suite
 * only once it is added here, and removing an entry drops it from the suite without deleting the
 * test itself.
 */
@Suite.SuiteClasses(value =
        { //
                BtgExpressionEvaluatorTest.class,
                BtgOrderOperandValueProviderTest.class,
                ExpressionEvaluatorTest.class,
                ScriptOperandServiceTest.class,
                BTGResultDataInvalidationTest.class,
                BTGResultDataTest.class,
                EvaluationModeTest.class,
                ManualCorrectionTest.class,
                SegmentEvaluationTest.class,
                BtgTest.class,
                BTGCartRuleEvaluationTest.class,
                BTGRuleEvaluationTest.class,
                BTGWCMSRuleEvaluationTest.class,
                StorageElementsContainerTest.class,
                SegmentTest.class,
                BTGEvaluationContextProviderTest.class,
                BtgSegmentRestrictionEvaluatorTest.class,
                BTGEvaluationServiceTest.class,
                ExpressionServiceTest.class,
                ExpressionValidatorTest.class
})
@RunWith(Suite.class)
public class BTGTestSuite
{
}
