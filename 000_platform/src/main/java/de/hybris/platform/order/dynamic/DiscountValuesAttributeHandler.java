package de.hybris.platform.order.dynamic;

import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;
import de.hybris.platform.util.DiscountValue;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * The discount values of an order or entry (its dynamic attributes globalDiscountValues and discountValues), kept in
 * the text form of another attribute of it (see {@link DiscountValue#toString()}).
 */
public class DiscountValuesAttributeHandler implements DynamicAttributeHandler<List<DiscountValue>, AbstractItemModel>
{
	private ModelService modelService;
	private String internalQualifier;

	@Override
	public List<DiscountValue> get(final AbstractItemModel model)
	{
		return DiscountValue.parseDiscountValueCollection(modelService.getAttributeValue(model, internalQualifier));
	}

	@Override
	public void set(final AbstractItemModel model, final List<DiscountValue> values)
	{
		modelService.setAttributeValue(model, internalQualifier, DiscountValue.toString(values));
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @param internalQualifier
	 *           the attribute that keeps the text form
	 */
	@Required
	public void setInternalQualifier(final String internalQualifier)
	{
		this.internalQualifier = internalQualifier;
	}
}
