/*
 * Builds the pages section of the overall print view in the same way as the chapters and
 * placements renderers. The section's PagesSearchBrowserModel creates a content browser, and a
 * listener bound to that browser is registered on the model. The browser is then placed inside a
 * print sub-browser component. That wrapper reacts only to items that FenleNoUtilities.isPage
 * accepts.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.BrowserSectionRenderer;
import de.hybris.platform.cockpit.session.impl.AbstractBrowserArea;
import de.hybris.platform.fenleno.session.impl.PagesSearchBrowserModel;
import de.hybris.platform.printcockpit.session.impl.PrintOverallPagesBrowserSectionModel;
import de.hybris.platform.fenleno.util.FenleNoUtilities;

public class PrintOverallPagesBrowserSectionRenderer implements BrowserSectionRenderer
{
	@Override
	public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
	{
		// Only PrintOverallPagesBrowserSectionModel is handled; every other type reaches the
		// exception at the end.
		if (sectionModel instanceof PrintOverallPagesBrowserSectionModel)
		{
			final PrintOverallPagesBrowserSectionModel pagesBrowserModel = (PrintOverallPagesBrowserSectionModel) sectionModel;
			// This cast requires the section browser model to be a PagesSearchBrowserModel;
			// otherwise a ClassCastException is thrown.
			final PagesSearchBrowserModel pagesSearchModel = (PagesSearchBrowserModel) pagesBrowserModel.getSectionBrowserModel();
			final AbstractContentBrowser searchContentBrowser = pagesBrowserModel.getSectionBrowserModel().createViewComponent();

			// The listener holds the same content browser that is bound to the model below, so
			// model item changes refresh this browser in its own desktop.
			final BrowserModelListener listener = new PrintOverallSerachBrowserModelListener((AbstractBrowserArea) pagesBrowserModel
					.getSectionBrowserModel().getArea(), searchContentBrowser);
			pagesSearchModel.addBrowserModelListener(listener);
			searchContentBrowser.setModel(pagesSearchModel);
			searchContentBrowser.setHeight("100%");

			// Overriding triggerUpdateItems limits refreshes of this section to page items.
			final BrowserComponent sectionView = new AbstractPrintSubBrowserComponent(pagesBrowserModel)
			{
				@Override
				public boolean triggerUpdateItems(final TypedObject item)
				{
					return FenleNoUtilities.isPage(item);
				}
			};

			sectionView.appendChild(searchContentBrowser);
			sectionView.setWidth("100%");
			// The pages section takes 30% of the height.
			sectionView.setHeight("30%");
			return sectionView;
		}
		throw new IllegalArgumentException("Section model must be a list browser section model.");
	}
}
