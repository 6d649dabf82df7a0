package de.hybris.platform.subscriptionfacades.action;

/**
 * The changes that the subscription facade makes to a subscription.
 */
public enum SubscriptionUpdateActionEnum
{
	/** ends the subscription */
	CANCEL
}
