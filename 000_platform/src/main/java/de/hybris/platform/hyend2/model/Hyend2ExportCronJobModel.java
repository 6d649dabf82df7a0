/*
 * Holds the settings of a cron job that exports an index schema: the schema, an operation name,
 * whether the full item list is used, the list of items to export and the export languages. Every
 * accessor reads or writes a value in the persistence context under one of the qualifier constants
 * below, so the model keeps no fields of its own.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type Hyend2ExportCronJob.
 */
public class Hyend2ExportCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of this model; the other constants are the attribute qualifiers that the accessors
	 * pass as keys, so changing one changes which stored attribute is read or written.
	 */
	public static final String _TYPECODE = "Hyend2ExportCronJob";
	public static final String INDEXSCHEMA = "indexSchema";
	public static final String INDEXOPERATION = "indexOperation";
	public static final String FULLITEMLIST = "fullItemList";
	public static final String ITEMLISTTOEXPORT = "itemListToExport";
	public static final String EXPORTLANGUAGES = "exportLanguages";

	public Hyend2ExportCronJobModel()
	{
		super();
	}

	public Hyend2ExportCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Hyend2IndexSchemaModel getIndexSchema()
	{
		return getPersistenceContext().getPropertyValue(INDEXSCHEMA);
	}

	public void setIndexSchema(final Hyend2IndexSchemaModel value)
	{
		getPersistenceContext().setPropertyValue(INDEXSCHEMA, value);
	}

	public String getIndexOperation()
	{
		return getPersistenceContext().getPropertyValue(INDEXOPERATION);
	}

	public void setIndexOperation(final String value)
	{
		getPersistenceContext().setPropertyValue(INDEXOPERATION, value);
	}

	/**
	 * Returns true only when the stored value is Boolean.TRUE, so an unset (null) value reads as
	 * false, although the setter below accepts and stores null.
	 */
	public boolean isFullItemList()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(FULLITEMLIST));
	}

	public void setFullItemList(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(FULLITEMLIST, value);
	}

	public Collection<String> getItemListToExport()
	{
		return getPersistenceContext().getPropertyValue(ITEMLISTTOEXPORT);
	}

	public void setItemListToExport(final Collection<String> value)
	{
		getPersistenceContext().setPropertyValue(ITEMLISTTOEXPORT, value);
	}

	public Collection<LanguageModel> getExportLanguages()
	{
		return getPersistenceContext().getPropertyValue(EXPORTLANGUAGES);
	}

	public void setExportLanguages(final Collection<LanguageModel> value)
	{
		getPersistenceContext().setPropertyValue(EXPORTLANGUAGES, value);
	}
}
