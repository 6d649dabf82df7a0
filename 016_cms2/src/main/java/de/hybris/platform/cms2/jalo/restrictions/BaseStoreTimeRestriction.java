package de.hybris.platform.cms2.jalo.restrictions;

/**
 * The jalo item of the type CMSBaseStoreTimeRestriction.
 */
public class BaseStoreTimeRestriction extends TimeRestriction
{
	private static final long serialVersionUID = 1L;
}
