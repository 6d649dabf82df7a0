package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type CmsRestrictionActionDefinition.
 */
public class CmsRestrictionActionDefinition extends BTGOutputActionDefinition
{
	private static final long serialVersionUID = 1L;
}
