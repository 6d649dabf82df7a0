package de.hybris.platform.commerceservices.strategies.impl;

import de.hybris.platform.commerceservices.order.CommerceCartModification;
import de.hybris.platform.commerceservices.strategies.CartValidationStrategy;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.stock.StockService;
import de.hybris.platform.stock.exception.StockLevelNotFoundException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Caps each entry of a cart to the stock of its product in the warehouses of the cart's store: an entry without stock
 * is removed (status <code>noStock</code>), one that asks for more than the stock is lowered to it (<code>lowStock</code>),
 * the others stay (<code>success</code>). A cart that changed is no longer calculated.
 */
public class DefaultCartValidationStrategy implements CartValidationStrategy
{
	public static final String SUCCESS = "success";
	public static final String LOW_STOCK = "lowStock";
	public static final String NO_STOCK = "noStock";

	private ModelService modelService;
	private StockService stockService;

	@Override
	public List<CommerceCartModification> validateCart(final CartModel cartModel)
	{
		final List<CommerceCartModification> modifications = new ArrayList<>();
		for (final AbstractOrderEntryModel entry : new ArrayList<>(cartModel.getEntries()))
		{
			modifications.add(validateCartEntry(cartModel, (CartEntryModel) entry));
		}
		for (final CommerceCartModification modification : modifications)
		{
			if (!SUCCESS.equals(modification.getStatusCode()))
			{
				cartModel.setCalculated(Boolean.FALSE);
				getModelService().save(cartModel);
				break;
			}
		}
		return modifications;
	}

	/**
	 * @return what became of the entry: kept, lowered to the stock of the store's warehouses, or removed
	 */
	protected CommerceCartModification validateCartEntry(final CartModel cartModel, final CartEntryModel cartEntryModel)
	{
		final long wanted = cartEntryModel.getQuantity().longValue();
		final CommerceCartModification modification = new CommerceCartModification();
		modification.setQuantity(wanted);
		modification.setEntry(cartEntryModel);
		int stock = 0;
		if (cartModel.getStore() != null && !cartModel.getStore().getWarehouses().isEmpty())
		{
			try
			{
				stock = getStockService().getTotalStockLevelAmount(cartEntryModel.getProduct(), cartModel.getStore().getWarehouses());
			}
			catch (final StockLevelNotFoundException e)
			{
				stock = 0;
			}
		}
		if (stock <= 0)
		{
			modification.setStatusCode(NO_STOCK);
			modification.setQuantityAdded(0);
			final CartEntryModel removed = new CartEntryModel();
			removed.setProduct(cartEntryModel.getProduct());
			modification.setEntry(removed);
			getModelService().remove(cartEntryModel);
			getModelService().refresh(cartModel);
		}
		else if (stock < wanted)
		{
			modification.setStatusCode(LOW_STOCK);
			modification.setQuantityAdded(stock);
			cartEntryModel.setQuantity(Long.valueOf(stock));
			getModelService().save(cartEntryModel);
			getModelService().refresh(cartModel);
		}
		else
		{
			modification.setStatusCode(SUCCESS);
			modification.setQuantityAdded(wanted);
		}
		return modification;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected StockService getStockService()
	{
		return stockService;
	}

	@Required
	public void setStockService(final StockService stockService)
	{
		this.stockService = stockService;
	}
}
