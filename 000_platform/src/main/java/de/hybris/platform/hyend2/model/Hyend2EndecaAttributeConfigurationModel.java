/*
 * Holds the Endeca settings of an attribute: a name and seven yes or no flags, each read and
 * written through the item's persistence context by its qualifier, plus a read only collection of
 * properties. The dimension configuration model extends it and adds its own flags, so these
 * accessors serve both.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type Hyend2EndecaAttributeConfiguration.
 */
public class Hyend2EndecaAttributeConfigurationModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2EndecaAttributeConfiguration";
	/**
	 * Qualifiers the persistence context keys values by; a subclass qualifier with the same text
	 * would read and write the same stored value.
	 */
	public static final String NAME = "name";
	public static final String SEARCHABLE = "searchable";
	public static final String SEARCHWILDCARD = "searchWildcard";
	public static final String OFFLINESORT = "offlineSort";
	public static final String RECORDFILTERABLE = "recordFilterable";
	public static final String SHOWWITHLIST = "showWithList";
	public static final String SHOWWITHRECORD = "showWithRecord";
	public static final String ROLLUPKEY = "rollupKey";
	public static final String PROPERTIES = "properties";

	public Hyend2EndecaAttributeConfigurationModel()
	{
		super();
	}

	public Hyend2EndecaAttributeConfigurationModel(final ItemModelContext ctx)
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
	 * Each flag is a Boolean, so it has three states in Java; a caller testing it directly in a
	 * condition throws on unboxing if the stored value is null.
	 */
	public Boolean getSearchable()
	{
		return getPersistenceContext().getPropertyValue(SEARCHABLE);
	}

	public void setSearchable(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(SEARCHABLE, value);
	}

	public Boolean getSearchWildcard()
	{
		return getPersistenceContext().getPropertyValue(SEARCHWILDCARD);
	}

	public void setSearchWildcard(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(SEARCHWILDCARD, value);
	}

	public Boolean getOfflineSort()
	{
		return getPersistenceContext().getPropertyValue(OFFLINESORT);
	}

	public void setOfflineSort(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(OFFLINESORT, value);
	}

	public Boolean getRecordFilterable()
	{
		return getPersistenceContext().getPropertyValue(RECORDFILTERABLE);
	}

	public void setRecordFilterable(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(RECORDFILTERABLE, value);
	}

	public Boolean getShowWithList()
	{
		return getPersistenceContext().getPropertyValue(SHOWWITHLIST);
	}

	public void setShowWithList(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(SHOWWITHLIST, value);
	}

	public Boolean getShowWithRecord()
	{
		return getPersistenceContext().getPropertyValue(SHOWWITHRECORD);
	}

	public void setShowWithRecord(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(SHOWWITHRECORD, value);
	}

	/**
	 * Stored like the other flags: setRollupKey(Boolean.TRUE) followed by getRollupKey() gives
	 * back TRUE from the same context entry.
	 */
	public Boolean getRollupKey()
	{
		return getPersistenceContext().getPropertyValue(ROLLUPKEY);
	}

	public void setRollupKey(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ROLLUPKEY, value);
	}

	/**
	 * Returned as the persistence context holds it; no setter exists here.
	 */
	public Collection<Hyend2PropertyModel> getProperties()
	{
		return getPersistenceContext().getPropertyValue(PROPERTIES);
	}
}
