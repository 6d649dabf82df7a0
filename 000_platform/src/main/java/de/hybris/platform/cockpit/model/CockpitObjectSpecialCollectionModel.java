/*
 * Extends the abstract cockpit collection model with a collection type that can only be read, kept
 * as a platform enumeration value under the collectionType qualifier.
 */
package de.hybris.platform.cockpit.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CockpitObjectSpecialCollection.
 */
public class CockpitObjectSpecialCollectionModel extends CockpitObjectAbstractCollectionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CockpitObjectSpecialCollection";
	public static final String COLLECTIONTYPE = "collectionType";

	public CockpitObjectSpecialCollectionModel()
	{
		super();
	}

	public CockpitObjectSpecialCollectionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returns the value typed as HybrisEnumValue; this class has no setter for it.
	 */
	public HybrisEnumValue getCollectionType()
	{
		return getPersistenceContext().getPropertyValue(COLLECTIONTYPE);
	}
}
