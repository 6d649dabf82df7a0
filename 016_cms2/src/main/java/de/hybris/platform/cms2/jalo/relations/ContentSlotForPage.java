package de.hybris.platform.cms2.jalo.relations;

/**
 * The jalo item of the type ContentSlotForPage.
 */
public class ContentSlotForPage extends CMSRelation
{
	private static final long serialVersionUID = 1L;
}
