/*
 * Item model for one attribute of an integration object class: its name, read method, unique flag,
 * the class it returns and the class that owns it. Each accessor reads or writes one property of
 * the persistence context, keyed by the matching qualifier constant.
 */
package de.hybris.platform.integrationservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type IntegrationObjectClassAttribute.
 */
public class IntegrationObjectClassAttributeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type code of the item; the constants below are the qualifiers the accessors use as
	 * property keys.
	 */
	public static final String _TYPECODE = "IntegrationObjectClassAttribute";
	public static final String ATTRIBUTENAME = "attributeName";
	public static final String READMETHOD = "readMethod";
	public static final String UNIQUE = "unique";
	public static final String RETURNINTEGRATIONOBJECTCLASS = "returnIntegrationObjectClass";
	public static final String INTEGRATIONOBJECTCLASS = "integrationObjectClass";

	public IntegrationObjectClassAttributeModel()
	{
		super();
	}

	public IntegrationObjectClassAttributeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getAttributeName()
	{
		return getPersistenceContext().getPropertyValue(ATTRIBUTENAME);
	}

	public void setAttributeName(final String value)
	{
		getPersistenceContext().setPropertyValue(ATTRIBUTENAME, value);
	}

	public String getReadMethod()
	{
		return getPersistenceContext().getPropertyValue(READMETHOD);
	}

	public void setReadMethod(final String value)
	{
		getPersistenceContext().setPropertyValue(READMETHOD, value);
	}

	/**
	 * A Boolean that can be null; the converter treats only TRUE as unique.
	 */
	public Boolean getUnique()
	{
		return getPersistenceContext().getPropertyValue(UNIQUE);
	}

	public void setUnique(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(UNIQUE, value);
	}

	/**
	 * Null for an attribute that returns no class of the object, as the converter and the clone
	 * service set it.
	 */
	public IntegrationObjectClassModel getReturnIntegrationObjectClass()
	{
		return getPersistenceContext().getPropertyValue(RETURNINTEGRATIONOBJECTCLASS);
	}

	public void setReturnIntegrationObjectClass(final IntegrationObjectClassModel value)
	{
		getPersistenceContext().setPropertyValue(RETURNINTEGRATIONOBJECTCLASS, value);
	}

	/**
	 * The owning class; the converter and the clone service set it on every attribute they build.
	 */
	public void setIntegrationObjectClass(final IntegrationObjectClassModel value)
	{
		getPersistenceContext().setPropertyValue(INTEGRATIONOBJECTCLASS, value);
	}
}
