/*
 * Base result item carrying three flags, a BTGResultScope, a session id and a sequence string,
 * each kept in the persistence context under its key constant. The flag getters return primitive
 * booleans while the setters take boxed values, so a null can be written but is never read back as
 * null.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

/**
 * The hand-written model of the type BTGAbstractResult: its boolean accessors read an unset flag as
 * false.
 */
public class BTGAbstractResultModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGAbstractResult";
	public static final String FULFILLED = "fulfilled";
	public static final String FORCED = "forced";
	public static final String INVALIDATED = "invalidated";
	public static final String RESULTSCOPE = "resultScope";
	public static final String SESSIONID = "sessionId";
	public static final String SEQUENCE = "sequence";

	public BTGAbstractResultModel()
	{
		super();
	}

	public BTGAbstractResultModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public boolean isFulfilled()
	{
		// Boolean.TRUE.equals avoids the NullPointerException that unboxing a null would throw.
		// Only a stored Boolean.TRUE gives true; null and FALSE both give false.
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(FULFILLED));
	}

	public void setFulfilled(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(FULFILLED, value);
	}

	public boolean isForced()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(FORCED));
	}

	public void setForced(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(FORCED, value);
	}

	public boolean isInvalidated()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(INVALIDATED));
	}

	public void setInvalidated(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(INVALIDATED, value);
	}

	public BTGResultScope getResultScope()
	{
		return getPersistenceContext().getPropertyValue(RESULTSCOPE);
	}

	public void setResultScope(final BTGResultScope value)
	{
		getPersistenceContext().setPropertyValue(RESULTSCOPE, value);
	}

	/**
	 * Session id and sequence are plain strings with no parsing here, and nothing links the
	 * session id to the result scope.
	 */
	public String getSessionId()
	{
		return getPersistenceContext().getPropertyValue(SESSIONID);
	}

	public void setSessionId(final String value)
	{
		getPersistenceContext().setPropertyValue(SESSIONID, value);
	}

	public String getSequence()
	{
		return getPersistenceContext().getPropertyValue(SEQUENCE);
	}

	public void setSequence(final String value)
	{
		getPersistenceContext().setPropertyValue(SEQUENCE, value);
	}
}
