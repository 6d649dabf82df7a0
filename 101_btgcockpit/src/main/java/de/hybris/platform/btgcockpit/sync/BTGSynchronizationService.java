/*
 * Extends the cockpit synchronization so that synchronizing a segment also synchronizes what hangs
 * off it. performSynchronization wraps the requested items and, for every segment among them,
 * collects its rules, their conditions, the operands and operator of each expression condition,
 * and those output actions that are catalog-version aware. It then hands the combined set to the
 * inherited synchronization. getSyncInfo uses the same collection to list those objects as
 * affected items and to raise the segment's status. catalogTypeService must be injected before
 * either path runs, because the action filter calls it.
 */
package de.hybris.platform.btgcockpit.sync;

import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGExpressionModel;
import de.hybris.platform.btg.model.BTGItemModel;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.btg.model.BTGOperatorModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.catalog.CatalogTypeService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.sync.impl.SynchronizationServiceImpl;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class BTGSynchronizationService extends SynchronizationServiceImpl
{
	private CatalogTypeService catalogTypeService;

	private static final Logger LOG = Logger.getLogger(BTGSynchronizationService.class);

	@Override
	public Collection<TypedObject> performSynchronization(final Collection<? extends Object> items,
			final List<String> syncJobPkList, final CatalogVersionModel targetCatalogVersion, final String qualifier)
	{
		// Sets remove duplicates, so an object that is both requested and reached through a
		// segment goes to the superclass once, and the result has no repeats.
		final Set<TypedObject> itemsToSync = new HashSet<TypedObject>();
		final Set<TypedObject> itemsToUpdate = new HashSet<TypedObject>();
		final List<TypedObject> wrapItems = getTypeService().wrapItems(items);

		itemsToSync.addAll(wrapItems);

		for (final TypedObject typedObject : wrapItems)
		{
			final Object item = typedObject.getObject();

			// Only segments are expanded; any other item passes through as requested, and
			// dependents are collected from the segment only, not from the dependents themselves.
			if (item instanceof BTGSegmentModel)
			{
				final BTGSegmentModel btgSegment = (BTGSegmentModel) item;
				final Collection<TypedObject> elements = getSynchronizableObjects(btgSegment);
				itemsToSync.addAll(elements);
			}
		}

		itemsToUpdate.addAll(super.performSynchronization(itemsToSync, syncJobPkList, targetCatalogVersion, qualifier));
		return itemsToUpdate;
	}

	@Override
	protected SyncInfo getSyncInfo(final TypedObject object)
	{
		// Starts from the inherited info and only adds to it: a dependent can raise the status to
		// 1, but nothing here lowers it.
		final SyncInfo ret = super.getSyncInfo(object);
		final Object item = object.getObject();
		final Set<TypedObject> addAffectedItems = new HashSet<TypedObject>();

		if (item instanceof BTGSegmentModel)
		{
			final BTGSegmentModel btgSegment = (BTGSegmentModel) item;
			final Collection<TypedObject> elements = getSynchronizableObjects(btgSegment);
			for (final TypedObject typedObject : elements)
			{
				addAffectedItems.add(typedObject);
				// One dependent is enough; a segment with three rules where only one reports 1 is
				// still set to 1.
				if (super.isObjectSynchronized(typedObject) == 1)
				{
					ret.setSyncStatus(1);
				}
			}
		}

		Set<TypedObject> affectedItems = ret.getAffectedItems();
		// The inherited info may carry no affected-item set, so one is created and attached before
		// the dependents are added.
		if (affectedItems == null)
		{
			affectedItems = new HashSet<TypedObject>();
			ret.setAffectedItems(affectedItems);
		}
		affectedItems.addAll(addAffectedItems);

		return ret;
	}

	/**
	 * Decides which output actions join the synchronization; needs catalogTypeService set through
	 * the setter.
	 */
	private boolean isCatalogItem(final ItemModel item)
	{
		return catalogTypeService.isCatalogVersionAwareModel(item);
	}

	private Collection<TypedObject> getSynchronizableObjects(final BTGSegmentModel btgSegment)
	{
		// A set, because the same rule, condition or operand can be reached more than once.
		final Set<ItemModel> items = new HashSet<ItemModel>();

		// Output actions are filtered, while rules, conditions and expression parts are taken
		// without a check.
		final Collection<AbstractActionModel> outputActions = getOutputActionsForSegment(btgSegment);
		for (final AbstractActionModel abstractActionModel : outputActions)
		{
			if (isCatalogItem(abstractActionModel))
			{
				items.add(abstractActionModel);
			}
		}

		final Collection<BTGRuleModel> rulesForSegment = getBTGRulesForSegment(btgSegment);

		items.addAll(rulesForSegment);

		for (final BTGRuleModel rule : rulesForSegment)
		{
			final Collection<BTGConditionModel> conditions = getBTGConditionsForRule(rule);
			items.addAll(conditions);

			for (final BTGConditionModel condition : conditions)
			{
				final Collection<BTGItemModel> expressionComponents = getBTGExpressionComponents(condition);
				items.addAll(expressionComponents);
			}
		}

		final Collection<TypedObject> ret = new ArrayList<TypedObject>();
		ret.addAll(getTypeService().wrapItems(items));

		return ret;
	}

	protected Collection<BTGRuleModel> getBTGRulesForSegment(final BTGSegmentModel btgSegment)
	{
		return btgSegment.getRules();
	}

	protected Collection<BTGConditionModel> getBTGConditionsForRule(final BTGRuleModel btgRule)
	{
		return btgRule.getConditions();
	}

	/**
	 * Only expression conditions contribute; any other condition type yields an empty set. Missing
	 * operands or a missing operator are skipped, so an expression with just a left operand yields
	 * one element.
	 */
	protected Collection<BTGItemModel> getBTGExpressionComponents(final BTGConditionModel btgExpression)
	{
		final Set<BTGItemModel> ret = new HashSet<BTGItemModel>();

		if (btgExpression instanceof BTGExpressionModel)
		{
			final BTGOperandModel leftOperand = ((BTGExpressionModel) btgExpression).getLeftOperand();

			if (leftOperand != null)
			{
				ret.add(leftOperand);
			}

			final BTGOperandModel rightOperand = ((BTGExpressionModel) btgExpression).getRightOperand();

			if (rightOperand != null)
			{
				ret.add(rightOperand);
			}

			final BTGOperatorModel operator = ((BTGExpressionModel) btgExpression).getOperator();
			if (operator != null)
			{
				ret.add(operator);
			}
		}
		return ret;
	}

	protected Collection<AbstractActionModel> getOutputActionsForSegment(final BTGSegmentModel btgSegment)
	{
		return btgSegment.getOutputActions();
	}

	public void setCatalogTypeService(final CatalogTypeService catalogTypeService)
	{
		this.catalogTypeService = catalogTypeService;
	}
}
