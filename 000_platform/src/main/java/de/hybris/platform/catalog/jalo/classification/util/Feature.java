package de.hybris.platform.catalog.jalo.classification.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The values that a product has of one of its features.
 */
public class Feature
{
	private final String name;
	private final List<FeatureValue> values;

	public Feature(final String name, final List<FeatureValue> values)
	{
		this.name = name;
		this.values = new ArrayList<>(values);
	}

	/**
	 * @return the name of the feature's attribute
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return the values, in their order
	 */
	public List<FeatureValue> getValues()
	{
		return Collections.unmodifiableList(values);
	}

	/**
	 * @return the values of the feature's values (a text, a number, an item, ...), in their order
	 */
	public List<Object> getValuesDirect()
	{
		final List<Object> direct = new ArrayList<>();
		for (final FeatureValue value : values)
		{
			direct.add(value.getValue());
		}
		return direct;
	}

	/**
	 * @return the values themselves, for sub classes that change them
	 */
	protected List<FeatureValue> getValueList()
	{
		return values;
	}

	/**
	 * @return the formatted values (see {@link FeatureValue#getValueFormatted()}), separated by ", "
	 */
	public String getValuesFormatted()
	{
		final StringBuilder result = new StringBuilder();
		for (final FeatureValue value : values)
		{
			if (result.length() > 0)
			{
				result.append(", ");
			}
			result.append(value.getValueFormatted());
		}
		return result.toString();
	}
}
