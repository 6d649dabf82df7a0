package de.hybris.platform.catalog.dynamic;

import de.hybris.platform.catalog.model.ProductFeatureModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;

import org.springframework.beans.factory.annotation.Required;


/**
 * The value of a product feature, kept in its raw value: a plain value (string, number, boolean, date) as it is, an
 * item (such as a classification attribute value) by its PK, read back as its model.
 */
public class ProductFeatureValueAttributeHandler implements DynamicAttributeHandler<Object, ProductFeatureModel>
{
	private ModelService modelService;

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Override
	public Object get(final ProductFeatureModel feature)
	{
		final Object raw = feature.getRawValue();
		return raw instanceof PK ? modelService.get((PK) raw) : raw;
	}

	@Override
	public void set(final ProductFeatureModel feature, final Object value)
	{
		feature.setRawValue(value instanceof ItemModel ? ((ItemModel) value).getPk() : value);
	}
}
