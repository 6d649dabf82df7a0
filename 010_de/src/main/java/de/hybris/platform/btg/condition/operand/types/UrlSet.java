package de.hybris.platform.btg.condition.operand.types;

import java.util.Collection;
import java.util.HashSet;


/**
 * The URLs that an operand's value holds.
 */
public class UrlSet extends HashSet<String>
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param values
	 *           the values, none for null
	 */
	public UrlSet(final Collection<String> values)
	{
		super();
		if (values != null)
		{
			addAll(values);
		}
	}
}
