/*
 * Holds the export wizard's state for one index schema: the chosen schema, the index operation
 * (Baseline unless changed), the full-list flag, the languages, an explicit item list and the code
 * of the cron job created at the end. setWizardContext wraps a schema passed under indexSchema and
 * feeds it to setSchemaConfiguration. That setter also replaces the export languages with every
 * language available in the schema's configuration, so choosing a schema resets the language
 * selection. The other getters turn this state into strings for pages and the summary.
 */
package de.hybris.platform.hyend2.ui.customgroups;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardContext;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.hyend2.model.Hyend2IndexElementModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Export wizard allowing to configure and export Hyend2IndexSchema.
 */
public class ExportWizard extends Wizard
{
	private TypedObject schemaConfiguration;
	private String indexOperation = "Baseline";
	/**
	 * When false, ExportWizardDefaultController rejects the item list page until itemsToExport is
	 * non-empty.
	 */
	private boolean fullItemList = true;
	private List<TypedObject> exportLanguages;
	private List<TypedObject> itemsToExport;
	/**
	 * Read only by getSummaryMessage.
	 */
	private String createdCronJobCode;

	/**
	 * Provides wizard with context that may contain Hyend2IndexSchema with "indexSchema" key. Method converts that
	 * Schema to TypedObject and sets as value for schemaConfiguration field.
	 * 
	 * @param context that to be used by wizard
	 */
	@Override
	public void setWizardContext(final WizardContext context)
	{
		// use context to fill the schemaConfiguration
		if (context != null && context.getAttribute("indexSchema") != null)
		{
			// The attribute must be a Hyend2IndexSchemaModel, or the cast throws
			// ClassCastException.
			final Hyend2IndexSchemaModel indexSchema = (Hyend2IndexSchemaModel) context.getAttribute("indexSchema");
			// fill the schema configuration
			final TypedObject object = UISessionUtils.getCurrentSession().getTypeService().wrapItem(indexSchema);
			setSchemaConfiguration(object);
		}
		super.setWizardContext(context);
	}

	/**
	 * Obtains schema conf, iterates over index elements and joins their value type codes with commas.
	 * 
	 * @return comma separated Value Type codes
	 */
	public String getValueTypeCodes()
	{
		String ret = null;
		// Needs a schema to be set first. The code has no null guard here, unlike
		// getIndexSchemaDescription.
		final Hyend2IndexSchemaModel indexSchema = (Hyend2IndexSchemaModel) getSchemaConfiguration().getObject();

		final Collection<Hyend2IndexElementModel> indexElements = indexSchema.getIndexElements();

		// CollectionUtils treats both null and empty as empty, and either case returns null.
		if (CollectionUtils.isNotEmpty(indexElements))
		{
			final Iterator<Hyend2IndexElementModel> iterator = indexSchema.getIndexElements().iterator();
			// The builder starts with the first code and puts a comma before each later one, so no
			// trailing separator appears. For element types A, B and C the result is "A,B,C".
			// Calling next() here is valid because the check above passed.
			final StringBuilder builder = new StringBuilder(iterator.next().getType().getCode());

			while (iterator.hasNext())
			{
				builder.append(new StringBuilder(",").append(iterator.next().getType().getCode()).toString());
			}

			ret = builder.toString();
			return ret;
		}

		return ret;
	}

	public String getFirstValueTypeCode()
	{
		final Hyend2IndexSchemaModel indexSchema = (Hyend2IndexSchemaModel) getSchemaConfiguration().getObject();
		// With no index elements the generic type code Item is returned. Otherwise the result is
		// the type of whichever element the collection's iterator yields first.
		if (indexSchema.getIndexElements().isEmpty())
		{
			return "Item";
		}

		return indexSchema.getIndexElements().iterator().next().getType().getCode();
	}

	public void setSchemaConfiguration(final TypedObject schemaConfiguration)
	{
		final Hyend2IndexSchemaModel indexSchema = (Hyend2IndexSchemaModel) schemaConfiguration.getObject();
		final List<LanguageModel> languages = new ArrayList<LanguageModel>(indexSchema.getCasConfiguration()
				.getAvailableLanguages());
		// The default languages are every language the schema's configuration makes available,
		// wrapped as typed objects. Any earlier selection is overwritten.
		final List<TypedObject> objects = UISessionUtils.getCurrentSession().getTypeService().wrapItems(languages);
		setExportLanguages(objects);

		// The field is assigned last, so if reading the languages throws, the previous schema
		// stays in place.
		this.schemaConfiguration = schemaConfiguration;
	}

	public TypedObject getSchemaConfiguration()
	{
		return this.schemaConfiguration;
	}

	public String getIndexOperation()
	{
		return indexOperation;
	}

	public void setIndexOperation(final String indexOperation)
	{
		this.indexOperation = indexOperation;
	}

	public boolean isFullItemList()
	{
		return fullItemList;
	}

	public void setFullItemList(final boolean fullItemList)
	{
		this.fullItemList = fullItemList;
	}

	public void setExportLanguages(final List<TypedObject> exportLanguages)
	{
		this.exportLanguages = exportLanguages;
	}

	public List<TypedObject> getExportLanguages()
	{
		return exportLanguages;
	}

	public void setItemsToExport(final List<TypedObject> itemsToExport)
	{
		this.itemsToExport = itemsToExport;
	}

	public List<TypedObject> getItemsToExport()
	{
		return itemsToExport;
	}

	public void setCreatedCronJobCode(final String createdCronJobCode)
	{
		this.createdCronJobCode = createdCronJobCode;
	}

	public String getSummaryMessage()
	{
		return new StringBuilder("Cron job with code: ").append(createdCronJobCode).append(" has been created !").toString();
	}

	public String getIndexSchemaDescription()
	{
		// Returns null until a schema has been chosen.
		if (this.getSchemaConfiguration() == null)
		{
			return null;
		}

		final Hyend2IndexSchemaModel indexSchema = (Hyend2IndexSchemaModel) getSchemaConfiguration().getObject();
		return indexSchema.getName();
	}

	public String getLanguagesDescription()
	{
		final StringBuilder langMsg = new StringBuilder();
		// Null or empty language lists give null rather than an empty string.
		if (CollectionUtils.isEmpty(getExportLanguages()))
		{
			return null;
		}

		for (final TypedObject to : getExportLanguages())
		{
			final LanguageModel lang = (LanguageModel) to.getObject();
			// Each name is followed by ", ". For English and German the builder holds "English,
			// German, " before the trailing separator is cut off.
			langMsg.append(lang.getName()).append(", ");
		}

		// drop the trailing ", " separator
		langMsg.setLength(langMsg.length() - 2);

		return langMsg.toString();
	}
}
