/*
 * Decides whether a user fulfils a BTG rule and records the outcome as a rule result. evaluate
 * first loads the last stored result for the user, scope and session and lets earlyEvaluate reuse
 * it. Otherwise it asks the registry for each condition's evaluator, ANDs the answers and stores
 * the result through the DAO. An injected invalidation container holds a stale flag per result
 * that these methods share: invalidateRule sets it when any condition reports invalidation, and
 * reusing or updating an unchanged result clears it. setRuleResult records an outcome given from
 * outside.
 */
package de.hybris.platform.btg.rule.impl;

import de.hybris.platform.btg.condition.ConditionEvaluationException;
import de.hybris.platform.btg.condition.ConditionEvaluatorRegistry;
import de.hybris.platform.btg.dao.BTGDao;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.invalidation.BTGInvalidationDataContainer;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGRuleResultModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.rule.RuleEvaluationException;
import de.hybris.platform.btg.rule.RuleEvaluator;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.Config;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link RuleEvaluator}.
 * 
 */
public class DefaultRuleEvaluator implements RuleEvaluator<BTGRuleModel>
{
	private ConditionEvaluatorRegistry conditionEvaluatorRegistry;
	private ModelService modelService;
	private BTGDao btgDao;
	// Components
	private BTGInvalidationDataContainer<BTGRuleResultModel> invalidationDataContainer;

	private final static Logger LOG = Logger.getLogger(DefaultRuleEvaluator.class);

	/**
	 * When false, setRuleResult does not create a negative result if no earlier result exists. It
	 * is read from the btg.storefirstnegativeresult setting, defaults to true, and can be
	 * overridden through the setter.
	 */
	private boolean storeFirstNegativeResult = Config.getBoolean("btg.storefirstnegativeresult", true);

	/**
	 * Try to evaluate early result.
	 */
	protected Boolean earlyEvaluate(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context,
			final BTGRuleResultModel lastRuleResult)
	{
		// A null return asks the caller to evaluate the conditions. With no stored result there is
		// nothing to reuse.
		if (lastRuleResult == null)
		{
			return null;
		}
		// in case if last value generated for rule is fulfilled and segment have permanent rule scope we can use last
		// rule result
		if (lastRuleResult.isFulfilled() && rule.getSegment() != null
				&& BTGResultScope.PERMANENT.equals(context.getResultScope(rule.getSegment(), user)))
		{

			// Result scope is PERMANENT and the rule is fulfilled. Return true (reevaluation is not needed)
			if (invalidationDataContainer.isInvalidated(lastRuleResult))
			{
				// The stale flag is cleared because a fulfilled result in permanent scope is kept
				// whatever the conditions now report.
				invalidationDataContainer.setInvalidated(lastRuleResult, false);
			}
			return Boolean.TRUE;

		}
		// in case if last rule result is not invalidated and rule is fulfilled we don't need reevaluate rule
		if (!invalidationDataContainer.isInvalidated(lastRuleResult) && lastRuleResult.isFulfilled())
		{
			// A fulfilled result that is not stale is reused without evaluating any condition.
			return Boolean.TRUE;
		}
		// in case if last rule explicitly fulfilled true/false we cannot reevaluate because it was forced rule
		if (lastRuleResult.isForced())
		{
			// A forced result keeps its stored value even when stale, so a forced false is
			// returned as false without evaluation.
			return lastRuleResult.isFulfilled();
		}
		// Reached for a non-forced false result, or a stale fulfilled one outside permanent scope,
		// which are then evaluated again.
		return null;

	}

	@Override
	public boolean evaluate(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context)
			throws RuleEvaluationException
	{
		// Starts at true, so a rule without conditions is fulfilled.
		boolean finalResult = true;
		final BTGSegmentModel segment = rule.getSegment();
		final BTGRuleResultModel lastRuleResult = btgDao.getLastResult(user, rule, context.getResultScope(segment, user),
				context.getJaloSessionId());

		final Boolean earlyEval = earlyEvaluate(user, rule, context, lastRuleResult);
		if (earlyEval != null)
		{
			return earlyEval.booleanValue();
		}

		// evaluate rule
		for (final BTGConditionModel condition : rule.getConditions())
		{
			try
			{
				// evaluate condition for given rule
				final boolean result = conditionEvaluatorRegistry.getConditionEvaluator(condition).evaluate(condition, user,
						context);
				// Conditions are combined with AND, so one false condition makes the whole rule
				// false.
				finalResult = finalResult && result;
			}
			catch (final ConditionEvaluationException e)
			{
				throw new RuleEvaluationException("Error evaluating condition: " + e.getMessage(), e);
			}
			// In OPTIMIZED mode the loop stops at the first false condition. Other modes still
			// call every remaining evaluator, although the result can no longer become true.
			if (BTGEvaluationMethod.OPTIMIZED.equals(context.getEvaluationMethod(segment)) && !finalResult)
			{
				break;
			}
		}

		// The result is stored as unforced. The last result loaded above decides whether a new
		// record is created or the existing one is updated.
		setRuleResultAfterEvaluation(user, rule, context.getResultScope(segment, user), finalResult, context.getJaloSessionId(),
				false, lastRuleResult);


		if (LOG.isDebugEnabled())
		{
			// Built only when debug logging is on, and it dereferences the rule's catalog version
			// and that version's catalog.
			final CatalogVersionModel catalogVersion = rule.getCatalogVersion();

			final StringBuilder logBuffer = new StringBuilder();
			logBuffer.append("Evaluation result [").append(rule.getCode()).append("] for catalog version ")
					.append(catalogVersion.getCatalog().getName()).append(':').append(catalogVersion.getVersion()).append(" -> ")
					.append(finalResult);
			LOG.debug(logBuffer);
		}

		return finalResult;
	}

	@Override
	public void setRuleResult(final UserModel user, final BTGRuleModel rule, final BTGResultScope resultScope,
			final boolean newResult, final String jaloSessionId, final boolean forced)
	{
		BTGResultScope scope = resultScope;
		// A null scope falls back to the segment's default result scope for any record that gets
		// created.
		if (scope == null)
		{
			scope = rule.getSegment().getDefaultResultScope();
		}
		final BTGRuleResultModel ruleResult = btgDao.getLastResult(user, rule, resultScope, jaloSessionId);

		// For example, with the flag off, no earlier result and newResult false, nothing is
		// stored. With newResult true, a result is still created.
		if (!storeFirstNegativeResult && ruleResult == null && !newResult)
		{
			// do not create negative result for given user if last result does not exist.
			return;
		}

		// The DAO decides whether the outcome differs from what is stored. A change creates a new
		// result record; otherwise the existing one is updated in place.
		final boolean ruleResultChanged = btgDao.isRuleResultChanged(user, rule, resultScope, newResult, jaloSessionId);

		if (ruleResultChanged)
		{
			btgDao.createRuleResult(user, rule, scope, newResult, jaloSessionId, forced);
		}
		else
		{
			// update - modify only when necessary
			updateExistingRuleResult(ruleResult, forced);
		}
	}

	private void setRuleResultAfterEvaluation(final UserModel user, final BTGRuleModel rule, final BTGResultScope resultScope,
			final boolean result, final String jaloSessionId, final boolean forced, final BTGRuleResultModel lastRuleResult)
	{

		BTGResultScope scope = resultScope;
		if (scope == null)
		{
			scope = rule.getSegment().getDefaultResultScope();
		}

		// The change is judged against the result evaluate has already loaded rather than by
		// asking the DAO. No earlier result, or last true and now false, each create a new record.
		final boolean ruleResultChanged = (lastRuleResult == null) || (lastRuleResult.isFulfilled() != result);

		if (ruleResultChanged)
		{
			btgDao.createRuleResult(user, rule, scope, result, jaloSessionId, forced);
		}
		else
		{
			// update - modify only when necessary
			updateExistingRuleResult(lastRuleResult, forced);
		}
	}

	private void updateExistingRuleResult(final BTGRuleResultModel ruleResult, final boolean forced)
	{
		boolean mustSave = false;
		// Only a change in the forced flag needs to be persisted.
		if (ruleResult.isForced() != forced)
		{
			ruleResult.setForced(forced);
			mustSave = true;
		}

		// Clearing the stale flag goes through the invalidation container and does not by itself
		// cause a save.
		if (invalidationDataContainer.isInvalidated(ruleResult))
		{
			invalidationDataContainer.setInvalidated(ruleResult, false);
		}

		if (mustSave)
		{
			modelService.save(ruleResult);
		}
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setBtgDao(final BTGDao btgDao)
	{
		this.btgDao = btgDao;
	}

	@Required
	public void setConditionEvaluatorRegistry(final ConditionEvaluatorRegistry conditionEvaluatorRegistry)
	{
		this.conditionEvaluatorRegistry = conditionEvaluatorRegistry;
	}

	@Required
	public void setBtgInvalidationDataContainer(
			final BTGInvalidationDataContainer<BTGRuleResultModel> invalidationDataContainer)
	{
		this.invalidationDataContainer = invalidationDataContainer;
	}

	@Override
	public BTGRuleResultModel checkRuleForUser(final UserModel user, final BTGRuleModel rule,
			final BTGEvaluationContext context)
	{
		final BTGSegmentModel segment = rule.getSegment();
		final BTGResultScope resultScope = context.getResultScope(segment, user);

		return btgDao.getLastResult(user, rule, resultScope, context.getJaloSessionId());


	}

	@Override
	public boolean invalidateRule(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context)
	{
		boolean invalidAtLeastOne = false;

		for (final BTGConditionModel condition : rule.getConditions())
		{
			if (conditionEvaluatorRegistry.getConditionEvaluator(condition).invalidateCondition(user, condition, context))
			{
				if (!invalidAtLeastOne)
				{
					invalidAtLeastOne = true;
				}
				// although we found that this rule is invalid, we could stop here but we continue the loop since we want
				// to evaluate invalidation for each condition.
			}
		}
		// Only the last result for the user's current scope and session is marked stale. If none
		// exists, nothing is marked, but true is still returned.
		if (invalidAtLeastOne)
		{
			final BTGSegmentModel segment = rule.getSegment();
			final BTGRuleResultModel ruleResult = btgDao.getLastResult(user, rule, context.getResultScope(segment, user),
					context.getJaloSessionId());
			if (ruleResult != null)
			{
				invalidationDataContainer.setInvalidated(ruleResult, true);
			}
		}
		return invalidAtLeastOne;
	}

	public boolean isStoreFirstNegativeResult()
	{
		return storeFirstNegativeResult;
	}

	public void setStoreFirstNegativeResult(final boolean storeFirstNegativeResult)
	{
		this.storeFirstNegativeResult = storeFirstNegativeResult;
	}
}
