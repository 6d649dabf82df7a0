package de.hybris.platform.order.dynamic;

import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;
import de.hybris.platform.util.TaxValue;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Required;


/**
 * The tax values of an order or entry (its dynamic attributes totalTaxValues and taxValues), kept in the text form of
 * another attribute of it (see {@link TaxValue}).
 */
public class TaxValuesAttributeHandler implements DynamicAttributeHandler<Collection<TaxValue>, AbstractItemModel>
{
	private ModelService modelService;
	private String internalQualifier;

	@Override
	public Collection<TaxValue> get(final AbstractItemModel model)
	{
		return TaxValue.parseTaxValueCollection(modelService.getAttributeValue(model, internalQualifier));
	}

	@Override
	public void set(final AbstractItemModel model, final Collection<TaxValue> values)
	{
		modelService.setAttributeValue(model, internalQualifier, TaxValue.toString(values));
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
