/*
 * Integration tests that save a catalog version, offerings, statements, conditions and policies
 * through the model service, then ask the policy engine which policies apply to a context holding
 * one offering. setUpOfferings makes a fresh version and two offerings before each test. The
 * helpers attach statements, conditions and policies to that version. find sends one context and a
 * set of action types to findPolicies and reduces the results to policy names, so assertions
 * compare plain name sets. Each test saves its policies before it queries.
 */
package de.hybris.platform.b2ctelcoservices.compatibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.b2ctelcoservices.compatibility.data.RuleEvaluationResult;
import de.hybris.platform.b2ctelcoservices.compatibility.data.TmaPolicyContext;
import de.hybris.platform.b2ctelcoservices.compatibility.impl.TmaPolicyContextBuilder;
import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityConditionEvaluatorType;
import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityPolicyActionType;
import de.hybris.platform.b2ctelcoservices.enums.TmaProcessType;
import de.hybris.platform.b2ctelcoservices.model.TmaAtomicPolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompositePolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPoPolicyStatementModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyActionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyStatementModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProcessTypePolicyStatementModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;


/**
 * The compatibility policy engine (bean <code>tmaPolicyEngine</code>): the policies of the context's catalog version
 * with an action of the types asked for whose conditions hold, an offering statement within its quantity bounds, OR and
 * AND joins, composite conditions and process types.
 */
public class TmaPolicyEngineTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private TmaPolicyEngine engine;
	/**
	 * Catalog version that holds both offerings and most policies; context() hands it to the
	 * engine through the offering.
	 */
	private CatalogVersionModel online;
	private TmaProductOfferingModel phone;
	private TmaProductOfferingModel plan;

	@Before
	public void setUpOfferings()
	{
		// Beans are looked up by name from the Spring context, so a renamed bean fails here in
		// setup rather than inside a test.
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		engine = (TmaPolicyEngine) Registry.getApplicationContext().getBean("tmaPolicyEngine");
		online = version("policyCatalog", "Online");
		phone = offering("phone", online);
		plan = offering("plan", online);
	}

	/**
	 * The catalog is saved first and then referenced by the version; attributes are set by
	 * qualifier name, so a misspelt qualifier fails only at run time.
	 */
	private CatalogVersionModel version(final String catalogId, final String name)
	{
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		modelService.setAttributeValue(catalog, "id", catalogId);
		modelService.save(catalog);
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		modelService.setAttributeValue(version, "catalog", catalog);
		modelService.setAttributeValue(version, "version", name);
		modelService.save(version);
		return version;
	}

	private TmaProductOfferingModel offering(final String code, final CatalogVersionModel version)
	{
		final TmaProductOfferingModel offering = modelService.create(TmaProductOfferingModel.class);
		modelService.setAttributeValue(offering, "code", code);
		modelService.setAttributeValue(offering, "catalogVersion", version);
		modelService.save(offering);
		return offering;
	}

	/**
	 * min and max are Integer so that null can be passed; the second test passes null for both and
	 * still matches the phone at quantity 5.
	 */
	private TmaPoPolicyStatementModel offeringStatement(final TmaProductOfferingModel offering, final Integer min,
			final Integer max)
	{
		final TmaPoPolicyStatementModel statement = modelService.create(TmaPoPolicyStatementModel.class);
		modelService.setAttributeValue(statement, "productOffering", offering);
		modelService.setAttributeValue(statement, "min", min);
		modelService.setAttributeValue(statement, "max", max);
		modelService.save(statement);
		return statement;
	}

	private TmaAtomicPolicyConditionModel atomic(final String code, final TmaPolicyStatementModel statement)
	{
		final TmaAtomicPolicyConditionModel condition = modelService.create(TmaAtomicPolicyConditionModel.class);
		modelService.setAttributeValue(condition, "code", code);
		modelService.setAttributeValue(condition, "statement", statement);
		modelService.save(condition);
		return condition;
	}

	/**
	 * Each policy gets exactly one saved action of the given type. Set.of rejects duplicate or
	 * null conditions and turns an empty varargs array into an empty set, as for the policy named
	 * elsewhere.
	 */
	private TmaCompatibilityPolicyModel policy(final String id, final CatalogVersionModel version,
			final TmaCompatibilityPolicyActionType actionType, final TmaCompatibilityConditionEvaluatorType evaluatorType,
			final TmaPolicyConditionModel... conditions)
	{
		final TmaPolicyActionModel action = modelService.create(TmaPolicyActionModel.class);
		modelService.setAttributeValue(action, "actionType", actionType);
		modelService.save(action);
		final TmaCompatibilityPolicyModel policy = modelService.create(TmaCompatibilityPolicyModel.class);
		modelService.setAttributeValue(policy, "name", id);
		modelService.setAttributeValue(policy, "catalogVersion", version);
		modelService.setAttributeValue(policy, "conditionsEvaluatorType", evaluatorType);
		modelService.setAttributeValue(policy, "conditions", Set.of(conditions));
		modelService.setAttributeValue(policy, "actions", Set.of(action));
		modelService.save(policy);
		return policy;
	}

	/**
	 * The single context is wrapped in a one-element list, and the results are mapped to names, so
	 * two results for the same policy collapse into one.
	 */
	private Set<String> find(final TmaPolicyContext context, final TmaCompatibilityPolicyActionType... actionTypes)
	{
		final Set<RuleEvaluationResult> results = engine.findPolicies(List.of(context), Set.of(actionTypes));
		return results.stream().map(result -> result.getPolicy().getName()).collect(Collectors.toSet());
	}

	/**
	 * The context's catalog version is taken from the offering, so offerings of another version
	 * would query that version; processType may be null when a test does not care.
	 */
	private TmaPolicyContext context(final TmaProductOfferingModel offering, final int quantity,
			final TmaProcessType processType)
	{
		return TmaPolicyContextBuilder.newPolicyContextBuilder().withProductOfferings(List.of(offering))
				.withQuantity(quantity)
				.withCatalogVersion(offering.getCatalogVersion()).withProcessType(processType).build();
	}

	@Test
	public void anOfferingConditionHoldsWithinItsQuantityBounds()
	{
		// One atomic condition requires the phone with a quantity from 1 to 2, and the policy acts
		// with SELECT.
		policy("twoPhonesAtMost", online, TmaCompatibilityPolicyActionType.SELECT, TmaCompatibilityConditionEvaluatorType.AND,
				atomic("phone1to2", offeringStatement(phone, 1, 2)));

		// Quantity 2 lies on the upper bound, so the policy is found.
		assertEquals(Set.of("twoPhonesAtMost"), find(context(phone, 2, null), TmaCompatibilityPolicyActionType.SELECT));
		// Quantity 3 exceeds max 2, so nothing holds.
		assertTrue(find(context(phone, 3, null), TmaCompatibilityPolicyActionType.SELECT).isEmpty());
		// The plan is not named by the statement, so the condition fails for it.
		assertTrue(find(context(plan, 1, null), TmaCompatibilityPolicyActionType.SELECT).isEmpty());
		// The policy holds for this context, but its action is SELECT, not CHECKLIST, so filtering
		// by action type leaves nothing.
		assertTrue(find(context(phone, 1, null), TmaCompatibilityPolicyActionType.CHECKLIST).isEmpty());
	}

	@Test
	public void orJoinsConditionsAndACompositeJoinsItsChildren()
	{
		// Statement that holds only when the context's process type is RETENTION.
		final TmaProcessTypePolicyStatementModel retention = modelService.create(TmaProcessTypePolicyStatementModel.class);
		modelService.setAttributeValue(retention, "processType", TmaProcessType.RETENTION);
		modelService.save(retention);
		final TmaCompositePolicyConditionModel planInRetention = modelService.create(TmaCompositePolicyConditionModel.class);
		modelService.setAttributeValue(planInRetention, "code", "planInRetention");
		modelService.setAttributeValue(planInRetention, "children",
				Set.of(atomic("plan", offeringStatement(plan, null, null)), atomic("retention", retention)));
		modelService.save(planInRetention);
		// An OR policy is satisfied by either the phone condition or the composite.
		policy("phoneOrRetainedPlan", online, TmaCompatibilityPolicyActionType.CHECKLIST,
				TmaCompatibilityConditionEvaluatorType.OR, atomic("phone", offeringStatement(phone, null, null)), planInRetention);
		// Policy on another catalog version with no conditions; it never appears in any result,
		// which shows that the engine filters policies by the context's version.
		policy("elsewhere", version("otherCatalog", "Online"), TmaCompatibilityPolicyActionType.CHECKLIST,
				TmaCompatibilityConditionEvaluatorType.AND);

		// The phone statement has no bounds, so quantity 5 still matches, and OR needs only this
		// one condition.
		assertEquals(Set.of("phoneOrRetainedPlan"), find(context(phone, 5, null), TmaCompatibilityPolicyActionType.CHECKLIST));
		// The plan in RETENTION satisfies both children of the composite.
		assertEquals(Set.of("phoneOrRetainedPlan"),
				find(context(plan, 1, TmaProcessType.RETENTION), TmaCompatibilityPolicyActionType.CHECKLIST));
		// With ACQUISITION the retention child fails, so the composite and, with it, the whole OR
		// fail.
		assertTrue(find(context(plan, 1, TmaProcessType.ACQUISITION), TmaCompatibilityPolicyActionType.CHECKLIST).isEmpty());
	}
}
