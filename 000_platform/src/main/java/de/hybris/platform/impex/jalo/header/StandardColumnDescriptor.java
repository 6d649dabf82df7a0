package de.hybris.platform.impex.jalo.header;

import de.hybris.platform.impex.jalo.translators.AbstractValueTranslator;
import de.hybris.platform.impex.jalo.translators.AtomicValueTranslator;
import de.hybris.platform.impex.jalo.translators.CollectionValueTranslator;
import de.hybris.platform.impex.jalo.translators.EnumerationValueTranslator;
import de.hybris.platform.impex.jalo.translators.ItemExpressionTranslator;
import de.hybris.platform.impex.jalo.translators.MapValueTranslator;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationType;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.MapType;
import de.hybris.platform.jalo.type.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * A column of an ImpEx header: an attribute of the header's type, written
 * <code>qualifier(item expression)[modifier=value,...]</code>. The item expression names the attributes that find a
 * referenced item, each one possibly with its own expression and modifiers; the modifiers known are
 * <code>unique=true</code> (the column identifies the item), <code>translator=&lt;class&gt;</code> (the value
 * translator to use instead of the one of the attribute type), <code>lang=&lt;iso code&gt;</code> (the language of a
 * localized attribute) and <code>default=&lt;value&gt;</code> (the value of an empty field). A column whose qualifier
 * starts with <code>@</code> names no attribute: its translator, given by modifier, writes its values into the item
 * itself (such as {@link de.hybris.platform.impex.jalo.translators.MediaDataTranslator} a media's data).
 */
public class StandardColumnDescriptor
{
	public static final String UNIQUE = "unique";
	public static final String TRANSLATOR = "translator";
	public static final String LANGUAGE = "lang";
	public static final String DEFAULT = "default";
	public static final String SPECIAL_PREFIX = "@";

	private final HeaderDescriptor header;
	private final int position;
	private final String definition;
	private final Expression expression;
	private final AttributeDescriptor attributeDescriptor;
	private final Language language;
	private final AbstractValueTranslator translator;

	/**
	 * Reads the column definition and creates its translator.
	 *
	 * @throws HeaderValidationException
	 *            if the type has no such attribute, or a modifier or the translator can't be used
	 */
	public StandardColumnDescriptor(final HeaderDescriptor header, final int position, final String definition)
			throws HeaderValidationException
	{
		this.header = header;
		this.position = position;
		this.definition = definition;
		try
		{
			final Parser parser = new Parser(definition);
			expression = parser.element();
			parser.end();
		}
		catch (final IllegalArgumentException e)
		{
			throw invalid(e.getMessage());
		}
		if (isSpecial() && (!hasCustomTranslator() || isUnique()))
		{
			throw invalid("column " + definition + " names no attribute: it needs a translator and can't be unique");
		}
		attributeDescriptor = isSpecial() ? null
				: header.getConfiguredComposedType().getAttributeDescriptorIncludingPrivate(getQualifier());
		if (attributeDescriptor == null && !isSpecial())
		{
			throw invalid("type " + header.getConfiguredComposedType().getCode() + " has no attribute " + getQualifier());
		}
		language = attributeDescriptor != null && attributeDescriptor.isLocalized() ? findLanguage() : null;
		translator = createTranslator();
		translator.init(this);
		translator.validate(this);
	}

	private Language findLanguage() throws HeaderValidationException
	{
		final String isoCode = getModifier(LANGUAGE);
		if (isoCode == null)
		{
			final Language sessionLanguage = JaloSession.getCurrentSession().getSessionContext().getLanguage();
			if (sessionLanguage == null)
			{
				throw invalid("localized column " + definition + " needs a lang modifier, the session has no language");
			}
			return sessionLanguage;
		}
		try
		{
			return C2LManager.getInstance().getLanguageByIsoCode(isoCode);
		}
		catch (final JaloItemNotFoundException e)
		{
			throw invalid("unknown language " + isoCode + " of column " + definition);
		}
	}

	private AbstractValueTranslator createTranslator() throws HeaderValidationException
	{
		final String translatorClass = getModifier(TRANSLATOR);
		if (translatorClass != null)
		{
			try
			{
				return (AbstractValueTranslator) Class.forName(translatorClass).getDeclaredConstructor().newInstance();
			}
			catch (final ReflectiveOperationException | ClassCastException e)
			{
				throw invalid("cannot create translator " + translatorClass + " of column " + definition + ": " + e);
			}
			catch (final RuntimeException e)
			{
				throw invalid("translator " + translatorClass + " of column " + definition + " failed: " + e);
			}
		}
		final Type type = attributeDescriptor.getAttributeType();
		return createTranslator(type instanceof MapType && attributeDescriptor.isLocalized() ? ((MapType) type).getReturnType()
				: type, expression.getChildren());
	}

	private AbstractValueTranslator createTranslator(final Type type, final List<Expression> children)
			throws HeaderValidationException
	{
		if (type instanceof CollectionType)
		{
			return new CollectionValueTranslator((CollectionType) type,
					createTranslator(((CollectionType) type).getElementType(), children));
		}
		if (type instanceof MapType)
		{
			return new MapValueTranslator(createTranslator(((MapType) type).getArgumentType(), children),
					createTranslator(((MapType) type).getReturnType(), children));
		}
		if (type instanceof EnumerationType)
		{
			return new EnumerationValueTranslator((EnumerationType) type);
		}
		if (type instanceof ComposedType)
		{
			return new ItemExpressionTranslator((ComposedType) type, children);
		}
		if (type instanceof AtomicType)
		{
			return new AtomicValueTranslator(((AtomicType) type).getJavaClass());
		}
		throw invalid("values of type " + type.getCode() + " of column " + definition + " can't be imported");
	}

	private HeaderValidationException invalid(final String message)
	{
		return new HeaderValidationException(header, message + " (header of line " + header.getLineNumber() + ")", 0);
	}

	/**
	 * Translates the text of a field into the value of the attribute; a value of a localized attribute comes as a map of
	 * the column's language to the value.
	 *
	 * @param forItem
	 *           the item the value is for, null if it doesn't exist yet
	 * @return the value, or null if the translator found none; {@link AbstractValueTranslator#wasUnresolved()} tells
	 *         whether it referred to items that don't exist (yet)
	 */
	public Object importValue(final String text, final Item forItem)
	{
		translator.clearStatus();
		final Object value = translator.importValue(text, forItem);
		if (language != null)
		{
			final Map<Language, Object> localized = new LinkedHashMap<>();
			localized.put(language, value);
			return localized;
		}
		return value;
	}

	public HeaderDescriptor getHeader()
	{
		return header;
	}

	/**
	 * @return the number of the field (from 0) that holds this column's values in the value lines
	 */
	public int getPosition()
	{
		return position;
	}

	public String getQualifier()
	{
		return expression.getQualifier();
	}

	/**
	 * @return the value of a modifier, "true" for one given without value, or null if not given
	 */
	public String getModifier(final String name)
	{
		return expression.getModifier(name);
	}

	/**
	 * @return the column's expression as the header gives it: its qualifier and modifiers
	 */
	public Expression getDescriptorData()
	{
		return expression;
	}

	/**
	 * @return whether the column names no attribute (its qualifier starts with <code>@</code>): its translator writes its
	 *         values into the item itself, the importer sets no attribute
	 */
	public boolean isSpecial()
	{
		return getQualifier().startsWith(SPECIAL_PREFIX);
	}

	public boolean isUnique()
	{
		return Boolean.parseBoolean(getModifier(UNIQUE));
	}

	/**
	 * @return whether the column's translator was given by the translator modifier: its values may need the item they
	 *         are for, so they are written after it exists
	 */
	public boolean hasCustomTranslator()
	{
		return getModifier(TRANSLATOR) != null;
	}

	/**
	 * @return the language of a localized attribute's values, else null
	 */
	public Language getLanguage()
	{
		return language;
	}

	public AbstractValueTranslator getValueTranslator()
	{
		return translator;
	}

	@Override
	public String toString()
	{
		return definition;
	}

	/**
	 * An element of an item expression: an attribute qualifier, the expression of its own attributes, its modifiers.
	 */
	public static class Expression
	{
		private final String qualifier;
		private final List<Expression> children;
		private final Map<String, String> modifiers;

		Expression(final String qualifier, final List<Expression> children, final Map<String, String> modifiers)
		{
			this.qualifier = qualifier;
			this.children = children;
			this.modifiers = modifiers;
		}

		public String getQualifier()
		{
			return qualifier;
		}

		public List<Expression> getChildren()
		{
			return Collections.unmodifiableList(children);
		}

		/**
		 * @return the value of the modifier (case-insensitive), "true" for one given without value, or null
		 */
		public String getModifier(final String name)
		{
			for (final Map.Entry<String, String> modifier : modifiers.entrySet())
			{
				if (modifier.getKey().equalsIgnoreCase(name))
				{
					return modifier.getValue();
				}
			}
			return null;
		}

		@Override
		public String toString()
		{
			return qualifier + (children.isEmpty() ? "" : children.toString().replace('[', '(').replace(']', ')'));
		}
	}

	/**
	 * Reads <code>qualifier(element,...)[name=value,...]</code>; the modifiers may also stand before the parentheses, a
	 * modifier value may be quoted with single quotes.
	 */
	private static final class Parser
	{
		private final String text;
		private int pos;

		Parser(final String text)
		{
			this.text = text;
		}

		Expression element()
		{
			skipBlanks();
			final int start = pos;
			final boolean special = pos < text.length() && text.charAt(pos) == SPECIAL_PREFIX.charAt(0);
			if (special)
			{
				pos++;
			}
			while (pos < text.length() && (Character.isJavaIdentifierPart(text.charAt(pos)) || text.charAt(pos) == '.'))
			{
				pos++;
			}
			if (pos - start < (special ? 2 : 1))
			{
				throw new IllegalArgumentException("attribute qualifier expected at " + pos + " of " + text);
			}
			final String qualifier = text.substring(start, pos);
			final List<Expression> children = new ArrayList<>();
			final Map<String, String> modifiers = new LinkedHashMap<>();
			skipBlanks();
			while (pos < text.length() && (text.charAt(pos) == '(' || text.charAt(pos) == '['))
			{
				if (text.charAt(pos) == '(')
				{
					pos++;
					children.add(element());
					skipBlanks();
					while (pos < text.length() && text.charAt(pos) == ',')
					{
						pos++;
						children.add(element());
						skipBlanks();
					}
					expect(')');
				}
				else
				{
					pos++;
					modifiers(modifiers);
				}
				skipBlanks();
			}
			return new Expression(qualifier, children, modifiers);
		}

		private void modifiers(final Map<String, String> modifiers)
		{
			while (true)
			{
				skipBlanks();
				final int start = pos;
				while (pos < text.length() && text.charAt(pos) != '=' && text.charAt(pos) != ',' && text.charAt(pos) != ']')
				{
					pos++;
				}
				final String name = text.substring(start, pos).trim();
				String value = "true";
				if (pos < text.length() && text.charAt(pos) == '=')
				{
					pos++;
					value = modifierValue();
				}
				if (!name.isEmpty())
				{
					modifiers.put(name, value);
				}
				if (pos >= text.length())
				{
					throw new IllegalArgumentException("']' expected at the end of " + text);
				}
				if (text.charAt(pos++) == ']')
				{
					return;
				}
			}
		}

		private String modifierValue()
		{
			skipBlanks();
			if (pos < text.length() && text.charAt(pos) == '\'')
			{
				final int end = text.indexOf('\'', pos + 1);
				if (end < 0)
				{
					throw new IllegalArgumentException("quoted modifier value isn't closed in " + text);
				}
				final String value = text.substring(pos + 1, end);
				pos = end + 1;
				skipBlanks();
				return value;
			}
			final int start = pos;
			int depth = 0;
			while (pos < text.length() && (depth > 0 || text.charAt(pos) != ',' && text.charAt(pos) != ']'))
			{
				final char c = text.charAt(pos++);
				depth += c == '[' || c == '(' ? 1 : c == ']' || c == ')' ? -1 : 0;
			}
			return text.substring(start, pos).trim();
		}

		void end()
		{
			skipBlanks();
			if (pos < text.length())
			{
				throw new IllegalArgumentException("unexpected '" + text.charAt(pos) + "' at " + pos + " of " + text);
			}
		}

		private void expect(final char c)
		{
			skipBlanks();
			if (pos >= text.length() || text.charAt(pos) != c)
			{
				throw new IllegalArgumentException("'" + c + "' expected at " + pos + " of " + text);
			}
			pos++;
		}

		private void skipBlanks()
		{
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			{
				pos++;
			}
		}
	}
}
