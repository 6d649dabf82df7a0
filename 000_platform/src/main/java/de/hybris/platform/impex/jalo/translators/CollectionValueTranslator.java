package de.hybris.platform.impex.jalo.translators;

import de.hybris.platform.impex.jalo.header.HeaderValidationException;
import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.type.CollectionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;


/**
 * Translates a field holding the elements of a collection, parted by commas (or the character of the modifier
 * {@value #COLLECTION_DELIMITER}), each with the element translator.
 */
public class CollectionValueTranslator extends AbstractValueTranslator
{
	/**
	 * The modifier that names the character parting the elements (one character; a comma if not given).
	 */
	public static final String COLLECTION_DELIMITER = "collection-delimiter";

	private final CollectionType collectionType;
	private final AbstractValueTranslator elementTranslator;
	private char delimiter = ',';

	public CollectionValueTranslator(final CollectionType collectionType, final AbstractValueTranslator elementTranslator)
	{
		this.collectionType = collectionType;
		this.elementTranslator = elementTranslator;
	}

	@Override
	public void init(final StandardColumnDescriptor columnDescriptor)
	{
		super.init(columnDescriptor);
		elementTranslator.init(columnDescriptor);
		final String delimiterModifier = columnDescriptor.getModifier(COLLECTION_DELIMITER);
		if (delimiterModifier != null && delimiterModifier.length() == 1)
		{
			delimiter = delimiterModifier.charAt(0);
		}
	}

	@Override
	public void validate(final StandardColumnDescriptor columnDescriptor) throws HeaderValidationException
	{
		super.validate(columnDescriptor);
		elementTranslator.validate(columnDescriptor);
	}

	/**
	 * @return the elements' values (a set for a set type, else a list), without those the element translator found
	 *         none for; marked unresolved if an element was
	 */
	@Override
	public Object importValue(final String valueExpr, final Item forItem) throws JaloInvalidParameterException
	{
		final int kind = collectionType.getTypeOfCollection();
		final Collection<Object> values = kind == CollectionType.SET || kind == CollectionType.SORTEDSET ? new LinkedHashSet<>()
				: new ArrayList<>();
		if (valueExpr == null)
		{
			return values;
		}
		for (final String element : split(valueExpr))
		{
			if (!element.trim().isEmpty())
			{
				elementTranslator.clearStatus();
				final Object value = elementTranslator.importValue(element.trim(), forItem);
				if (elementTranslator.wasUnresolved())
				{
					setError();
				}
				if (value != null)
				{
					values.add(value);
				}
			}
		}
		return values;
	}

	@Override
	public String exportValue(final Object value) throws JaloInvalidParameterException
	{
		final StringBuilder text = new StringBuilder();
		if (value != null)
		{
			for (final Object element : (Collection<?>) value)
			{
				text.append(text.length() > 0 ? String.valueOf(delimiter) : "").append(elementTranslator.exportValue(element));
			}
		}
		return text.toString();
	}

	/**
	 * @return the texts of the elements
	 */
	protected List<String> split(final String valueExpr)
	{
		final List<String> elements = new ArrayList<>();
		for (final String element : valueExpr.split(Pattern.quote(String.valueOf(delimiter))))
		{
			elements.add(element);
		}
		return elements;
	}
}
