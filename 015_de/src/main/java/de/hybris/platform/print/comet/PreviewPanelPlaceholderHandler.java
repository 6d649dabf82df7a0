package de.hybris.platform.print.comet;

/**
 * ListProcessor for the entry.Image.submit process. This processor fills the Preview panel with the alternative data of the placeholder placement.
 */
public class PreviewPanelPlaceholderHandler extends PreviewPanelHandler
{

	/** This processor's methods to which it listens. */
	public static final String[] METHODS = { "PreviewPanelHandler.Placeholder" };

	/** {@inheritDoc} **/
	@Override
	public String[] getMethods()
	{
		// process is inherited unchanged; only the method name this handler registers under
		// differs.
		return METHODS;
	}

}
