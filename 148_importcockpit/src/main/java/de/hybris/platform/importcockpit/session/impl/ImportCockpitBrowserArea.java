/*
 * Runs the import cockpit's browser area, which holds the job browser, an optional welcome browser
 * and any mapping browsers opened per cron job. The first call to initialize registers a session
 * listener, takes the first configured browser or builds a new job browser, shows it, and then
 * shows and focuses the welcome browser when one is injected. Later calls open a job browser,
 * reusing one that is already open, open a mapping browser for a cron job with a given mapping, or
 * open the mapping wizard. A nested listener makes the first selected job the context item of the
 * job browser. Static helpers show error boxes for failed validation or a missing file.
 */
package de.hybris.platform.importcockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractBrowserArea;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserArea;
import de.hybris.platform.cockpit.session.impl.DefaultSearchContextBrowserModelListener;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.model.mappingview.MappingModel;
import de.hybris.platform.importcockpit.services.media.validation.MediaValidationResult;
import de.hybris.platform.importcockpit.session.mapping.impl.MappingBrowserModel;
import de.hybris.platform.importcockpit.wizzard.mapping.MappingWizard;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Messagebox;

public class ImportCockpitBrowserArea extends DefaultSearchBrowserArea
{

	private static final Logger LOG = Logger.getLogger(ImportCockpitBrowserArea.class);

	/**
	 * Optional; when it is null, initialize focuses the job browser instead of the welcome
	 * browser.
	 */
	private AdvancedBrowserModel welcomeBrowserModel;
	/**
	 * Set during initialize; the getter creates one on demand, so it is never returned as null.
	 */
	private BrowserModel importCockpitBrowserModel;
	private MappingWizard mappingWizard;

	@Required
	public void setWelcomeBrowserModel(final AdvancedBrowserModel welcomeBrowserModel)
	{
		this.welcomeBrowserModel = welcomeBrowserModel;
	}

	private AdvancedBrowserModel getWelcomeBrowserModel()
	{
		return welcomeBrowserModel;
	}

	private void setImportCockpitBrowserModel(final BrowserModel importCockpitBrowserModel)
	{
		this.importCockpitBrowserModel = importCockpitBrowserModel;
	}

	/**
	 * Creates a job browser lazily, so calls made before initialize still get a usable model.
	 */
	private BrowserModel getImportCockpitBrowserModel()
	{
		if (importCockpitBrowserModel == null)
		{
			importCockpitBrowserModel = new ImportCockpitBrowserModel();
		}
		return importCockpitBrowserModel;
	}

	@Required
	public void setMappingWizard(final MappingWizard mappingWizard)
	{
		this.mappingWizard = mappingWizard;
	}

	private MappingWizard getMappingWizard()
	{
		return mappingWizard;
	}

	/**
	 * Setup runs only while the inherited flag is false; the flag is set afterwards on every call,
	 * so later calls change nothing. The session listener is registered before any browser is
	 * added, so later focus changes are reported to it.
	 */
	@Override
	public void initialize(final Map parameter)
	{
		// check if area is already initialized
		if (!initialized)
		{
			// first add listeners in order to be informed of several action
			UISessionUtils.getCurrentSession().addSessionListener(mySessionListener);

			// Reuses the first entry of the inherited browsers list when one is configured;
			// otherwise a fresh job browser is created.
			if (browsers != null && !browsers.isEmpty())
			{
				setImportCockpitBrowserModel(browsers.get(0));
			}
			else
			{
				setImportCockpitBrowserModel(new ImportCockpitBrowserModel());
			}

			addVisibleBrowser(getImportCockpitBrowserModel());
			getImportCockpitBrowserModel().updateItems();

			// The welcome browser is added after the job browser, so it follows it in the list and
			// takes focus from it.
			if (getWelcomeBrowserModel() == null)
			{
				setFocusedBrowser(getImportCockpitBrowserModel());
			}
			else
			{
				addVisibleBrowser(getWelcomeBrowserModel());
				setFocusedBrowser(getWelcomeBrowserModel());
				getWelcomeBrowserModel().updateItems();
			}
		}

		// set state to initialized
		this.initialized = true;

	}

	@Override
	public BrowserModelListener getBrowserListener()
	{
		return browserModelListener;
	}

	/**
	 * One listener per area, created with the area and returned by getBrowserListener.
	 */
	private final BrowserModelListener browserModelListener = new MyBrowserModelListener(this);

	private class MyBrowserModelListener extends DefaultSearchContextBrowserModelListener
	{

		public MyBrowserModelListener(final AbstractBrowserArea browserArea)
		{
			super(browserArea);
		}

		@Override
		public void selectionChanged(final BrowserModel model)
		{
			super.selectionChanged(model);
			if ((model instanceof ImportCockpitBrowserModel))
			{
				final ImportCockpitBrowserModel jobBrowserModel = (ImportCockpitBrowserModel) model;
				// Only the first selected item becomes the context item: with three jobs selected,
				// only the first is shown. An empty selection leaves the context as it was.
				if (!jobBrowserModel.getSelectedItems().isEmpty())
				{

					jobBrowserModel.setContextItems(jobBrowserModel.getSelectedItems().get(0), null);
					jobBrowserModel.setContextVisible(true);

				}

			}
		}
	};

	/**
	 * @see de.hybris.platform.cockpit.session.impl.AbstractBrowserArea#providesDefaultBrowser()
	 */
	@Override
	public boolean providesDefaultBrowser()
	{
		// Returning true lets callers, such as the welcome page's open-browser button, request a
		// browser through createNewDefaultBrowser.
		return true;
	}

	/**
	 * Creates a new job browser and updates its item list.
	 * 
	 * @see de.hybris.platform.cockpit.session.impl.AbstractBrowserArea#createNewDefaultBrowser()
	 */
	@Override
	public BrowserModel createNewDefaultBrowser()
	{
		final ImportCockpitBrowserModel jobBrowserModel = new ImportCockpitBrowserModel();

		jobBrowserModel.updateItems();
		return jobBrowserModel;
	}

	/**
	 * Scans the browsers in list order and returns the first mapping browser whose cron job equals
	 * the given one. It returns null when there is none, and also for a null argument, since
	 * equals(null) is false.
	 */
	private MappingBrowserModel getMappingBrowserModelByCronJob(
			final ImportCockpitCronJobModel importCockpitCronJobModel)
	{
		MappingBrowserModel ret = null;
		final List<BrowserModel> browsers = getBrowsers();
		for (final BrowserModel browser : browsers)
		{
			if (!(browser instanceof MappingBrowserModel))
			{
				continue;
			}

			MappingBrowserModel currentBrowser = (MappingBrowserModel) browser;
			ImportCockpitCronJobModel currentCronJobModel = currentBrowser.getImportCockpitCronJob();

			if ((currentCronJobModel != null) && (currentCronJobModel.equals(importCockpitCronJobModel)))
			{
				ret = (MappingBrowserModel) browser;
				break;
			}
		}
		return ret;
	}

	/**
	 * Returns the first job browser in list order, or null when the list is empty or holds none.
	 */
	private ImportCockpitBrowserModel getVisibleJobBrowserModel()
	{
		final List<BrowserModel> browsers = this.getBrowsers();
		if (!CollectionUtils.isEmpty(browsers))
		{
			for (final BrowserModel browser : browsers)
			{
				if (browser instanceof ImportCockpitBrowserModel)
				{
					return (ImportCockpitBrowserModel) browser;
				}
			}
		}
		return null;

	}

	/**
	 * Reuses an open job browser by showing it; only when none exists does it append a new one at
	 * the end (index equal to the list size) and update the area.
	 */
	public void openJobBrowser()
	{
		final ImportCockpitBrowserModel visibleJobBrowserModel = getVisibleJobBrowserModel();
		if (visibleJobBrowserModel == null)
		{
			final BrowserModel browserModel = createNewDefaultBrowser();
			addVisibleBrowser(this.getBrowsers().size(), browserModel);
			this.update();
		}
		else
		{
			this.show(visibleJobBrowserModel);
		}
	}

	/**
	 * A null mapping returns with no change. activeItem must wrap an ImportCockpitCronJobModel, or
	 * the cast throws. isNewMapping is applied only to a newly created browser; an existing one
	 * keeps its flag. In either case the mapping is replaced and the browser is added at the end.
	 */
	public void openMappingBrowserWithNewMapping(final TypedObject activeItem, final MappingModel mapping,
			final boolean isNewMapping)
	{

		if (mapping == null)
		{
			return;
		}

		MappingBrowserModel mappingBrowserModel = null;
		final ImportCockpitCronJobModel importCockpitCronJobModel = (ImportCockpitCronJobModel) activeItem.getObject();
		if (getMappingBrowserModelByCronJob(importCockpitCronJobModel) == null)
		{
			mappingBrowserModel = createNewMappingBrowser(activeItem);
			mappingBrowserModel.setNewMapping(isNewMapping);
		}
		else
		{
			mappingBrowserModel = getMappingBrowserModelByCronJob(importCockpitCronJobModel);
		}

		mappingBrowserModel.replaceMapping(mapping);
		addVisibleBrowser(this.getBrowsers().size(), mappingBrowserModel);
		this.update();
	}


	@Deprecated
	public static void showValidationFailedMessage()
	{
		try
		{
			Messagebox.show(Labels.getLabel("importcockpit.jobbrowserarea.wizard.validation_failed.message"),
					Labels.getLabel("importcockpit.jobbrowserarea.wizard.validation_failed.title"), 256,
					"z-msgbox z-msgbox-error");
		}
		catch (final InterruptedException e)
		{
			LOG.warn("Validation box got interrupted!", e);
		}
	}

	/**
	 * A WRONG_FILE_FORMAT status gets the file-format message; every other status gets the generic
	 * validation message. An interruption is logged, not rethrown.
	 */
	public static void showValidationFailedMessage(final MediaValidationResult validationResult)
	{
		try
		{

			switch (validationResult.getValidationStatus())
			{
				case WRONG_FILE_FORMAT:
					Messagebox.show(Labels.getLabel("importcockpit.validation.media.file.format.message"),
							Labels.getLabel("importcockpit.validation.media.file.format.title"), 256, "z-msgbox z-msgbox-error");
					break;
				default:
					Messagebox.show(Labels.getLabel("importcockpit.jobbrowserarea.wizard.validation_failed.message"),
							Labels.getLabel("importcockpit.jobbrowserarea.wizard.validation_failed.title"), 256,
							"z-msgbox z-msgbox-error");
					break;
			}
		}
		catch (final InterruptedException e)
		{
			LOG.warn("Validation box got interrupted!", e);
		}
	}

	@Deprecated
	public static void showNoCsvFileMessage()
	{
		try
		{
			Messagebox.show(Labels.getLabel("importcockpit.jobbrowserarea.wizard.no_file.message"),
					Labels.getLabel("importcockpit.jobbrowserarea.wizard.no_file.title"), 256, "z-msgbox z-msgbox-error");
		}
		catch (final InterruptedException e)
		{
			LOG.warn("Input box got interrupted!", e);
		}
	}

	/**
	 * The browser is initialized before its items are loaded.
	 */
	private MappingBrowserModel createNewMappingBrowser(final TypedObject item)
	{
		final MappingBrowserModel browserModel = new MappingBrowserModel((ImportCockpitCronJobModel) item.getObject());
		browserModel.initialize();
		browserModel.updateItems();
		return browserModel;
	}

	/**
	 * The wizard must be injected; it is initialized with the item before it is shown.
	 */
	public void openMappingWizard(final TypedObject item)
	{
		getMappingWizard().initialize(item);
		getMappingWizard().show();
	}

}
