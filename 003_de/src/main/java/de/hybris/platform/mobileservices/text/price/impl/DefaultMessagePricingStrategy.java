/*
 * Looks up the cost plan that is valid right now for a shortcode, on its sending side for outgoing
 * messages or its receiving side for incoming ones, and copies that plan's price and currency onto
 * the message as price or revenue, then saves the message. Both public methods share the same
 * lookup and differ only in the shortcode field matched and the message fields written. When no
 * plan matches, the message is left unchanged and nothing is saved. Both services must be injected
 * through the required setters before either method is called.
 */
package de.hybris.platform.mobileservices.text.price.impl;

import de.hybris.platform.mobileservices.model.text.MobileCostPlanModel;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;
import de.hybris.platform.mobileservices.text.price.MessagePricingStrategy;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultMessagePricingStrategy implements MessagePricingStrategy
{
	private static final Logger LOG = Logger.getLogger(DefaultMessagePricingStrategy.class.getName());

	private FlexibleSearchService flexibleSearchService;
	private ModelService modelService;

	@Override
	public void appendOutgoingPrice(final MobileMessageContextModel outgoingMsg, final MobileShortcodeModel shortCode)
	{
		// The current time is the reference date, so only plans active at this moment can match.
		final List<MobileCostPlanModel> result = queryCostPlans(shortCode, new Date(), false);
		if (!result.isEmpty())
		{
			// Several plans active at once are reported but not rejected; processing goes on with
			// the first row.
			if (result.size() > 1)
			{
				LOG.warn(new StringBuilder("found overlapping cost plans for shortcode ")
						.append(shortCode.getAggregator().getCode()).append("->").append(shortCode.getCode()).append(":")
						.append(shortCode.getPk()).append(" - got ").append(result).toString());
			}
			// The query has no ORDER BY, so the plan used is simply the first row the search
			// returns.
			final MobileCostPlanModel costPlan = result.get(0);
			outgoingMsg.setPrice(costPlan.getPrice());
			outgoingMsg.setPriceCurrency(costPlan.getPriceCurrency());
			// The message is saved only when a plan was found.
			modelService.save(outgoingMsg);
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Added price ").append(outgoingMsg.getPrice()).append(" ")
						.append(outgoingMsg.getPriceCurrency().getIsocode()).append(" to :").append(outgoingMsg.getPk()).toString());
			}
		}
	}

	@Override
	public void appendIncomingRevenue(final MobileMessageContextModel incomingMsg, final MobileShortcodeModel shortCode)
	{
		// Passing true switches the lookup to the plan's receiving shortcode.
		final List<MobileCostPlanModel> result = queryCostPlans(shortCode, new Date(), true);
		if (!result.isEmpty())
		{
			if (result.size() > 1)
			{
				LOG.warn(new StringBuilder("found overlapping revenue plans for shortcode ")
						.append(shortCode.getAggregator().getCode()).append("->").append(shortCode.getCode()).append(":")
						.append(shortCode.getPk()).append(" - got ").append(result).toString());
			}
			final MobileCostPlanModel costPlan = result.get(0);
			// A revenue is read from the same price fields that an outgoing price uses; only the
			// target fields on the message differ.
			incomingMsg.setRevenue(costPlan.getPrice());
			incomingMsg.setRevenueCurrency(costPlan.getPriceCurrency());
			modelService.save(incomingMsg);
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Added revenue ").append(incomingMsg.getRevenue()).append(" ")
						.append(incomingMsg.getRevenueCurrency().getIsocode()).append(" to :").append(incomingMsg.getPk())
						.toString());
			}
		}
	}

	/**
	 * A plan matches when its shortcode field equals the given shortcode and closeDate lies in the
	 * interval from start (inclusive) to end (exclusive), where a null bound is open. For example,
	 * with closeDate 12:00 a plan starting at 12:00 matches, but a plan ending at 12:00 does not.
	 */
	protected List<MobileCostPlanModel> queryCostPlans(final MobileShortcodeModel shortCode, final Date closeDate,
			final boolean incoming)
	{
		// Only the shortcode column name varies with the incoming flag; the shortcode and the date
		// reach the query as bound parameters.
		final String query = new StringBuilder("select {plan.PK} ").append(" from {MobileCostPlan as plan }").append("where {plan.")
				.append(incoming ? MobileCostPlanModel.RECEIVINGSHORTCODE : MobileCostPlanModel.SENDINGSHORTCODE).append("}=?shortcode AND ").append("({plan.")
				.append(MobileCostPlanModel.STARTDATE).append("} IS NULL ").append("OR {plan.").append(MobileCostPlanModel.STARTDATE)
				.append("}<=?date) AND ").append("({plan.").append(MobileCostPlanModel.ENDDATE).append("} IS NULL OR ").append("{plan.")
				.append(MobileCostPlanModel.ENDDATE).append("}>?date)").toString();
		final FlexibleSearchQuery fsq = new FlexibleSearchQuery(query);
		fsq.addQueryParameter("shortcode", shortCode);
		fsq.addQueryParameter("date", closeDate);
		final SearchResult<MobileCostPlanModel> sr = flexibleSearchService.search(fsq);
		return sr.getResult();
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
