/*
 * Reads and writes the stored connection settings of a configuration item through its persistence
 * context, one qualifier constant per attribute. Name and active flag can be set through this
 * model; the two host, port and application name groups, the index schemas and the available
 * languages are read only here.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type Hyend2CasEacConfiguration.
 */
public class Hyend2CasEacConfigurationModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2CasEacConfiguration";
	public static final String NAME = "name";
	public static final String ACTIVE = "active";
	public static final String CASHOST = "casHost";
	public static final String CASPORT = "casPort";
	public static final String CASAPPNAME = "casAppName";
	public static final String EACHOST = "eacHost";
	public static final String EACPORT = "eacPort";
	public static final String EACAPPNAME = "eacAppName";
	public static final String INDEXSCHEMAS = "indexSchemas";
	public static final String AVAILABLELANGUAGES = "availableLanguages";

	public Hyend2CasEacConfigurationModel()
	{
		super();
	}

	public Hyend2CasEacConfigurationModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	/**
	 * Returns the wrapper type, so a condition that unboxes it throws a NullPointerException if
	 * the stored flag is null.
	 */
	public Boolean getActive()
	{
		return getPersistenceContext().getPropertyValue(ACTIVE);
	}

	public void setActive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ACTIVE, value);
	}

	public String getCasHost()
	{
		return getPersistenceContext().getPropertyValue(CASHOST);
	}

	/**
	 * An Integer rather than int: if the stored port is null, unboxing it for arithmetic or a
	 * comparison throws.
	 */
	public Integer getCasPort()
	{
		return getPersistenceContext().getPropertyValue(CASPORT);
	}

	public String getCasAppName()
	{
		return getPersistenceContext().getPropertyValue(CASAPPNAME);
	}

	public String getEacHost()
	{
		return getPersistenceContext().getPropertyValue(EACHOST);
	}

	public Integer getEacPort()
	{
		return getPersistenceContext().getPropertyValue(EACPORT);
	}

	public String getEacAppName()
	{
		return getPersistenceContext().getPropertyValue(EACAPPNAME);
	}

	public Collection<Hyend2IndexSchemaModel> getIndexSchemas()
	{
		return getPersistenceContext().getPropertyValue(INDEXSCHEMAS);
	}

	/**
	 * Languages are returned as stored; this model gives no setter for them or for the index
	 * schemas.
	 */
	public Collection<LanguageModel> getAvailableLanguages()
	{
		return getPersistenceContext().getPropertyValue(AVAILABLELANGUAGES);
	}
}
