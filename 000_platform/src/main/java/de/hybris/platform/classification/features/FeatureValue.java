package de.hybris.platform.classification.features;

/**
 * One value of a feature: a string, number, boolean, date or classification attribute value.
 */
public class FeatureValue
{
	private final Object value;

	public FeatureValue(final Object value)
	{
		this.value = value;
	}

	public Object getValue()
	{
		return value;
	}
}
