package de.hybris.platform.servicelayer.jalo.action;

/**
 * The jalo item of the type SimpleAction.
 */
public class SimpleAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;
}
