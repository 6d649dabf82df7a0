/*
 * Renders the browser model's items as a list box, one row per item, in the order the model
 * returns them. Each row has the item's label and its status cell, plus a button cell when the
 * model's area is an ImportCockpitBrowserArea. The listeners call back into the model when they
 * fire: the mapping button goes through the area, the start button runs the job and then refreshes
 * the model's items, and a selection change writes row indexes back into the model.
 */
package de.hybris.platform.importcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.importcockpit.enums.CronJobActionType;
import de.hybris.platform.importcockpit.events.impl.StartStopEvent;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.session.impl.ImportCockpitBrowserArea;
import de.hybris.platform.servicelayer.cronjob.CronJobService;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Toolbarbutton;


/**
 * The content browser of the import cockpit's job browser: a list of the import jobs with the status of each. A job
 * selected in the list is the browser's selection; the mapping button of a job opens the mapping wizard of the import
 * cockpit's browser area for it; its start button runs the job and tells that it started (the list then shows its
 * status).
 */
public class JobSearchContentBrowser extends AbstractContentBrowser
{
	@Override
	protected void createContent(final Div content)
	{
		final Listbox jobs = new Listbox();
		jobs.setSclass("importJobList");
		for (final TypedObject item : getModel().getItems())
		{
			final Listitem row = new Listitem();
			row.setValue(item);
			row.appendChild(new Listcell(UISessionUtils.getCurrentSession().getLabelService()
					.getObjectTextLabelForTypedObject(item)));
			final Object job = item.getObject();
			// Only an ImportCockpitCronJobModel with a status shows its status code; any other
			// item, or a job without a status, gets an empty cell.
			final String status = job instanceof ImportCockpitCronJobModel && ((ImportCockpitCronJobModel) job).getStatus() != null
					? ((ImportCockpitCronJobModel) job).getStatus().getCode() : "";
			row.appendChild(new Listcell(status));
			// The button cell is added only for this area type, because the mapping listener casts
			// the area to it when clicked.
			if (getModel().getArea() instanceof ImportCockpitBrowserArea)
			{
				final Listcell mappingCell = new Listcell();
				final Toolbarbutton mapping = new Toolbarbutton(Labels.getLabel("importcockpit.job.browser.mapping"));
				mapping.setSclass("jobMappingButton");
				mapping.addEventListener("onClick", new EventListener()
				{
					@Override
					public void onEvent(final Event event)
					{
						((ImportCockpitBrowserArea) getModel().getArea()).openMappingWizard(item);
					}
				});
				mappingCell.appendChild(mapping);
				final Toolbarbutton start = new Toolbarbutton(Labels.getLabel("importcockpit.job.browser.start"));
				start.setSclass("jobStartButton");
				// Taken now, so the start listener refreshes the model that this list was built
				// from.
				final AdvancedBrowserModel model = getModel();
				start.addEventListener("onClick", event -> {
					((CronJobService) SpringUtil.getBean("cronJobService")).performCronJob((CronJobModel) job, true);
					UISessionUtils.getCurrentSession().sendGlobalEvent(new StartStopEvent(this, CronJobActionType.Starting));
					// Reloads the items after the job is started, so the list can show the job's
					// changed status.
					model.updateItems();
				});
				mappingCell.appendChild(start);
				row.appendChild(mappingCell);
			}
			jobs.appendChild(row);
		}
		jobs.addEventListener("onSelect", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				// Only a DefaultSearchBrowserModel receives the selection; with any other model
				// the selection stays in the list box.
				if (getModel() instanceof DefaultSearchBrowserModel)
				{
					final List<Integer> selected = new ArrayList<Integer>();
					for (final Object row : jobs.getSelectedItems())
					{
						// A row's index equals its item's position in getModel().getItems(), since
						// rows are appended in that order. For example, selecting the first and
						// third rows stores [0, 2].
						selected.add(Integer.valueOf(((Listitem) row).getIndex()));
					}
					((DefaultSearchBrowserModel) getModel()).setSelectedIndexes(selected);
				}
			}
		});
		content.appendChild(jobs);
	}
}
