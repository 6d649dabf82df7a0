package de.hybris.platform.orderprocessing;

/**
 * The service that runs the fulfilment of placed orders. The customer service cockpit's checkout service takes one as
 * an optional collaborator and calls none of its operations, so it declares none.
 */
public interface OrderFulfillmentProcessService
{
}
