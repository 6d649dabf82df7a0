package de.hybris.platform.btg.segment.impl;

import de.hybris.platform.btg.dao.BTGDao;
import de.hybris.platform.btg.dao.ResultDataCachingBtgDao;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.invalidation.BTGInvalidationDataContainer;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BTGSegmentResultModel;
import de.hybris.platform.btg.outputaction.OutputActionContextProvider;
import de.hybris.platform.btg.rule.RuleEvaluationException;
import de.hybris.platform.btg.rule.RuleEvaluatorRegistry;
import de.hybris.platform.btg.segment.SegmentEvaluationException;
import de.hybris.platform.btg.segment.SegmentEvaluator;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.action.ActionService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;
import de.hybris.platform.util.Config;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultSegmentEvaluator implements SegmentEvaluator
{

	private BTGDao btgDao;

	private RuleEvaluatorRegistry ruleEvaluatorRegistry;

	private ActionService actionService;

	private ModelService modelService;

	private OutputActionContextProvider outputActionContextProvider;

	private BTGInvalidationDataContainer<BTGSegmentResultModel> invalidationDataContainer;

	private static final Logger LOG = Logger.getLogger(DefaultSegmentEvaluator.class);

	/**
	 * The default comes from the btg.storefirstnegativeresult property, or true if it is unset.
	 * The setter below overrides it.
	 */
	private boolean storeFirstNegativeResult = Config.getBoolean("btg.storefirstnegativeresult", true);

	/**
	 * Returns the stored outcome when it can stand without running the rules, or null when the
	 * rules must be evaluated. The checks run in a fixed order. A fulfilled PERMANENT result wins
	 * even if it was invalidated. Next comes a fulfilled result that has not been invalidated.
	 * Last, a forced result returns its stored value even when that value is false or invalidated.
	 * An unforced, unfulfilled result always falls through to null.
	 */
	protected Boolean earlyEvaluate(final UserModel user, final BTGSegmentModel segment,
			final BTGEvaluationContext btgEvaluationContext, final BTGSegmentResultModel lastSegmentResult)
	{

		if (lastSegmentResult != null)
		{
			// PERMANENT result which is valid
			if (lastSegmentResult.isFulfilled() && segment != null
					&& BTGResultScope.PERMANENT.equals(btgEvaluationContext.getResultScope(segment, user)))
			{
				// result is valid and it's a PERMANENT result
				if (invalidationDataContainer.isInvalidated(lastSegmentResult)){
					// The invalidation flag is cleared here, so a fulfilled PERMANENT result is
					// never re-evaluated, even after invalidateSegment marks it.
					invalidationDataContainer.setInvalidated(lastSegmentResult, false);
				}

				return Boolean.TRUE;
			}
			// Cached TRUE result in CACHE or SESSION scope
			if (!invalidationDataContainer.isInvalidated(lastSegmentResult) && lastSegmentResult.isFulfilled())
			{
				//we don't need to reevaluate, result is cached and is TRUE
				return Boolean.TRUE;
			}
			// Forced SEGMENT result
			if (lastSegmentResult.isForced())
			{
				// segment is forced - return result of last recorded evaluation.
				return lastSegmentResult.isFulfilled();
			}
		}
		return null;
	}

	@Override
	public boolean evaluate(final UserModel user, final BTGSegmentModel segment, BTGEvaluationContext btgEvaluationContext)
			throws SegmentEvaluationException
	{
		// The context is cloned before the scope is set, so the caller's context keeps its own
		// scope. Only this evaluation falls back to the segment's default scope.
		if (btgEvaluationContext.getResultScope(segment, user) == null)
		{
			try
			{
				btgEvaluationContext = (BTGEvaluationContext) btgEvaluationContext.clone();
			}
			catch (final CloneNotSupportedException e)
			{
				throw new SegmentEvaluationException(e.getMessage(), e);
			}
			btgEvaluationContext.setResultScope(segment.getDefaultResultScope());
		}
		// This lookup and every later step use the scope chosen above, including the default-scope
		// fallback.
		final BTGSegmentResultModel lastSegmentResult = btgDao.getLastResult(user, segment,
				btgEvaluationContext.getResultScope(segment, user), btgEvaluationContext.getJaloSessionId());

		final Boolean earlyEval = earlyEvaluate(user, segment, btgEvaluationContext, lastSegmentResult);
		if (earlyEval != null)
		{
			return earlyEval.booleanValue();
		}

		// Starts true, so a segment with no rules evaluates as fulfilled.
		boolean finalResult = true;
		for (final BTGRuleModel rule : segment.getRules())
		{
			// evaluate the rule and update the evaluation result
			try
			{
				boolean result = ruleEvaluatorRegistry.getRuleEvaluator(btgEvaluationContext.getEvaluationMethod(segment))
						.evaluate(user, rule, btgEvaluationContext);

				// The rule is evaluated before this AND, so with a non-OPTIMIZED method every rule
				// still runs after a false result.
				finalResult = finalResult && result;
			}
			catch (final RuleEvaluationException e)
			{
				throw new SegmentEvaluationException("Error evaluating rule: " + e.getMessage(), e);
			}

			// if the evaluation method is optimized we stop the rule evaluation as soon as the result of the evaluation
			// for a rule is false, because we have found a rule for which the result of the evaluation is false.
			// This means that all the rules are not fulfilled, so the result of the segment evaluation is false.
			if (BTGEvaluationMethod.OPTIMIZED.equals(btgEvaluationContext.getEvaluationMethod(segment)) && !finalResult)
			{
				// With OPTIMIZED, the rules after the first false one are never evaluated.
				break;
			}
		}
		//set the result and perform output actions
		setSegmentResultAfterEvaluation(finalResult, user, segment, finalResult, btgEvaluationContext,
				btgEvaluationContext.getJaloSessionId(), false, lastSegmentResult);

		if (LOG.isDebugEnabled())
		{
			final CatalogVersionModel catalogVersion = segment.getCatalogVersion();
			final StringBuilder logBuffer = new StringBuilder();
			logBuffer.append("Evaluation result [").append(segment.getName()).append("] for catalog version ")
					.append(catalogVersion.getCatalog().getName()).append(':').append(catalogVersion.getVersion()).append(" -> ")
					.append(finalResult);
			LOG.debug(logBuffer);
		}
		return finalResult;
	}


	/**
	 * Records a result set from outside, such as a forced one. When storeFirstNegativeResult is
	 * off and there is no earlier result, a false result leaves no record and triggers no output
	 * action. Output actions run only when performOutputAction is set and the result changed or is
	 * forced.
	 */
	@Override
	public void setSegmentResult(final boolean newResult, final UserModel user, final BTGSegmentModel segment,
			final boolean performOutputAction, final BTGEvaluationContext evaluationContext, final String jaloSessionId,
			final boolean forced)
	{
		final BTGResultScope scope = evaluationContext.getResultScope(segment, user);
		final BTGSegmentResultModel segmentResult = btgDao.getLastResult(user, segment, scope, jaloSessionId);

		//btg.storefirstnegativeresult - enable/disable creating BTGSegmentResultModel if first 
		//                               evaluation gives a negative result
		if (!storeFirstNegativeResult && segmentResult == null && newResult == false)
		{
			return;
		}

		//check if the segment result changed
		final boolean segmentResultChanged = btgDao.isSegmentResultChanged(user, segment, scope, newResult, jaloSessionId);
		// When the result is unchanged, no new record is created. The existing one only has its
		// forced flag updated and its invalidation cleared.
		if (segmentResultChanged)
		{
			//new result and new forced attribute value. It is a new segment result
			btgDao.createSegmentResult(user, segment, scope, newResult, jaloSessionId, forced);
		}
		else
		{
			// result was invalidated or newly forced
			updateExistingSegmentResult(segmentResult, forced);
		}
		// A forced result triggers the output actions even when the fulfilled value did not
		// change.
		if ((segmentResultChanged || forced) && performOutputAction)
		{
			performOutputAction(user, segment, evaluationContext);
		}
	}

	/**
	 * Compares against the last result the caller already looked up instead of asking the DAO
	 * again. When storeFirstNegativeResult is off and there is no last result, a false result leaves
	 * no record.
	 */
	private void setSegmentResultAfterEvaluation(final boolean result, final UserModel user, final BTGSegmentModel segment,
			final boolean performOutputAction, final BTGEvaluationContext evaluationContext, final String jaloSessionId,
			final boolean forced, final BTGSegmentResultModel lastSegmentResult)
	{
		final BTGResultScope scope = evaluationContext.getResultScope(segment, user);

		//btg.storefirstnegativeresult - enable/disable creating BTGSegmentResultModel if first 
		//                               evaluation gives a negative result
		if (!storeFirstNegativeResult && lastSegmentResult == null && !result)
		{
			return;
		}

		//check if the segment result changed
		final boolean segmentResultChanged = (lastSegmentResult == null || lastSegmentResult.isFulfilled() != result);
		// A missing last result counts as a change, so the first evaluation creates a record,
		// even when it is negative if storeFirstNegativeResult is on.
		if (segmentResultChanged)
		{
			//new result and new forced attribute value. It is a new segment result
			btgDao.createSegmentResult(user, segment, scope, result, jaloSessionId, forced);
		}
		else
		{
			// result was invalidated or newly forced
			updateExistingSegmentResult(lastSegmentResult, forced);
		}
		if ((segmentResultChanged || forced) && performOutputAction)
		{
			performOutputAction(user, segment, evaluationContext);
		}
	}

	/**
	 * Null is ignored. The record is saved only when its forced flag differs. The invalidation
	 * flag is cleared whether or not a save happened.
	 */
	private void updateExistingSegmentResult(final BTGSegmentResultModel segmentResult, final boolean forced)
	{
		if (segmentResult == null)
		{
			//avoid null pointer if null segmentResult
			return;
		}
		boolean mustSave = false;
		// update forced attribute - it's new value will be reflected
		if (segmentResult.isForced() != forced)
		{
			segmentResult.setForced(forced);
			mustSave = true;
		}

		if (mustSave)
		{
			// When the DAO is a ResultDataCachingBtgDao, the save goes through it rather than
			// straight to the model service.
			if (btgDao instanceof ResultDataCachingBtgDao)
			{
				((ResultDataCachingBtgDao) btgDao).saveSegmentResult(segmentResult);
			}
			else
			{
				modelService.save(segmentResult);
			}
		}

		//result has been revalidated, make sure we remove the invalidation flag
		if (invalidationDataContainer.isInvalidated(segmentResult))
		{
			invalidationDataContainer.setInvalidated(segmentResult, false);
		}

	}

	@Override
	public void performOutputAction(final UserModel user, final BTGSegmentModel segment,
			final BTGEvaluationContext evaluationContext)
	{
		// Actions the context provider rejects are skipped. Each accepted action gets its own
		// context, built from the user and the evaluation context.
		for (final AbstractActionModel outputAction : segment.getOutputActions())
		{
			if (outputActionContextProvider.isValidOutputAction(outputAction))
			{
				actionService.prepareAndTriggerAction(outputAction,
						outputActionContextProvider.getOutputActionContext(outputAction, user, evaluationContext));
			}
		}
	}

	@Required
	public void setBtgDao(final BTGDao btgDao)
	{
		this.btgDao = btgDao;
	}

	@Required
	public void setRuleEvaluatorRegistry(final RuleEvaluatorRegistry ruleEvaluatorRegistry)
	{
		this.ruleEvaluatorRegistry = ruleEvaluatorRegistry;
	}

	@Required
	public void setActionService(final ActionService actionService)
	{
		this.actionService = actionService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setBtgInvalidationDataContainer(
			final BTGInvalidationDataContainer<BTGSegmentResultModel> invalidationDataContainer)
	{
		this.invalidationDataContainer = invalidationDataContainer;
	}


	@Override
	public BTGSegmentResultModel checkSegmentForUser(final UserModel user, final BTGSegmentModel segment,
			final BTGEvaluationContext evaluationContext)
	{
		final BTGResultScope resultScope = evaluationContext.getResultScope(segment, user);
		final BTGSegmentResultModel segmentResult = btgDao.getLastResult(user, segment, resultScope,
				evaluationContext.getJaloSessionId());
		return segmentResult;
	}


	/**
	 * A null type matches every rule. invalidateRule is called for every matching rule, because
	 * the !invalidAtLeastOne check comes after the call. The last result is marked invalidated
	 * only if some rule reported an invalidation and a result exists. The scope is taken from the
	 * context as given, without the default-scope fallback used in evaluate.
	 */
	@Override
	public boolean invalidateSegment(final UserModel user, final BTGSegmentModel segment,
			final BTGEvaluationContext btgEvaluationContext, final BTGRuleType type)
	{
		boolean invalidAtLeastOne = false;
		for (final BTGRuleModel rule : segment.getRules())
		{
			if (type == null || rule.getRuleType().equals(type))
			{
				if (ruleEvaluatorRegistry.getRuleEvaluator(btgEvaluationContext.getEvaluationMethod(segment))
						.invalidateRule(user, rule, btgEvaluationContext) && !invalidAtLeastOne)
				{
					invalidAtLeastOne = true;
				}
			}
		}

		if (invalidAtLeastOne)
		{
			final BTGSegmentResultModel segmentResult = btgDao.getLastResult(user, segment,
					btgEvaluationContext.getResultScope(segment, user), btgEvaluationContext.getJaloSessionId());
			if (segmentResult != null)
			{
				invalidationDataContainer.setInvalidated(segmentResult, true);
			}
		}
		return invalidAtLeastOne;
	}

	@Required
	public void setOutputActionContextProvider(final OutputActionContextProvider outputActionContextProvider)
	{
		this.outputActionContextProvider = outputActionContextProvider;
	}

	/**
	 * @param storeFirstNegativeResult the storeFirstNegativeResult to set
	 */
	public void setStoreFirstNegativeResult(final boolean storeFirstNegativeResult)
	{
		this.storeFirstNegativeResult = storeFirstNegativeResult;
	}

	/**
	 * @return the storeFirstNegativeResult
	 */
	public boolean isStoreFirstNegativeResult()
	{
		return storeFirstNegativeResult;
	}

}
