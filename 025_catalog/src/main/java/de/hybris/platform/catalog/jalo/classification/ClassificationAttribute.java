package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;

import java.util.ArrayList;
import java.util.List;

/**
 * The jalo item of the type ClassificationAttribute.
 */
public class ClassificationAttribute extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/**
	 * The codes of the values of the enumeration ClassificationAttributeTypeEnum, the kinds of an assignment's values.
	 */
	public static final String TYPE_STRING = "string";
	public static final String TYPE_NUMBER = "number";
	public static final String TYPE_BOOLEAN = "boolean";
	public static final String TYPE_ENUM = "enum";
	public static final String TYPE_DATE = "date";

	public String getCode()
	{
		return (String) read("code");
	}

	/**
	 * @return the name in the session's language
	 */
	public String getName()
	{
		return (String) read("name");
	}

	private Object read(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + getPK(), 0);
		}
	}

	/**
	 * @return the values that the attribute offers where its assignment offers none: those of its attribute value
	 *         assignments of no class attribute assignment, in their positions
	 */
	public List<ClassificationAttributeValue> getDefaultAttributeValues()
	{
		final List<ClassificationAttributeValue> values = new ArrayList<>();
		for (final AttributeValueAssignment valueAssignment : AttributeValueAssignment.find("attribute", this))
		{
			if (valueAssignment.getAttributeAssignment() == null)
			{
				values.add(valueAssignment.getValue());
			}
		}
		return values;
	}
}
