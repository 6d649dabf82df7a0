package de.hybris.platform.zenvatix.jalo;

import de.hybris.platform.cms2.jalo.contents.containers.AbstractCMSComponentContainer;

/**
 * The jalo item of the type CxCmsComponentContainer.
 */
public class CxCmsComponentContainer extends AbstractCMSComponentContainer
{
	private static final long serialVersionUID = 1L;
}
