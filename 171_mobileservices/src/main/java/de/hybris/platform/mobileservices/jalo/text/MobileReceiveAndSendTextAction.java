package de.hybris.platform.mobileservices.jalo.text;

/**
 * The jalo item of the type MobileReceiveAndSendTextAction.
 */
public class MobileReceiveAndSendTextAction extends MobileReceiveGenericAction
{
	private static final long serialVersionUID = 1L;
}
