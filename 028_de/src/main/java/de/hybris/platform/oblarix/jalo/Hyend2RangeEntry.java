package de.hybris.platform.oblarix.jalo;

/**
 * The jalo item of the type Hyend2RangeEntry.
 */
public class Hyend2RangeEntry extends GeneratedHyend2RangeEntry
{
	private static final long serialVersionUID = 1L;
}
