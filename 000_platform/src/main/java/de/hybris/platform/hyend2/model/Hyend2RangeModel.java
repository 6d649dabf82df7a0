/*
 * Describes a range: a localized name, a bound type, a range type, its entries, the properties
 * that use it, a dimension configuration and the search interfaces it belongs to. Every accessor
 * reads or writes the persistence context by qualifier constant, and the name goes through
 * localized values with an optional locale. Bound type, range type, properties and range entries
 * have getters only here, while the configuration and the search interfaces can also be set.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.hyend2.enums.Hyend2BoundType;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Locale;


/**
 * The model of the type Hyend2Range.
 */
public class Hyend2RangeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2Range";
	public static final String NAME = "name";
	public static final String BOUNDTYPE = "boundType";
	public static final String RANGETYPE = "rangeType";
	public static final String PROPERTIES = "properties";
	public static final String RANGEENTRIES = "rangeEntries";
	public static final String ENDECADIMENSIONCONFIGURATION = "endecaDimensionConfiguration";
	public static final String SEARCHINTERFACES = "searchInterfaces";

	public Hyend2RangeModel()
	{
		super();
	}

	public Hyend2RangeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The overloads without a locale pass null, so getName() and setName(value) read and write the
	 * same locale slot.
	 */
	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	/**
	 * The bound type comes back typed as Hyend2BoundType, whereas the range type below is only a
	 * HybrisEnumValue, so callers get a specific enum only for the bound type.
	 */
	public Hyend2BoundType getBoundType()
	{
		return getPersistenceContext().getPropertyValue(BOUNDTYPE);
	}

	public HybrisEnumValue getRangeType()
	{
		return getPersistenceContext().getPropertyValue(RANGETYPE);
	}

	public Collection<Hyend2PropertyModel> getProperties()
	{
		return getPersistenceContext().getPropertyValue(PROPERTIES);
	}

	public Collection<Hyend2RangeEntryModel> getRangeEntries()
	{
		return getPersistenceContext().getPropertyValue(RANGEENTRIES);
	}

	public Hyend2EndecaDimensionConfigurationModel getEndecaDimensionConfiguration()
	{
		return getPersistenceContext().getPropertyValue(ENDECADIMENSIONCONFIGURATION);
	}

	public void setEndecaDimensionConfiguration(final Hyend2EndecaDimensionConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(ENDECADIMENSIONCONFIGURATION, value);
	}

	public Collection<Hyend2SearchInterfaceModel> getSearchInterfaces()
	{
		return getPersistenceContext().getPropertyValue(SEARCHINTERFACES);
	}

	/**
	 * Stores the given collection as the whole new value, null included, replacing what was linked
	 * before.
	 */
	public void setSearchInterfaces(final Collection<Hyend2SearchInterfaceModel> value)
	{
		getPersistenceContext().setPropertyValue(SEARCHINTERFACES, value);
	}
}
