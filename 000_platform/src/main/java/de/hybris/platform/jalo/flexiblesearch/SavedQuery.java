package de.hybris.platform.jalo.flexiblesearch;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.Map;

/**
 * The jalo item of the type SavedQuery: a flexible search query stored under its code; its attributes are read and
 * written by qualifier through {@link de.hybris.platform.jalo.Item}.
 */
public class SavedQuery extends GenericItem
{
	public static final String CODE = "code";
	public static final String QUERY = "query";
	public static final String RESULTTYPE = "resultType";

	/**
	 * @return the type of the items that the query finds
	 */
	public ComposedType getResultType()
	{
		try
		{
			return (ComposedType) getAttribute(RESULTTYPE);
		}
		catch (final JaloSecurityException e)
		{
			throw new JaloSystemException(e, "cannot read the result type of " + getPK(), 0);
		}
	}

	/**
	 * @return the types of the query's parameters, by parameter name (null if it has none)
	 */
	public Map getParams()
	{
		try
		{
			return (Map) getAttribute("params");
		}
		catch (final JaloSecurityException e)
		{
			throw new JaloSystemException(e, "cannot read the parameters of " + getPK(), 0);
		}
	}

	/**
	 * @return the flexible search query text
	 */
	public String getQuery()
	{
		try
		{
			return (String) getAttribute(QUERY);
		}
		catch (final JaloSecurityException e)
		{
			throw new JaloSystemException(e, "cannot read the query of " + getPK(), 0);
		}
	}
}
