package de.hybris.platform.mobileservices.jalo.text;

/**
 * The jalo item of the type MobileReceiveAndSendItemAction.
 */
public class MobileReceiveAndSendItemAction extends MobileReceiveGenericAction
{
	private static final long serialVersionUID = 1L;
}
