package de.hybris.platform.processengine.jalo;

import de.hybris.platform.jalo.AbstractDynamicContent;

/**
 * The jalo item of the type DynamicProcessDefinition.
 */
public class DynamicProcessDefinition extends AbstractDynamicContent
{
	private static final long serialVersionUID = 1L;
}
