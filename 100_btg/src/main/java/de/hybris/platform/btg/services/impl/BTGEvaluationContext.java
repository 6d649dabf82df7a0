package de.hybris.platform.btg.services.impl;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.JaloSession;


/**
 * What an evaluation of segments runs with: which segments it takes (the evaluation scope, ONLINE for all), how it
 * evaluates them (the method; unset: each segment's default), where it keeps the results (the result scope; unset: each
 * segment's default) and the session whose SESSION results it reads and writes (the current session's unless set).
 */
public class BTGEvaluationContext implements Cloneable
{
	private BTGConditionEvaluationScope evaluationScope;
	private BTGEvaluationMethod evaluationMethod;
	private BTGResultScope resultScope;
	private String jaloSessionId;

	/**
	 * A context of the result scope, for reading results: all segments, each by its default method.
	 */
	public BTGEvaluationContext(final BTGResultScope resultScope)
	{
		this(BTGConditionEvaluationScope.ONLINE, null, resultScope);
	}

	public BTGEvaluationContext(final BTGConditionEvaluationScope evaluationScope, final BTGEvaluationMethod evaluationMethod,
			final BTGResultScope resultScope)
	{
		this.evaluationScope = evaluationScope;
		this.evaluationMethod = evaluationMethod;
		this.resultScope = resultScope;
		this.jaloSessionId = JaloSession.getCurrentSession().getSessionID();
	}

	public BTGConditionEvaluationScope getEvaluationScope()
	{
		return evaluationScope;
	}

	public void setEvaluationScope(final BTGConditionEvaluationScope evaluationScope)
	{
		this.evaluationScope = evaluationScope;
	}

	/**
	 * @return the context's method, else the segment's default method
	 */
	public BTGEvaluationMethod getEvaluationMethod(final BTGSegmentModel segment)
	{
		if (evaluationMethod == null && segment != null)
		{
			return segment.getDefaultEvaluationMethod();
		}
		return evaluationMethod;
	}

	/**
	 * @return the scope that the results of the segment for the user are kept in; null when the context sets none, and
	 *         the evaluation takes the segment's default
	 */
	public BTGResultScope getResultScope(final BTGSegmentModel segment, final UserModel user)
	{
		return resultScope;
	}

	public void setResultScope(final BTGResultScope resultScope)
	{
		this.resultScope = resultScope;
	}

	public String getJaloSessionId()
	{
		return jaloSessionId;
	}

	public void setJaloSessionId(final String jaloSessionId)
	{
		this.jaloSessionId = jaloSessionId;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}
