package de.hybris.platform.cms2.jalo.restrictions;

/**
 * The jalo item of the type CMSTimeRestriction.
 */
public class TimeRestriction extends AbstractRestriction
{
	private static final long serialVersionUID = 1L;
}
