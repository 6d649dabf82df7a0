/*
 * Decides whether a user meets a BTG expression condition and keeps the stored condition results
 * in step with that answer. evaluate first fetches the user's last result for the segment's result
 * scope and lets earlyEvaluate reuse it. Only when that gives no answer are both operands resolved
 * through providers looked up by operand class, and the comparison is handed to an expression
 * evaluator chosen by the left operand's value type. The outcome is then written back: a new
 * result row when there was none or the outcome changed, otherwise the existing row is updated and
 * its invalidation mark cleared. invalidateCondition sets that mark in the shared invalidation
 * container, which makes a later evaluate compute again instead of reusing the stored result.
 */
package de.hybris.platform.btg.condition.impl;

import de.hybris.platform.btg.condition.ConditionEvaluationException;
import de.hybris.platform.btg.condition.ConditionEvaluator;
import de.hybris.platform.btg.condition.ExpressionEvaluator;
import de.hybris.platform.btg.condition.ExpressionEvaluatorRegistry;
import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.condition.operand.factory.OperandValueProviderNotFoundException;
import de.hybris.platform.btg.condition.operand.factory.OperandValueProviderRegistry;
import de.hybris.platform.btg.dao.BTGDao;
import de.hybris.platform.btg.dao.ResultDataCachingBtgDao;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.invalidation.BTGInvalidationDataContainer;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGConditionResultModel;
import de.hybris.platform.btg.model.BTGExpressionModel;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.btg.model.BTGOperatorModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.Config;

import org.springframework.beans.factory.annotation.Required;

public class DefaultBTGExpressionEvaluator implements ConditionEvaluator<BTGExpressionModel>
{
	private ExpressionEvaluatorRegistry expressionEvaluatorRegistry;
	private OperandValueProviderRegistry operandValueProviderRegistry;
	private ModelService modelService;
	private BTGDao btgDao;
	/**
	 * Holds the invalidated flags for stored condition results; earlyEvaluate reads them,
	 * invalidateCondition sets them, and the write-back paths clear them.
	 */
	private BTGInvalidationDataContainer<BTGConditionResultModel> invalidationDataContainer;
	/**
	 * Read once from the btg.storefirstnegativeresult setting, true when unset; when false, a
	 * first outcome of false for a user with no stored result is not persisted.
	 */
	private boolean storeFirstNegativeResult = Config.getBoolean("btg.storefirstnegativeresult", true);


	/**
	 * Evaluates condition early
	 *
	 * @param user the user which might meet condition
	 * @param condition the condition for evaluation
	 * @param context the context where resultScope value is taken from
	 * @param lastConditionResult the result of last condition evaluation
	 * @return the value of evaluation if validation can be evaluated with lastConditionResult, null otherwise
	 */
	protected Boolean earlyEvaluate(final UserModel user, final BTGConditionModel condition, final BTGEvaluationContext context,
			final BTGConditionResultModel lastConditionResult)
	{
		// With no stored result nothing can be reused, so the method falls through to null and the
		// caller evaluates in full.
		if (lastConditionResult != null)
		{
			//if permanent result scope, evaluate to true
			if (lastConditionResult.isFulfilled() && condition.getRule() != null && condition.getRule().getSegment() != null)
			{
				final BTGSegmentModel segment = condition.getRule().getSegment();
				// A fulfilled result under PERMANENT scope stays true for good, even if it was
				// invalidated; its mark is cleared so that it does not linger.
				if (BTGResultScope.PERMANENT.equals(context.getResultScope(segment, user)))
				{
					//condition result with permanent result scope must never be invalidated
					if (invalidationDataContainer.isInvalidated(lastConditionResult))
					{
						invalidationDataContainer.setInvalidated(lastConditionResult, false);
					}
					return Boolean.TRUE;
				}
			}

			//Return last result as the current result is the same (as it is not invalidated)
			if (!invalidationDataContainer.isInvalidated(lastConditionResult) && lastConditionResult.isFulfilled())
			{
				return Boolean.TRUE;
			}
			else if (lastConditionResult.isForced())
			{
				// A forced result is returned exactly as stored, true or false, whether or not it
				// is invalidated; for example, a forced false with the invalidation mark set still
				// yields false.
				return lastConditionResult.isFulfilled();
			}
		}
		return null;
	}

	@Override
	public boolean evaluate(final BTGExpressionModel condition, final UserModel user, final BTGEvaluationContext context)
			throws ConditionEvaluationException
	{
		final BTGSegmentModel segment = condition.getRule().getSegment();
		// The context's scope is passed as is, even when null, while the write-back below
		// substitutes the segment's default scope for null.
		final BTGConditionResultModel lastConditionResult = btgDao.getLastResult(user, condition,
				context.getResultScope(segment, user), context.getJaloSessionId());
		final Boolean earlyEval = earlyEvaluate(user, condition, context, lastConditionResult);
		if (earlyEval != null)
		{
			return earlyEval.booleanValue();
		}

		// Reaching this point means the last result is null or not forced, because earlyEvaluate
		// returns for every forced result.
		final BTGOperandModel leftOperand = condition.getLeftOperand();
		final BTGOperandModel rightOperand = condition.getRightOperand();
		final BTGOperatorModel operator = condition.getOperator();

		final Object leftOperandValue;
		final Object rightOperandValue;
		final Class type;
		try
		{
			final BTGConditionEvaluationScope scope = condition.getEvaluationScope();
			final OperandValueProvider leftOperandValueProvider = operandValueProviderRegistry.getOperandValueProvider(leftOperand
					.getClass());
			leftOperandValue = leftOperandValueProvider.getValue(leftOperand, user, scope);

			final OperandValueProvider rightOperandValueProvider = operandValueProviderRegistry.getOperandValueProvider(rightOperand
					.getClass());
			rightOperandValue = rightOperandValueProvider.getValue(rightOperand, user, scope);
			// Only the left operand's value type selects the evaluator; the right operand's type
			// is not consulted.
			type = leftOperandValueProvider.getValueType(leftOperand);
		}
		catch (final OperandValueProviderNotFoundException e)
		{
			// A missing provider for either operand class surfaces as
			// ConditionEvaluationException, so nothing is written back.
			throw new ConditionEvaluationException("Error evaluating condition: " + e.getMessage(), e);
		}

		final ExpressionEvaluator expEval = expressionEvaluatorRegistry.getExpressionEvaluator(type);
		// The operator is passed to the evaluator only by its code string.
		final boolean result = expEval.evaluate(leftOperandValue, operator.getCode(), rightOperandValue);
		// forced is false here; since any stored result reaching this point is unforced, an
		// unchanged outcome just clears the invalidation mark without a save.
		setConditionResultAfterEvaluation(user, condition, context.getResultScope(segment, user), result, context.getJaloSessionId(),
				false, lastConditionResult);
		return result;
	}

	/**
	 * @param modelService the modelService to set
	 */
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
	public void setBtgInvalidationDataContainer(final BTGInvalidationDataContainer<BTGConditionResultModel> invalidationDataContainer)
	{
		this.invalidationDataContainer = invalidationDataContainer;
	}

	/**
	 * Records an outcome supplied by the caller, possibly forced, instead of one computed here;
	 * unlike the private variant, it asks the DAO whether the outcome changed rather than
	 * comparing with the fetched row.
	 */
	@Override
	public void setConditionResult(final UserModel user, final BTGExpressionModel condition, final BTGResultScope resultScope,
			final boolean newResult, final String jaloSessionId, final boolean forced)
	{
		BTGResultScope scope = resultScope;
		if (scope == null)
		{
			scope = condition.getRule().getSegment().getDefaultResultScope();
		}
		final BTGConditionResultModel conditionResult = btgDao.getLastResult(user, condition, scope, jaloSessionId);

		// With storing first negatives off, a false outcome for a user with no stored result
		// writes nothing, so later lookups still find no result.
		if (!storeFirstNegativeResult && conditionResult == null && !newResult)
		{
			return;
		}

		final boolean conditionResultChanged = btgDao.isConditionResultChanged(user, condition, scope, newResult, jaloSessionId);
		if (conditionResultChanged)
		{
			btgDao.createConditionResult(user, condition, scope, newResult, jaloSessionId, forced);
		}
		else
		{
			// The caller's forced flag may differ from the stored one, in which case the unchanged
			// row is updated and saved with the new flag.
			updateExistingConditionResult(conditionResult, forced);
		}
	}

	/**
	 * Mirrors setConditionResult but reuses the result evaluate already fetched, so no second DAO
	 * lookup is made.
	 */
	private void setConditionResultAfterEvaluation(final UserModel user, final BTGExpressionModel condition,
			final BTGResultScope resultScope, final boolean result, final String jaloSessionId, final boolean forced,
			final BTGConditionResultModel lastConditionResult)
	{
		BTGResultScope scope = resultScope;
		if (scope == null)
		{
			scope = condition.getRule().getSegment().getDefaultResultScope();
		}

		if (!storeFirstNegativeResult && lastConditionResult == null && !result)
		{
			return;
		}

		// For example, a stored true with a new false counts as changed and creates a new row,
		// while a stored true with a new true keeps the existing row.
		final boolean conditionResultChanged = lastConditionResult == null || lastConditionResult.isFulfilled() != result;

		//Create new condition result if not exist or if it differs from the previous one
		if (conditionResultChanged)
		{
			btgDao.createConditionResult(user, condition, scope, result, jaloSessionId, forced);
		}
		else
		{
			updateExistingConditionResult(lastConditionResult, forced);
		}
	}

	/**
	 * Update the existing condition result tracking forced status and invalidation status of the last result
	 *
	 * @param forced true if the condition result is forced
	 */
	private void updateExistingConditionResult(final BTGConditionResultModel conditionResult, final boolean forced)
	{
		boolean mustSave = false;
		// A null result can reach this point from setConditionResult when the DAO reports no
		// change, and then nothing is updated.
		if (conditionResult == null)
		{
			return;
		}

		// Only a difference in the forced flag makes the row dirty; the fulfilled value is never
		// touched here.
		if (conditionResult.isForced() != forced)
		{
			conditionResult.setForced(forced);
			mustSave = true;
		}

		if (mustSave)
		{
			// A caching DAO is asked to do the save so that its own handling of results applies;
			// any other DAO leaves the save to the model service.
			if (btgDao instanceof ResultDataCachingBtgDao)
			{
				((ResultDataCachingBtgDao) btgDao).saveConditionResult(conditionResult);
			}
			else
			{
				modelService.save(conditionResult);
			}
		}

		//Remove invalidation mark as we have updated the status of this last condition result
		if (invalidationDataContainer.isInvalidated(conditionResult))
		{
			// Clearing the mark lets earlyEvaluate reuse this result on the next call, provided it
			// is fulfilled.
			invalidationDataContainer.setInvalidated(conditionResult, false);
		}
	}

	public void setExpressionEvaluatorRegistry(final ExpressionEvaluatorRegistry expressionEvaluatorRegistry)
	{
		this.expressionEvaluatorRegistry = expressionEvaluatorRegistry;
	}

	@Override
	public BTGConditionResultModel checkConditionForUser(final UserModel user, final BTGConditionModel condition,
			final BTGEvaluationContext context)
	{
		final BTGSegmentModel segment = condition.getRule().getSegment();
		final BTGResultScope resultScope = context.getResultScope(segment, user);
		// Returns the stored last result for the context's scope without evaluating anything or
		// looking at invalidation marks.
		return btgDao.getLastResult(user, condition, resultScope, context.getJaloSessionId());
	}

	public void setOperandValueProviderRegistry(final OperandValueProviderRegistry operandValueProviderRegistry)
	{
		this.operandValueProviderRegistry = operandValueProviderRegistry;
	}

	@Override
	public boolean invalidateCondition(final UserModel user, final BTGConditionModel condition, final BTGEvaluationContext context)
	{
		boolean ret = false;
		final BTGSegmentModel segment = condition.getRule().getSegment();
		final BTGConditionResultModel conditionResult = btgDao.getLastResult(user, condition,
				context.getResultScope(segment, user), context.getJaloSessionId());
		if (conditionResult != null)
		{
			// Once marked, the result is only reused by earlyEvaluate if it is fulfilled under
			// PERMANENT scope or forced.
			invalidationDataContainer.setInvalidated(conditionResult, true);
			ret = true;
		}
		else
		{
			//No result for the given context means it is already invalidated
			ret = true;
		}
		// Both branches set ret to true, so this method returns true for every input.
		return ret;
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
