package de.hybris.platform.mobileservices.jalo.text;

/**
 * The jalo item of the type AbstractMobileSendAction.
 */
public abstract class AbstractMobileSendAction extends GeneratedAbstractMobileSendAction
{
	private static final long serialVersionUID = 1L;
}
