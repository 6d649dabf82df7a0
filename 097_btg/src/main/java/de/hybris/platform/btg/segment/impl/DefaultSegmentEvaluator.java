/*
 * Decides whether a user belongs to a segment by evaluating the segment's rules, reusing a stored
 * segment result where possible. It then stores the outcome and triggers the segment's output
 * actions. evaluate loads the last stored result for the resolved result scope, and earlyEvaluate
 * may settle the answer from that result alone. Otherwise the rules are combined with AND and the
 * outcome is stored through setSegmentResultAfterEvaluation. The invalidation container holds a
 * per-result invalidated flag: invalidateSegment sets it, while earlyEvaluate and
 * updateExistingSegmentResult clear it.
 */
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
	private final static Logger LOG = Logger.getLogger(DefaultSegmentEvaluator.class);
	/**
	 * Read from the "btg.storefirstnegativeresult" setting, defaulting to true when it is unset,
	 * and replaceable through the setter. When false, a false result for a user with no stored
	 * result is not saved at all.
	 */
	private boolean storeFirstNegativeResult = Config.getBoolean("btg.storefirstnegativeresult", true);


	/**
	 *
	 * @param user
	 * @param segment
	 * @param context
	 * @return Null - final result has not been found and needs to be evaluated, or not null then this value should be used as final.
	 */
	protected Boolean earlyEvaluate(final UserModel user, final BTGSegmentModel segment, final BTGEvaluationContext context,
			final BTGSegmentResultModel lastSegmentResult)
	{

		// Without a stored result there is nothing to shortcut from, so null is returned and the
		// rules are evaluated.
		if (lastSegmentResult != null)
		{
			//check if segment is configured as permanent to fast forward whole process
			if (lastSegmentResult.isFulfilled() && segment != null
					&& BTGResultScope.PERMANENT.equals(context.getResultScope(segment, user)))
			{
				// A fulfilled permanent result stays true even if it was invalidated, so any
				// pending invalidation flag is dropped instead of forcing a re-evaluation.
				if (invalidationDataContainer.isInvalidated(lastSegmentResult))
				{
					invalidationDataContainer.setInvalidated(lastSegmentResult, false);
				}
				return Boolean.TRUE;
			}
			//check in case the final result did not change for any reason or if it was not invalidated in another thread
			if (!invalidationDataContainer.isInvalidated(lastSegmentResult) && lastSegmentResult.isFulfilled())
			{
				return Boolean.TRUE;
			}
			// check if result was forced
			if (lastSegmentResult.isForced())
			{
				// A forced result that gets this far is either false or invalidated, and it is
				// still returned as stored. A forced, fulfilled result that is not invalidated was
				// already returned above.
				return lastSegmentResult.isFulfilled();
			}
		}
		// Reached, for example, by an unforced false result, or by an invalidated, unforced,
		// fulfilled result whose scope is not permanent.
		return null;
	}

	@Override
	public boolean evaluate(final UserModel user, final BTGSegmentModel segment, BTGEvaluationContext context)
			throws SegmentEvaluationException
	{
		// The context is cloned before the segment's default scope is set, so the caller's context
		// keeps no scope. A failed clone is rethrown as SegmentEvaluationException.
		if (context.getResultScope(segment, user) == null)
		{
			try
			{
				context = (BTGEvaluationContext) context.clone();
			}
			catch (final CloneNotSupportedException e)
			{
				throw new SegmentEvaluationException(e.getMessage(), e);
			}
			context.setResultScope(segment.getDefaultResultScope());
		}

		// The lookup uses the scope resolved above, so it may be the segment's default scope.
		final BTGSegmentResultModel lastSegmentResult = btgDao.getLastResult(user, segment,
				context.getResultScope(segment, user), context.getJaloSessionId());
		final Boolean earlyEval = earlyEvaluate(user, segment, context, lastSegmentResult);
		if (earlyEval != null)
		{
			return earlyEval.booleanValue();
		}

		// Both start as true, so a segment without rules evaluates to true.
		boolean finalResult = true;
		boolean result = true;
		for (final BTGRuleModel rule : segment.getRules())
		{
			try
			{
				// The evaluator is chosen by the segment's evaluation method and looked up again
				// for each rule.
				result = ruleEvaluatorRegistry.getRuleEvaluator(context.getEvaluationMethod(segment)).evaluate(user, rule, context);
				finalResult = finalResult && result;
			}
			catch (final RuleEvaluationException e)
			{
				throw new SegmentEvaluationException("Error evaluating rule: " + e.getMessage(), e);
			}

			// OPTIMIZED stops at the first false rule, while other methods evaluate every rule.
			// For rules true, false, true, OPTIMIZED evaluates two and the other methods three,
			// and both give false.
			if (BTGEvaluationMethod.OPTIMIZED.equals(context.getEvaluationMethod(segment)) && !finalResult)
			{
				break;
			}
		}

		// finalResult is also passed as performOutputAction, so output actions run only when the
		// stored result changes to true or a first true result is stored. forced is false.
		setSegmentResultAfterEvaluation(finalResult, user, segment, finalResult, context, context.getJaloSessionId(), false,
				lastSegmentResult);

		if (LOG.isDebugEnabled())
		{
			// Debug-only path that dereferences the segment's catalog version and its catalog.
			final CatalogVersionModel catalogVersion = segment.getCatalogVersion();

			final StringBuilder logBuffer = new StringBuilder();
			logBuffer.append("Evaluation result [").append(segment.getName()).append("] for catalog version ")
					.append(catalogVersion.getCatalog().getName()).append(':').append(catalogVersion.getVersion()).append(" -> ")
					.append(finalResult);
			LOG.debug(logBuffer);
		}
		return finalResult;
	}

	@Override
	public void setSegmentResult(final boolean newResult, final UserModel user, final BTGSegmentModel segment,
			final boolean performOutputAction, final BTGEvaluationContext evaluationContext, final String jaloSessionId,
			final boolean forced)
	{
		// Unlike the post-evaluation variant, this asks the DAO whether the new value differs
		// rather than comparing with a result fetched by the caller.
		final BTGResultScope scope = evaluationContext.getResultScope(segment, user);
		final BTGSegmentResultModel segmentResult = btgDao.getLastResult(user, segment, scope, jaloSessionId);
		// The same first-negative rule as after evaluation: with the option off, an unstored false
		// result is skipped, and output actions are skipped too.
		if (!storeFirstNegativeResult && segmentResult == null && !newResult)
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
			// An unchanged value keeps the existing record, updating only its forced flag and
			// clearing its invalidation.
			updateExistingSegmentResult(segmentResult, forced);
		}
		// Output actions run when the value changed or the result was forced, but only if the
		// caller asked for them.
		if ((segmentResultChanged || forced) && performOutputAction)
		{
			performOutputAction(user, segment, evaluationContext);
		}
	}

	/**
	 * Variant of setSegmentResult that reuses the last result evaluate already loaded, so changes
	 * are detected by comparing isFulfilled with the new result instead of a second DAO query.
	 */
	private void setSegmentResultAfterEvaluation(final boolean result, final UserModel user, final BTGSegmentModel segment,
			final boolean performOutputAction, final BTGEvaluationContext evaluationContext, final String jaloSessionId,
			final boolean forced, final BTGSegmentResultModel lastSegmentResult)
	{
		final BTGResultScope scope = evaluationContext.getResultScope(segment, user);
		if (!storeFirstNegativeResult && lastSegmentResult == null && !result)
		{
			return;
		}
		// A missing last result counts as changed, so the first evaluation creates a stored
		// result unless it is a negative one that is not to be stored.
		final boolean segmentResultChanged = lastSegmentResult == null ? true : lastSegmentResult.isFulfilled() != result;
		if (segmentResultChanged)
		{
			btgDao.createSegmentResult(user, segment, scope, result, jaloSessionId, forced);
		}
		else
		{
			updateExistingSegmentResult(lastSegmentResult, forced);
		}
		if ((segmentResultChanged || forced) && performOutputAction)
		{
			performOutputAction(user, segment, evaluationContext);
		}
	}

	/**
	 * Check if something needs to be updated and sets corresponding values in {@link BTGSegmentResultModel}
	 *
	 * @param segmentResult
	 * @param forced
	 */
	private void updateExistingSegmentResult(final BTGSegmentResultModel segmentResult, final boolean forced)
	{
		// Only the forced flag can differ here, because fulfilled already matches the new result,
		// so a save happens only when that flag flips.
		boolean mustSave = false;
		if (segmentResult.isForced() != forced)
		{
			segmentResult.setForced(forced);
			mustSave = true;
		}

		if (mustSave)
		{
			// When the DAO is a ResultDataCachingBtgDao the save goes through it, and otherwise
			// through the model service.
			if (btgDao instanceof ResultDataCachingBtgDao)
			{
				((ResultDataCachingBtgDao) btgDao).saveSegmentResult(segmentResult);
			}
			else
			{
				modelService.save(segmentResult);
			}
		}

		// The result has just been confirmed, so any invalidation mark is removed.
		if (invalidationDataContainer.isInvalidated(segmentResult))
		{
			invalidationDataContainer.setInvalidated(segmentResult, false);
		}
	}

	@Override
	public void performOutputAction(final UserModel user, final BTGSegmentModel segment,
			final BTGEvaluationContext evaluationContext)
	{
		// Each output action is checked by the context provider. Valid ones are triggered with a
		// context built for this user and evaluation context, and invalid ones are silently
		// skipped.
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
			final BTGEvaluationContext context)
	{
		// Only reads the stored result for the context's scope and session without evaluating
		// anything. It returns null when none is stored.
		final BTGResultScope resultScope = context.getResultScope(segment, user);
		final BTGSegmentResultModel lastResult = btgDao.getLastResult(user, segment, resultScope, context.getJaloSessionId());
		return lastResult;
	}

	@Override
	public boolean invalidateSegment(final UserModel user, final BTGSegmentModel segment, final BTGEvaluationContext context,
			final BTGRuleType ruleType)
	{
		boolean invalidAtLeastOne = false;
		for (final BTGRuleModel rule : segment.getRules())
		{
			// A null ruleType selects every rule, and otherwise only rules of that type are
			// invalidated.
			if (ruleType == null || rule.getRuleType().equals(ruleType))
			{
				final boolean invalidated = ruleEvaluatorRegistry.getRuleEvaluator(context.getEvaluationMethod(segment))
						.invalidateRule(user, rule, context);
				// Once set, the flag stays true, yet the loop continues so every matching rule
				// still gets its invalidateRule call.
				if (invalidated && !invalidAtLeastOne)
				{
					invalidAtLeastOne = true;
				}
			}
		}

		if (invalidAtLeastOne)
		{
			final BTGSegmentResultModel segmentResult = btgDao.getLastResult(user, segment,
					context.getResultScope(segment, user), context.getJaloSessionId());
			// Marking the stored result stops evaluate from reusing it through the non-permanent
			// shortcut. With no stored result there is nothing to mark.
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
	 * Overrides the value read from the configuration when the bean is created.
	 */
	public void setStoreFirstNegativeResult(final boolean storeFirstNegativeResult)
	{
		this.storeFirstNegativeResult = storeFirstNegativeResult;
	}

	public boolean isStoreFirstNegativeResult()
	{
		return storeFirstNegativeResult;
	}
}
