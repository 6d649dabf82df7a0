package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.servicelayer.jalo.action.AbstractAction;

/**
 * The jalo item of the type MobileReceiveGenericAction.
 */
public class MobileReceiveGenericAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;
}
