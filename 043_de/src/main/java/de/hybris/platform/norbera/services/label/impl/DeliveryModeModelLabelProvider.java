/*
 * Builds a label for a DeliveryModeModel from its name, its code in parentheses and its formatted
 * delivery cost after a dash. Any part is dropped when blank. The cost comes from the injected
 * DeliveryModeCostRetrievalStrategy, and without one the label simply has no cost part. There are
 * no icons, descriptions are empty, and the language variant reuses the plain label.
 */
package de.hybris.platform.norbera.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.norbera.strategies.DeliveryModeCostRetrievalStrategy;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * {@link LabelProvider} creating label for {@link DeliveryModeModel}. Creates label using following pattern:
 * <p>
 * {@code "deliveryModeName (deliveryModeCode) - deliveryModeDeliveryCost"}.
 * </p>
 * Delivery mode cost is retrieved by {@link DeliveryModeCostRetrievalStrategy} using given delivery mode.
 * 
 */
public class DeliveryModeModelLabelProvider extends AbstractModelLabelProvider<DeliveryModeModel>
{
	/**
	 * This field is filled by the setter; getDeliveryCost checks it for null before using it.
	 */
	private DeliveryModeCostRetrievalStrategy deliveryModeCostRetrievalStrategy;


	protected DeliveryModeCostRetrievalStrategy getDeliveryModeCostRetrievalStrategy()
	{
		return deliveryModeCostRetrievalStrategy;
	}

	/**
	 * Sets the strategy to provide delivery mode cost. Required.
	 * 
	 * @param deliveryModeCostRetrievalStrategy
	 *           {@link DeliveryModeCostRetrievalStrategy} to use
	 */
	@Required
	public void setDeliveryModeCostRetrievalStrategy(final DeliveryModeCostRetrievalStrategy deliveryModeCostRetrievalStrategy)
	{
		this.deliveryModeCostRetrievalStrategy = deliveryModeCostRetrievalStrategy;
	}

	@Override
	protected String getItemLabel(final DeliveryModeModel deliveryMode)
	{
		final String name = deliveryMode.getName();
		final String code = deliveryMode.getCode();
		// A null or blank cost from the strategy only removes the " - cost" suffix and does not
		// affect the rest of the label.
		final String deliveryCost = getDeliveryCost(deliveryMode);
		// Example: name "Standard", code "std" and cost "5.00" give "Standard (std) - 5.00"; with
		// a blank name the result is " (std) - 5.00", and with every part blank it is "".
		return new StringBuilder(StringUtils.isNotBlank(name) ? name : "")
				.append(StringUtils.isNotBlank(code) ? " (" + code + ")" : "")
				.append(StringUtils.isNotBlank(deliveryCost) ? " - " + deliveryCost : "").toString();
	}

	@Override
	protected String getItemLabel(final DeliveryModeModel item, final String languageIso)
	{
		return getItemLabel(item);
	}

	@Override
	protected String getIconPath(final DeliveryModeModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(final DeliveryModeModel item, final String languageIso)
	{
		return null;
	}

	@Override
	protected String getItemDescription(final DeliveryModeModel item)
	{
		return "";
	}

	@Override
	protected String getItemDescription(final DeliveryModeModel item, final String languageIso)
	{
		return "";
	}

	/**
	 * Returns the strategy's formatted cost for the mode, or null when no strategy is set, so a
	 * missing strategy leaves the label without a cost part.
	 */
	protected String getDeliveryCost(final DeliveryModeModel item)
	{
		if (getDeliveryModeCostRetrievalStrategy() != null)
		{
			return getDeliveryModeCostRetrievalStrategy().getFormattedDeliveryCostForDeliveryMode(item);
		}
		return null;
	}
}
