/*
 * Turns a field into an existing item by building a FlexibleSearch query from the column's item
 * expression, and turns an item back into the same colon-parted text. Validation walks the
 * expression against the type system; on import, convertToJalo splits the field and resolve walks
 * the expression tree depth first, giving each leaf one part in order and running a nested query
 * for each element with children. The unresolved mark on this translator is shared by every level
 * of that walk. Export walks the tree in the same order, so the parts line up with import.
 */
package de.hybris.platform.impex.jalo.translators;

import de.hybris.platform.core.PK;
import de.hybris.platform.impex.jalo.header.HeaderValidationException;
import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor;
import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor.Expression;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.MapType;
import de.hybris.platform.jalo.type.Type;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


/**
 * Translates a reference to an item by the values of its attributes, as the item expression of the column names
 * them: for <code>catalogVersion(catalog(id),version)</code> the field <code>clothes:Staged</code> is the catalog
 * version whose catalog has the id "clothes" and whose version is "Staged". The values of the expression's leaves are
 * parted by colons, in the order of the expression; an empty one is the leaf's default modifier, else no value. A
 * reference without expression is the PK of the item. A reference that finds no item is unresolved. An attribute
 * qualifier <code>Type.attribute</code> names the sub type of the referenced type that has the attribute:
 * <code>owner(Customer.uid)</code> finds the customer whose uid is the value.
 */
public class ItemExpressionTranslator extends SingleValueTranslator
{
	private final ComposedType type;
	/**
	 * The column's item expression; an empty list means the field is a bare PK.
	 */
	private final List<Expression> expression;

	public ItemExpressionTranslator(final ComposedType type, final List<Expression> expression)
	{
		this.type = type;
		this.expression = expression;
	}

	@Override
	public void validate(final StandardColumnDescriptor columnDescriptor) throws HeaderValidationException
	{
		super.validate(columnDescriptor);
		validate(columnDescriptor, type, expression);
	}

	/**
	 * Walks the expression recursively: each element must name an attribute of the resolving type,
	 * elements with children must point at item types, and leaves must hold atomic or item values;
	 * each error names the column.
	 */
	private static void validate(final StandardColumnDescriptor columnDescriptor, final ComposedType referenceType,
			final List<Expression> elements) throws HeaderValidationException
	{
		final ComposedType type;
		try
		{
			type = resolvingType(referenceType, elements);
		}
		catch (final JaloItemNotFoundException e)
		{
			throw new HeaderValidationException(columnDescriptor.getHeader(), e.getMessage() + " (column " + columnDescriptor + ")",
					0);
		}
		// A qualifier such as Customer.uid must name the referenced type or one of its sub types.
		if (!referenceType.isAssignableFrom(type))
		{
			throw new HeaderValidationException(columnDescriptor.getHeader(), "type " + type.getCode() + " is no sub type of "
					+ referenceType.getCode() + " (column " + columnDescriptor + ")", 0);
		}
		for (final Expression element : elements)
		{
			final AttributeDescriptor attribute = type.getAttributeDescriptorIncludingPrivate(attributeQualifier(element));
			if (attribute == null)
			{
				throw new HeaderValidationException(columnDescriptor.getHeader(), "type " + type.getCode() + " has no attribute "
						+ attributeQualifier(element) + " (column " + columnDescriptor + ")", 0);
			}
			final Type valueType = valueType(attribute);
			if (!element.getChildren().isEmpty())
			{
				if (!(valueType instanceof ComposedType))
				{
					throw new HeaderValidationException(columnDescriptor.getHeader(), "attribute " + element.getQualifier()
							+ " of type " + type.getCode() + " refers to no item (column " + columnDescriptor + ")", 0);
				}
				// Enumeration types are not walked further, because resolve reads their first
				// child's part directly as the enumeration code.
				if (!(valueType instanceof EnumerationType))
				{
					validate(columnDescriptor, (ComposedType) valueType, element.getChildren());
				}
			}
			else if (!(valueType instanceof AtomicType || valueType instanceof ComposedType))
			{
				throw new HeaderValidationException(columnDescriptor.getHeader(), "values of attribute " + element.getQualifier()
						+ " of type " + type.getCode() + " can't identify items (column " + columnDescriptor + ")", 0);
			}
		}
	}

	/**
	 * An empty field is no reference, unless a leaf of the expression has a default.
	 */
	@Override
	public Object importValue(final String valueExpr, final Item forItem) throws JaloInvalidParameterException
	{
		if ((valueExpr == null || valueExpr.trim().isEmpty()) && !hasDefault(expression))
		{
			return null;
		}
		// An empty field becomes "", which splits into one empty part; later leaves find no part
		// and also read "", so each of them falls back to its default.
		return convertToJalo(valueExpr == null ? "" : valueExpr.trim(), forItem);
	}

	private static boolean hasDefault(final List<Expression> elements)
	{
		for (final Expression element : elements)
		{
			// A leaf counts by its own default modifier, an inner element by any leaf below it.
			if (element.getChildren().isEmpty() ? element.getModifier(StandardColumnDescriptor.DEFAULT) != null
					: hasDefault(element.getChildren()))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	protected Object convertToJalo(final String valueExpr, final Item forItem)
	{
		if (expression.isEmpty())
		{
			return byPK(valueExpr);
		}
		// The limit -1 keeps trailing empty parts, so "clothes:Staged:" gives three parts and
		// fails the check below for a two-leaf expression instead of being accepted.
		final Iterator<String> parts = Arrays.asList(valueExpr.split(":", -1)).iterator();
		final Object item = resolve(type, expression, parts);
		// When unresolved, resolve returns early and leaves parts unread, so leftover parts only
		// signal too many values after a successful lookup.
		if (!wasUnresolved() && parts.hasNext())
		{
			throw new JaloInvalidParameterException("'" + valueExpr + "' has more values than " + expression + " has attributes", 0);
		}
		return item;
	}

	private Item byPK(final String valueExpr)
	{
		// A parsable PK with no item is only unresolved; text that does not parse as a PK is
		// rejected as an invalid parameter.
		try
		{
			return JaloSession.getCurrentSession().getItem(PK.parse(valueExpr));
		}
		catch (final JaloItemNotFoundException e)
		{
			setError();
			return null;
		}
		catch (final RuntimeException e)
		{
			throw new JaloInvalidParameterException(e, "'" + valueExpr + "' is no PK", 0);
		}
	}

	/**
	 * @return the item of the type whose attributes have the values of the parts, or null if there is none (marked
	 *         unresolved) or all values are empty
	 */
	private Object resolve(final ComposedType referenceType, final List<Expression> elements, final Iterator<String> parts)
	{
		// For an enumeration, the single part is its code and is looked up by
		// EnumerationValueTranslator instead of a query.
		if (referenceType instanceof EnumerationType)
		{
			return leafValue(referenceType, elements.get(0), parts);
		}
		final ComposedType itemType = resolvingType(referenceType, elements);
		// For catalogVersion(catalog(id),version) and "clothes:Staged", the nested call queries
		// the catalog attribute's type with {id} = ?v0 and "clothes", and this level ends as WHERE
		// {catalog} = ?v0 AND {version} = ?v1 with the found catalog and "Staged".
		final StringBuilder query = new StringBuilder("SELECT {pk} FROM {").append(itemType.getCode()).append("} WHERE ");
		// Each call has its own map, so parameter names restart at v0 on every level.
		final Map<String, Object> values = new HashMap<>();
		boolean empty = true;
		int conditions = 0;
		for (final Expression element : elements)
		{
			final AttributeDescriptor attribute = itemType.getAttributeDescriptorIncludingPrivate(attributeQualifier(element));
			final Type valueType = valueType(attribute);
			final Object value;
			if (element.getChildren().isEmpty())
			{
				value = leafValue(valueType, element, parts);
			}
			else
			{
				// An element with children first resolves to an item, consuming its own parts in
				// order, and that item becomes this level's value.
				value = resolve((ComposedType) valueType, element.getChildren(), parts);
			}
			// The mark may come from a leaf or a nested lookup; returning here skips the query and
			// leaves the remaining parts unread.
			if (wasUnresolved())
			{
				return null;
			}
			empty &= value == null;
			final String column = "{" + attribute.getQualifier() + language(attribute, element) + "}";
			if (conditions++ > 0)
			{
				query.append(" AND ");
			}
			// A missing value becomes IS NULL, so "clothes:" with no default matches only items
			// whose version is null.
			if (value == null)
			{
				query.append(column).append(" IS NULL");
			}
			else
			{
				// Names come from the map size before adding, giving v0, v1 and so on without
				// repeats.
				final String name = "v" + values.size();
				values.put(name, value);
				query.append(column).append(" = ?").append(name);
			}
		}
		// An all-empty reference returns null without a query and without the unresolved mark, so
		// it reads as no value.
		if (empty)
		{
			return null;
		}
		final List<?> found = FlexibleSearch.getInstance().search(query.toString(), values, Item.class).getResult();
		if (found.isEmpty())
		{
			setError();
			return null;
		}
		// Several matches are rejected rather than picking one of them.
		if (found.size() > 1)
		{
			throw new JaloInvalidParameterException(found.size() + " items of type " + itemType.getCode() + " match " + values
					+ " of " + elements, 0);
		}
		return found.get(0);
	}

	private Object leafValue(final Type valueType, final Expression element, final Iterator<String> parts)
	{
		// Each leaf consumes exactly one part, or "" once the parts have run out.
		String part = parts.hasNext() ? parts.next().trim() : "";
		if (part.isEmpty() && element.getModifier(StandardColumnDescriptor.DEFAULT) != null)
		{
			part = element.getModifier(StandardColumnDescriptor.DEFAULT);
		}
		if (part.isEmpty())
		{
			return null;
		}
		// The value is resolved with no item context (null forItem), and its unresolved mark is
		// copied onto this translator.
		final SingleValueTranslator leaf = leafTranslator(valueType);
		final Object value = leaf.convertToJalo(part, null);
		if (leaf.wasUnresolved())
		{
			setError();
		}
		return value;
	}

	/**
	 * @return the type whose attributes the elements name: the one that an element's qualifier
	 *         <code>Type.attribute</code> names (such as <code>owner(Customer.uid)</code>), else the referenced type
	 * @throws JaloItemNotFoundException
	 *            if there is no type of the name
	 */
	private static ComposedType resolvingType(final ComposedType referenceType, final List<Expression> elements)
	{
		// The first element whose qualifier has a dot after its first character decides, and the
		// other elements of the list are read on that type too.
		for (final Expression element : elements)
		{
			final int dot = element.getQualifier().lastIndexOf('.');
			if (dot > 0)
			{
				return TypeManager.getInstance().getComposedType(element.getQualifier().substring(0, dot));
			}
		}
		return referenceType;
	}

	/**
	 * @return the attribute's qualifier of the element, without the type that it may name
	 */
	private static String attributeQualifier(final Expression element)
	{
		// Without a dot, lastIndexOf gives -1, so the whole qualifier is kept: "Customer.uid"
		// gives "uid" and "version" stays "version".
		return element.getQualifier().substring(element.getQualifier().lastIndexOf('.') + 1);
	}

	private static SingleValueTranslator leafTranslator(final Type valueType)
	{
		if (valueType instanceof EnumerationType)
		{
			return new EnumerationValueTranslator((EnumerationType) valueType);
		}
		if (valueType instanceof ComposedType)
		{
			// An item leaf without children is matched by its PK, through a translator with an
			// empty expression.
			return new ItemExpressionTranslator((ComposedType) valueType, Collections.emptyList());
		}
		return new AtomicValueTranslator(((AtomicType) valueType).getJavaClass());
	}

	private static Type valueType(final AttributeDescriptor attribute)
	{
		final Type attributeType = attribute.getAttributeType();
		// A localized attribute is held as a map per language, so its values are compared as the
		// map's value type.
		return attribute.isLocalized() && attributeType instanceof MapType ? ((MapType) attributeType).getReturnType()
				: attributeType;
	}

	/**
	 * Gives the [iso] suffix for a localized column: the element's language modifier first, then
	 * the session language, else no suffix.
	 */
	private static String language(final AttributeDescriptor attribute, final Expression element)
	{
		if (!attribute.isLocalized())
		{
			return "";
		}
		final String isoCode = element.getModifier(StandardColumnDescriptor.LANGUAGE);
		if (isoCode != null)
		{
			return "[" + isoCode + "]";
		}
		final Language language = JaloSession.getCurrentSession().getSessionContext().getLanguage();
		return language == null ? "" : "[" + language.getIsoCode() + "]";
	}

	@Override
	protected String convertToString(final Object value)
	{
		if (expression.isEmpty())
		{
			// Without an expression the item is written as its PK, which byPK reads back on
			// import.
			return ((Item) value).getPK().toString();
		}
		final StringBuilder text = new StringBuilder();
		appendValues(text, type, (Item) value, expression);
		// Each leaf value is written after a colon, so dropping the first character leaves text
		// such as "clothes:Staged".
		return text.substring(1);
	}

	private static void appendValues(final StringBuilder text, final ComposedType referenceType, final Item item,
			final List<Expression> elements)
	{
		final ComposedType itemType = resolvingType(referenceType, elements);
		for (final Expression element : elements)
		{
			final AttributeDescriptor attribute = itemType.getAttributeDescriptorIncludingPrivate(attributeQualifier(element));
			final Type valueType = valueType(attribute);
			Object value = null;
			// A null item, such as an unset nested reference, still walks all of its leaves,
			// keeping one colon-parted value per leaf.
			if (item != null)
			{
				// The language modifier is set on a context made for this read, so the attribute
				// is read in that language.
				final SessionContext ctx = JaloSession.getCurrentSession().createSessionContext();
				final String isoCode = element.getModifier(StandardColumnDescriptor.LANGUAGE);
				try
				{
					if (isoCode != null)
					{
						ctx.setLanguage(C2LManager.getInstance().getLanguageByIsoCode(isoCode));
					}
					value = item.getAttribute(ctx, attributeQualifier(element));
				}
				catch (final JaloItemNotFoundException | JaloSecurityException e)
				{
					throw new JaloInvalidParameterException(e, 0);
				}
			}
			// An enumeration is written as one leaf value, matching how resolve reads it from a
			// single part.
			if (element.getChildren().isEmpty() || valueType instanceof EnumerationType)
			{
				text.append(':').append(leafTranslator(valueType).exportValue(value));
			}
			else
			{
				appendValues(text, (ComposedType) valueType, (Item) value, element.getChildren());
			}
		}
	}
}
