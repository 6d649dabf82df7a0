/*
 * Item model for one class of an integration object: its code, Java type, root flag, owning object
 * and attribute set, each stored in the persistence context under its qualifier constant. The code
 * and type together key a class in the editor's definition, and the INTEGRATIONOBJECT qualifier is
 * what the write service's search uses to find an object's stored classes.
 */
package de.hybris.platform.integrationservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type IntegrationObjectClass.
 */
public class IntegrationObjectClassModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "IntegrationObjectClass";
	public static final String CODE = "code";
	public static final String TYPE = "type";
	public static final String ROOT = "root";
	public static final String INTEGRATIONOBJECT = "integrationObject";
	public static final String ATTRIBUTES = "attributes";

	public IntegrationObjectClassModel()
	{
		super();
	}

	public IntegrationObjectClassModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	/**
	 * A raw Class: the Java type from which ReadService derives the attributes' read methods and
	 * return types.
	 */
	public Class getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final Class value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	/**
	 * A Boolean that can be null; only TRUE marks the root, as getRootClass and the converter's
	 * sort test it.
	 */
	public Boolean getRoot()
	{
		return getPersistenceContext().getPropertyValue(ROOT);
	}

	public void setRoot(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ROOT, value);
	}

	public IntegrationObjectModel getIntegrationObject()
	{
		return getPersistenceContext().getPropertyValue(INTEGRATIONOBJECT);
	}

	public void setIntegrationObject(final IntegrationObjectModel value)
	{
		getPersistenceContext().setPropertyValue(INTEGRATIONOBJECT, value);
	}

	/**
	 * Can be null for a class that was never given attributes; the services fall back to an empty
	 * set.
	 */
	public Set<IntegrationObjectClassAttributeModel> getAttributes()
	{
		return getPersistenceContext().getPropertyValue(ATTRIBUTES);
	}

	public void setAttributes(final Set<IntegrationObjectClassAttributeModel> value)
	{
		getPersistenceContext().setPropertyValue(ATTRIBUTES, value);
	}
}
