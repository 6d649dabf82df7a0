package de.hybris.platform.zenvatix.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type CxCmsAction.
 */
public class CxCmsAction extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
