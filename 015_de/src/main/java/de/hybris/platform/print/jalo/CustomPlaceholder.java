package de.hybris.platform.print.jalo;


/**
 * A placeholder whose value the comet plug-in's own scripts give.
 */
public class CustomPlaceholder extends Placeholder
{
	private static final long serialVersionUID = 1L;
}
