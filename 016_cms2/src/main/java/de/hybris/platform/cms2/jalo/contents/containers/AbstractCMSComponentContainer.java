package de.hybris.platform.cms2.jalo.contents.containers;

import de.hybris.platform.cms2.jalo.contents.components.AbstractCMSComponent;

/**
 * The jalo item of the type AbstractCMSComponentContainer.
 */
public class AbstractCMSComponentContainer extends AbstractCMSComponent
{
	private static final long serialVersionUID = 1L;
}
