package de.hybris.platform.subscriptionfacades.order;

/**
 * The cart facade of a shop that sells subscription products; the bundle cart facade builds on it.
 */
public interface SubscriptionCartFacade
{
	// the bundle cart facade declares the members that its callers use
}
