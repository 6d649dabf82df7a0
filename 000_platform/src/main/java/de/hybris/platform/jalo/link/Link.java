package de.hybris.platform.jalo.link;

import de.hybris.platform.jalo.ExtensibleItem;


/**
 * A link of a many-to-many relation: its qualifier is the relation's code, its source and target the linked items,
 * its sequence numbers their positions at both ends.
 */
public class Link extends ExtensibleItem
{
	private static final long serialVersionUID = 1L;

	public static final String QUALIFIER = "qualifier";
	public static final String SOURCE = "source";
	public static final String TARGET = "target";
	public static final String SEQUENCE_NUMBER = "sequenceNumber";
	public static final String REVERSE_SEQUENCE_NUMBER = "reverseSequenceNumber";
}
