package de.hybris.platform.btg.jalo;

import de.hybris.platform.servicelayer.jalo.action.AbstractAction;

/**
 * The jalo item of the type BTGOutputActionDefinition.
 */
public class BTGOutputActionDefinition extends AbstractAction
{
	private static final long serialVersionUID = 1L;
}
