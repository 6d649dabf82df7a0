/*
 * Adds to the abstract attribute model a taxonomy resolver, a link to one Endeca dimension
 * configuration and a read only collection of index elements, each kept in the item's persistence
 * context under its qualifier.
 */
package de.hybris.platform.hyend2.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type Hyend2Dimension.
 */
public class Hyend2DimensionModel extends Hyend2AbstractAttributeModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * A static field, so it hides rather than overrides the parent's:
	 * Hyend2AbstractAttributeModel._TYPECODE still gives Hyend2AbstractAttribute.
	 */
	public static final String _TYPECODE = "Hyend2Dimension";
	public static final String TAXONOMYRESOLVER = "taxonomyResolver";
	public static final String ENDECADIMENSIONCONFIGURATION = "endecaDimensionConfiguration";
	public static final String INDEXELEMENTS = "indexElements";

	public Hyend2DimensionModel()
	{
		super();
	}

	public Hyend2DimensionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getTaxonomyResolver()
	{
		return getPersistenceContext().getPropertyValue(TAXONOMYRESOLVER);
	}

	public void setTaxonomyResolver(final String value)
	{
		getPersistenceContext().setPropertyValue(TAXONOMYRESOLVER, value);
	}

	public Hyend2EndecaDimensionConfigurationModel getEndecaDimensionConfiguration()
	{
		return getPersistenceContext().getPropertyValue(ENDECADIMENSIONCONFIGURATION);
	}

	public void setEndecaDimensionConfiguration(final Hyend2EndecaDimensionConfigurationModel value)
	{
		getPersistenceContext().setPropertyValue(ENDECADIMENSIONCONFIGURATION, value);
	}

	/**
	 * No setter is given, so index elements cannot be changed through this model.
	 */
	public Collection<Hyend2IndexElementModel> getIndexElements()
	{
		return getPersistenceContext().getPropertyValue(INDEXELEMENTS);
	}
}
