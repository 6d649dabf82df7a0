package de.hybris.platform.catalog.jalo.classification.util;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.product.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The values that a product has of the attribute that an assignment gives its classification class. The values are
 * those loaded for the session's language; the console's editors change them in place. A feature of a localized
 * attribute that belongs to a container ({@link #getParent()}) also holds the values of the language that a context
 * passed to it names: they are loaded from the container's product when first asked for, and the container stores
 * them along with the others.
 *
 * @param <T>
 *           the kind of the values
 */
public class TypedFeature<T> extends Feature
{
	private final ClassAttributeAssignment assignment;
	private final FeatureContainer parent;
	private final Language language;
	private final Map<Language, List<FeatureValue>> otherLanguages = new LinkedHashMap<>();

	public TypedFeature(final ClassAttributeAssignment assignment, final List<FeatureValue> values)
	{
		this(null, assignment, values, null);
	}

	/**
	 * Creates the feature of a container, holding the values of the language given (null if they have none).
	 */
	TypedFeature(final FeatureContainer parent, final ClassAttributeAssignment assignment, final List<FeatureValue> values,
			final Language language)
	{
		super(assignment.getClassificationAttribute().getName() != null ? assignment.getClassificationAttribute().getName()
				: assignment.getClassificationAttribute().getCode(), values);
		this.assignment = assignment;
		this.parent = parent;
		this.language = language;
	}

	/**
	 * @return the feature of the product of the assignment, in a container of its own (see {@link #getParent()})
	 * @throws de.hybris.platform.jalo.JaloInvalidParameterException
	 *            if the product is null
	 */
	public static TypedFeature<Object> loadTyped(final Product product, final ClassAttributeAssignment assignment)
	{
		return FeatureContainer.loadTyped(product, new ClassAttributeAssignment[]
		{ assignment }).getFeature(assignment);
	}

	/**
	 * @return the container that loaded the feature and stores it, null for a feature of none
	 */
	public FeatureContainer getParent()
	{
		return parent;
	}

	/**
	 * @return the values of the language that the context names, for a localized attribute whose values of another
	 *         language than the loaded one are asked for; else the values loaded
	 */
	private List<FeatureValue> valuesOf(final SessionContext ctx)
	{
		final Language wanted = ctx == null ? null : ctx.getLanguage();
		if (parent == null || wanted == null || wanted.equals(language) || !assignment.isLocalizedAsPrimitive())
		{
			return getValueList();
		}
		return otherLanguages.computeIfAbsent(wanted, lang -> parent.loadValues(assignment, lang));
	}

	/**
	 * @return the values of each language that the feature holds, the loaded ones under the language they were loaded
	 *         in (null if none)
	 */
	Map<Language, List<FeatureValue>> getValuesByLanguage()
	{
		final Map<Language, List<FeatureValue>> byLanguage = new LinkedHashMap<>();
		byLanguage.put(language, getValueList());
		byLanguage.putAll(otherLanguages);
		return byLanguage;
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
	 * @return the values (of the context's language, see above), in their order
	 */
	public List<FeatureValue> getValues(final SessionContext ctx)
	{
		return Collections.unmodifiableList(valuesOf(ctx));
	}

	/**
	 * @return the values of the values (a text, a number, an item, ...) of the context's language, in their order
	 */
	public List<Object> getValuesDirect(final SessionContext ctx)
	{
		final List<Object> direct = new ArrayList<>();
		for (final FeatureValue value : valuesOf(ctx))
		{
			direct.add(value.getValue());
		}
		return direct;
	}

	/**
	 * @return whether the feature holds no value in any language it holds
	 */
	public boolean isEmptyIgnoringLanguage()
	{
		for (final List<FeatureValue> values : getValuesByLanguage().values())
		{
			if (!values.isEmpty())
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * @return the number of values
	 */
	public int size(final SessionContext ctx)
	{
		return valuesOf(ctx).size();
	}

	/**
	 * @return the value at the position
	 * @throws IndexOutOfBoundsException
	 *            if there is no value at the position
	 */
	public FeatureValue getValue(final SessionContext ctx, final int index)
	{
		return valuesOf(ctx).get(index);
	}

	/**
	 * Adds a value at the position (after the last value if the position is past it), with the assignment's unit.
	 *
	 * @return the new value
	 */
	public FeatureValue createValue(final SessionContext ctx, final int index, final T value)
	{
		final List<FeatureValue> values = valuesOf(ctx);
		final FeatureValue featureValue = new FeatureValue(value, assignment.getUnit(ctx));
		values.add(Math.min(Math.max(index, 0), values.size()), featureValue);
		return featureValue;
	}

	/**
	 * Adds a value after the last value, with the assignment's unit.
	 *
	 * @return the new value
	 */
	public FeatureValue createValue(final SessionContext ctx, final T value)
	{
		return createValue(ctx, Integer.MAX_VALUE, value);
	}

	/**
	 * Adds a value after the last value of the session's language (see {@link #createValue(SessionContext, Object)}).
	 *
	 * @return the new value
	 */
	public FeatureValue createValue(final T value)
	{
		return createValue(JaloSession.getCurrentSession().getSessionContext(), value);
	}

	/**
	 * Adds the values after the last value, in their order, each with the assignment's unit.
	 *
	 * @return the new values
	 */
	public List<FeatureValue> createValues(final SessionContext ctx, final Collection<? extends T> values)
	{
		final List<FeatureValue> created = new ArrayList<>();
		for (final T value : values)
		{
			created.add(createValue(ctx, value));
		}
		return created;
	}

	/**
	 * Adds the values after the last value of the session's language (see
	 * {@link #createValues(SessionContext, Collection)}).
	 *
	 * @return the new values
	 */
	public List<FeatureValue> createValues(final Collection<? extends T> values)
	{
		return createValues(JaloSession.getCurrentSession().getSessionContext(), values);
	}

	/**
	 * Removes all values (of the context's language).
	 */
	public void clear(final SessionContext ctx)
	{
		valuesOf(ctx).clear();
	}

	/**
	 * Removes the value at the position.
	 *
	 * @return the value removed
	 */
	public FeatureValue remove(final SessionContext ctx, final int index)
	{
		return valuesOf(ctx).remove(index);
	}

	/**
	 * Removes the value.
	 *
	 * @return whether the feature held it
	 */
	public boolean remove(final SessionContext ctx, final FeatureValue value)
	{
		return valuesOf(ctx).remove(value);
	}
}
