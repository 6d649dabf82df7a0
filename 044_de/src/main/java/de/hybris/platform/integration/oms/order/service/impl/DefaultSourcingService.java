/*
 * Picks the ship-from address for an order in one of three ways: asking OMS for the best sourcing
 * location, taking the address of the point of service with the highest summed entry price in the
 * order, or taking the store's default delivery origin. The OMS lookup runs inside a command built
 * by the on-demand Hystrix command factory from the injected configuration. The command's fallback
 * reuses the store lookup and its default uses the delivery-from-address strategy, so the factory
 * has addresses from these sources when it does not use the OMS result. All collaborators are
 * injected through the setters, and no state is kept between calls.
 */
package de.hybris.platform.integration.oms.order.service.impl;

import com.calvitro.oms.api.fulfillment.SourceSimulationFacade;
import com.calvitro.oms.domain.address.Address;
import com.calvitro.oms.domain.inventory.Location;
import com.calvitro.oms.domain.order.jaxb.SourceSimulationParameter;

import de.hybris.platform.commerceservices.externaltax.DeliveryFromAddressStrategy;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.integration.commons.hystrix.HystrixExecutable;
import de.hybris.platform.integration.commons.hystrix.OndemandHystrixCommandConfiguration;
import de.hybris.platform.integration.commons.hystrix.OndemandHystrixCommandFactory;
import de.hybris.platform.integration.oms.order.service.SourcingService;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.store.services.BaseStoreService;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/**
 * Resolves source locations for {@link AbstractOrderModel}s based on the source simulation feature in OMS
 */
public class DefaultSourcingService implements SourcingService
{
  private static final Logger LOG = Logger.getLogger(DefaultSourcingService.class);

  /**
   * Remote OMS facade asked for the best sourcing location; it is only called from the command's
   * runEvent.
   */
  private SourceSimulationFacade omsSourceSimulationRestClient;
  /**
   * Turns the whole order into the request sent to the OMS source simulation.
   */
  private Converter<AbstractOrderModel, SourceSimulationParameter> sourceSimulationParameterConverter;
  /**
   * Maps an address returned by OMS onto a platform AddressModel.
   */
  private Converter<Address, AddressModel> omsAddressReverseConverter;
  private OndemandHystrixCommandConfiguration hystrixCommandConfig;
  private DeliveryFromAddressStrategy defaultDeliveryFromAddressStrategy;
  private ModelService modelService;
  private BaseStoreService baseStoreService;
  private OndemandHystrixCommandFactory ondemandHystrixCommandFactory;

  @Override
  public AddressModel getSourcingLocationAddressFromOms(final AbstractOrderModel orderModel) {
    // The command wraps three alternatives, and execute() returns whichever address the command
    // produces; the factory and its configuration decide when the fallback or default is used
    // instead of the OMS call.
    return getOndemandHystrixCommandFactory().newCommand(getHystrixCommandConfig(),
        new HystrixExecutable<AddressModel>()
        {
          @Override
          public AddressModel runEvent()
          {
            // The whole order is converted, so OMS can weigh every entry when choosing a location.
            final SourceSimulationParameter sourceSimulationParameter =
                getSourceSimulationParameterConverter().convert(orderModel);
            final Location bestSourcingLocation =
                getOmsSourceSimulationRestClient().findBestSourcingLocation(sourceSimulationParameter);

            // Spring's Assert throws IllegalArgumentException here, so a null location ends the
            // run path with that exception rather than a NullPointerException on getAddress below.
            Assert.notNull(bestSourcingLocation,
                "com.calvitro.oms.api.fulfillment.SourceSimulationFacade.findBestSourcingLocation returned"
                    + " a null location");

            // The OMS address is copied into a fresh AddressModel created by the model service;
            // this method does not save it.
            return getOmsAddressReverseConverter().convert(bestSourcingLocation.getAddress(),
                getModelService().create(AddressModel.class));
          }

          @Override
          public AddressModel fallbackEvent()
          {
            // Uses the store's default delivery origin, which can itself be null, in which case a
            // warning is logged.
            return getSourcingLocationAddressFromStore(orderModel);
          }

          @Override
          public AddressModel defaultEvent()
          {
            // Delegates to the shared delivery-from-address strategy for the order.
            return getDefaultDeliveryFromAddressStrategy()
                .getDeliveryFromAddressForOrder(orderModel);
          }
        }).execute();
  }

  /**
   * Entries are grouped by delivery point of service and each group's total prices are summed; the
   * point of service with the largest sum wins. Example: entries on A for 10 and 5 and on B for 12
   * give A=15 and B=12, so A's address is returned, or B's if A has no address.
   */
  @Override
  public AddressModel getSourcingLocationAddressFromBestPOS(final AbstractOrderModel orderModel) {
    // A null order fails with IllegalArgumentException; an order with no entries, or whose entries
    // have no delivery point of service, yields null.
    Assert.notNull(orderModel, "Order should not be null");
    if (CollectionUtils.isNotEmpty(orderModel.getEntries())) {
      final Map<PointOfServiceModel, Double> posToPriceMap = new HashMap<>();
      for (AbstractOrderEntryModel orderEntry : orderModel.getEntries()) {
        final PointOfServiceModel pointOfService = orderEntry.getDeliveryPointOfService();
        if (pointOfService != null) {
          // Seeds a zero total the first time a point of service is seen, so the addition below
          // never unboxes a null map value.
          if (posToPriceMap.get(pointOfService) == null) {
            posToPriceMap.put(pointOfService, 0D);
          }
          posToPriceMap.put(pointOfService, posToPriceMap.get(pointOfService) + orderEntry.getTotalPrice());
        }
      }

      final List<Map.Entry<PointOfServiceModel, Double>> sortedPos = new ArrayList<>(posToPriceMap.entrySet());
      // Sorts by descending total; points of service with equal totals keep the HashMap's
      // unspecified iteration order, so a tie has no fixed winner.
      Collections.sort(sortedPos, new Comparator<Map.Entry<PointOfServiceModel, Double>>() {
        @Override
        public int compare(final Map.Entry<PointOfServiceModel, Double> o1, final Map.Entry<PointOfServiceModel, Double> o2) {
          return o2.getValue().compareTo(o1.getValue());
        }
      });
      // Walks down the ranking and skips points of service without an address; the result is null
      // only when none of them has one.
      for (final Map.Entry<PointOfServiceModel, Double> entry : sortedPos) {
        final AddressModel address = entry.getKey().getAddress();
        if (address != null) {
          return address;
        }
      }
      return null;
    }
    return null;
  }

  /**
   * Uses the order's own store when set, else the session's current base store, and returns the
   * address of that store's default delivery origin.
   */
  @Override
  public AddressModel getSourcingLocationAddressFromStore(final AbstractOrderModel model) {
    Assert.notNull(model, "Order should not be null");
    final BaseStoreModel baseStore = (model.getStore() != null) ? model.getStore() : getBaseStoreService().getCurrentBaseStore();
    Assert.notNull(baseStore, "BaseStore should not be null");

    final PointOfServiceModel pointOfService = baseStore.getDefaultDeliveryOrigin();

    // A missing origin or a missing address is only logged; the method then returns null rather
    // than failing.
    if (pointOfService == null || pointOfService.getAddress() == null) {
      LOG.warn(String.format("Could not determine ship-from address for order %s", model.getCode()));
    }

    return pointOfService == null ? null : pointOfService.getAddress();
  }

  protected SourceSimulationFacade getOmsSourceSimulationRestClient()
  {
    return omsSourceSimulationRestClient;
  }

  @Required
  public void setOmsSourceSimulationRestClient(final SourceSimulationFacade omsSourceSimulationRestClient)
  {
    this.omsSourceSimulationRestClient = omsSourceSimulationRestClient;
  }

  protected Converter<AbstractOrderModel, SourceSimulationParameter> getSourceSimulationParameterConverter()
  {
    return sourceSimulationParameterConverter;
  }

  @Required
  public void setSourceSimulationParameterConverter(
      final Converter<AbstractOrderModel, SourceSimulationParameter> sourceSimulationParameterConverter)
  {
    this.sourceSimulationParameterConverter = sourceSimulationParameterConverter;
  }

  protected Converter<Address, AddressModel> getOmsAddressReverseConverter()
  {
    return omsAddressReverseConverter;
  }

  @Required
  public void setOmsAddressReverseConverter(final Converter<Address, AddressModel> omsAddressReverseConverter)
  {
    this.omsAddressReverseConverter = omsAddressReverseConverter;
  }

  public OndemandHystrixCommandConfiguration getHystrixCommandConfig()
  {
    return hystrixCommandConfig;
  }

  @Required
  public void setHystrixCommandConfig(
      final OndemandHystrixCommandConfiguration hystrixCommandConfig) {
    this.hystrixCommandConfig = hystrixCommandConfig;
  }

  protected DeliveryFromAddressStrategy getDefaultDeliveryFromAddressStrategy()
  {
    return defaultDeliveryFromAddressStrategy;
  }

  @Required
  public void setDefaultDeliveryFromAddressStrategy(
      final DeliveryFromAddressStrategy defaultDeliveryFromAddressStrategy)
  {
    this.defaultDeliveryFromAddressStrategy = defaultDeliveryFromAddressStrategy;
  }

  public ModelService getModelService() {
    return modelService;
  }

  public void setModelService(final ModelService modelService) {
    this.modelService = modelService;
  }

  public BaseStoreService getBaseStoreService() {
    return baseStoreService;
  }

  @Required
  public void setBaseStoreService(final BaseStoreService baseStoreService) {
    this.baseStoreService = baseStoreService;
  }

  protected OndemandHystrixCommandFactory getOndemandHystrixCommandFactory() {
    return ondemandHystrixCommandFactory;
  }

  @Required
  public void setOndemandHystrixCommandFactory(
          final OndemandHystrixCommandFactory ondemandHystrixCommandFactory) {
    this.ondemandHystrixCommandFactory = ondemandHystrixCommandFactory;
  }
}
