/*
 * Evaluates a BTG rule for a user by combining its conditions with logical AND, reusing the last
 * stored rule result where it still holds, and stores the outcome as a rule result in the scope
 * the context gives the rule's segment. evaluate loads the last result through the DAO and asks
 * earlyEvaluate whether it can be returned as is; only if not are the conditions run through
 * evaluators from the registry. invalidateRule marks the last result in a shared invalidation
 * container, which stops earlyEvaluate from reusing a fulfilled non-permanent result, and storing
 * an unchanged result clears that mark again.
 */
package de.hybris.platform.btg.rule.impl;

import de.hybris.platform.btg.condition.ConditionEvaluationException;
import de.hybris.platform.btg.condition.ConditionEvaluatorRegistry;
import de.hybris.platform.btg.dao.BTGDao;
import de.hybris.platform.btg.dao.ResultDataCachingBtgDao;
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

public class DefaultRuleEvaluator implements RuleEvaluator<BTGRuleModel>
{
	private ConditionEvaluatorRegistry conditionEvaluatorRegistry;
	private ModelService modelService;
	private BTGDao btgDao;
	private BTGInvalidationDataContainer<BTGRuleResultModel> invalidationDataContainer;

	private static final Logger LOG = org.apache.log4j.Logger.getLogger(DefaultRuleEvaluator.class);

	/**
	 * Read from configuration once per instance, defaulting to true; when false, a negative
	 * outcome is not written if there is no earlier result, so a user gets a stored result only
	 * once it has been positive at least once.
	 */
	private boolean storeFirstNegativeResult = Config.getBoolean("btg.storefirstnegativeresult", true);

	/**
	 * Tries to determine the rule result from the last stored rule result without re-evaluating the conditions.
	 * Returns <code>null</code> if the rule has to be evaluated.
	 */
	protected Boolean earlyEvaluate(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context,
			final BTGRuleResultModel lastRuleResult)
	{
		Boolean result = null;
		if (lastRuleResult != null)
		{
			// A fulfilled result in a PERMANENT scope is reused even when invalidated, and its
			// mark is cleared; otherwise a fulfilled, non-invalidated result is reused; otherwise
			// a forced result is reused whatever its value. An unfulfilled non-forced result gives
			// null and forces evaluation.
			if (lastRuleResult.isFulfilled() && rule.getSegment() != null
					&& BTGResultScope.PERMANENT.equals(context.getResultScope(rule.getSegment(), user)))
			{
				result = Boolean.TRUE;
				if (invalidationDataContainer.isInvalidated(lastRuleResult))
				{
					invalidationDataContainer.setInvalidated(lastRuleResult, false);
				}
			}
			else if (!invalidationDataContainer.isInvalidated(lastRuleResult) && lastRuleResult.isFulfilled())
			{
				result = Boolean.TRUE;
			}
			else if (lastRuleResult.isForced())
			{
				// A forced result wins even when invalidated or false, e.g. forced false stays
				// false without running any condition.
				result = Boolean.valueOf(lastRuleResult.isFulfilled());
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean evaluate(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context)
			throws RuleEvaluationException
	{
		// Starts true, so a rule without conditions evaluates to true when no earlier result
		// decides it.
		boolean finalResult = true;
		final BTGSegmentModel segment = rule.getSegment();
		// Loaded once here and reused when storing, so the change check compares against the same
		// result earlyEvaluate saw.
		final BTGRuleResultModel lastRuleResult = btgDao.getLastResult(user, rule, context.getResultScope(segment, user),
				context.getJaloSessionId());
		final Boolean earlyEval = earlyEvaluate(user, rule, context, lastRuleResult);
		if (earlyEval != null)
		{
			return earlyEval.booleanValue();
		}

		for (final BTGConditionModel condition : rule.getConditions())
		{
			try
			{
				final boolean result = conditionEvaluatorRegistry.getConditionEvaluator(condition).evaluate(condition, user,
						context);
				// The evaluator runs before the AND, so outside OPTIMIZED mode every condition is
				// still evaluated after one has failed.
				finalResult = finalResult && result;
			}
			catch (final ConditionEvaluationException e)
			{
				// On failure nothing is stored, because the storing step below is never reached.
				throw new RuleEvaluationException("Error evaluating condition: " + e.getMessage(), e);
			}

			// optimized - break out of iteration when first condition is not fulfilled
			if (BTGEvaluationMethod.OPTIMIZED.equals(context.getEvaluationMethod(segment)) && !finalResult)
			{
				break;
			}
		}
		// Results from evaluation are always stored as not forced.
		setRuleResultAfterEvaluation(user, rule, context.getResultScope(segment, user), finalResult, context.getJaloSessionId(),
				false, lastRuleResult);

		if (LOG.isDebugEnabled())
		{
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
		// A null scope falls back to the default scope of the rule's segment.
		BTGResultScope scope = resultScope;
		if (scope == null)
		{
			scope = rule.getSegment().getDefaultResultScope();
		}

		final BTGRuleResultModel ruleResult = btgDao.getLastResult(user, rule, scope, jaloSessionId);
		if (!storeFirstNegativeResult && ruleResult == null && !newResult)
		{
			return;
		}

		// Unlike the evaluation path, change detection here is left to the DAO rather than
		// compared with the loaded result.
		final boolean ruleResultChanged = btgDao.isRuleResultChanged(user, rule, scope, newResult, jaloSessionId);
		if (ruleResultChanged)
		{
			btgDao.createRuleResult(user, rule, scope, newResult, jaloSessionId, forced);
		}
		else
		{
			// ruleResult may be null here; updateExistingRuleResult then does nothing.
			updateExistingRuleResult(ruleResult, forced);
		}
	}

	/**
	 * Stores the new result after evaluating a rule, creating a new rule result if it differs from the last one.
	 */
	private void setRuleResultAfterEvaluation(final UserModel user, final BTGRuleModel rule, final BTGResultScope resultScope,
			final boolean newResult, final String jaloSessionId, final boolean forced, final BTGRuleResultModel lastRuleResult)
	{
		BTGResultScope scope = resultScope;
		if (scope == null)
		{
			scope = rule.getSegment().getDefaultResultScope();
		}

		if (!storeFirstNegativeResult && lastRuleResult == null && !newResult)
		{
			return;
		}

		// A new record is created when there is no earlier result or the value flipped, e.g. last
		// true and new false; last true and new true only updates the existing record.
		final boolean ruleResultChanged = (lastRuleResult == null || lastRuleResult.isFulfilled() != newResult);
		if (ruleResultChanged)
		{
			btgDao.createRuleResult(user, rule, scope, newResult, jaloSessionId, forced);
		}
		else
		{
			updateExistingRuleResult(lastRuleResult, forced);
		}
	}

	private void updateExistingRuleResult(final BTGRuleResultModel ruleResult, final boolean forced)
	{
		if (ruleResult == null)
		{
			return;
		}

		boolean mustSave = false;

		if (ruleResult.isForced() != forced)
		{
			ruleResult.setForced(forced);
			mustSave = true;
		}

		if (mustSave)
		{
			// Saved through the DAO when it is a ResultDataCachingBtgDao, otherwise directly
			// through the model service.
			if (btgDao instanceof ResultDataCachingBtgDao)
			{
				((ResultDataCachingBtgDao) btgDao).saveRuleResult(ruleResult);
			}
			else
			{
				modelService.save(ruleResult);
			}
		}

		// The result has just been confirmed, so any invalidation mark is cleared even when
		// nothing needed saving.
		if (invalidationDataContainer.isInvalidated(ruleResult))
		{
			invalidationDataContainer.setInvalidated(ruleResult, false);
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
	public void setBtgInvalidationDataContainer(final BTGInvalidationDataContainer<BTGRuleResultModel> invalidationDataContainer)
	{
		this.invalidationDataContainer = invalidationDataContainer;
	}

	@Override
	public BTGRuleResultModel checkRuleForUser(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context)
	{
		final BTGSegmentModel segment = rule.getSegment();
		final BTGResultScope resultScope = context.getResultScope(segment, user);
		final BTGRuleResultModel ruleResult = btgDao.getLastResult(user, rule, resultScope, context.getJaloSessionId());
		return ruleResult;
	}

	@Override
	public boolean invalidateRule(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context)
	{
		boolean invalidAtLeastOne = false;
		// The loop does not stop at the first hit, so invalidateCondition is called on every
		// condition.
		for (final BTGConditionModel condition : rule.getConditions())
		{
			if (conditionEvaluatorRegistry.getConditionEvaluator(condition).invalidateCondition(user, condition, context))
			{
				if (!invalidAtLeastOne)
				{
					invalidAtLeastOne = true;
				}
			}
		}

		if (invalidAtLeastOne)
		{
			final BTGSegmentModel segment = rule.getSegment();
			final BTGRuleResultModel lastRuleResult = btgDao.getLastResult(user, rule,
					context.getResultScope(segment, user), context.getJaloSessionId());

			// Without a stored result there is nothing to mark, but the method still reports true.
			if (lastRuleResult != null)
			{
				invalidationDataContainer.setInvalidated(lastRuleResult, true);
			}

		}

		return invalidAtLeastOne;
	}

	public boolean isStoreFirstNegativeResult()
	{
		return storeFirstNegativeResult;
	}

	/**
	 * Overrides the configured value for this instance.
	 */
	public void setStoreFirstNegativeResult(final boolean storeFirstNegativeResult)
	{
		this.storeFirstNegativeResult = storeFirstNegativeResult;
	}
}
