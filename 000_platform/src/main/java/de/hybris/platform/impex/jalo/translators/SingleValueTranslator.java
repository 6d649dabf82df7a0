package de.hybris.platform.impex.jalo.translators;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;


/**
 * Translates a field holding one value; an empty field is no value.
 */
public abstract class SingleValueTranslator extends AbstractValueTranslator
{
	@Override
	public Object importValue(final String valueExpr, final Item forItem) throws JaloInvalidParameterException
	{
		return valueExpr == null || valueExpr.trim().isEmpty() ? null : convertToJalo(valueExpr.trim(), forItem);
	}

	@Override
	public String exportValue(final Object value) throws JaloInvalidParameterException
	{
		return value == null ? "" : convertToString(value);
	}

	/**
	 * @return the value of the non-empty text
	 */
	protected abstract Object convertToJalo(String valueExpr, Item forItem);

	/**
	 * @return the text of the non-null value
	 */
	protected abstract String convertToString(Object value);
}
