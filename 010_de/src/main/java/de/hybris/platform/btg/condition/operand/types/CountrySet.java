package de.hybris.platform.btg.condition.operand.types;

import de.hybris.platform.core.model.c2l.CountryModel;

import java.util.Collection;
import java.util.HashSet;


/**
 * The countries that an operand's value holds.
 */
public class CountrySet extends HashSet<CountryModel>
{
	private static final long serialVersionUID = 1L;

	public CountrySet()
	{
		super();
	}

	/**
	 * @param values
	 *           the values, none for null
	 */
	public CountrySet(final Collection<CountryModel> values)
	{
		super();
		if (values != null)
		{
			addAll(values);
		}
	}
}
