package de.hybris.platform.mobileservices.jalo.text;

/**
 * The jalo item of the type MobileReceiveAndSendProductAction.
 */
public class MobileReceiveAndSendProductAction extends MobileReceiveAndSendItemAction
{
	private static final long serialVersionUID = 1L;
}
