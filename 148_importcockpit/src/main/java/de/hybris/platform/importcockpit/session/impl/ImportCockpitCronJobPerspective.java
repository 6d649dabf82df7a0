/*
 * Drives the cron job perspective. onShow sets this perspective as the editor area's manager,
 * builds templates, loads the focused search browser when it has no result and reopens the active
 * item. When a cron job is created, the item opens in the editor and the area updates; if a job
 * browser is open, it is shown and refreshed. Create menus add nothing, and the lookup helpers
 * return the first browser of a given class.
 */
package de.hybris.platform.importcockpit.session.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.SearchBrowserModel;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.session.mapping.impl.MappingBrowserModel;

import java.util.List;

import org.apache.log4j.Logger;
import org.zkoss.zul.Menupopup;

/**
 * Perspective for ImportCockpitCronJob items.
 */
public class ImportCockpitCronJobPerspective extends BaseUICockpitPerspective
{
	private static final Logger LOG = Logger.getLogger(ImportCockpitCronJobPerspective.class);

	@Override
	public void onShow()
	{
		// define area to always define 'active' item browsers as ImportCockpitCronJob browsers
		getEditorArea().setManagingPerspective(this);

		//create the object templates
		createTemplateList("ImportCockpitCronJob");

		// load the items if the focused search browser has no result yet
		final BrowserModel browserModel = this.getBrowserArea().getFocusedBrowser();
		// Only a focused search browser whose result is still null is loaded, so an existing
		// result is kept.
		if (browserModel instanceof SearchBrowserModel)
		{
			final SearchBrowserModel searchBrowser = (SearchBrowserModel) browserModel;
			if (searchBrowser.getResult() == null)
			{
				searchBrowser.updateItems(0);
			}
		}

		// A failure while reopening the active item is logged as a warning and does not stop the
		// perspective from showing.
		try
		{
			if (getActiveItem() != null)
			{
				activateItemInEditor(getActiveItem());
			}
		}
		catch (final Exception e)
		{
			LOG.warn("Error occurred when trying to load active item (Reason: '" + e.getMessage() + "').");
		}
	}

	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		super.onCockpitEvent(event);
		// The superclass handles the event first; here only CREATED changes whose object is a cron
		// job are handled.
		if (((event instanceof ItemChangedEvent)
				&& (((ItemChangedEvent) event).getChangeType().equals(ItemChangedEvent.ChangeType.CREATED))))
		{
			final TypedObject item = ((ItemChangedEvent) event).getItem();
			if (item.getObject() instanceof ImportCockpitCronJobModel)
			{
				activateItemInEditor(item);
				getBrowserArea().update();
				final ImportCockpitBrowserModel jobBrowserModel = getJobBrowserModel();
				if (jobBrowserModel != null)
				{
					getBrowserArea().show(jobBrowserModel);
					jobBrowserModel.updateItems();
				}


			}
		}
	}

	/**
	 * This perspective does nothing when creating elements.
	 * 
	 * @return true so that nothing can be created
	 */
	@Override
	public boolean generateCreateMenuitems(final Menupopup menupopup, final boolean popup)
	{
		return true;
	}

	public ImportCockpitBrowserModel getJobBrowserModel()
	{
		return (ImportCockpitBrowserModel) getSpecificBrowserModel(ImportCockpitBrowserModel.class);
	}

	public MappingBrowserModel getMappingBrowserModel()
	{
		return (MappingBrowserModel) getSpecificBrowserModel(MappingBrowserModel.class);
	}

	/**
	 * Returns the first browser that is an instance of clazz, subclasses included, or null when
	 * none matches.
	 */
	private BrowserModel getSpecificBrowserModel(final Class clazz)
	{
		BrowserModel ret = null;
		final List<BrowserModel> browsers = getBrowserArea().getBrowsers();
		for (int i = 0; i < browsers.size(); i++)
		{
			final BrowserModel browserModel = browsers.get(i);
			if (clazz.isInstance(browserModel))
			{
				ret = browserModel;
				break;
			}
		}
		return ret;
	}
}
