package de.hybris.platform.cms2.jalo.contents.components;

/**
 * The jalo item of the type SimpleCMSComponent.
 */
public class SimpleCMSComponent extends AbstractCMSComponent
{
	private static final long serialVersionUID = 1L;
}
