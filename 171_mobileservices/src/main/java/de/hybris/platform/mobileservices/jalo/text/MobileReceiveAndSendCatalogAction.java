package de.hybris.platform.mobileservices.jalo.text;

/**
 * The jalo item of the type MobileReceiveAndSendCatalogAction.
 */
public class MobileReceiveAndSendCatalogAction extends MobileReceiveAndSendItemAction
{
	private static final long serialVersionUID = 1L;
}
