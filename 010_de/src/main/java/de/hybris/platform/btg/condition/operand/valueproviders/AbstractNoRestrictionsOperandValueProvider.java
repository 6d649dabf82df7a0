package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.condition.operand.OperandValueProvider;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGOperandModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;

/**
 * This class wraps provider's performance into session's context with disabled session's restrictions.
 */
public abstract class AbstractNoRestrictionsOperandValueProvider<T extends BTGOperandModel> implements
		OperandValueProvider<T>
{
	/**
	 * Retrieves value type descripted by the passed Operand model.
	 * 
	 * @param operand
	 *           representing value type
	 * @return real value type specified in operand model
	 */

	@Override
	public abstract Class getValueType(T operand);

	/**
	 * Retrieves value represented by passed Operand model using defined parameteres.
	 * 
	 * @param operand
	 *           model, containing instruktions based on which value will be retrieved
	 * @param user
	 *           from customer point of view
	 * @param evaluationScope
	 *           replaced scope attribute filed of Condition
	 * @return value according to passed parameters and instructions stored in operand model
	 */

	public abstract Object doGetValue(final T operand, final UserModel user, final BTGConditionEvaluationScope evaluationScope);


	/**
	 * Final, so every subclass is evaluated inside the restriction-free local context; subclasses
	 * put their logic in doGetValue instead.
	 */
	@Override
	public final Object getValue(final T operand, final UserModel user, final BTGConditionEvaluationScope evaluationScope)
	{
		SessionContext ctx = null;
		try
		{
			// A local context is pushed first and the flag is set on it, so disabled restrictions
			// last only for this call and end when the context is removed.
			ctx = JaloSession.getCurrentSession().createLocalSessionContext();
			ctx.setAttribute("disableRestrictions", Boolean.TRUE);

			return doGetValue(operand, user, evaluationScope);
		}
		finally
		{
			// If createLocalSessionContext threw, ctx is still null and no removal is attempted.
			if (ctx != null)
			{
				JaloSession.getCurrentSession().removeLocalSessionContext();
			}
		}
	}
}
