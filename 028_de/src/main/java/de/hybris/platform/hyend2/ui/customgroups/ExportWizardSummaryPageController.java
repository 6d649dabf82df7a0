/*
 * Turns the export wizard's selections into a new export cron job when the user leaves the summary
 * page, then saves and runs it. beforeNext reads the schema, item list, index operation and
 * languages from the ExportWizard, fills a fresh cron job model, links it to a fixed job, saves
 * it, and starts it. The generated code is written back to the wizard. Both services arrive
 * through setters and must be set before beforeNext runs.
 */
package de.hybris.platform.hyend2.ui.customgroups;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.hyend2.model.Hyend2ExportCronJobModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wizard page controller whose beforeNext turns the wizard's choices into a Oblarix export cron
 * job, saves it and starts it.
 */
public class ExportWizardSummaryPageController extends DefaultPageController
{

    /**
     * Injected by setter; used to create and then save the cron job model.
     */
    private ModelService modelService;
    /**
     * Injected by setter; used to look up the job and to start the cron job.
     */
    private CronJobService cronJobService;

    public void beforeNext(final Wizard wizard, final WizardPage page)
    {
        final ExportWizard exportWizard = (ExportWizard)wizard;
        final Hyend2ExportCronJobModel exportCronJob = (Hyend2ExportCronJobModel)this.modelService
                .create(Hyend2ExportCronJobModel.class);
        exportCronJob.setFullItemList(exportWizard.isFullItemList());
        final Hyend2IndexSchemaModel indexSchema = (Hyend2IndexSchemaModel)exportWizard.getSchemaConfiguration().getObject();
        exportCronJob.setIndexSchema(indexSchema);

        final List<String> itemPks = new ArrayList<String>();

        // With no items selected, the cron job still gets an empty list rather than none.
        if (exportWizard.getItemsToExport() != null)
        {
            for (final TypedObject object : exportWizard.getItemsToExport())
            {
                // Selected objects that are not ItemModels are skipped, so the list can be shorter
                // than the selection.
                if (object.getObject() instanceof ItemModel)
                {
                    final String pk = ((ItemModel)object.getObject()).getPk().toString();
                    itemPks.add(pk);
                }
            }
        }

        exportCronJob.setItemListToExport(itemPks);
        exportCronJob.setIndexOperation(exportWizard.getIndexOperation());
        final List<TypedObject> languages = exportWizard.getExportLanguages();
        final List<LanguageModel> langs = new ArrayList<LanguageModel>();
        // Assumes getExportLanguages is non-null and each entry wraps a LanguageModel; otherwise
        // this loop throws.
        for (final TypedObject o : languages)
        {
            langs.add((LanguageModel)o.getObject());
        }
        exportCronJob.setExportLanguages(langs);
        // Code is the fixed prefix plus the current millisecond time, e.g. millis 1234 gives
        // "hyend2exportcronjob1234".
        exportCronJob.setCode(new StringBuilder("hyend2exportcronjob").append(Calendar.getInstance().getTimeInMillis())
                .toString());

        // The first chosen language becomes the session language, so an empty language selection
        // throws IndexOutOfBoundsException here.
        exportCronJob.setSessionLanguage(langs.get(0));
        final JobModel job = this.cronJobService.getJob("hyendexportjob1");

        exportCronJob.setJob(job);

        // Saved before performCronJob so the job runs against a persisted item.
        this.modelService.save(exportCronJob);

        this.cronJobService.performCronJob(exportCronJob);

        // Hands the code back so later wizard pages can refer to the started cron job.
        exportWizard.setCreatedCronJobCode(exportCronJob.getCode());
    }

    public void setModelService(final ModelService modelService)
    {
        this.modelService = modelService;
    }

    public void setCronJobService(final CronJobService cronJobService)
    {
        this.cronJobService = cronJobService;
    }

}
