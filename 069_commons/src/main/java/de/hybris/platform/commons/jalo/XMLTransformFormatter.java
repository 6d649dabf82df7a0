package de.hybris.platform.commons.jalo;

/**
 * The jalo item of the type XMLTransformFormatter.
 */
public class XMLTransformFormatter extends MediaFormatter
{
	private static final long serialVersionUID = 1L;
}
