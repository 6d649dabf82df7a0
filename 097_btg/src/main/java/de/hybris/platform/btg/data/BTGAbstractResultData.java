package de.hybris.platform.btg.data;

import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.core.PK;

import java.io.Serializable;


/**
 * A result kept in the session's result cache: the PK of a stored result, or the values of a result that is kept in
 * the session only.
 */
public abstract class BTGAbstractResultData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private PK pk;
	private boolean invalidated;
	private boolean fulfilled;
	private boolean forced;
	private BTGResultScope resultScope;
	private String sessionId;

	public PK getPk()
	{
		return pk;
	}

	public void setPk(final PK pk)
	{
		this.pk = pk;
	}

	public boolean isInvalidated()
	{
		return invalidated;
	}

	public void setInvalidated(final boolean invalidated)
	{
		this.invalidated = invalidated;
	}

	public boolean isFulfilled()
	{
		return fulfilled;
	}

	public void setFulfilled(final boolean fulfilled)
	{
		this.fulfilled = fulfilled;
	}

	public boolean isForced()
	{
		return forced;
	}

	public void setForced(final boolean forced)
	{
		this.forced = forced;
	}

	public BTGResultScope getResultScope()
	{
		return resultScope;
	}

	public void setResultScope(final BTGResultScope resultScope)
	{
		this.resultScope = resultScope;
	}

	public String getSessionId()
	{
		return sessionId;
	}

	public void setSessionId(final String sessionId)
	{
		this.sessionId = sessionId;
	}
}
