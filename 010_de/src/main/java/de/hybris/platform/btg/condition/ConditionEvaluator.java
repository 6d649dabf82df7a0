package de.hybris.platform.btg.condition;

import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGConditionResultModel;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.core.model.user.UserModel;


/**
 * Evaluates the conditions of its type for a user and keeps their results.
 */
public interface ConditionEvaluator<T extends BTGConditionModel>
{
	/**
	 * Evaluates the condition for the user and stores its result in the context's result scope.
	 *
	 * @return whether the user fulfils the condition
	 */
	boolean evaluate(T condition, UserModel user, BTGEvaluationContext context) throws ConditionEvaluationException;

	/**
	 * Stores a result of the condition that was decided from outside, forced or not.
	 */
	void setConditionResult(UserModel user, T condition, BTGResultScope resultScope, boolean newResult, String jaloSessionId,
			boolean forced);

	/**
	 * @return the last stored result of the condition for the user in the context, null for none
	 */
	BTGConditionResultModel checkConditionForUser(UserModel user, BTGConditionModel condition, BTGEvaluationContext context);

	/**
	 * Marks the last result of the condition for the user as invalidated, so that the next evaluation runs it again.
	 *
	 * @return whether the condition counts as invalidated
	 */
	boolean invalidateCondition(UserModel user, BTGConditionModel condition, BTGEvaluationContext context);
}
