package de.hybris.platform.catalog.jalo.classification.util;

import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeUnit;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeValue;


/**
 * A value of a product's feature, with its unit.
 */
public class FeatureValue
{
	private final Object value;
	private final ClassificationAttributeUnit unit;

	public FeatureValue(final Object value, final ClassificationAttributeUnit unit)
	{
		this.value = value;
		this.unit = unit;
	}

	/**
	 * @return the value: a string, number, boolean, date or {@link ClassificationAttributeValue}
	 */
	public Object getValue()
	{
		return value;
	}

	public ClassificationAttributeUnit getClassificationAttributeUnit()
	{
		return unit;
	}

	/**
	 * @return the value as text (a classification attribute value by its name, else its code), followed by the unit's
	 *         symbol
	 */
	public String getValueFormatted()
	{
		String text;
		if (value instanceof ClassificationAttributeValue)
		{
			final ClassificationAttributeValue attributeValue = (ClassificationAttributeValue) value;
			text = attributeValue.getName() != null ? attributeValue.getName() : attributeValue.getCode();
		}
		else
		{
			text = String.valueOf(value);
		}
		if (unit != null && unit.getSymbol() != null)
		{
			text = text + " " + unit.getSymbol();
		}
		return text;
	}
}
