package de.hybris.platform.catalog.jalo.classification.util;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeUnit;
import de.hybris.platform.catalog.jalo.classification.util.TypedFeature.FeatureType;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.Operator;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.c2l.Language;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;


/**
 * A condition of a search of products on the values of a classification attribute: the product has a feature of the
 * assignment whose value compares with the value given by the operator (IS_NULL: the product has no value of the
 * assignment; IS_NOT_NULL: it has one). A product feature keeps its value, besides its raw value, in the column that
 * the condition compares (see {@link #typedValues(Object)}): a text in the string value, a number in the number value,
 * yes or no in the boolean value, a date by its time in milliseconds in the number value and an item (an enumeration
 * value of the attribute) by its PK in the string value.
 */
public class FeatureValueCondition extends GenericCondition
{
	private final ClassAttributeAssignment assignment;
	private final Language language;
	private final Operator operator;
	private final Object value;
	private ClassificationAttributeUnit unit;
	private boolean caseInsensitive;

	/**
	 * @param language
	 *           the language of the values compared, null for all
	 * @param unit
	 *           the unit of the values compared, null for any
	 */
	public FeatureValueCondition(final ClassAttributeAssignment assignment, final Language language,
			final ClassificationAttributeUnit unit, final Operator operator, final Object value)
	{
		this.assignment = assignment;
		this.language = language;
		this.unit = unit;
		this.operator = operator;
		this.value = value;
	}

	/**
	 * @return the operators that compare values of the kind: texts equal, contain, start or end with; numbers and dates
	 *         equal, are greater or less (or equal); yes/no equal; enumeration values equal or are (not) in a collection;
	 *         each is null (no value) or not
	 */
	public static Collection<Operator> getValidOperators(final FeatureType type)
	{
		switch (type)
		{
			case STRING:
				return List.of(Operator.EQUAL, Operator.CONTAINS, Operator.STARTS_WITH, Operator.ENDS_WITH, Operator.IS_NULL,
						Operator.IS_NOT_NULL);
			case NUMBER:
			case DATE:
				return List.of(Operator.EQUAL, Operator.GREATER, Operator.GREATER_OR_EQUAL, Operator.LESS,
						Operator.LESS_OR_EQUAL, Operator.IS_NULL, Operator.IS_NOT_NULL);
			case ENUM:
				return List.of(Operator.EQUAL, Operator.IN, Operator.NOT_IN, Operator.IS_NULL, Operator.IS_NOT_NULL);
			default:
				return List.of(Operator.EQUAL, Operator.IS_NULL, Operator.IS_NOT_NULL);
		}
	}

	/**
	 * @return the columns of a product feature that keep the value for the searches: <code>stringValue</code>,
	 *         <code>numberValue</code> or <code>booleanValue</code> (none for another kind of value)
	 */
	public static Map<String, Object> typedValues(final Object value)
	{
		if (value instanceof String)
		{
			return Collections.singletonMap("stringValue", value);
		}
		if (value instanceof Boolean)
		{
			return Collections.singletonMap("booleanValue", value);
		}
		if (value instanceof Number || value instanceof Date)
		{
			return Collections.singletonMap("numberValue", number(value));
		}
		if (value instanceof Item)
		{
			return Collections.singletonMap("stringValue", ((Item) value).getPK().toString());
		}
		return Collections.emptyMap();
	}

	private static BigDecimal number(final Object value)
	{
		if (value instanceof Date)
		{
			return BigDecimal.valueOf(((Date) value).getTime());
		}
		return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
	}

	/**
	 * Compares the values in the unit only (those without a unit as well if it is the assignment's own unit).
	 */
	public void setUnit(final ClassificationAttributeUnit unit)
	{
		this.unit = unit;
	}

	/**
	 * Sets whether texts are compared regardless of case.
	 */
	public void setCaseInsensitive(final boolean caseInsensitive)
	{
		this.caseInsensitive = caseInsensitive;
	}

	@Override
	protected void toFlexibleSearch(final StringBuilder query, final Map<String, Object> values, final String queryTypeCode,
			final boolean joined)
	{
		final String prefix = "feature" + values.size() + "_";
		values.put(prefix + "assignment", assignment);
		query.append(operator == Operator.IS_NULL ? "NOT EXISTS" : "EXISTS")
				.append(" {{ SELECT {pk} FROM {ProductFeature} WHERE {product} = {").append(queryTypeCode)
				.append(":pk} AND {classificationAttributeAssignment} = ?").append(prefix).append("assignment");
		if (language != null)
		{
			values.put(prefix + "language", language);
			query.append(" AND {language} = ?").append(prefix).append("language");
		}
		if (unit != null)
		{
			values.put(prefix + "unit", unit);
			query.append(unit.equals(assignment.getUnit()) ? " AND ({unit} = ?" + prefix + "unit OR {unit} IS NULL)"
					: " AND {unit} = ?" + prefix + "unit");
		}
		if (!operator.isUnary())
		{
			query.append(" AND ");
			appendComparison(query, values, prefix + "value");
		}
		query.append(" }}");
	}

	private void appendComparison(final StringBuilder query, final Map<String, Object> values, final String parameter)
	{
		final FeatureType type = FeatureType.toEnum(assignment.getAttributeType());
		if (type == FeatureType.STRING)
		{
			String text = String.valueOf(value);
			if (operator != Operator.EQUAL)
			{
				text = text.replace("!", "!!").replace("%", "!%").replace("_", "!_");
			}
			if (operator == Operator.CONTAINS || operator == Operator.ENDS_WITH)
			{
				text = "%" + text;
			}
			if (operator == Operator.CONTAINS || operator == Operator.STARTS_WITH)
			{
				text = text + "%";
			}
			values.put(parameter, caseInsensitive ? text.toLowerCase(Locale.ROOT) : text);
			query.append(caseInsensitive ? "LOWER({stringValue})" : "{stringValue}")
					.append(operator == Operator.EQUAL ? " = ?" : " LIKE ?").append(parameter)
					.append(operator == Operator.EQUAL ? "" : " ESCAPE '!'");
		}
		else if (type == FeatureType.NUMBER || type == FeatureType.DATE)
		{
			values.put(parameter, number(value));
			query.append("{numberValue} ").append(operator.getSQL()).append(" ?").append(parameter);
		}
		else if (type == FeatureType.BOOLEAN)
		{
			values.put(parameter, value);
			query.append("{booleanValue} = ?").append(parameter);
		}
		else if (operator == Operator.IN || operator == Operator.NOT_IN)
		{
			final List<String> pks = new ArrayList<>();
			for (final Object each : (Collection<?>) value)
			{
				pks.add(((Item) each).getPK().toString());
			}
			values.put(parameter, pks);
			query.append("{stringValue} ").append(operator.getSQL()).append(" (?").append(parameter).append(')');
		}
		else
		{
			values.put(parameter, ((Item) value).getPK().toString());
			query.append("{stringValue} = ?").append(parameter);
		}
	}
}
