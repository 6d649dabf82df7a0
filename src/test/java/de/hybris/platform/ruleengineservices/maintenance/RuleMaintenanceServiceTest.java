/*
 * Exercises the rule maintenance service bean on SourceRule items created in the test: compiling
 * and publishing, archiving, the status a rule takes after its actions change, and the outcome for
 * actions that are not valid JSON. The helper rule() saves a rule with a code and an actions JSON
 * string. The published form of each rule is looked up by its code in getModuleRules(). ACTIONS
 * holds one order percentage discount action with the value 10, and some tests derive a changed
 * variant from it.
 */
package de.hybris.platform.ruleengineservices.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.core.Registry;
import de.hybris.platform.ruleengineservices.RuleEngineServiceException;
import de.hybris.platform.ruleengineservices.compiler.RuleCompilerResult;
import de.hybris.platform.ruleengineservices.enums.RuleStatus;
import de.hybris.platform.ruleengineservices.maintenance.impl.DefaultRuleMaintenanceService;
import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;
import de.hybris.platform.ruleengineservices.rule.services.RuleService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;


/**
 * The rule maintenance: a published rule, in the rules module at the version of its publication, is archived and taken
 * out of the rules module, an unpublished one can't be archived, a published rule whose actions change waits to be
 * published again, and a rule whose JSON is broken does not compile.
 */
public class RuleMaintenanceServiceTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * A single action with a BigDecimal parameter of 10; replace("10", "15") changes only that
	 * value, since no other part of the string contains 10.
	 */
	private static final String ACTIONS = "[{\"definitionId\":\"y_order_percentage_discount\",\"parameters\":"
			+ "{\"value\":{\"uuid\":\"p1\",\"type\":\"java.math.BigDecimal\",\"value\":10}}}]";

	private ModelService modelService;
	private DefaultRuleMaintenanceService ruleMaintenanceService;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		ruleMaintenanceService = (DefaultRuleMaintenanceService) Registry.getApplicationContext().getBean("ruleMaintenanceService");
	}

	private AbstractRuleModel rule(final String code, final String actions)
	{
		// Created by type code as a SourceRule but held as the abstract rule type, with attributes
		// set through their qualifier constants.
		final AbstractRuleModel rule = modelService.create("SourceRule");
		modelService.setAttributeValue(rule, AbstractRuleModel.CODE, code);
		modelService.setAttributeValue(rule, AbstractRuleModel.ACTIONS, actions);
		modelService.save(rule);
		return rule;
	}

	@Test
	public void anArchivedRuleLeavesTheRulesModule()
	{
		final AbstractRuleModel rule = rule("summerSale", ACTIONS);
		// Publishing a valid rule reports SUCCESS and puts the rule's compiled text into the
		// module map under its code.
		assertEquals(RuleCompilerPublisherResult.Result.SUCCESS,
				ruleMaintenanceService.compileAndPublishRules(List.of(rule)).getResult());
		assertTrue(ruleMaintenanceService.getModuleRules().get("summerSale").contains("y_order_percentage_discount"));
		// The published text holds the rule's version followed by a comma, so it must be the
		// version the rule had when it was published.
		assertTrue("published at its version", ruleMaintenanceService.getModuleRules().get("summerSale")
				.contains("\"version\":" + rule.getVersion() + ","));

		ruleMaintenanceService.archiveRule(rule);

		// Refreshed to read the status that archiveRule persisted.
		modelService.refresh(rule);
		assertEquals(RuleStatus.ARCHIVED, rule.getStatus());
		// Archiving also removes the code from the module map, not just the status.
		assertFalse(ruleMaintenanceService.getModuleRules().containsKey("summerSale"));
	}

	@Test
	public void aPublishedRuleWhoseActionsChangeWaitsToBePublishedAgain()
	{
		final AbstractRuleModel rule = rule("winterSale", ACTIONS);
		ruleMaintenanceService.compileAndPublishRules(List.of(rule));
		final RuleService ruleService = (RuleService) Registry.getApplicationContext().getBean("ruleService");
		// Right after publication, the rule is not waiting to be published.
		assertFalse(ruleService.getAllToBePublishedRules().contains(rule));

		modelService.setAttributeValue(rule, AbstractRuleModel.ACTIONS, ACTIONS.replace("10", "15"));
		modelService.save(rule);

		// The status is read from the model just saved, without a refresh, so the save alone moves
		// it to MODIFIED.
		assertEquals(RuleStatus.MODIFIED, rule.getStatus());
		assertTrue(ruleService.getAllToBePublishedRules().contains(rule));
	}

	@Test
	public void aRulePublishedWithItsUnsavedChangesStaysPublished()
	{
		final AbstractRuleModel rule = rule("springSale", ACTIONS);
		ruleMaintenanceService.compileAndPublishRules(List.of(rule));
		// The change is set but not saved before the second publication.
		modelService.setAttributeValue(rule, AbstractRuleModel.ACTIONS, ACTIONS.replace("10", "15"));

		ruleMaintenanceService.compileAndPublishRules(List.of(rule));

		modelService.refresh(rule);
		// After a refresh the rule is still PUBLISHED, so publishing with the unsaved change
		// leaves no MODIFIED status behind.
		assertEquals(RuleStatus.PUBLISHED, rule.getStatus());
	}

	@Test
	public void anUnpublishedRuleCannotBeArchived()
	{
		final AbstractRuleModel rule = rule("draft", ACTIONS);
		try
		{
			// archiveRule must throw here; reaching fail means the rule was archived.
			ruleMaintenanceService.archiveRule(rule);
			fail("an unpublished rule was archived");
		}
		catch (final RuleEngineServiceException e)
		{
			// The message names the rule's code and its current status.
			assertEquals("The rule draft can't be archived: it is unpublished, not published", e.getMessage());
		}
		modelService.refresh(rule);
		// The failed attempt leaves the status UNPUBLISHED.
		assertEquals(RuleStatus.UNPUBLISHED, rule.getStatus());
	}

	@Test
	public void aRuleWithBrokenJsonDoesNotCompile()
	{
		// The actions string ends right after the first key, so it cannot be parsed.
		final AbstractRuleModel rule = rule("broken", "[{\"definitionId\":");

		final RuleCompilerPublisherResult result = ruleMaintenanceService.compileAndPublishRules(List.of(rule));

		// A compile error is reported in the result, not thrown; the first compiler result carries
		// ERROR and a problem message.
		assertEquals(RuleCompilerPublisherResult.Result.COMPILER_ERROR, result.getResult());
		final RuleCompilerResult compiled = result.getCompilerResults().get(0);
		assertEquals(RuleCompilerResult.Result.ERROR, compiled.getResult());
		assertTrue(compiled.getProblems().get(0).getMessage(),
				compiled.getProblems().get(0).getMessage().startsWith("The actions of the rule broken are no valid JSON"));
		// Nothing is published for the broken rule.
		assertFalse(ruleMaintenanceService.getModuleRules().containsKey("broken"));
	}
}
