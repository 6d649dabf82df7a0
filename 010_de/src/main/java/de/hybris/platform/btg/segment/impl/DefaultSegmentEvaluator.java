/*
 * Decides whether a user belongs to a segment and records the outcome. evaluate loads the last
 * stored result for the user, segment, result scope and session, and lets earlyEvaluate answer
 * from it where possible. Otherwise it runs each rule through the rule evaluator registered for
 * the segment's evaluation method and combines the results with a logical AND. A new result record
 * is written only when the value differs from the last one; otherwise the existing record's forced
 * flag is updated and its invalidation flag cleared. invalidateSegment sets that flag in the
 * invalidation container so that the next evaluate runs the rules again.
 */
package de.hybris.platform.btg.segment.impl;

import de.hybris.platform.btg.dao.BTGDao;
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

import java.util.Iterator;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultSegmentEvaluator implements SegmentEvaluator
{
	private static final Logger LOG = Logger.getLogger(DefaultSegmentEvaluator.class);

	private BTGDao btgDao;

	private RuleEvaluatorRegistry ruleEvaluatorRegistry;

	private ActionService actionService;

	private ModelService modelService;

	private OutputActionContextProvider outputActionContextProvider;

	/**
	 * One container holds the invalidation flags for segment results: invalidateSegment sets them,
	 * while earlyEvaluate and updateExistingSegmentResult read and clear them, so every path must
	 * use this same instance.
	 */
	private BTGInvalidationDataContainer<BTGSegmentResultModel> invalidationDataContainer;

	/**
	 * Read once when the instance is created, defaulting to true if the key is absent; the setter
	 * can override it, and only setSegmentResult consults it, not the path that evaluate uses to
	 * store results.
	 */
	private boolean storeFirstNegativeResult = Config.getBoolean("btg.storefirstnegativeresult", true);

	/**
	 * Returns a cached answer, or null to request a full evaluation; a null last result always
	 * gives null, and a stored negative result that is not forced always gives null.
	 */
	protected Boolean earlyEvaluate(final UserModel user, final BTGSegmentModel segment, final BTGEvaluationContext evaluationContext,
			final BTGSegmentResultModel lastSegmentResult)
	{
		if (lastSegmentResult != null)
		{
			// A fulfilled result in PERMANENT scope wins even when it has been invalidated, so a
			// positive permanent membership is never re-evaluated once stored.
			if (lastSegmentResult.isFulfilled() && segment != null
					&& (BTGResultScope.PERMANENT.equals(evaluationContext.getResultScope(segment, user))))
			{
				if (invalidationDataContainer.isInvalidated(lastSegmentResult))
				{
					// Clears the flag so the result counts as current again, keeping later calls
					// on the same fast path.
					invalidationDataContainer.setInvalidated(lastSegmentResult, Boolean.FALSE);
				}
				return Boolean.TRUE;
			}
			else if (!invalidationDataContainer.isInvalidated(lastSegmentResult) && lastSegmentResult.isFulfilled())
			{
				return Boolean.TRUE;
			}
			else if (lastSegmentResult.isForced())
			{
				// A forced result is returned as stored, including false, which is the only way
				// this method can answer false.
				return lastSegmentResult.isFulfilled();
			}
		}
		return null;

	}

	@Override
	public boolean evaluate(final UserModel user, final BTGSegmentModel segment, final BTGEvaluationContext evaluationContext)
			throws SegmentEvaluationException
	{
		BTGEvaluationContext actualEvaluationContext = evaluationContext;
		// With no scope set for this segment, a clone receives the segment's default scope, so the
		// caller's context is never changed; a failed clone becomes a SegmentEvaluationException.
		if (evaluationContext.getResultScope(segment, user) == null)
		{
			try
			{
				actualEvaluationContext = (BTGEvaluationContext) evaluationContext.clone();
			}
			catch (final CloneNotSupportedException e)
			{
				throw new SegmentEvaluationException(e.getMessage(), e);
			}
			actualEvaluationContext.setResultScope(segment.getDefaultResultScope());
		}
		// The last result must be looked up with the same scope and session id that the result is
		// later stored under, or the change detection would compare against a different record.
		final BTGSegmentResultModel lastSegmentResult = btgDao.getLastResult(user, segment,
				actualEvaluationContext.getResultScope(segment, user), actualEvaluationContext.getJaloSessionId());
		final Boolean earlyEval = earlyEvaluate(user, segment, actualEvaluationContext, lastSegmentResult);
		if (earlyEval != null)
		{
			return earlyEval.booleanValue();
		}
		// Starting at true means a segment with no rules is fulfilled; rules giving true, false,
		// true yield false.
		boolean finalResult = true; // by default, we are going to consider logical AND in combining values
		for (final BTGRuleModel rule : segment.getRules())
		{
			try
			{
				final boolean result = ruleEvaluatorRegistry.getRuleEvaluator(
						actualEvaluationContext.getEvaluationMethod(segment)).evaluate(user, rule, actualEvaluationContext);
				finalResult = finalResult && result;
			}
			catch (final RuleEvaluationException e)
			{
				throw new SegmentEvaluationException("Error evaluating rule: " + e.getMessage(), e);
			}

			// Only OPTIMIZED stops at the first false rule; with any other method every remaining
			// rule is still evaluated, although the result can no longer become true.
			if (BTGEvaluationMethod.OPTIMIZED.equals(actualEvaluationContext.getEvaluationMethod(segment)) && !finalResult)
			{
				break;
			}
		}

		// Store the result
		setSegmentResultAfterEvaluation(finalResult, user, segment, finalResult, actualEvaluationContext,
				actualEvaluationContext.getJaloSessionId(), false, lastSegmentResult);

		// Building this message requires the segment's catalog version and its catalog to be set
		// whenever debug logging is on.
		if (LOG.isDebugEnabled())
		{
			final CatalogVersionModel catalogVersion = segment.getCatalogVersion();
			final StringBuilder logBuffer = new StringBuilder();
			logBuffer.append("Evaluation result [").append(segment.getName()).append("]");
			logBuffer.append(" for catalog version ").append(catalogVersion.getCatalog().getName()).append(':')
					.append(catalogVersion.getVersion());
			logBuffer.append(" -> ").append(finalResult);
			LOG.debug(logBuffer);
		}
		return finalResult;
	}

	/**
	 * Unlike the evaluate path, this reloads the last result itself and lets the DAO decide
	 * whether the value changed, so callers can write a result, for example a forced one, without
	 * evaluating.
	 */
	@Override
	public void setSegmentResult(final boolean newResult, final UserModel user, final BTGSegmentModel segment,
			final boolean performOutputAction, final BTGEvaluationContext evaluationContext, final String jaloSessionId,
			final boolean forced)
	{
		final BTGResultScope scope = evaluationContext.getResultScope(segment, user);
		final BTGSegmentResultModel segmentResult = btgDao.getLastResult(user, segment, scope, jaloSessionId);

		// if explicitly configured not to store negative result and no result so far and new result is negative -> abort and
		// do nothing
		if (!storeFirstNegativeResult && null == segmentResult && newResult == false)
		{
			return;
		}

		final boolean segmentResultChanged = btgDao.isSegmentResultChanged(user, segment, scope, newResult, jaloSessionId);
		if (segmentResultChanged)
		{
			btgDao.createSegmentResult(user, segment, scope, newResult, jaloSessionId, forced);
		}
		else
		{
			// update the entry when the forced value or invalidation value changes
			updateExistingSegmentResult(segmentResult, forced);
		}
		// Forcing the same value again still triggers the output actions, because forced alone is
		// enough.
		if ((segmentResultChanged || forced) && performOutputAction)
		{
			performOutputAction(user, segment, evaluationContext);
		}
	}

	/**
	 * evaluate passes its result as performOutputAction too, so output actions run only when a
	 * fulfilled result is newly stored; for example, a last result of true followed by a new
	 * result of false creates a new record but triggers no actions.
	 */
	private void setSegmentResultAfterEvaluation(final boolean result, final UserModel user, final BTGSegmentModel segment,
			final boolean performOutputAction, final BTGEvaluationContext evaluationContext, final String jaloSessionId,
			final boolean forced, final BTGSegmentResultModel lastSegmentResult)
	{
		final BTGResultScope scope = evaluationContext.getResultScope(segment, user);
		// A missing last result counts as a change, so the first evaluation always creates a
		// record, whether it is positive or negative.
		final boolean segmentResultChanged = lastSegmentResult == null || lastSegmentResult.isFulfilled() != result;
		if (segmentResultChanged)
		{
			btgDao.createSegmentResult(user, segment, scope, result, jaloSessionId, forced);
		}
		else
		{
			// update the entry when the forced value or invalidation value changes
			updateExistingSegmentResult(lastSegmentResult, forced);
		}
		if ((segmentResultChanged || forced) && performOutputAction)
		{
			performOutputAction(user, segment, evaluationContext);
		}
	}

	/**
	 * updates the invalidation state and forced flag, saves the result only if the forced flag has changed
	 */
	private void updateExistingSegmentResult(final BTGSegmentResultModel segmentResult, final boolean forced)
	{
		boolean mustSave = false;
		// update forced flag
		if (segmentResult.isForced() != forced)
		{
			segmentResult.setForced(forced);
			mustSave = true;
		}
		// update invalidation flag
		if (invalidationDataContainer.isInvalidated(segmentResult))
		{
			// Writing or re-evaluating makes the record current again, so the next earlyEvaluate
			// may answer from it without running the rules.
			invalidationDataContainer.setInvalidated(segmentResult, Boolean.FALSE);
		}
		// write it back to persistence layer
		if (mustSave)
		{
			modelService.save(segmentResult);
		}
	}

	@Override
	public void performOutputAction(final UserModel user, final BTGSegmentModel segment,
			final BTGEvaluationContext evaluationContext)
	{
		// Output actions that the context provider rejects are skipped without notice; each
		// remaining action gets its own context, built from the action, the user and the
		// evaluation context.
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

		// The context's scope is used as given, without evaluate's fallback to the segment's
		// default scope, so a context with no scope here can find a different record than evaluate
		// would.
		final BTGResultScope resultScope = evaluationContext.getResultScope(segment, user);

		return btgDao.getLastResult(user, segment, resultScope, evaluationContext.getJaloSessionId());
	}

	@Override
	public boolean invalidateSegment(final UserModel user, final BTGSegmentModel segment,
			final BTGEvaluationContext evaluationContext, final BTGRuleType ruleType)
	{
		boolean invalidAtLeastOne = false;

		// The loop does not stop after the first success, so every rule that passes the type
		// filter is invalidated.
		for (final BTGRuleModel rule : segment.getRules())
		{
			if ((ruleType == null || rule.getRuleType().equals(ruleType)))
			{
				// invalidate the rule
				if (ruleEvaluatorRegistry.getRuleEvaluator(evaluationContext.getEvaluationMethod(segment)).invalidateRule(user,
						rule, evaluationContext))
				{
					if (!invalidAtLeastOne)// exhaust the invalidations for all rules once that passed the filter
					{
						invalidAtLeastOne = true;
					}
				}
			}
		}
		// The segment result is flagged only if at least one rule reported an invalidation; the
		// method still returns true when no stored segment result exists.
		if (invalidAtLeastOne)
		{
			// invalidate the segment
			final BTGSegmentResultModel segmentResult = btgDao.getLastResult(user, segment,
					evaluationContext.getResultScope(segment, user), evaluationContext.getJaloSessionId());

			if (segmentResult != null)
			{
				// The flag makes the next evaluate run the rules again, unless the stored result
				// is forced or is a fulfilled PERMANENT one.
				invalidationDataContainer.setInvalidated(segmentResult, Boolean.TRUE);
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
	 * Overrides the value read from configuration when the instance was created.
	 */
	public void setStoreFirstNegativeResult(final boolean storeFirstNegativeResult)
	{
		this.storeFirstNegativeResult = storeFirstNegativeResult;
	}

	public boolean isStoreFirstNegativeResult()
	{
		return this.storeFirstNegativeResult;
	}

}
