/*
 * Model of a bundle template item: id and version can be read and written, while the child
 * templates, parent template and products are read-only here. Every accessor goes through the
 * persistence context under one of the qualifier constants below, which the template service also
 * uses to build its flexible search queries.
 */
package de.hybris.platform.configurablebundleservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type BundleTemplate.
 */
public class BundleTemplateModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BundleTemplate";
	public static final String ID = "id";
	public static final String VERSION = "version";
	/**
	 * childTemplates is a List, so its order gives the positions that getPositionInParent reports;
	 * the service treats a null parentTemplate as marking a root template.
	 */
	public static final String CHILDTEMPLATES = "childTemplates";
	public static final String PARENTTEMPLATE = "parentTemplate";
	public static final String PRODUCTS = "products";

	public BundleTemplateModel()
	{
		super();
	}

	public BundleTemplateModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final String value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	public String getVersion()
	{
		return getPersistenceContext().getPropertyValue(VERSION);
	}

	public void setVersion(final String value)
	{
		getPersistenceContext().setPropertyValue(VERSION, value);
	}

	public List<BundleTemplateModel> getChildTemplates()
	{
		return getPersistenceContext().getPropertyValue(CHILDTEMPLATES);
	}

	public BundleTemplateModel getParentTemplate()
	{
		return getPersistenceContext().getPropertyValue(PARENTTEMPLATE);
	}

	public List<ProductModel> getProducts()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTS);
	}
}
