package de.hybris.platform.importcockpit.components.navigationarea;

import de.hybris.platform.cockpit.components.navigationarea.renderer.AbstractNavigationAreaSectionRenderer;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanel;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.session.impl.TemplateListEntry;
import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.importcockpit.jalo.ImportCockpitJob;
import de.hybris.platform.importcockpit.model.ImportCockpitJobModel;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collections;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Toolbarbutton;


/**
 * The new-job section of the import cockpit's navigation area: a button for each template of the perspective's template
 * list (the import cron job and its sub types) that the user may create; a click creates a cron job of it for the import
 * cockpit job (code {@link ImportCockpitJob#INSTANCE_NAME}, made when there is none yet), which the perspective opens in
 * its editor area and shows in its job browser.
 */
public class NewJobSectionRenderer extends AbstractNavigationAreaSectionRenderer
{
	@Override
	public void render(final SectionPanel panel, final Component parent, final Component captionComponent, final Section section)
	{
		final BaseUICockpitPerspective perspective = (BaseUICockpitPerspective) getNavigationArea().getPerspective();
		for (final TemplateListEntry entry : perspective.getTemplateList())
		{
			if (perspective.canCreate(entry))
			{
				final ObjectTemplate template = entry.getTemplate();
				final Toolbarbutton button = new Toolbarbutton(template.getName());
				button.setSclass("newJobButton");
				button.addEventListener("onClick", event -> perspective.createItemInPopupEditor(template, Collections
						.<String, Object> singletonMap("ImportCockpitCronJob.job", UISessionUtils.getCurrentSession().getTypeService()
								.wrapItem(getImportCockpitJob())), null, false, false));
				parent.appendChild(button);
			}
		}
	}

	private static JobModel getImportCockpitJob()
	{
		try
		{
			return ((CronJobService) SpringUtil.getBean("cronJobService")).getJob(ImportCockpitJob.INSTANCE_NAME);
		}
		catch (final UnknownIdentifierException e)
		{
			final ModelService modelService = (ModelService) SpringUtil.getBean("modelService");
			final ImportCockpitJobModel job = modelService.create(ImportCockpitJobModel.class);
			job.setCode(ImportCockpitJob.INSTANCE_NAME);
			modelService.save(job);
			return job;
		}
	}
}
