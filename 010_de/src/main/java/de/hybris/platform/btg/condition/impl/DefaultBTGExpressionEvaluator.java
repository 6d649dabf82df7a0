/*
 * Evaluates one comparison condition for a user and keeps that user's result history through the
 * DAO. evaluate first loads the last stored result for the segment's result scope and session, and
 * earlyEvaluate may answer from it. Otherwise a provider, chosen by each operand's runtime class,
 * fetches the operand values, and an expression evaluator, chosen by the left value's type,
 * compares them. The outcome is then written back, either as a new result record when it differs
 * from the last one or by refreshing the existing record. Invalidation flags live in a shared
 * container; invalidateCondition sets them, and reusing or refreshing a result clears them.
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

public class DefaultBTGExpressionEvaluator implements ConditionEvaluator<BTGExpressionModel> {
    private ExpressionEvaluatorRegistry expressionEvaluatorRegistry;
    private OperandValueProviderRegistry operandValueProviderRegistry;
    private ModelService modelService;
    private BTGDao btgDao;
    private BTGInvalidationDataContainer<BTGConditionResultModel> invalidationDataContainer;
    /**
     * When false, a negative outcome for a user with no stored result yet is not persisted. The
     * value is read once from the configuration key when the object is constructed, defaults to
     * true, and the setter can override it.
     */
    private boolean storeFirstNegativeResult = Config.getBoolean("btg.storefirstnegativeresult", true);

    /**
     * Returns a reusable answer, or null to request full evaluation. The checks run in order: a
     * fulfilled result under a permanent segment scope wins even if invalidated, and its flag is
     * cleared. Next comes a fulfilled result that is not invalidated, then a forced result of
     * either value. An unforced negative result is never reused, so it is recomputed on every
     * call.
     */
    protected Boolean earlyEvaluate(UserModel user, BTGConditionModel condition, BTGEvaluationContext context,
            BTGConditionResultModel lastConditionResult) {
        if (null != lastConditionResult) {
            if (lastConditionResult.isFulfilled() && null != condition.getRule() && null != condition.getRule()
                    .getSegment() && BTGResultScope.PERMANENT.equals(context.getResultScope(
                    condition.getRule().getSegment(), user))) {
                if (invalidationDataContainer.isInvalidated(lastConditionResult)) {
                    invalidationDataContainer.setInvalidated(lastConditionResult, false);
                }
                return Boolean.TRUE;
            }
            if (!invalidationDataContainer.isInvalidated(lastConditionResult) && lastConditionResult.isFulfilled()) {
                return Boolean.TRUE;
            }
            // Forced results return their stored value even when invalidated, so
            // invalidateCondition does not override them.
            if (lastConditionResult.isForced()) {
                return Boolean.valueOf(lastConditionResult.isFulfilled());
            }
        }
        return null;
    }

    @Override
    public boolean evaluate(BTGExpressionModel condition, UserModel user, BTGEvaluationContext context) throws ConditionEvaluationException {
        BTGSegmentModel segment = condition.getRule().getSegment();
        // The same scope and session id are used again when writing the result, so the lookup and
        // the write address the same history.
        BTGConditionResultModel lastConditionResult = this.btgDao.getLastResult(user, condition,
                context.getResultScope(segment, user), context.getJaloSessionId());
        Boolean earlyEval = earlyEvaluate(user, condition, context, lastConditionResult);
        if (earlyEval != null) {
            return earlyEval.booleanValue();
        }
        BTGOperandModel leftOperand = condition.getLeftOperand();
        BTGOperandModel rightOperand = condition.getRightOperand();
        BTGOperatorModel operator = condition.getOperator();
        Class type;
        Object leftOperandValue;
        Object rightOperandValue;
        try {
            BTGConditionEvaluationScope scope = condition.getEvaluationScope();
            // Providers are looked up by the operand's concrete model class. A missing provider
            // for either side becomes a ConditionEvaluationException that wraps the original
            // exception.
            OperandValueProvider leftOperandValueProvider = this.operandValueProviderRegistry
                    .getOperandValueProvider(leftOperand.getClass());
            leftOperandValue = leftOperandValueProvider.getValue(leftOperand, user, scope);
            OperandValueProvider rightOperandValueProvider = this.operandValueProviderRegistry
                    .getOperandValueProvider(rightOperand.getClass());
            rightOperandValue = rightOperandValueProvider.getValue(rightOperand, user, scope);
            // Only the left operand's value type selects the comparator. The right value is passed
            // as fetched, so the evaluator registered for that type must accept both sides.
            type = leftOperandValueProvider.getValueType(leftOperand);
        } catch (OperandValueProviderNotFoundException e) {
            throw new ConditionEvaluationException("Error evaluating condition: " + e.getMessage(), e);
        }
        ExpressionEvaluator expEval = this.expressionEvaluatorRegistry.getExpressionEvaluator(type);
        boolean result = expEval.evaluate(leftOperandValue, operator.getCode(), rightOperandValue);
        // Recorded as unforced. Reaching this point means no last result existed, or it was
        // neither forced nor reusable.
        setConditionResultAfterEvaluation(user, condition, context.getResultScope(segment, user), result,
                context.getJaloSessionId(), false, lastConditionResult);
        return result;
    }

    @Required
    public void setModelService(ModelService modelService) {
        this.modelService = modelService;
    }

    @Required
    public void setBtgDao(BTGDao btgDao) {
        this.btgDao = btgDao;
    }

    @Required
    public void setBtgInvalidationDataContainer(BTGInvalidationDataContainer<BTGConditionResultModel> invalidationDataContainer) {
        this.invalidationDataContainer = invalidationDataContainer;
    }

    /**
     * Stores a result supplied from outside, possibly forced. A null resultScope is replaced by
     * the segment's default scope only for a newly created record; the lookup and the change check
     * receive resultScope as passed.
     */
    @Override
    public void setConditionResult(UserModel user, BTGExpressionModel condition, BTGResultScope resultScope,
            boolean newResult, String jaloSessionId, boolean forced) {
        BTGResultScope scope = resultScope;
        if (scope == null) {
            scope = condition.getRule().getSegment().getDefaultResultScope();
        }
        BTGConditionResultModel conditionResult = this.btgDao
                .getLastResult(user, condition, resultScope, jaloSessionId);
        if (!this.storeFirstNegativeResult && conditionResult == null && !newResult) {
            return;
        }
        // Here the DAO decides whether the value changed, unlike the evaluation path, which
        // compares against the result already loaded.
        boolean conditionResultChanged = this.btgDao.isConditionResultChanged(user, condition, resultScope, newResult,
                jaloSessionId);
        if (conditionResultChanged) {
            this.btgDao.createConditionResult(user, condition, scope, newResult, jaloSessionId, forced);
        } else {
            updateExistingConditionResult(conditionResult, forced);
        }
    }

    private void setConditionResultAfterEvaluation(UserModel user, BTGExpressionModel condition,
            BTGResultScope resultScope, boolean result, String jaloSessionId, boolean forced,
            BTGConditionResultModel lastConditionResult) {
        BTGResultScope scope = resultScope;
        if (scope == null) {
            scope = condition.getRule().getSegment().getDefaultResultScope();
        }
        if (!this.storeFirstNegativeResult && lastConditionResult == null && !result) {
            return;
        }
        // Example: if the last result was fulfilled and the new result is false, changed is true,
        // so a new record is appended instead of overwriting. A matching value only refreshes the
        // existing record.
        boolean conditionResultChanged = lastConditionResult == null || lastConditionResult.isFulfilled() != result;
        if (conditionResultChanged) {
            this.btgDao.createConditionResult(user, condition, scope, result, jaloSessionId, forced);
        } else {
            updateExistingConditionResult(lastConditionResult, forced);
        }
    }

    /**
     * A save happens only when the forced flag changes. Clearing the invalidation flag goes
     * through the container and does not by itself trigger a save.
     */
    private void updateExistingConditionResult(BTGConditionResultModel conditionResult, boolean forced) {
        boolean mustSave = false;
        if (conditionResult.isForced() != forced) {
            conditionResult.setForced(forced);
            mustSave = true;
        }
        if (this.invalidationDataContainer.isInvalidated(conditionResult)) {
            this.invalidationDataContainer.setInvalidated(conditionResult, false);
        }
        if (mustSave) {
            this.modelService.save(conditionResult);
        }
    }

    public void setExpressionEvaluatorRegistry(ExpressionEvaluatorRegistry expressionEvaluatorRegistry) {
        this.expressionEvaluatorRegistry = expressionEvaluatorRegistry;
    }

    /**
     * Reads the last stored result under the segment's scope and session without evaluating or
     * changing anything; the result may be null.
     */
    @Override
    public BTGConditionResultModel checkConditionForUser(UserModel user, BTGConditionModel condition,
            BTGEvaluationContext context) {
        BTGSegmentModel segment = condition.getRule().getSegment();
        BTGResultScope resultScope = context.getResultScope(segment, user);
        return this.btgDao.getLastResult(user, condition, resultScope, context.getJaloSessionId());
    }

    public void setOperandValueProviderRegistry(OperandValueProviderRegistry operandValueProviderRegistry) {
        this.operandValueProviderRegistry = operandValueProviderRegistry;
    }

    /**
     * Marks the last result as invalidated so that the next evaluate recomputes it, unless the
     * result is forced or fulfilled under a permanent scope. Returns true whether or not a result
     * existed.
     */
    @Override
    public boolean invalidateCondition(UserModel user, BTGConditionModel condition, BTGEvaluationContext context) {
        boolean ret = false;
        BTGSegmentModel segment = condition.getRule().getSegment();
        BTGConditionResultModel conditionResult = this.btgDao.getLastResult(user, condition,
                context.getResultScope(segment, user), context.getJaloSessionId());
        if (conditionResult != null) {
            this.invalidationDataContainer.setInvalidated(conditionResult, true);
            ret = true;
        } else {
            ret = true;
        }
        return ret;
    }

    public void setStoreFirstNegativeResult(boolean storeFirstNegativeResult) {
        this.storeFirstNegativeResult = storeFirstNegativeResult;
    }

    public boolean isStoreFirstNegativeResult() {
        return this.storeFirstNegativeResult;
    }
}
