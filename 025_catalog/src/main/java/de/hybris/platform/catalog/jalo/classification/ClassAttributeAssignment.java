package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.List;

/**
 * The jalo item of the type ClassAttributeAssignment.
 */
public class ClassAttributeAssignment extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/**
	 * A new assignment without system version takes that of its classification class.
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		final Item classificationClass = (Item) allAttributes.get("classificationClass");
		if (allAttributes.get("systemVersion") == null && classificationClass != null)
		{
			allAttributes.put("systemVersion", classificationClass.getAttribute(ctx, "catalogVersion"));
		}
		return super.createItem(ctx, type, allAttributes);
	}

	public ClassificationAttribute getClassificationAttribute()
	{
		return (ClassificationAttribute) read("classificationAttribute");
	}

	public ClassificationClass getClassificationClass()
	{
		return (ClassificationClass) read("classificationClass");
	}

	/**
	 * @return the kind of the attribute's values (a value of ClassificationAttributeTypeEnum, see
	 *         {@link ClassificationAttribute#TYPE_STRING} ...)
	 */
	public EnumerationValue getAttributeType()
	{
		return (EnumerationValue) read("attributeType");
	}

	/**
	 * @return the unit of the attribute's values in this class, null if none
	 */
	public ClassificationAttributeUnit getUnit()
	{
		return (ClassificationAttributeUnit) read("unit");
	}

	/**
	 * @return the unit of the attribute's values in this class, read in the context
	 */
	public ClassificationAttributeUnit getUnit(final SessionContext ctx)
	{
		return (ClassificationAttributeUnit) read(ctx, "unit");
	}

	public ClassificationSystemVersion getSystemVersion()
	{
		return (ClassificationSystemVersion) read("systemVersion");
	}

	/**
	 * @return the number pattern that the attribute's values are shown and read in, null if none
	 */
	public String getFormatDefinition()
	{
		return (String) read("formatDefinition");
	}

	/**
	 * @return the values that this assignment offers for the attribute (of an enumerated attribute): those of its
	 *         attribute value assignments, in their positions
	 */
	public List<ClassificationAttributeValue> getAttributeValues()
	{
		final List<ClassificationAttributeValue> values = new ArrayList<>();
		for (final AttributeValueAssignment valueAssignment : AttributeValueAssignment.find("attributeAssignment", this))
		{
			values.add(valueAssignment.getValue());
		}
		return values;
	}

	public boolean isMandatoryAsPrimitive(final SessionContext ctx)
	{
		return Boolean.TRUE.equals(read(ctx, "mandatory"));
	}

	/**
	 * @return whether the attribute must have a value
	 */
	public boolean isMandatoryAsPrimitive()
	{
		return Boolean.TRUE.equals(read("mandatory"));
	}

	/**
	 * @return whether the attribute's values are kept per language
	 */
	public boolean isLocalizedAsPrimitive()
	{
		return Boolean.TRUE.equals(read("localized"));
	}

	/**
	 * @return the description of the attribute in this class, in the session's language
	 */
	public String getDescription()
	{
		return (String) read("description");
	}

	public boolean isMultiValuedAsPrimitive(final SessionContext ctx)
	{
		return Boolean.TRUE.equals(read(ctx, "multiValued"));
	}

	public boolean isRangeAsPrimitive(final SessionContext ctx)
	{
		return Boolean.TRUE.equals(read(ctx, "range"));
	}

	private Object read(final SessionContext ctx, final String qualifier)
	{
		try
		{
			return getAttribute(ctx, qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + getPK(), 0);
		}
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
}
