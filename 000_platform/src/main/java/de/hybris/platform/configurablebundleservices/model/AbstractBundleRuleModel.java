/*
 * Model of a bundle rule item, giving read-only access to the bundle template it belongs to and
 * the products it targets; each getter reads the named attribute from the item's persistence
 * context.
 */
package de.hybris.platform.configurablebundleservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type AbstractBundleRule.
 */
public class AbstractBundleRuleModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code and attribute qualifiers; the getters pass these strings to the persistence
	 * context, so they must match the type's attribute names.
	 */
	public static final String _TYPECODE = "AbstractBundleRule";
	public static final String BUNDLETEMPLATE = "bundleTemplate";
	public static final String TARGETPRODUCTS = "targetProducts";

	public AbstractBundleRuleModel()
	{
		super();
	}

	public AbstractBundleRuleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public BundleTemplateModel getBundleTemplate()
	{
		return getPersistenceContext().getPropertyValue(BUNDLETEMPLATE);
	}

	public Collection<ProductModel> getTargetProducts()
	{
		return getPersistenceContext().getPropertyValue(TARGETPRODUCTS);
	}
}
