/*
 * Builds the placements section of the overall print view. A content browser is created from the
 * section's PlacementsSearchBrowserModel and subscribed to it through a
 * PrintOverallSerachBrowserModelListener. The browser is bound to the model and wrapped in a print
 * sub-browser component that reacts only to placement items. This section is sized at 40% of the
 * height, while the chapters and pages sections each use 30%.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.BrowserSectionRenderer;
import de.hybris.platform.cockpit.session.impl.AbstractBrowserArea;
import de.hybris.platform.fenleno.session.impl.PlacementsSearchBrowserModel;
import de.hybris.platform.printcockpit.session.impl.PrintOverallPlacementsBrowserSectionModel;
import de.hybris.platform.fenleno.util.FenleNoUtilities;

public class PrintOverallPlacementsBrowserSectionRenderer implements BrowserSectionRenderer
{
	@Override
	public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
	{
		// Every section model that is not a PrintOverallPlacementsBrowserSectionModel falls
		// through to the IllegalArgumentException.
		if (sectionModel instanceof PrintOverallPlacementsBrowserSectionModel)
		{
			final PrintOverallPlacementsBrowserSectionModel placementsBrowserModel = (PrintOverallPlacementsBrowserSectionModel) sectionModel;
			// This cast throws ClassCastException when the section browser model is not a
			// PlacementsSearchBrowserModel.
			final PlacementsSearchBrowserModel placementsSearchModel = (PlacementsSearchBrowserModel) placementsBrowserModel
					.getSectionBrowserModel();
			final AbstractContentBrowser searchContentBrowser = placementsBrowserModel.getSectionBrowserModel().createViewComponent();

			// The area must be an AbstractBrowserArea for this cast. The listener keeps the
			// content browser so it can update it on model events.
			final BrowserModelListener listener = new PrintOverallSerachBrowserModelListener((AbstractBrowserArea) placementsBrowserModel
					.getSectionBrowserModel().getArea(), searchContentBrowser);
			placementsSearchModel.addBrowserModelListener(listener);
			searchContentBrowser.setModel(placementsSearchModel);
			searchContentBrowser.setHeight("100%");

			// The wrapper limits item-triggered updates to objects that
			// FenleNoUtilities.isPlacement accepts.
			final BrowserComponent sectionView = new AbstractPrintSubBrowserComponent(placementsBrowserModel)
			{
				@Override
				public boolean triggerUpdateItems(final TypedObject item)
				{
					return FenleNoUtilities.isPlacement(item);
				}
			};

			sectionView.appendChild(searchContentBrowser);
			sectionView.setWidth("100%");
			sectionView.setHeight("40%");
			return sectionView;
		}
		throw new IllegalArgumentException("Section model must be a list browser section model.");
	}
}
