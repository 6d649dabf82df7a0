package de.hybris.platform.mobileservices.jalo.text;

/**
 * The jalo item of the type MobileReceiveAndSubscribeAction.
 */
public class MobileReceiveAndSubscribeAction extends MobileReceiveGenericAction
{
	private static final long serialVersionUID = 1L;
}
