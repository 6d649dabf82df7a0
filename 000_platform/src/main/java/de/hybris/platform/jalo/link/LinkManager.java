package de.hybris.platform.jalo.link;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.HashMap;
import java.util.Map;


/**
 * Creates the generic links between two items, each named by its qualifier.
 */
public class LinkManager
{
	private static final LinkManager INSTANCE = new LinkManager();

	public static LinkManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Creates a link of the type Link from the source to the target, at the given positions of both ends.
	 */
	public Link createLink(final String qualifier, final Item source, final Item target, final int sequenceNumber,
			final int reverseSequenceNumber) throws JaloGenericCreationException
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(Link.QUALIFIER, qualifier);
		values.put(Link.SOURCE, source);
		values.put(Link.TARGET, target);
		values.put(Link.SEQUENCE_NUMBER, Integer.valueOf(sequenceNumber));
		values.put(Link.REVERSE_SEQUENCE_NUMBER, Integer.valueOf(reverseSequenceNumber));
		return (Link) TypeManager.getInstance().getComposedType("Link").newInstance(values);
	}
}
