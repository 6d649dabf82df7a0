package de.hybris.platform.commons.jalo;

/**
 * The jalo item of the type CustomOrder2XML.
 */
public class CustomOrder2XML extends ItemFormatter
{
	private static final long serialVersionUID = 1L;
}
