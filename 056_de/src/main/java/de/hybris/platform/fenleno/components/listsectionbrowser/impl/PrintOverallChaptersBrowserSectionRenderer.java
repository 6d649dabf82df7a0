/*
 * Builds the chapters section of the overall print view: it takes the section's search browser
 * model, creates its content browser, and wraps that browser in a print sub-browser component. The
 * section view and the listener share the same content browser. Model events reach the browser
 * through the listener registered here. The wrapper reacts only to items that
 * FenleNoUtilities.isChapter accepts.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.BrowserSectionRenderer;
import de.hybris.platform.cockpit.session.impl.AbstractBrowserArea;
import de.hybris.platform.fenleno.session.impl.ChaptersSearchBrowserModel;
import de.hybris.platform.printcockpit.session.impl.PrintOverallChaptersBrowserSectionModel;
import de.hybris.platform.fenleno.util.FenleNoUtilities;

public class PrintOverallChaptersBrowserSectionRenderer implements BrowserSectionRenderer
{
	@Override
	public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
	{
		// Any other section model type ends at the IllegalArgumentException below; its message
		// refers to list browser section models even though this renderer accepts only the
		// chapters type.
		if (sectionModel instanceof PrintOverallChaptersBrowserSectionModel)
		{
			final PrintOverallChaptersBrowserSectionModel chaptersBrowserModel = (PrintOverallChaptersBrowserSectionModel) sectionModel;
			// The section browser model must be a ChaptersSearchBrowserModel, or this cast throws
			// ClassCastException before any view is built.
			final ChaptersSearchBrowserModel chaptersSearchModel = (ChaptersSearchBrowserModel) chaptersBrowserModel.getSectionBrowserModel();
			final AbstractContentBrowser searchContentBrowser = chaptersBrowserModel.getSectionBrowserModel().createViewComponent();

			// The listener is registered before the browser is bound to the model, so item and
			// view-mode changes from the search model update this exact content browser. The area
			// cast requires the model's area to be an AbstractBrowserArea.
			final BrowserModelListener listener = new PrintOverallSerachBrowserModelListener((AbstractBrowserArea) chaptersBrowserModel
					.getSectionBrowserModel().getArea(), searchContentBrowser);
			chaptersSearchModel.addBrowserModelListener(listener);
			searchContentBrowser.setModel(chaptersSearchModel);
			searchContentBrowser.setHeight("100%");

			// The anonymous subclass filters item updates, so this section refreshes only for
			// chapter items.
			final BrowserComponent sectionView = new AbstractPrintSubBrowserComponent(chaptersBrowserModel)
			{
				@Override
				public boolean triggerUpdateItems(final TypedObject item)
				{
					return FenleNoUtilities.isChapter(item);
				}
			};

			sectionView.appendChild(searchContentBrowser);
			sectionView.setWidth("100%");
			// The chapters section takes 30% of the available height; the content browser fills
			// all of it.
			sectionView.setHeight("30%");
			return sectionView;
		}
		throw new IllegalArgumentException("Section model must be a list browser section model.");
	}
}
