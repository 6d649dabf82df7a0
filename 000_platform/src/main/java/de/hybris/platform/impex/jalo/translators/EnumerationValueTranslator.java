/*
 * Looks up an enumeration value by its code within the type given at construction, through the
 * enumeration manager, and writes a value back as its code; ItemExpressionTranslator builds one
 * for each enumeration leaf it reads or writes.
 */
package de.hybris.platform.impex.jalo.translators;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.enumeration.EnumerationValue;


/**
 * Translates the code of a value of an enumeration type into the value; an unknown code is unresolved.
 */
public class EnumerationValueTranslator extends SingleValueTranslator
{
	private final EnumerationType type;

	public EnumerationValueTranslator(final EnumerationType type)
	{
		this.type = type;
	}

	@Override
	protected Object convertToJalo(final String valueExpr, final Item forItem)
	{
		try
		{
			return EnumerationManager.getInstance().getEnumerationValue(type.getCode(), valueExpr);
		}
		catch (final JaloItemNotFoundException e)
		{
			// A code the type lacks gives null and sets the unresolved mark instead of throwing,
			// so callers learn of it through wasUnresolved.
			setError();
			return null;
		}
	}

	@Override
	protected String convertToString(final Object value)
	{
		return ((EnumerationValue) value).getCode();
	}
}
