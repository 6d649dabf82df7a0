package de.hybris.platform.importcockpit.model;

import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ImportCockpitCronJob.
 */
public class ImportCockpitCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ImportCockpitCronJob";
	public static final String JOBMEDIA = "jobMedia";
	public static final String LOCALE = "locale";
	public static final String INPUTMEDIA = "inputMedia";
	public static final String MAPPING = "mapping";
	public static final String MAPPINGVALID = "mappingValid";

	public ImportCockpitCronJobModel()
	{
		super();
	}

	public ImportCockpitCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ImpExMediaModel getJobMedia()
	{
		return getPersistenceContext().getPropertyValue(JOBMEDIA);
	}

	public void setJobMedia(final ImpExMediaModel value)
	{
		getPersistenceContext().setPropertyValue(JOBMEDIA, value);
	}

	public String getLocale()
	{
		return getPersistenceContext().getPropertyValue(LOCALE);
	}

	public void setLocale(final String value)
	{
		getPersistenceContext().setPropertyValue(LOCALE, value);
	}

	public ImportCockpitInputMediaModel getInputMedia()
	{
		return getPersistenceContext().getPropertyValue(INPUTMEDIA);
	}

	public void setInputMedia(final ImportCockpitInputMediaModel value)
	{
		getPersistenceContext().setPropertyValue(INPUTMEDIA, value);
	}

	public ImportCockpitMappingModel getMapping()
	{
		return getPersistenceContext().getPropertyValue(MAPPING);
	}

	public void setMapping(final ImportCockpitMappingModel value)
	{
		getPersistenceContext().setPropertyValue(MAPPING, value);
	}

	public boolean isMappingValid()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(MAPPINGVALID));
	}

	public void setMappingValid(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(MAPPINGVALID, value);
	}
}
