package de.hybris.platform.jalo.enumeration;

import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;


/**
 * The enumeration types of the current tenant and their values.
 */
public class EnumerationManager
{
	private static final EnumerationManager INSTANCE = new EnumerationManager();

	public static EnumerationManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @throws JaloItemNotFoundException
	 *            if there is no enumeration type of the code
	 */
	public EnumerationType getEnumerationType(final String code) throws JaloItemNotFoundException
	{
		final ComposedType type = TypeManager.getInstance().getComposedType(code);
		if (!(type instanceof EnumerationType))
		{
			throw new JaloItemNotFoundException("type " + code + " is no enumeration type", 0);
		}
		return (EnumerationType) type;
	}

	/**
	 * @throws JaloItemNotFoundException
	 *            if the enumeration type has no value of the code (case-insensitive)
	 */
	public EnumerationValue getEnumerationValue(final EnumerationType type, final String valueCode)
			throws JaloItemNotFoundException
	{
		return getEnumerationValue(type.getCode(), valueCode);
	}

	/**
	 * @throws JaloItemNotFoundException
	 *            if the enumeration type has no value of the code (case-insensitive)
	 */
	public EnumerationValue getEnumerationValue(final String typeCode, final String valueCode) throws JaloItemNotFoundException
	{
		for (final EnumerationValue value : getEnumerationType(typeCode).getValues())
		{
			if (value.getCode().equalsIgnoreCase(valueCode))
			{
				return value;
			}
		}
		throw new JaloItemNotFoundException("enumeration " + typeCode + " has no value " + valueCode, 0);
	}
}
