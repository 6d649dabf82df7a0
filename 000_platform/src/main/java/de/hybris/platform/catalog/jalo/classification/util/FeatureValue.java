package de.hybris.platform.catalog.jalo.classification.util;

import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeUnit;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeValue;


/**
 * A value of a product's feature, with its unit.
 */
public class FeatureValue
{
	private Object value;
	private ClassificationAttributeUnit unit;
	private String description;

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
	 * @return the unit (the same as {@link #getClassificationAttributeUnit()})
	 */
	public ClassificationAttributeUnit getUnit()
	{
		return unit;
	}

	public void setValue(final Object value)
	{
		this.value = value;
	}

	public void setUnit(final ClassificationAttributeUnit unit)
	{
		this.unit = unit;
	}

	/**
	 * @return the text that describes the value, null if none
	 */
	public String getDescription()
	{
		return description;
	}

	public void setDescription(final String description)
	{
		this.description = description;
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
