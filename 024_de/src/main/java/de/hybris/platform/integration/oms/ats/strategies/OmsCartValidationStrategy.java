/*
 * Checks each cart entry against the stock held by those store warehouses that have a point of
 * service in the delivery address's country. An entry with no such stock is removed, and one
 * asking for more than is available has its quantity cut to the available amount. Both outcomes
 * are reported as a cart modification. Carts without a delivery address, and entries whose stock
 * covers the requested quantity, go to the inherited validation instead.
 */
package de.hybris.platform.integration.oms.ats.strategies;

import de.hybris.platform.commerceservices.order.CommerceCartModification;
import de.hybris.platform.commerceservices.strategies.impl.DefaultCartValidationStrategy;
import de.hybris.platform.core.model.order.CartEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.ordersplitting.WarehouseService;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.stock.StockService;
import de.hybris.platform.stock.exception.StockLevelNotFoundException;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Cart validation strategy that checks the stock of a cart entry in the warehouses located in the
 * country of the delivery address.
 */
public class OmsCartValidationStrategy extends DefaultCartValidationStrategy {
	private static final Logger LOG = Logger.getLogger(OmsCartValidationStrategy.class);

	private StockService stockService;
	private WarehouseService warehouseService;

	  @Override
	  protected CommerceCartModification validateCartEntry(final CartModel cartModel, final CartEntryModel cartEntryModel)
	  {
	    final AddressModel address = cartModel.getDeliveryAddress();
	    final BaseStoreModel store = cartModel.getStore();
	    if (address != null)
	    {

	      // The store's warehouses are copied into a mutable list because CollectionUtils.filter
	      // removes non-matching elements in place. This assumes the cart has a store whenever it
	      // has a delivery address.
	      final List<WarehouseModel> warehousesInSameCountry = new LinkedList<WarehouseModel>(store.getWarehouses());

	      // keep only warehouses having a point of service in the delivery country
	      CollectionUtils.filter(warehousesInSameCountry, new Predicate()
	      {
	        @Override
	        public boolean evaluate(final Object o)
	        {
	          final WarehouseModel warehouse = (WarehouseModel) o;

	          // A warehouse is kept as soon as any of its points of service has an address whose
	          // country ISO code equals the delivery country's. Null positions, addresses or
	          // countries never match, so a delivery address without a country empties the list.
	          for (final PointOfServiceModel pos : warehouse.getPointsOfService()) {
	              if (address.getCountry() != null && pos != null && pos.getAddress() != null && pos.getAddress().getCountry() != null && address.getCountry().getIsocode().equals(pos.getAddress().getCountry().getIsocode())) {
	                  return true;
	              }
	      	}
	          return false;
	        }
	      });

	      // Stays 0 when no warehouse matches or the stock lookup throws, so both cases are
	      // handled as out of stock.
	      int availableQuantity = 0;
	      if (!warehousesInSameCountry.isEmpty())
	      {
	        try
	        {
	          availableQuantity = stockService.getTotalStockLevelAmount(cartEntryModel.getProduct(),
	              warehousesInSameCountry);
	        }
	        catch (final StockLevelNotFoundException ex)
	        {
	          LOG.warn("No stock level found: " + ex.getMessage());
	        }
	      }

	      final CommerceCartModification modification = new CommerceCartModification();
	      // quantityAdded carries the available amount, while quantity keeps the amount originally
	      // requested.
	      modification.setQuantityAdded(availableQuantity);
	      modification.setQuantity(cartEntryModel.getQuantity().intValue());

	      if (availableQuantity == 0)
	      {
	        modification.setStatusCode("noStock");

	        // A fresh, unsaved entry holding only the product is reported, because the real entry
	        // is removed next and the refresh reloads the cart without it.
	        final CartEntryModel entry = new CartEntryModel();
	        entry.setProduct(cartEntryModel.getProduct());
	        modification.setEntry(entry);

	        this.getModelService().remove(cartEntryModel);
	        this.getModelService().refresh(cartModel);
	        return modification;
	      }

	      // For example, with 5 requested and 3 available, the status is lowStock, the entry is
	      // saved with quantity 3, and the modification reports 3 added out of 5.
	      if (availableQuantity < cartEntryModel.getQuantity().intValue())
	      {
	        modification.setStatusCode("lowStock");
	        modification.setEntry(cartEntryModel);

	        cartEntryModel.setQuantity(Long.valueOf(availableQuantity));

	        this.getModelService().save(cartEntryModel);
	        this.getModelService().refresh(cartModel);
	        return modification;
	      }
	    }

	    // Reached when there is no delivery address or when the available stock is at least the
	    // requested quantity.
	    return super.validateCartEntry(cartModel, cartEntryModel);
	  }

	public StockService getStockService() {
		return stockService;
	}

	/**
	 * The stock service is called by validateCartEntry whenever matching warehouses exist.
	 */
	@Required
	public void setStockService(StockService stockService) {
		this.stockService = stockService;
	}

	public WarehouseService getWarehouseService() {
		return warehouseService;
	}

	@Required
	public void setWarehouseService(WarehouseService warehouseService) {
		this.warehouseService = warehouseService;
	}
}
