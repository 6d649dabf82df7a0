/*
 * Picks one ship-from address for a whole order by asking an external sourcing service for the
 * best location to ship the order's delivery entries from, then copying that location's address
 * into a new AddressModel. The remote call runs inside an OndemandHystrixCommand built from the
 * injected configuration. When the order has only pickup entries, or the command ends in its
 * fallback or default path, a delegate ShipFromAddressStrategy supplies the answer instead.
 * Per-entry addresses are not offered; that method always throws. All collaborators are set
 * through @Required setters before use.
 */
package de.hybris.platform.integration.oms.order.service.impl;

import com.calvitro.oms.api.fulfillment.SourceSimulationFacade;
import com.calvitro.oms.domain.address.Address;
import com.calvitro.oms.domain.inventory.Location;
import com.calvitro.oms.domain.order.jaxb.SourceSimulationParameter;

import de.hybris.platform.commerceservices.externaltax.ShipFromAddressStrategy;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.integration.commons.hystrix.OndemandHystrixCommand;
import de.hybris.platform.integration.commons.hystrix.OndemandHystrixCommandConfiguration;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/**
 * A ship from address per order strategy
 * 
 */
public class DefaultOmsShipFromAddressStrategy implements ShipFromAddressStrategy
{
	/**
	 * Remote facade queried for the best sourcing location; it is only called when the order has
	 * at least one entry without a delivery point of service.
	 */
	private SourceSimulationFacade omsSourceSimulationRestClient;
	/**
	 * Builds the sourcing query parameter from the whole order.
	 */
	private Converter<AbstractOrderModel, SourceSimulationParameter> sourceSimulationParameterConverter;
	private Converter<Address, AddressModel> omsAddressReverseConverter;
	/**
	 * Delegate that answers for pickup-only orders and for the command's fallback and default
	 * paths.
	 */
	private ShipFromAddressStrategy fallbackShipFromAddressStrategy;
	/**
	 * Passed to each new command instance; a fresh command is built on every call, so commands
	 * share no state between calls.
	 */
	private OndemandHystrixCommandConfiguration hystrixCommandConfig;
	private ModelService modelService;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.commerceservices.externaltax.ShipFromAddressStrategy#getShipFromAddressForOrder(de.hybris.platform.core.model.order
	 * .AbstractOrderModel)
	 */
	@Override
	public AddressModel getShipFromAddressForOrder( final AbstractOrderModel orderModel )
	{
		// The anonymous command captures orderModel, and execute() returns the result of whichever
		// hook the command settles on.
		return new OndemandHystrixCommand<AddressModel>( getHystrixCommandConfig() )
		{
			@Override
			public AddressModel runEvent()
			{

				// A null or empty entry list skips both the remote call and the fallback strategy
				// and yields null.
				if ( CollectionUtils.isNotEmpty( orderModel.getEntries() ) )
				{
					// Example: entries [store pickup, home delivery] go to the remote query
					// because the second entry has no point of service, while entries [store
					// pickup, store pickup] go to the fallback strategy.
					if ( hasShippingItems( orderModel ) )
					{
						final SourceSimulationParameter sourceSimulationParameter = getSourceSimulationParameterConverter()
								.convert( orderModel );
						final Location bestSourcingLocation = getOmsSourceSimulationRestClient().findBestSourcingLocation(
								sourceSimulationParameter );

						// Spring's Assert throws IllegalArgumentException with this message when
						// the facade returns no location, so a null location is never passed to
						// the converter.
						Assert.notNull( bestSourcingLocation,
								"com.calvitro.oms.api.fulfillment.SourceSimulationFacade.findBestSourcingLocation returned a null location" );

						// The target AddressModel is created fresh by the model service and filled
						// in by the converter; it is not saved here.
						return getOmsAddressReverseConverter().convert( bestSourcingLocation.getAddress(),
								getModelService().create( AddressModel.class ) );
					}
					else
					{
						return getFallbackShipFromAddressStrategy().getShipFromAddressForOrder( orderModel );
					}
				}
				return null;
			}

			// Both the fallback and the default hooks delegate to the same strategy, so any
			// outcome other than a normal runEvent result yields the fallback's address.
			@Override
			public AddressModel fallbackEvent()
			{
				return getFallbackShipFromAddressStrategy().getShipFromAddressForOrder( orderModel );
			}

			@Override
			protected AddressModel defaultEvent()
			{
				return getFallbackShipFromAddressStrategy().getShipFromAddressForOrder( orderModel );
			}
		}.execute();
	}

	/**
	 * @return true if at least one entry has no delivery point of service
	 */
	protected boolean hasShippingItems( final AbstractOrderModel orderModel )
	{
		// CollectionUtils.find returns the first entry the predicate accepts, or null when none
		// matches or the collection is null, so the search stops at the first entry that lacks a
		// delivery point of service.
		final AbstractOrderEntryModel entryModel = (AbstractOrderEntryModel) CollectionUtils.find( orderModel.getEntries(),
				new Predicate()
				{

					@Override
					public boolean evaluate( final Object entry )
					{
						if ( ( (AbstractOrderEntryModel) entry ).getDeliveryPointOfService() == null )
						{
							return true;
						}
						return false;
					}
				} );
		if ( entryModel != null )
		{
			return true;
		}
		return false;
	}

	public Map<AbstractOrderEntryModel, AddressModel> getShipFromAddressesForOrder( final AbstractOrderModel model )
	{
		// Per-entry ship-from addresses are not supported; callers must use the single-address
		// method instead.
		throw new UnsupportedOperationException(
				"Use de.hybris.platform.integration.oms.order.service.impl.DefaultOmsShipFromAddressStrategy.getShipFromAddressForOrder(AbstractOrderModel) " );
	}

	protected SourceSimulationFacade getOmsSourceSimulationRestClient()
	{
		return omsSourceSimulationRestClient;
	}

	/**
	 * @param omsSourceSimulationRestClient
	 *           the omsSourceSimulationRestClient to set
	 */
	@Required
	public void setOmsSourceSimulationRestClient( final SourceSimulationFacade omsSourceSimulationRestClient )
	{
		this.omsSourceSimulationRestClient = omsSourceSimulationRestClient;
	}

	/**
	 * @return the sourceSimulationParameterConverter
	 */
	protected Converter<AbstractOrderModel, SourceSimulationParameter> getSourceSimulationParameterConverter()
	{
		return sourceSimulationParameterConverter;
	}

	/**
	 * @param sourceSimulationParameterConverter
	 *           the sourceSimulationParameterConverter to set
	 */
	@Required
	public void setSourceSimulationParameterConverter(
			final Converter<AbstractOrderModel, SourceSimulationParameter> sourceSimulationParameterConverter )
	{
		this.sourceSimulationParameterConverter = sourceSimulationParameterConverter;
	}

	/**
	 * @return the omsAddressReverseConverter
	 */
	protected Converter<Address, AddressModel> getOmsAddressReverseConverter()
	{
		return omsAddressReverseConverter;
	}

	/**
	 * @param omsAddressReverseConverter
	 *           the omsAddressReverseConverter to set
	 */
	@Required
	public void setOmsAddressReverseConverter( final Converter<Address, AddressModel> omsAddressReverseConverter )
	{
		this.omsAddressReverseConverter = omsAddressReverseConverter;
	}

	/**
	 * @return the fallbackShipFromAddressStrategy
	 */
	protected ShipFromAddressStrategy getFallbackShipFromAddressStrategy()
	{
		return fallbackShipFromAddressStrategy;
	}

	/**
	 * @param fallbackShipFromAddressStrategy
	 *           the fallbackShipFromAddressStrategy to set
	 */
	@Required
	public void setFallbackShipFromAddressStrategy( final ShipFromAddressStrategy fallbackShipFromAddressStrategy )
	{
		this.fallbackShipFromAddressStrategy = fallbackShipFromAddressStrategy;
	}

	/**
	 * @return the hystrixCommandConfig
	 */
	public OndemandHystrixCommandConfiguration getHystrixCommandConfig()
	{
		return hystrixCommandConfig;
	}

	/**
	 * @param hystrixCommandConfig
	 *           the hystrixCommandConfig to set
	 */
	@Required
	public void setHystrixCommandConfig( final OndemandHystrixCommandConfiguration hystrixCommandConfig )
	{
		this.hystrixCommandConfig = hystrixCommandConfig;
	}

	/**
	 * @return the modelService
	 */
	protected ModelService getModelService()
	{
		return modelService;
	}

	/**
	 * @param modelService
	 *           the modelService to set
	 */
	@Required
	public void setModelService( final ModelService modelService )
	{
		this.modelService = modelService;
	}

}
