package de.hybris.platform.catalog.dynamic;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;

import org.springframework.beans.factory.annotation.Required;


/**
 * A read-only attribute of a catalog that is the attribute of the same qualifier of its active catalog version (null
 * while it has none).
 */
public class CatalogActiveVersionAttributeHandler implements DynamicAttributeHandler<Object, CatalogModel>
{
	private ModelService modelService;
	private String attribute;

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @param attribute
	 *           the qualifier of the attribute, of the catalog and of the catalog version
	 */
	@Required
	public void setAttribute(final String attribute)
	{
		this.attribute = attribute;
	}

	@Override
	public Object get(final CatalogModel catalog)
	{
		return catalog.getActiveCatalogVersion() == null ? null
				: modelService.getAttributeValue(catalog.getActiveCatalogVersion(), attribute);
	}

	@Override
	public void set(final CatalogModel catalog, final Object value)
	{
		throw new UnsupportedOperationException("the " + attribute + " of a catalog is that of its active version");
	}
}
