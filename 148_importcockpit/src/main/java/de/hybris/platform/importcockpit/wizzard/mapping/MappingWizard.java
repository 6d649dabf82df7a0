package de.hybris.platform.importcockpit.wizzard.mapping;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.services.mapping.ImportCockpitMappingService;
import de.hybris.platform.importcockpit.services.media.ImportCockpitMediaService;
import de.hybris.platform.importcockpit.services.media.validation.MediaValidationResult;
import de.hybris.platform.importcockpit.session.impl.ImportCockpitBrowserArea;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.Page;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Label;
import org.zkoss.zul.Window;


/**
 * The wizard that starts the mapping of an import job: it shows the job's input file and, on "next", checks that the
 * file reads as CSV (else it shows why not) and opens the job's mapping (the one saved on the job, or a new one) in a
 * mapping browser of the import cockpit's browser area.
 */
public class MappingWizard
{
	private ImportCockpitMappingService importCockpitMappingService;
	private ImportCockpitMediaService importCockpitMediaService;
	private TypedObject item;
	private Window window;

	/**
	 * Makes the wizard start the mapping of the job (an item of an import cron job); a window shown before is closed.
	 */
	public void initialize(final TypedObject item)
	{
		if (item == null || !(item.getObject() instanceof ImportCockpitCronJobModel))
		{
			throw new IllegalArgumentException("the mapping wizard maps an import job, not " + item);
		}
		close();
		this.item = item;
	}

	/**
	 * Opens the wizard's window on the current page: the job and its input file, and the "next" button.
	 */
	public void show()
	{
		if (item == null)
		{
			throw new IllegalStateException("the mapping wizard has no job: initialize it first");
		}
		final ImportCockpitCronJobModel cronJob = getCronJob();
		window = new Window(Labels.getLabel("importcockpit.mapping.wizard.title", new Object[]
		{ cronJob.getCode() }), "normal", true);
		window.setId("mappingWizard");
		window.setWidth("400px");
		final Label file = new Label(cronJob.getInputMedia() == null ? Labels.getLabel("importcockpit.mapping.wizard.nofile")
				: cronJob.getInputMedia().getCode());
		file.setId("mappingWizardFile");
		window.appendChild(file);
		final Button next = new Button(Labels.getLabel("importcockpit.mapping.wizard.next"));
		next.setId("mappingWizardNext");
		next.addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				next();
			}
		});
		window.appendChild(next);
		window.setPage((Page) Executions.getCurrent().getDesktop().getPages().iterator().next());
		window.doOverlapped();
	}

	/**
	 * Checks the job's input file; opens the job's mapping in the browser area if it reads as CSV and closes the wizard,
	 * else shows why it can't be mapped and stays open.
	 *
	 * @return the result of the file's check
	 */
	public MediaValidationResult next()
	{
		final ImportCockpitCronJobModel cronJob = getCronJob();
		final MediaValidationResult validation = MediaValidationResult.validate(cronJob.getInputMedia(),
				importCockpitMediaService);
		if (!validation.isValid())
		{
			ImportCockpitBrowserArea.showValidationFailedMessage(validation);
			return validation;
		}
		final boolean newMapping = importCockpitMappingService.loadMapping(cronJob) == null;
		final UIBrowserArea area = UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea();
		if (!(area instanceof ImportCockpitBrowserArea))
		{
			throw new IllegalStateException("the mapping wizard opens mappings in the import cockpit's browser area only");
		}
		((ImportCockpitBrowserArea) area).openMappingBrowserWithNewMapping(item,
				importCockpitMappingService.retrieveMapping(cronJob), newMapping);
		close();
		return validation;
	}

	private ImportCockpitCronJobModel getCronJob()
	{
		return (ImportCockpitCronJobModel) item.getObject();
	}

	private void close()
	{
		if (window != null)
		{
			window.detach();
			window = null;
		}
	}

	@Required
	public void setImportCockpitMappingService(final ImportCockpitMappingService importCockpitMappingService)
	{
		this.importCockpitMappingService = importCockpitMappingService;
	}

	@Required
	public void setImportCockpitMediaService(final ImportCockpitMediaService importCockpitMediaService)
	{
		this.importCockpitMediaService = importCockpitMediaService;
	}
}
