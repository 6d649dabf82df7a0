package de.hybris.platform.impex.jalo.exp.generator;

import de.hybris.platform.impex.jalo.header.HeaderDescriptor;
import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.MapType;
import de.hybris.platform.jalo.type.RelationType;
import de.hybris.platform.jalo.type.Type;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.type.ViewType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.StringJoiner;


/**
 * Writes a header library: an ImpEx header for each type whose items can be written (not abstract, no wizard, view,
 * enumeration or relation type; the platform's own types only if asked for), with a column for each attribute that
 * is written or set at creation (one a language for a localized one) less those the script modifier leaves out. Its
 * unique attributes come first, marked unique; then the header's mode is INSERT_UPDATE, else INSERT. Other items are
 * referred to by their PK (their document ID), or else by the unique attributes of their type.
 */
public class HeaderLibraryGenerator
{
	private static final String SYSTEM_EXTENSION = "core";
	private static final int REFERENCE_DEPTH = 3;

	private boolean useDocumentID = true;
	private boolean includeSystemTypes;
	private ScriptModifier modifier;
	private Collection<Language> languages = Collections.emptyList();

	/**
	 * Chooses whether items are referred to by their PK (the default) or by the unique attributes of their type.
	 */
	public void useDocumentID(final boolean use)
	{
		useDocumentID = use;
	}

	/**
	 * Chooses whether the types of the platform's core are written too (not by default).
	 */
	public void includeSystemTypes(final boolean include)
	{
		includeSystemTypes = include;
	}

	public void registerScriptModifier(final ScriptModifier modifier)
	{
		this.modifier = modifier;
	}

	/**
	 * Sets the languages of the columns of localized attributes (none: they are left out).
	 */
	public void setLanguages(final Collection<Language> languages)
	{
		this.languages = languages == null ? Collections.<Language> emptyList() : new ArrayList<>(languages);
	}

	/**
	 * @return the script: the header lines of the types, by type code
	 */
	public String generateScript()
	{
		final List<ComposedType> types = new ArrayList<>(TypeManager.getInstance().getAllComposedTypes());
		types.sort(Comparator.comparing(ComposedType::getCode, String.CASE_INSENSITIVE_ORDER));
		final StringBuilder script = new StringBuilder();
		for (final ComposedType type : types)
		{
			if (isIncluded(type))
			{
				final String header = header(type);
				if (header != null)
				{
					script.append(header).append('\n');
				}
			}
		}
		return script.toString();
	}

	/**
	 * @return whether the script has a header of the type
	 */
	protected boolean isIncluded(final ComposedType type)
	{
		return !type.isAbstract() && !type.isJaloOnly() && !(type instanceof EnumerationType)
				&& !(type instanceof RelationType) && !(type instanceof ViewType)
				&& (includeSystemTypes || !SYSTEM_EXTENSION.equals(type.getProperty("extensionName")));
	}

	/**
	 * @return the header line of the type, null if none of its attributes has a column
	 */
	private String header(final ComposedType type)
	{
		final List<AttributeDescriptor> attributes = new ArrayList<>();
		for (final AttributeDescriptor attribute : type.getAttributeDescriptors())
		{
			if (isWritten(attribute))
			{
				attributes.add(attribute);
			}
		}
		attributes.sort(Comparator.comparing((AttributeDescriptor attribute) -> !isUnique(attribute))
				.thenComparing(AttributeDescriptor::getQualifier, String.CASE_INSENSITIVE_ORDER));
		final StringJoiner columns = new StringJoiner(";");
		boolean unique = false;
		for (final AttributeDescriptor attribute : attributes)
		{
			final String definition = attribute.getQualifier() + reference(valueType(attribute), REFERENCE_DEPTH);
			final String uniqueModifier = isUnique(attribute) ? StandardColumnDescriptor.UNIQUE + "=true" : null;
			unique |= uniqueModifier != null;
			if (attribute.isLocalized())
			{
				for (final Language language : languages)
				{
					columns.add(definition + modifiers(uniqueModifier, StandardColumnDescriptor.LANGUAGE + "=" + language.getIsoCode()));
				}
			}
			else
			{
				columns.add(definition + modifiers(uniqueModifier, null));
			}
		}
		if (columns.length() == 0)
		{
			return null;
		}
		return (unique ? HeaderDescriptor.INSERT_UPDATE : HeaderDescriptor.INSERT) + " " + type.getCode() + ";" + columns;
	}

	private static String modifiers(final String first, final String second)
	{
		final StringJoiner modifiers = new StringJoiner(",", "[", "]").setEmptyValue("");
		if (first != null)
		{
			modifiers.add(first);
		}
		if (second != null)
		{
			modifiers.add(second);
		}
		return modifiers.toString();
	}

	/**
	 * @return whether the attribute has a column: it is written or set at creation, its values can be written, and the
	 *         modifier doesn't leave it out
	 */
	private boolean isWritten(final AttributeDescriptor attribute)
	{
		final Type type = attribute.getAttributeType();
		return (attribute.isWritable() || (attribute.getModifiers() & AttributeDescriptor.INITIAL_FLAG) != 0)
				&& !attribute.isPrivate() && !Item.PK.equalsIgnoreCase(attribute.getQualifier())
				&& !Item.TYPE.equalsIgnoreCase(attribute.getQualifier()) && (!(type instanceof MapType) || attribute.isLocalized())
				&& isWritable(valueType(attribute)) && (modifier == null || !modifier.isIgnored(attribute));
	}

	private static boolean isWritable(final Type type)
	{
		return type instanceof AtomicType || type instanceof ComposedType
				|| type instanceof CollectionType && isWritable(((CollectionType) type).getElementType());
	}

	/**
	 * @return the type of the attribute's values (of a localized attribute, those of one language)
	 */
	private static Type valueType(final AttributeDescriptor attribute)
	{
		final Type type = attribute.getAttributeType();
		return type instanceof MapType && attribute.isLocalized() ? ((MapType) type).getReturnType() : type;
	}

	private static boolean isUnique(final AttributeDescriptor attribute)
	{
		return Boolean.TRUE.equals(attribute.getProperty(AttributeDescriptor.UNIQUE));
	}

	/**
	 * @return the expression that refers to an item of the type (of a collection's elements): empty for the PK (and for
	 *         values that are no items), else its unique attributes in parentheses
	 */
	private String reference(final Type type, final int depth)
	{
		if (type instanceof CollectionType)
		{
			return reference(((CollectionType) type).getElementType(), depth);
		}
		if (useDocumentID || depth == 0 || !(type instanceof ComposedType) || type instanceof EnumerationType)
		{
			return "";
		}
		final List<String> parts = new ArrayList<>();
		for (final AttributeDescriptor attribute : ((ComposedType) type).getAttributeDescriptors())
		{
			final Type valueType = attribute.getAttributeType();
			if (isUnique(attribute) && !attribute.isLocalized()
					&& (valueType instanceof AtomicType || valueType instanceof ComposedType))
			{
				parts.add(attribute.getQualifier() + reference(valueType, depth - 1));
			}
		}
		Collections.sort(parts, String.CASE_INSENSITIVE_ORDER);
		return parts.isEmpty() ? "" : "(" + String.join(",", parts) + ")";
	}
}
