package de.hybris.platform.mobileservices.jalo.text;

/**
 * The jalo item of the type MobileReceiveAndSendCategoryAction.
 */
public class MobileReceiveAndSendCategoryAction extends MobileReceiveAndSendItemAction
{
	private static final long serialVersionUID = 1L;
}
