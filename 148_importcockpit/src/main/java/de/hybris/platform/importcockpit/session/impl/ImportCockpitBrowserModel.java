/*
 * Lists ImportCockpitCronJob items in a job browser and reacts to cockpit events. The constructor
 * registers the model as an event acceptor of the current perspective, and onClose removes it
 * again. A new item or a started job makes the browser refresh when minimized and show itself, and
 * a saved mapping refreshes its items. A delete request asks for confirmation, then broadcasts the
 * removal, clears the context, removes the model and refreshes.
 */
package de.hybris.platform.importcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;
import de.hybris.platform.cockpit.session.impl.NewItemSection;
import de.hybris.platform.importcockpit.components.contentbrowser.JobSearchContentBrowser;
import de.hybris.platform.importcockpit.enums.CronJobActionType;
import de.hybris.platform.importcockpit.events.impl.DeleteJobEvent;
import de.hybris.platform.importcockpit.events.impl.MappingSavedEvent;
import de.hybris.platform.importcockpit.events.impl.RemovedJobEvent;
import de.hybris.platform.importcockpit.events.impl.StartStopEvent;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collections;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Messagebox;

public class ImportCockpitBrowserModel extends DefaultSearchBrowserModel implements CockpitEventAcceptor
{

	private static final Logger LOG = Logger.getLogger(ImportCockpitBrowserModel.class);

	private ModelService modelService;

	/**
	 * Ensures focus triggers the area update at most once per instance.
	 */
	private boolean cronJobsUpdated = false;

	public ImportCockpitBrowserModel()
	{
		// Needs a current UI session with a perspective, since the constructor registers with it.
		super(UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate("ImportCockpitCronJob"));

		UISessionUtils.getCurrentSession().getCurrentPerspective().addCockpitEventAcceptor(this);
	}

	/**
	 * When nothing is injected, falls back to the Spring bean named "modelService".
	 */
	protected ModelService getModelService()
	{
		if (modelService == null)
		{
			modelService = (ModelService) SpringUtil.getBean("modelService");
		}
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @see de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel#createViewComponent()
	 */
	@Override
	public AbstractContentBrowser createViewComponent()
	{
		return new JobSearchContentBrowser();
	}

	@Override
	protected String getAllItemLabel()
	{
		return Labels.getLabel("importcockpit.job.browser.label");
	}

	/**
	 * @see de.hybris.platform.cockpit.events.CockpitEventAcceptor#onCockpitEvent(de.hybris.platform.cockpit.events.CockpitEvent)
	 */
	@Override
	public void onCockpitEvent(final CockpitEvent cockpitevent)
	{
		// Item-changed events count only when they come from a NewItemSection, and start/stop
		// events only for Starting; any other event type is ignored.
		if (((cockpitevent instanceof ItemChangedEvent) && (cockpitevent.getSource() instanceof NewItemSection))
				|| ((cockpitevent instanceof StartStopEvent) && (CronJobActionType.Starting
						.equals(((StartStopEvent) cockpitevent).getActionType()))))
		{
			onItemChangedEvent(cockpitevent);
		}
		else if (cockpitevent instanceof MappingSavedEvent)
		{
			onMappingSavedEvent(cockpitevent);
		}
		else if (cockpitevent instanceof DeleteJobEvent)
		{
			onDeleteJobEvent(cockpitevent);
		}
	}

	@Override
	public void focus()
	{
		super.focus();
		// The area update happens at most once, because cronJobsUpdated is set right after it.
		if (!cronJobsUpdated && !isFocused())
		{
			getArea().update();
			cronJobsUpdated = true;
		}
	}

	/**
	 * Override the parent method to remove itself from the CockpitEventAcceptor list.
	 */
	@Override
	public void onClose()
	{

		LOG.debug("Desktop was removed! Cleaning up...");

		UISessionUtils.getCurrentSession().getCurrentPerspective().removeCockpitEventAcceptor(this);
	}

	/**
	 * Returns 0 when the dialog is interrupted, which is not Messagebox.YES, so onDeleteJobEvent
	 * deletes nothing.
	 */
	private int showDeleteDialog()
	{
		int value = 0;
		try
		{
			value = Messagebox.show(Labels.getLabel("importcockpit.perspective.job.delete.message"),
					Labels.getLabel("importcockpit.perspective.job.delete.title"),
					Messagebox.YES | Messagebox.NO, "z-msgbox z-msgbox-question");
		}
		catch (final InterruptedException e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Error to show delete dialog, " + e);
			}
			else
			{
				LOG.info("Error to show delete dialog, " + e.getMessage());
			}
		}
		return value;
	}

	/**
	 * Items are reloaded only when the browser is minimized; it is shown in either case.
	 */
	protected void onItemChangedEvent(final CockpitEvent cockpitevent)
	{
		if (getArea() != null)
		{
			if (getArea().isBrowserMinimized(this))
			{
				this.updateItems();
			}
			getArea().show(this);
		}
	}

	protected void onMappingSavedEvent(final CockpitEvent cockpitevent)
	{
		updateItems();
	}

	protected void onDeleteJobEvent(final CockpitEvent cockpitevent)
	{
		final DeleteJobEvent deleteEvent = (DeleteJobEvent) cockpitevent;
		final ImportCockpitCronJobModel currentCronJobModel = deleteEvent.getProcess();
		final int dialogValue = showDeleteDialog();
		// The dialog appears even for a null process, but deletion needs both a process and a YES
		// answer.
		if ((currentCronJobModel != null) && (dialogValue == Messagebox.YES))
		{
			// The removal event, carrying the job's PK, is sent before the model is removed. The
			// context is cleared before removal so the deleted job is no longer shown, and the
			// list is refreshed last.
			UISessionUtils.getCurrentSession()
					.sendGlobalEvent(new RemovedJobEvent(this, currentCronJobModel.getPk().getLongValue()), true);
			this.setContextItems(null, Collections.EMPTY_LIST);
			getModelService().remove(currentCronJobModel);
			updateItems();
		}
	}
}
