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

	private static final Logger LOG = Logger.getLogger(DefaultRuleEvaluator.class);
	/**
	 * Read from config once per instance with a default of true. The setter can override it later.
	 */
	private boolean storeFirstNegativeResult = Config.getBoolean("btg.storefirstnegativeresult", true);

	/**
	 * Method checks if rule evaluation could be skipped. In some special cases of last rule result evaluation is not
	 * necessary.
	 * 
	 * @return null if rule evaluation couldn't be skipped. Rule evaluation result, otherwise.
	 */
	protected Boolean earlyEvaluate(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context,
			final BTGRuleResultModel lastRuleResult)
	{
		if (lastRuleResult != null)
		{
			// A fulfilled result in PERMANENT scope is final. Its invalidated flag is cleared and
			// the conditions are not evaluated again.
			if (lastRuleResult.isFulfilled() && rule.getSegment() != null
					&& BTGResultScope.PERMANENT.equals(context.getResultScope(rule.getSegment(), user)))
			{
				//fulfilled permanent result means that rule doesn't need any reevaluation

				//invalidated status is changed to non-invalidated
				if (invalidationDataContainer.isInvalidated(lastRuleResult))
				{
					invalidationDataContainer.setInvalidated(lastRuleResult, false);
				}
				return Boolean.TRUE;
			}
			// A result that is fulfilled and not invalidated is reused as TRUE.
			if (!(invalidationDataContainer.isInvalidated(lastRuleResult) || !lastRuleResult.isFulfilled()))
			{
				return Boolean.TRUE;
			}

			// A forced result is returned as stored, even if it is negative or invalidated.
			if (lastRuleResult.isForced())
			{
				return lastRuleResult.isFulfilled();
			}
		}

		//rule evaluation is necessary
		return null;
	}

	/**
	 * Simple and dump evaluation of rules. If rule is fulfilled then result true should be returned. False, otherwise.
	 * 
	 * @param rule
	 *           is {@link BTGRuleModel} which is evaluated for the user.
	 * @return true is rule is fulfilled. False, otherwise.
	 * @throws RuleEvaluationException
	 *            if a condition could not be evaluated
	 */
	@Override
	public boolean evaluate(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context)
			throws RuleEvaluationException
	{
		// Starts at true, so a rule with no conditions counts as fulfilled.
		boolean finalResult = true;
		final BTGSegmentModel segment = rule.getSegment();
		final BTGRuleResultModel lastRuleResult = btgDao.getLastResult(user, rule, context.getResultScope(segment, user),
				context.getJaloSessionId());

		final Boolean earlyEval = earlyEvaluate(user, rule, context, lastRuleResult);
		if (earlyEval != null)
		{
			//no evaluation needed
			return earlyEval.booleanValue();
		}

		//evaluation is required
		for (final BTGConditionModel condition : rule.getConditions())
		{
			boolean result;
			try
			{
				result = conditionEvaluatorRegistry.getConditionEvaluator(condition).evaluate(condition, user, context);
			}
			catch (final ConditionEvaluationException e)
			{
				throw new RuleEvaluationException(new StringBuilder("Error evaluating condition: ").append(e.getMessage())
						.toString(), e);
			}

			// Conditions are combined with AND. Outside OPTIMIZED mode, every condition is still
			// evaluated after one fails.
			finalResult = finalResult && result;
			// OPTIMIZED stops at the first false condition. Later conditions are not evaluated.
			if (BTGEvaluationMethod.OPTIMIZED.equals(context.getEvaluationMethod(segment)) && !finalResult)
			{
				break;
			}
		}

		// Results from normal evaluation are always stored as not forced.
		setRuleResultAfterEvaluation(user, rule, context.getResultScope(segment, user), finalResult, context.getJaloSessionId(),
				false, lastRuleResult);

		if (LOG.isDebugEnabled())
		{
			// Only evaluated with debug enabled. The rule then needs a catalog version with a
			// catalog.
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
		if (scope == null)
		{
			// A null scope falls back to the segment default, which requires the rule to have a
			// segment.
			scope = rule.getSegment().getDefaultResultScope();
		}

		final BTGRuleResultModel ruleResult = btgDao.getLastResult(user, rule, scope, jaloSessionId);
		// With the flag off, a negative result is not stored when no earlier result exists. A
		// positive one still is.
		if (!storeFirstNegativeResult && ruleResult == null && !newResult)
		{
			return; // do not store first fail result
		}

		final boolean ruleResultChanged = btgDao.isRuleResultChanged(user, rule, scope, newResult, jaloSessionId);
		// A changed result creates a new record rather than modifying the previous one.
		if (ruleResultChanged)
		{
			//in DB stored result is different then new result.
			//It means that last state of user has changed since last rule evaluation within this user
			//new result should be stored into data base
			btgDao.createRuleResult(user, rule, scope, newResult, jaloSessionId, forced);
		}
		else
		{
			//result is up to date. It means that targetgroup evaluation was already done within last state of user.
			//result doesn't need to be reevaluated and stored once again.
			//result's forced parameter has to be upadted however.
			//method adjust result object. Every method that uses the object will have reference to most up to date data.
			updateExistingRuleResult(ruleResult, forced);
		}
	}

	/**
	 * Method updates or creates {@link BTGRuleResult} for given parameters.
	 * 
	 * The @lastRuleResult parameter might be null, where existing result will not be found
	 */
	private void setRuleResultAfterEvaluation(final UserModel user, final BTGRuleModel rule, final BTGResultScope resultScope,
			final boolean result, final String jaloSessionId, final boolean forced, final BTGRuleResultModel lastRuleResult)
	{
		BTGResultScope scope = resultScope;
		if (scope == null)
		{
			scope = rule.getSegment().getDefaultResultScope();
		}

		// A missing last result counts as changed, so a first result is always created here
		// regardless of storeFirstNegativeResult.
		final boolean ruleResultChanged = lastRuleResult == null || lastRuleResult.isFulfilled() != result;
		if (ruleResultChanged)
		{
			//new result should be stored into data base as it is different than one already in db

			btgDao.createRuleResult(user, rule, scope, result, jaloSessionId, forced);
		}
		else
		{
			//result is up to date. It doesn't need to be evaluated and stored once again - BUT - forced flag needed to be updated.

			updateExistingRuleResult(lastRuleResult, forced);
		}
	}

	/**
	 * Method tries to update the object in DB if 'forced' flag is different than that one already stored.
	 * 
	 * Note: if method was called with the same parameters twice then results of the second call will not do anything
	 */
	private void updateExistingRuleResult(final BTGRuleResultModel ruleResult, final boolean forced)
	{
		// Nothing is saved when the forced flag already matches, so a repeated call only clears
		// the invalidation.
		boolean mustSave = false;
		if (ruleResult.isForced() != forced)
		{
			//flag should be updated in DB
			ruleResult.setForced(forced);
			mustSave = true;
		}

		if (mustSave)
		{
			//save only when needed
			if (btgDao instanceof ResultDataCachingBtgDao)
			{
				((ResultDataCachingBtgDao) btgDao).saveRuleResult(ruleResult);
			}
			else
			{
				modelService.save(ruleResult);
			}
		}
		// Cleared even when nothing was saved, since the result now reflects the latest
		// evaluation.
		if (invalidationDataContainer.isInvalidated(ruleResult))
		{
			//freshly stored result mustn't be invalidated
			invalidationDataContainer.setInvalidated(ruleResult, false);
		}
	}

	/**
	 * @param modelService
	 *           the modelService to set
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @param btgDao
	 *           the btgDao to set
	 */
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

	/**
	 * It checks stored rule results for the user and segment from the rule, then returns the result.
	 * 
	 * @return the last stored {@link BTGRuleResultModel} for specified rule and user
	 */
	@Override
	public BTGRuleResultModel checkRuleForUser(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context)
	{
		final BTGSegmentModel segment = rule.getSegment();
		final BTGResultScope resultScope = context.getResultScope(segment, user);
		return btgDao.getLastResult(user, rule, resultScope, context.getJaloSessionId());
	}

	@Override
	public boolean invalidateRule(final UserModel user, final BTGRuleModel rule, final BTGEvaluationContext context)
	{
		boolean invalidAtLeastOne = false;

		// There is no early exit, so every condition's evaluator receives the invalidation call.
		for (final BTGConditionModel condition : rule.getConditions())
		{
			final boolean invalidated = conditionEvaluatorRegistry.getConditionEvaluator(condition).invalidateCondition(user,
					condition, context);
			if (invalidated && !invalidAtLeastOne)
			{
				invalidAtLeastOne = true;
			}
		}

		if (invalidAtLeastOne)
		{
			final BTGSegmentModel segment = rule.getSegment();
			final BTGRuleResultModel ruleResult = btgDao.getLastResult(user, rule, context.getResultScope(segment, user),
					context.getJaloSessionId());
			// Without a stored result there is nothing to mark, but the method still reports true.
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
