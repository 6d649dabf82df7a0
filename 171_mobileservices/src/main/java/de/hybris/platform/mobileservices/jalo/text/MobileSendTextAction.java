package de.hybris.platform.mobileservices.jalo.text;

/**
 * The jalo item of the type MobileSendTextAction.
 */
public class MobileSendTextAction extends GeneratedMobileSendTextAction
{
	private static final long serialVersionUID = 1L;
}
