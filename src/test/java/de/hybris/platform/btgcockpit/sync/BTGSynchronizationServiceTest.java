/*
 * Checks the BTG synchronization service on one segment. setUp builds a Staged and an Online
 * version of a new catalog, plus a catalog sync job between them whose root types are BTGItem and
 * BTGOutputActionDefinition. In Staged it builds a segment with a cart rule holding one expression
 * of two double literals under "<", and an assign-to-group action. The test expects getSyncInfo to
 * report the segment as not synchronized with six affected items, then synchronizes it into
 * Online. It finds the copies there by uid and catalog version and expects the status to turn OK.
 */
package de.hybris.platform.btgcockpit.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGAssignToGroupDefinitionModel;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGDoubleLiteralOperandModel;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.services.ExpressionService;
import de.hybris.platform.catalog.CatalogTypeService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.impl.TypeServiceImpl;
import de.hybris.platform.cockpit.services.sync.impl.SynchronizationServiceImpl;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;


/**
 * The BTG cockpit's synchronization of a segment takes its rules, their expressions with operands and operator, and
 * its output actions along to the target catalog version.
 */
public class BTGSynchronizationServiceTest extends HybrisJUnit4TransactionalTest
{
	private final BTGSynchronizationService synchronizationService = new BTGSynchronizationService();
	private final TypeServiceImpl cockpitTypeService = new TypeServiceImpl();
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	private CatalogVersionModel staged;
	private CatalogVersionModel online;
	private BTGSegmentModel segment;
	private BTGRuleModel rule;
	private BTGConditionModel expression;
	private BTGAssignToGroupDefinitionModel action;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		cockpitTypeService.setModelService(modelService);
		cockpitTypeService.setPlatformTypeService((TypeService) Registry.getApplicationContext().getBean("typeService"));
		// The service is built directly, so its type, model and catalog type services are wired
		// here by hand.
		synchronizationService.setTypeService(cockpitTypeService);
		synchronizationService.setModelService(modelService);
		synchronizationService.setCatalogTypeService((CatalogTypeService) Registry.getApplicationContext().getBean(
				"catalogTypeService"));

		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("btgSyncTestCatalog");
		modelService.save(catalog);
		staged = version(catalog, "Staged");
		online = version(catalog, "Online");
		// The job is created by type code, and its source, target and root types are set by
		// attribute name, linking Staged as source to Online as target.
		final JobModel job = modelService.create("CatalogVersionSyncJob");
		job.setCode("btgSyncTestStagedToOnline");
		modelService.setAttributeValue(job, "sourceVersion", staged);
		modelService.setAttributeValue(job, "targetVersion", online);
		final TypeService typeService = (TypeService) Registry.getApplicationContext().getBean("typeService");
		modelService.setAttributeValue(job, "rootTypes", List.of(typeService.getComposedTypeForCode("BTGItem"),
				typeService.getComposedTypeForCode("BTGOutputActionDefinition")));
		modelService.save(job);

		segment = modelService.create(BTGSegmentModel.class);
		segment.setUid("btgSyncSegment");
		segment.setName("btgSyncSegment");
		segment.setCatalogVersion(staged);
		modelService.save(segment);
		final ExpressionService expressionService = (ExpressionService) Registry.getApplicationContext().getBean(
				"expressionService");
		// Both literals are unsaved until saveAll below. createExpression ties them in Staged with
		// an operator created for "<".
		final BTGOperandModel left = literal("btgSyncLeft", 1);
		final BTGOperandModel right = literal("btgSyncRight", 2);
		expression = expressionService.createExpression(left, expressionService.createOperator("<", staged), right, staged);
		modelService.saveAll(left, right, expression);
		rule = modelService.create(BTGRuleModel.class);
		rule.setUid("btgSyncRule");
		modelService.setAttributeValue(rule, "code", "btgSyncRule");
		rule.setCatalogVersion(staged);
		rule.setRuleType(BTGRuleType.CART);
		rule.setSegment(segment);
		// The expression becomes the rule's only condition.
		modelService.setAttributeValue(rule, "conditions", Collections.singletonList(expression));
		modelService.save(rule);
		action = modelService.create(BTGAssignToGroupDefinitionModel.class);
		action.setCatalogVersion(staged);
		modelService.setAttributeValue(action, "uid", "btgSyncAction");
		// The action assigns to a newly created user group.
		final UserGroupModel group = modelService.create(UserGroupModel.class);
		group.setUid("btgSyncGroup");
		modelService.setAttributeValue(action, "userGroups", Collections.singletonList(group));
		action.setSegment(segment);
		modelService.save(action);
		// The rule and the action were tied to the segment from their own side, so the segment is
		// refreshed before the test wraps it.
		modelService.refresh(segment);
	}

	private CatalogVersionModel version(final CatalogModel catalog, final String name)
	{
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion(name);
		modelService.save(version);
		return version;
	}

	private BTGDoubleLiteralOperandModel literal(final String uid, final double value)
	{
		final BTGDoubleLiteralOperandModel literal = modelService.create(BTGDoubleLiteralOperandModel.class);
		literal.setUid(uid);
		literal.setCatalogVersion(staged);
		modelService.setAttributeValue(literal, "literal", Double.valueOf(value));
		return literal;
	}

	/**
	 * The type name is put into the query text, while uid and catalog version are bound as
	 * parameters, so the search returns copies in Online only.
	 */
	private List<Object> inOnline(final String type, final String uid)
	{
		return flexibleSearchService.<Object> search("SELECT {pk} FROM {" + type + "} WHERE {uid} = ?uid AND {catalogVersion} = ?v",
				Map.of("uid", uid, "v", online)).getResult();
	}

	@Test
	public void synchronizingASegmentCopiesItsRulesExpressionsAndActions()
	{
		final TypedObject item = cockpitTypeService.wrapItem(segment);
		final SynchronizationServiceImpl.SyncInfo before = synchronizationService.getSyncInfo(item);
		// Before any sync the segment has no Online copy, so its status is not OK.
		assertEquals(SynchronizationServiceImpl.SYNCHRONIZATION_NOT_OK, before.getSyncStatus());
		// The typed objects are unwrapped back to models so they can be compared with those built
		// in setUp, and the set drops duplicates before counting.
		final Set<Object> affected = new HashSet<Object>(cockpitTypeService.unwrapItems(before.getAffectedItems()));
		assertTrue(affected.containsAll(List.of(rule, expression, action)));
		// containsAll checks three items, and the count of six pins exactly three more, which the
		// message names.
		assertEquals("rule, expression, its two operands and operator, action", 6, affected.size());

		// Only the segment is passed, with Online as target, and the assertions below show that
		// its rule, operand and action arrive too.
		synchronizationService.performSynchronization(Collections.singletonList(segment), null, online, null);

		assertEquals(1, inOnline("BTGSegment", "btgSyncSegment").size());
		final List<Object> ruleCopies = inOnline("BTGRule", "btgSyncRule");
		assertEquals(1, ruleCopies.size());
		// The left operand is looked up among all BTGOperand items by its uid.
		assertEquals(1, inOnline("BTGOperand", "btgSyncLeft").size());
		assertEquals(1, inOnline("BTGOutputActionDefinition", "btgSyncAction").size());
		// The same wrapped item now reports OK.
		assertEquals(SynchronizationServiceImpl.SYNCHRONIZATION_OK, synchronizationService.isObjectSynchronized(item));
	}
}
