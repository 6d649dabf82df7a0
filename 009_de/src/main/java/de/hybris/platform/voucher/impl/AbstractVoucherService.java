/*
 * Looks up the jalo item behind each service-layer model through the model service's getSource, so
 * that subclasses can work with the jalo restriction, order and product classes. Each cast assumes
 * that the model's source is of that jalo class.
 */
package de.hybris.platform.voucher.impl;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.voucher.jalo.Restriction;
import de.hybris.platform.voucher.model.RestrictionModel;

import org.springframework.beans.factory.annotation.Required;


/**
 * The base of the voucher services, which answer through the jalo items of the (saved) models they are given.
 */
public abstract class AbstractVoucherService
{
	private ModelService modelService;

	protected Restriction getRestriction(final RestrictionModel restriction)
	{
		return (Restriction) modelService.getSource(restriction);
	}

	protected AbstractOrder getAbstractOrder(final AbstractOrderModel order)
	{
		return (AbstractOrder) modelService.getSource(order);
	}

	protected Product getProduct(final ProductModel product)
	{
		return (Product) modelService.getSource(product);
	}

	/**
	 * All three getters dereference modelService, so this setter has to run before any of them is
	 * used.
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
