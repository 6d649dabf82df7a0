/*
 * Extends the import cron job with the cockpit's input media, its mapping and a flag telling
 * whether that mapping is valid, each stored through the persistence context under its name
 * constant.
 */
package de.hybris.platform.importcockpit.model;

import de.hybris.platform.impex.model.cronjob.ImpExImportCronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ImportCockpitCronJob.
 */
public class ImportCockpitCronJobModel extends ImpExImportCronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ImportCockpitCronJob";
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
		// Boolean.TRUE.equals turns an unset or false property into false, so the primitive return
		// never unboxes null, while the setter still accepts a Boolean that may be null.
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(MAPPINGVALID));
	}

	public void setMappingValid(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(MAPPINGVALID, value);
	}
}
