package de.hybris.platform.warehousing.jalo;

/**
 * The jalo item of the type DeclineConsignmentEntryEvent.
 */
public class DeclineConsignmentEntryEvent extends ConsignmentEntryEvent
{
	private static final long serialVersionUID = 1L;
}
