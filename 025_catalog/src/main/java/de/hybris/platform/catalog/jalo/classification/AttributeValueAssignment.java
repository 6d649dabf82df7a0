package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The jalo item of the type AttributeValueAssignment: a value that a classification attribute offers, for one class
 * attribute assignment or (with none) as one of the attribute's default values.
 */
public class AttributeValueAssignment extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public ClassificationAttributeValue getValue()
	{
		return (ClassificationAttributeValue) read("value");
	}

	public ClassAttributeAssignment getAttributeAssignment()
	{
		return (ClassAttributeAssignment) read("attributeAssignment");
	}

	/**
	 * @return the attribute value assignments whose reference of the qualifier is the item, in their positions
	 */
	static List<AttributeValueAssignment> find(final String qualifier, final Item item)
	{
		final List<AttributeValueAssignment> found = new ArrayList<>();
		for (final Item each : FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {AttributeValueAssignment} WHERE {" + qualifier + "} = ?item ORDER BY {position}, {pk}",
						Collections.singletonMap("item", item), Item.class)
				.getResult())
		{
			found.add((AttributeValueAssignment) each);
		}
		return found;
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
