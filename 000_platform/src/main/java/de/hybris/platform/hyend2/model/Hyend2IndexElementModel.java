/*
 * Describes one element of an index: its name, an active flag, a composed type, three queries
 * (baseline, update and delete), each with the user stored beside it, and links to index schemas,
 * properties, dimensions and category dimensions. Each getter and setter goes through the
 * persistence context with a qualifier constant as the key, so no values are held in fields of
 * this class. The four collection links have getters only, so they cannot be changed through this
 * class.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type Hyend2IndexElement.
 */
public class Hyend2IndexElementModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hyend2IndexElement";
	public static final String NAME = "name";
	public static final String ACTIVE = "active";
	public static final String TYPE = "type";
	public static final String BASELINEQUERY = "baselineQuery";
	public static final String BASELINEQUERYUSER = "baselineQueryUser";
	public static final String UPDATEQUERY = "updateQuery";
	public static final String UPDATEQUERYUSER = "updateQueryUser";
	public static final String DELETEQUERY = "deleteQuery";
	public static final String DELETEQUERYUSER = "deleteQueryUser";
	public static final String INDEXSCHEMAS = "indexSchemas";
	public static final String PROPERTIES = "properties";
	public static final String DIMENSIONS = "dimensions";
	/**
	 * Qualifiers used as persistence keys; each must match the attribute name of the type, since
	 * the accessors look values up by this exact string.
	 */
	public static final String CATEGORYDIMENSIONS = "categoryDimensions";

	public Hyend2IndexElementModel()
	{
		super();
	}

	public Hyend2IndexElementModel(final ItemModelContext ctx)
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
	 * Returns the Boolean as stored, so callers must handle null as well as true and false; unlike
	 * isFullItemList of the export cron job, nothing here turns null into false.
	 */
	public Boolean getActive()
	{
		return getPersistenceContext().getPropertyValue(ACTIVE);
	}

	public void setActive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ACTIVE, value);
	}

	public ComposedTypeModel getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	/**
	 * A query and its user are stored as two separate attributes, so setting a query leaves its
	 * user unchanged and the caller must set both if both change.
	 */
	public String getBaselineQuery()
	{
		return getPersistenceContext().getPropertyValue(BASELINEQUERY);
	}

	public void setBaselineQuery(final String value)
	{
		getPersistenceContext().setPropertyValue(BASELINEQUERY, value);
	}

	public UserModel getBaselineQueryUser()
	{
		return getPersistenceContext().getPropertyValue(BASELINEQUERYUSER);
	}

	public void setBaselineQueryUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(BASELINEQUERYUSER, value);
	}

	public String getUpdateQuery()
	{
		return getPersistenceContext().getPropertyValue(UPDATEQUERY);
	}

	public void setUpdateQuery(final String value)
	{
		getPersistenceContext().setPropertyValue(UPDATEQUERY, value);
	}

	public UserModel getUpdateQueryUser()
	{
		return getPersistenceContext().getPropertyValue(UPDATEQUERYUSER);
	}

	public void setUpdateQueryUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(UPDATEQUERYUSER, value);
	}

	public String getDeleteQuery()
	{
		return getPersistenceContext().getPropertyValue(DELETEQUERY);
	}

	public void setDeleteQuery(final String value)
	{
		getPersistenceContext().setPropertyValue(DELETEQUERY, value);
	}

	public UserModel getDeleteQueryUser()
	{
		return getPersistenceContext().getPropertyValue(DELETEQUERYUSER);
	}

	public void setDeleteQueryUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(DELETEQUERYUSER, value);
	}

	/**
	 * This link and the three collections below have no setter; each result comes from the
	 * persistence context with no null check or copy in this method.
	 */
	public Collection<Hyend2IndexSchemaModel> getIndexSchemas()
	{
		return getPersistenceContext().getPropertyValue(INDEXSCHEMAS);
	}

	public Collection<Hyend2PropertyModel> getProperties()
	{
		return getPersistenceContext().getPropertyValue(PROPERTIES);
	}

	public Collection<Hyend2DimensionModel> getDimensions()
	{
		return getPersistenceContext().getPropertyValue(DIMENSIONS);
	}

	public Collection<Hyend2CategoryDimensionModel> getCategoryDimensions()
	{
		return getPersistenceContext().getPropertyValue(CATEGORYDIMENSIONS);
	}
}
