package de.hybris.platform.mobileservices.jalo.text;

/**
 * The jalo item of the type MobileSendLinkAction.
 */
public class MobileSendLinkAction extends GeneratedMobileSendLinkAction
{
	private static final long serialVersionUID = 1L;
}
