package de.hybris.platform.cms2.jalo.relations;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type CMSRelation.
 */
public class CMSRelation extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
