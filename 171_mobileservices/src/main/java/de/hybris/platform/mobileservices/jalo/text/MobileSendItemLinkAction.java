package de.hybris.platform.mobileservices.jalo.text;

/**
 * The jalo item of the type MobileSendItemLinkAction.
 */
public class MobileSendItemLinkAction extends GeneratedMobileSendItemLinkAction
{
	private static final long serialVersionUID = 1L;
}
