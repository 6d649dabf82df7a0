/*
 * Item model for an integration object: its code, integration type and set of classes, each stored
 * in the persistence context under its qualifier constant. It also offers a lookup of the root
 * class, taken from that set.
 */
package de.hybris.platform.integrationservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.odata2webservices.enums.IntegrationType;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the integration object type IntegrationObject: its attributes, and its root class.
 */
public class IntegrationObjectModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "IntegrationObject";
	public static final String CODE = "code";
	public static final String INTEGRATIONTYPE = "integrationType";
	public static final String CLASSES = "classes";

	public IntegrationObjectModel()
	{
		super();
	}

	public IntegrationObjectModel(final ItemModelContext ctx)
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

	public IntegrationType getIntegrationType()
	{
		return getPersistenceContext().getPropertyValue(INTEGRATIONTYPE);
	}

	public void setIntegrationType(final IntegrationType value)
	{
		getPersistenceContext().setPropertyValue(INTEGRATIONTYPE, value);
	}

	/**
	 * Can be null; readers here fall back to an empty set or, in getRootClass, to null.
	 */
	public Set<IntegrationObjectClassModel> getClasses()
	{
		return getPersistenceContext().getPropertyValue(CLASSES);
	}

	public void setClasses(final Set<IntegrationObjectClassModel> value)
	{
		getPersistenceContext().setPropertyValue(CLASSES, value);
	}

	/**
	 * @return the root class of the object's classes, or null if none is the root
	 */
	public IntegrationObjectClassModel getRootClass()
	{
		// Takes the first class whose root flag is TRUE in the set's iteration order, so with
		// several roots that order picks the winner; e.g. {A null, B TRUE} gives B, and a null or
		// empty set gives null.
		final Set<IntegrationObjectClassModel> classes = getClasses();
		return classes == null ? null
				: classes.stream().filter(clazz -> Boolean.TRUE.equals(clazz.getRoot())).findFirst().orElse(null);
	}
}
