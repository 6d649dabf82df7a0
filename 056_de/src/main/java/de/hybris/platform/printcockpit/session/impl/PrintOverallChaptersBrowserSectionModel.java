/*
 * Chapters section of the overall print browser: it wraps a chapters search model built around the
 * parent browser, registers that model as its own section listener, and serves items straight from
 * it.
 */
package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.impl.DefaultBrowserSectionModel;
import de.hybris.platform.fenleno.session.impl.ChaptersSearchBrowserModel;

import java.util.List;

public class PrintOverallChaptersBrowserSectionModel extends DefaultBrowserSectionModel
{

	public PrintOverallChaptersBrowserSectionModel(final PrintOverallBrowserModel printOverallBrowserModel)
	{
		super(new ChaptersSearchBrowserModel(printOverallBrowserModel));
		addSectionModelListener((ChaptersSearchBrowserModel) getSectionBrowserModel());

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.cockpit.session.BrowserSectionModel#getItems()
	 */
	@Override
	public List<TypedObject> getItems()
	{
		// Items come from the wrapped search model, not from a list stored in this section.
		return getSectionBrowserModel().getItems();
	}

}
