package de.hybris.platform.cms2.jalo.relations;

/**
 * The jalo item of the type ContentSlotForTemplate.
 */
public class ContentSlotForTemplate extends CMSRelation
{
	private static final long serialVersionUID = 1L;
}
