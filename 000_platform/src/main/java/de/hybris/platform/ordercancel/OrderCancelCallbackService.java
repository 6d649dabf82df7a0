package de.hybris.platform.ordercancel;

/**
 * Takes the answers of the systems that cancel orders (such as an order management system) into the platform.
 */
public interface OrderCancelCallbackService
{
}
