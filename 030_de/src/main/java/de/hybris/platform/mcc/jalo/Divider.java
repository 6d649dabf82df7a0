package de.hybris.platform.mcc.jalo;

/**
 * The jalo item of the type Divider: a gap (or a bar) of its height between the links of an area.
 */
public class Divider extends AbstractLinkEntry
{
	private static final long serialVersionUID = 1L;
}
