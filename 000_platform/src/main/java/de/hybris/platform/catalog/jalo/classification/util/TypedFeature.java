package de.hybris.platform.catalog.jalo.classification.util;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;

import java.util.List;


/**
 * The values that a product has of the attribute that an assignment gives its classification class. The values are
 * those loaded for the session's language; the console's editors change them in place (the context they pass names
 * that language).
 *
 * @param <T>
 *           the kind of the values
 */
public class TypedFeature<T> extends Feature
{
	private final ClassAttributeAssignment assignment;

	public TypedFeature(final ClassAttributeAssignment assignment, final List<FeatureValue> values)
	{
		super(assignment.getClassificationAttribute().getName() != null ? assignment.getClassificationAttribute().getName()
				: assignment.getClassificationAttribute().getCode(), values);
		this.assignment = assignment;
	}

	/**
	 * The kinds of values of a classification attribute, those of the enumeration ClassificationAttributeTypeEnum.
	 */
	public enum FeatureType
	{
		STRING("string"), NUMBER("number"), BOOLEAN("boolean"), ENUM("enum"), DATE("date");

		private final String code;

		FeatureType(final String code)
		{
			this.code = code;
		}

		/**
		 * @return the kind of the enumeration value of ClassificationAttributeTypeEnum
		 * @throws IllegalArgumentException
		 *            if it is no kind
		 */
		public static FeatureType toEnum(final EnumerationValue value)
		{
			for (final FeatureType type : values())
			{
				if (type.code.equalsIgnoreCase(value.getCode()))
				{
					return type;
				}
			}
			throw new IllegalArgumentException("no classification attribute type " + value.getCode());
		}

		/**
		 * @return the enumeration value of ClassificationAttributeTypeEnum of the kind
		 */
		public EnumerationValue toEnumValue()
		{
			return EnumerationManager.getInstance().getEnumerationValue("ClassificationAttributeTypeEnum", code);
		}
	}

	public ClassAttributeAssignment getClassAttributeAssignment()
	{
		return assignment;
	}

	/**
	 * @return the values, in their order
	 */
	public List<FeatureValue> getValues(final SessionContext ctx)
	{
		return getValues();
	}

	/**
	 * @return whether the feature holds no value (in whatever language it was loaded in)
	 */
	public boolean isEmptyIgnoringLanguage()
	{
		return getValueList().isEmpty();
	}

	/**
	 * @return the number of values
	 */
	public int size(final SessionContext ctx)
	{
		return getValueList().size();
	}

	/**
	 * @return the value at the position
	 * @throws IndexOutOfBoundsException
	 *            if there is no value at the position
	 */
	public FeatureValue getValue(final SessionContext ctx, final int index)
	{
		return getValueList().get(index);
	}

	/**
	 * Adds a value at the position (after the last value if the position is past it), with the assignment's unit.
	 *
	 * @return the new value
	 */
	public FeatureValue createValue(final SessionContext ctx, final int index, final T value)
	{
		final FeatureValue featureValue = new FeatureValue(value, assignment.getUnit(ctx));
		getValueList().add(Math.min(Math.max(index, 0), getValueList().size()), featureValue);
		return featureValue;
	}

	/**
	 * Removes the value at the position.
	 *
	 * @return the value removed
	 */
	public FeatureValue remove(final SessionContext ctx, final int index)
	{
		return getValueList().remove(index);
	}

	/**
	 * Removes the value.
	 *
	 * @return whether the feature held it
	 */
	public boolean remove(final SessionContext ctx, final FeatureValue value)
	{
		return getValueList().remove(value);
	}
}
