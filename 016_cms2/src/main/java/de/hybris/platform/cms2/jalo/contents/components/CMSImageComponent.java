package de.hybris.platform.cms2.jalo.contents.components;

/**
 * The jalo item of the type CMSImageComponent.
 */
public class CMSImageComponent extends SimpleCMSComponent
{
	private static final long serialVersionUID = 1L;
}
