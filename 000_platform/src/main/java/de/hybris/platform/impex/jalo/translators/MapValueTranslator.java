package de.hybris.platform.impex.jalo.translators;

import de.hybris.platform.impex.jalo.header.HeaderValidationException;
import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;


/**
 * Translates a field holding the entries of a map, parted by <code>|</code> (or the text of the modifier
 * {@value #MAP_DELIMITER}), each a key and its value parted by <code>-&gt;</code> (or the text of the modifier
 * {@value #KEY2VALUE_DELIMITER}): <code>CART-&gt;a,b|ORDER-&gt;c</code>. The key and the value are each translated by
 * the translator of their type, with the column's item expression.
 */
public class MapValueTranslator extends AbstractValueTranslator
{
	public static final String MAP_DELIMITER = "map-delimiter";
	public static final String KEY2VALUE_DELIMITER = "key2value-delimiter";

	private final AbstractValueTranslator keyTranslator;
	private final AbstractValueTranslator valueTranslator;
	private String entryDelimiter = "|";
	private String keyDelimiter = "->";

	public MapValueTranslator(final AbstractValueTranslator keyTranslator, final AbstractValueTranslator valueTranslator)
	{
		this.keyTranslator = keyTranslator;
		this.valueTranslator = valueTranslator;
	}

	@Override
	public void init(final StandardColumnDescriptor columnDescriptor)
	{
		super.init(columnDescriptor);
		keyTranslator.init(columnDescriptor);
		valueTranslator.init(columnDescriptor);
		if (columnDescriptor.getModifier(MAP_DELIMITER) != null)
		{
			entryDelimiter = columnDescriptor.getModifier(MAP_DELIMITER);
		}
		if (columnDescriptor.getModifier(KEY2VALUE_DELIMITER) != null)
		{
			keyDelimiter = columnDescriptor.getModifier(KEY2VALUE_DELIMITER);
		}
	}

	@Override
	public void validate(final StandardColumnDescriptor columnDescriptor) throws HeaderValidationException
	{
		super.validate(columnDescriptor);
		keyTranslator.validate(columnDescriptor);
		valueTranslator.validate(columnDescriptor);
	}

	/**
	 * @return the entries, without those whose key the key translator found none for; marked unresolved if a key or
	 *         value was
	 */
	@Override
	public Object importValue(final String valueExpr, final Item forItem) throws JaloInvalidParameterException
	{
		final Map<Object, Object> map = new LinkedHashMap<>();
		if (valueExpr == null)
		{
			return map;
		}
		for (final String entry : valueExpr.split(Pattern.quote(entryDelimiter)))
		{
			if (!entry.trim().isEmpty())
			{
				final int at = entry.indexOf(keyDelimiter);
				if (at < 0)
				{
					throw new JaloInvalidParameterException("map entry '" + entry + "' has no " + keyDelimiter, 0);
				}
				final Object key = translate(keyTranslator, entry.substring(0, at).trim(), forItem);
				final Object value = translate(valueTranslator, entry.substring(at + keyDelimiter.length()).trim(), forItem);
				if (key != null)
				{
					map.put(key, value);
				}
			}
		}
		return map;
	}

	private Object translate(final AbstractValueTranslator translator, final String text, final Item forItem)
	{
		translator.clearStatus();
		final Object value = translator.importValue(text, forItem);
		if (translator.wasUnresolved())
		{
			setError();
		}
		return value;
	}

	@Override
	public String exportValue(final Object value) throws JaloInvalidParameterException
	{
		final StringBuilder text = new StringBuilder();
		if (value != null)
		{
			for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
			{
				text.append(text.length() > 0 ? entryDelimiter : "").append(keyTranslator.exportValue(entry.getKey()))
						.append(keyDelimiter).append(valueTranslator.exportValue(entry.getValue()));
			}
		}
		return text.toString();
	}
}
