package de.hybris.platform.commons.jalo;

/**
 * The jalo item of the type VelocityFormatter.
 */
public class VelocityFormatter extends ItemFormatter
{
	private static final long serialVersionUID = 1L;
}
