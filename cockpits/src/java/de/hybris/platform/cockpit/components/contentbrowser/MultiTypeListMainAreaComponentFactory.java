package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;


/**
 * The list view mode of a browser whose items are of several types ({@value #VIEW_MODE_ID}): its main area lists each
 * item with its label and type ({@link MainAreaMultiTypeListBrowserComponent}).
 */
public class MultiTypeListMainAreaComponentFactory extends AbstractMainAreaComponentFactory
{
	public static final String VIEW_MODE_ID = "MULTITYPE_LIST";

	public MultiTypeListMainAreaComponentFactory()
	{
		super(VIEW_MODE_ID, "listview", "list");
	}

	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		return new MainAreaMultiTypeListBrowserComponent(model, contentBrowser);
	}
}
