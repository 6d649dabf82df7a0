/*
 * Subscribes or unsubscribes the sender of an incoming mobile message to or from the phone number
 * list set on the action. The action's remove flag picks the opt-out path or the opt-in path. Each
 * path first looks the sender up in the list. It then changes the list and replies with the
 * expanded success message, or replies with the optional error message, or marks the message done.
 * An invalid number discards the message with an error code, and any other exception discards it
 * without one.
 */
package de.hybris.platform.mobileservices.text.actions;

import de.hybris.platform.mobileservices.enums.MobileMessageError;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSubscribeActionModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;
import de.hybris.platform.mobileservices.text.lists.PhoneListService;
import de.hybris.platform.servicelayer.action.impl.ActionPerformable;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * process subscribe and unsubscribe actions.
 * 
 * 
 */
public class MobileReceiveAndSubscribeActionPerformable extends AbstractMobileActionPerformable implements
		ActionPerformable<MobileMessageContextModel>
{
	private static final Logger LOG = Logger.getLogger(MobileReceiveAndSubscribeActionPerformable.class.getName());

	private PhoneListService phoneListService;

	@Override
	public void performAction(final AbstractActionModel action, final MobileMessageContextModel data)
	{
		try
		{
			// A null remove flag is treated as false, so the action defaults to opt-in.
			if (Boolean.TRUE.equals(((MobileReceiveAndSubscribeActionModel) action).getRemove()))
			{
				processOptOut((MobileReceiveAndSubscribeActionModel) action, data);
			}
			else
			{
				processOptIn((MobileReceiveAndSubscribeActionModel) action, data);
			}
		}
		catch (final Exception e)
		{
			// Catches exceptions that the two paths do not handle themselves. The error is logged
			// before the message is discarded without an error code.
			LOG.error("Error while processing MobileReceiveAndSubscribeActionPerformable. Message discarded.", e);
			textService.discard(data, null, null, e);
		}

	}

	/**
	 * Removes the sender from the list. The reply depends on whether the sender was found in it.
	 */
	protected void processOptOut(final MobileReceiveAndSubscribeActionModel config, final MobileMessageContextModel data)
	{
		final String normalizedPhoneNumber = data.getNormalizedPhoneNumber();
		final String phonenumber = data.getPhoneNumber();
		final String phoneCountry = data.getPhoneCountryIsoCode();
		final PhoneNumberListModel list = config.getList();
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("Opt-out for ").append(phonenumber).toString());
		}
		try
		{
			// A normalized number, when present, is looked up on its own. Otherwise the lookup
			// uses the country ISO code together with the raw number.
			final Set<PhoneNumberModel> registeredPhones = StringUtils.isEmpty(normalizedPhoneNumber) ? phoneListService
					.findInList(list, phoneCountry, phonenumber) : phoneListService.findInList(list, normalizedPhoneNumber);
			// An empty result means the sender is not subscribed, so there is nothing to remove.
			if (registeredPhones.isEmpty())
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder("Opt-out number ").append(phonenumber).append(" not in list").append(list).toString());
				}
				// The error reply is optional; without it, the message is only marked done and no
				// reply is sent.
				if (!StringUtils.isEmpty(config.getDefaultErrorMessage()))
				{
					textService.replyWithMessage(data, expand(config.getDefaultErrorMessage(), data));
				}
				else
				{
					// we have no error msg: 
					textService.done(data);
				}
			}
			else
			{
				//remove from list
				phoneListService.removeAllFromList(list, registeredPhones);
				// Every entry the lookup matched is removed before the success message is sent, so
				// a number listed more than once is cleared completely.
				textService.replyWithMessage(data, expand(config.getSuccessMessage(), data));
			}
		}
		catch (final IllegalArgumentException e)
		{
			// An IllegalArgumentException from the lookup or the removal is treated as an invalid
			// phone number.
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Phone not found in list for").append(data.getPk()).toString());
			}
			textService.discard(data, MobileMessageError.INVALID_PHONE_NUMBER, "cannot locate invalid phone number in lists", e);
		}

	}

	/**
	 * Adds the sender to the list unless the sender is already registered in it.
	 */
	protected void processOptIn(final MobileReceiveAndSubscribeActionModel config, final MobileMessageContextModel data)
	{
		final String normalizedPhoneNumber = data.getNormalizedPhoneNumber();
		final String phonenumber = data.getPhoneNumber();
		final String phoneCountry = data.getPhoneCountryIsoCode();
		final PhoneNumberListModel list = config.getList();
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("Opt-in for ").append(phonenumber).toString());
		}
		try
		{
			// Uses the same lookup rule as opt-out: the normalized number if present, otherwise
			// country plus raw number.
			final Set<PhoneNumberModel> registeredPhones = StringUtils.isEmpty(normalizedPhoneNumber) ? phoneListService
					.findInList(list, phoneCountry, phonenumber) : phoneListService.findInList(list, normalizedPhoneNumber);
			if (registeredPhones.isEmpty())
			{
				//add to list
				phoneListService.addToList(list, phoneCountry, phonenumber);
				// The list entry is added from the country code and the raw number, even when the
				// lookup used the normalized number. The reply comes after the add.
				textService.replyWithMessage(data, expand(config.getSuccessMessage(), data));
			}
			else
			{
				//already in list
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder("number ").append(phonenumber).append(" already registered to alerting profile ")
							.append(list).toString());
				}
				// A number that is already registered gets the optional error reply, or the
				// message is simply marked done.
				if (!StringUtils.isEmpty(config.getDefaultErrorMessage()))
				{
					textService.replyWithMessage(data, expand(config.getDefaultErrorMessage(), data));
				}
				else
				{
					// we have no error msg: 
					textService.done(data);
				}
			}
		}
		catch (final IllegalArgumentException e)
		{
			// An invalid number discards the message with the INVALID_PHONE_NUMBER error code.
			textService.discard(data, MobileMessageError.INVALID_PHONE_NUMBER, "cannot locate invalid phone number in lists", e);
		}

	}

	@Required
	public void setPhoneListService(final PhoneListService phoneListService)
	{
		this.phoneListService = phoneListService;
	}

}
