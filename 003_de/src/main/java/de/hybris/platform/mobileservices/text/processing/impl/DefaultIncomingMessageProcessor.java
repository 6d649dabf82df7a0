/*
 * Runs one incoming text message context through a fixed pipeline: it normalizes the shortcode,
 * validates the sender number, assigns a user, matches a shortcode configuration and an action
 * assignment, then triggers the chosen action. The context model is the shared state that every
 * step reads, mutates and saves. Each step returns whether processing should go on. When a step
 * stops processing, it has already stored a status, error and description for process to leave as
 * they are. The order matters: the later steps read the normalized sender number and the matched
 * shortcode that earlier steps store.
 */
package de.hybris.platform.mobileservices.text.processing.impl;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.mobileservices.enums.MobileMessageError;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.mobileservices.text.phonenumber.NormalizedPhoneNumber;
import de.hybris.platform.mobileservices.text.phonenumber.PhoneNumberService;
import de.hybris.platform.mobileservices.text.processing.IncomingMessageProcessor;
import de.hybris.platform.mobileservices.text.processing.IncomingMessageRoutingStrategy;
import de.hybris.platform.servicelayer.action.ActionException;
import de.hybris.platform.servicelayer.action.ActionService;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultIncomingMessageProcessor extends AbstractMessageProcessor implements IncomingMessageProcessor
{
	private static final Logger LOG = Logger.getLogger(ReceiveTask.class.getName());
	
	private PhoneNumberService phoneNumberService;
	
	private IncomingMessageRoutingStrategy incomingMessageRouter;
	private ActionService actionService;
	
	@Override
	public void process(final MobileMessageContextModel data)
	{
		// Reloads the persisted state so that the steps below start from the stored values and not
		// from a stale in-memory copy.
		modelService.refresh(data);  
		
		if (LOG.isDebugEnabled())
		{
			LOG.debug("Data context is " + data.getPk());
			LOG.debug("Data MO IS:" + data.getIncomingText());
		}
		
		AbstractActionModel action = null;
		
		//check shortCode
		if (!processShortcodeNumber(data))
		{
			// processShortcodeNumber always returns true, so an unparsable shortcode never stops
			// processing here.
			return;
		}
		
		//check PhoneNumber
		if (!processPhoneNumber(data))
		{
			return;
		}
		
		// Persists the normalized shortcode and sender fields before the later steps, some of
		// which save only on their failure paths.
		modelService.save(data);
		
		// detect country mismatch
		if (!StringUtils.isEmpty(data.getCountryIsoCode())
				&& !data.getCountryIsoCode().equalsIgnoreCase(data.getPhoneCountryIsoCode()))
		{
			// Only a warning: processing continues even when the countries differ. A blank
			// shortcode country skips this check entirely.
			LOG.warn("Message " + data.getPk() + " has country mismatch between " + "shortcode (" + data.getCountryIsoCode() + ")"
					+ data.getShortcode() + " and " + "sender (" + data.getPhoneCountryIsoCode() + ")" + data.getPhoneNumber());
		}
		
		if (!processUser(data))
		{
			// processUser always returns true, so this branch is never taken as written.
			return;
		}
		
		if (!processShortcode(data))
		{
			return; // status already set at this point
		}
		// Non-null here, because processShortcode returns true only after it has stored a matched
		// shortcode.
		final MobileShortcodeModel shortcode = data.getMatchedShortcode();
		
		
		if (!processActionAssignment(data))
		{	
			return;		
		}
		
		// Set only when the matched assignment was not ignored. A test-mode assignment whose
		// sender is outside the test lists, or an assignment in any state other than active or
		// test mode, leaves this unset, so the shortcode's default action is used.
		final MobileActionAssignmentModel assignedAction = data.getMatchedActionAssignment();
		
		if (assignedAction != null)
		{
			action = assignedAction.getAction();
		}
		
		if (assignedAction == null && shortcode.getDefaultAction() != null)
		{
			action = shortcode.getDefaultAction();
			if (LOG.isDebugEnabled())
			{
				LOG.debug("No assigned action. Using default action " + action.getCode() + "/" + action.getPk());
			}
			// Records that the action came from the shortcode rather than from an assignment.
			data.setUsingDefaultAction(Boolean.TRUE);
		}
		
		if (action != null)
		{
			data.setMatchedAction(action);
			// Marks and saves the context as processing before triggering, so the action starts
			// from a persisted state.
			data.setStatus(MobileMessageStatus.PROCESSING);
			modelService.save(data);
			
			try
			{
				//executes the action
				actionService.prepareAndTriggerAction(action, data);
			}
			catch (final ActionException e)
			{
				LOG.error("Error triggering message action", e);
				// An action that fails while being triggered moves the message to the error state
				// with an unknown error, keeping the exception message in the description.
				data.setStatus(MobileMessageStatus.ERROR);
				data.setMessageError(MobileMessageError.UNKNOWN);
				data.setMessageErrorDescription("matched action caused error while triggering : " + e.getMessage());
				modelService.save(data);
			}
		}
		else
		{
			// Reached when neither an assignment nor the shortcode supplies an action.
			LOG.error("Unroutable message " + data.getIncomingText());
			data.setStatus(MobileMessageStatus.ERROR);
			data.setMessageError(MobileMessageError.NOROUTE);
			data.setMessageErrorDescription("message matched shortcode but did not match assigned action and no default action is available");
			modelService.save(data);
		}		   
	}
	
	/**
	 * Asks the router for an assignment under the matched shortcode and dispatches on its state.
	 * Only the active branch can stop processing. The test-mode branch and the other states can
	 * only cause the assignment to be ignored. When no assignment matches, nothing is saved and
	 * processing continues.
	 */
	protected boolean processActionAssignment(final MobileMessageContextModel data)
	{
		boolean continueProcessing = true;
		final MobileActionAssignmentModel assignedAction = incomingMessageRouter.matchAction(data, data.getMatchedShortcode());
		boolean ignoreAction = false;
		if (assignedAction != null)
		{
			switch (assignedAction.getState())
			{
				case ACTIVE:						
					continueProcessing = processActiveAction(assignedAction, data);
		
					break;
					
				case TESTMODE:
					ignoreAction = processTestModeAction(assignedAction,data);
					break;
				default:
					ignoreAction = true;
			}
		
			
			if (!ignoreAction)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("Storing used action assignment #" + assignedAction.getPk());
				}
				data.setMatchedActionAssignment(assignedAction);
			}
			// Also persists the filter status that processActiveAction sets without saving it
			// itself.
			modelService.save(data);
		}
		return continueProcessing;
	}
	
	/**
	 * Checks the sender against the assignment's filters, passing them as the second argument with
	 * null as the third. When the list service refuses the number, the message is discarded as
	 * filtered and processing stops. The caller saves the context.
	 */
	protected boolean processActiveAction(final MobileActionAssignmentModel assignedAction, final MobileMessageContextModel data)
	{

		boolean continueProcessing = true;

		final Collection<PhoneNumberListModel> assignmentBlocklists = assignedAction.getPhoneNumberFilters();

		if (!phoneListService.isAllowedByList(data.getNormalizedPhoneNumber(), assignmentBlocklists, null))
		{
			data.setStatus(MobileMessageStatus.DISCARDED);
			data.setMessageError(MobileMessageError.FILTERED);
			data.setMessageErrorDescription(
					"message mached assignment but got filtered (blacklists:" + assignmentBlocklists + ")");
			continueProcessing = false;
		}

		return continueProcessing;

	}
	
	/**
	 * Returns true when the sender is not accepted by the test lists, meaning the assignment
	 * should be ignored rather than the message rejected. Processing still continues, so the
	 * shortcode's default action may apply instead.
	 */
	protected boolean processTestModeAction(final MobileActionAssignmentModel assignedAction, final MobileMessageContextModel data)
	{

		boolean ignore = false;

		// testing lists of both the assignment and its shortcode are combined
		final Collection<PhoneNumberListModel> testLists = new HashSet<PhoneNumberListModel>(assignedAction.getTestingPhoneNumbers());
		testLists.addAll(data.getMatchedShortcode().getTestingPhoneNumbers());

		if (!phoneListService.isAllowedByList(data.getNormalizedPhoneNumber(), null, testLists))
		{
			ignore = true;
			data.setMessageErrorDescription(
					"Message matched assignment which is ignored in test mode (testlists:" + testLists + ")");
		}

		return ignore;
	}
	
	/**
	 * Stores the routed shortcode, records incoming revenue for it and then applies its filters.
	 * Revenue is appended before filtering, so a filtered message still goes through the pricing
	 * step. A missing match is a routing error and stops processing.
	 */
	protected boolean processShortcode(final MobileMessageContextModel data)
	{
		boolean continueProcessing = true;
		
		final MobileShortcodeModel shortCode = incomingMessageRouter.matchShortcode(data);
		if (shortCode != null)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Storing shortcode configuration #" + shortCode.getPk());
			}
			data.setMatchedShortcode(shortCode);
			modelService.save(data);
			messagePricingStrategy.appendIncomingRevenue(data, shortCode);
			// check if number is ok
			final Collection<PhoneNumberListModel> blockLists = shortCode.getPhoneNumberFilters();
			if (!phoneListService.isAllowedByList(data.getNormalizedPhoneNumber(), blockLists, null))
			{
				data.setStatus(MobileMessageStatus.DISCARDED);
				data.setMessageError(MobileMessageError.FILTERED);
				data.setMessageErrorDescription(
						"message matched shortcode but got filtered by list (blocklists:" + blockLists + ")");
				modelService.save(data);
				continueProcessing = false;
			}
		}
		else
		{
			data.setStatus(MobileMessageStatus.ERROR);
			data.setMessageError(MobileMessageError.NOROUTE);
			data.setMessageErrorDescription("Message did not match any shortcode");
			modelService.save(data);
			continueProcessing = false;
		}
		return continueProcessing;
	}
	
	/**
	 * Looks up users by the normalized sender number, which processPhoneNumber must have set. A
	 * user is attached only when exactly one matches. Zero or several matches just log a message
	 * and leave the user unset.
	 */
	protected boolean processUser(final MobileMessageContextModel data)
	{
		final Set<UserModel> users = phoneNumberService.getUsersByNormalizedPhone(data.getNormalizedPhoneNumber());
		if (users.isEmpty())
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Cannot find user for normalized phone number '" + data.getNormalizedPhoneNumber() + "'");
			}
		}
		else if (users.size() > 1)
		{
			LOG.info("Found multiple users for normalized phone number '" + data.getNormalizedPhoneNumber()
					+ "' and therefore cannot assign message (users:" + users + ")");
		}
		else
		{
			final UserModel user = users.iterator().next();
			// Guards against a null element in the returned set.
			if (user != null)
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("Message belongs to customer #" + user.getPk());
				}
				data.setUser(user);
				modelService.save(data);
			}
		}
		
		return true;
	}
	
	/**
	 * Normalizes the shortcode using the context's country. On success it stores the normalized
	 * form, replaces the shortcode with its local form and fills in a missing country from the
	 * parse result. On failure it fills in the country the same way but keeps the raw shortcode,
	 * and still lets processing go on.
	 */
	protected boolean processShortcodeNumber(final MobileMessageContextModel data)
	{
		
		final NormalizedPhoneNumber normalizedPhoneNumber = phoneNumberService
				.validateAndNormalizePhoneNumber(data.getCountryIsoCode(), data.getShortcode());
		
		if (normalizedPhoneNumber.isValid())
		{			
			data.setNormalizedShortcode(normalizedPhoneNumber.getNormalizedNumber());
			
			if (StringUtils.isEmpty(data.getCountryIsoCode()) && !StringUtils.isEmpty(normalizedPhoneNumber.getCountryIsoCode()))
			{
				data.setCountryIsoCode(normalizedPhoneNumber.getCountryIsoCode());
			}
			data.setShortcode(normalizedPhoneNumber.getLocalNumber());
			
		}
		
		else
		{
			
			if (StringUtils.isEmpty(data.getCountryIsoCode()) && !StringUtils.isEmpty(normalizedPhoneNumber.getCountryIsoCode()))
			{
				data.setCountryIsoCode(normalizedPhoneNumber.getCountryIsoCode());
			}
			
			if (LOG.isDebugEnabled())
			{
				LOG.debug("shortcode '" + data.getShortcode() + "' cannot be parsed using country '" + data.getCountryIsoCode()
						+ "'");
			}
		}
		return true;
	}
	
	/**
	 * Normalizes the sender number the same way. Unlike the shortcode, an invalid sender is fatal:
	 * the message is marked with an invalid phone number error and processing stops. On success
	 * the local form replaces the raw number.
	 */
	protected boolean processPhoneNumber(final MobileMessageContextModel data)
	{
		boolean continueProcessing = true;
		final NormalizedPhoneNumber senderNr = phoneNumberService
				.validateAndNormalizePhoneNumber(data.getPhoneCountryIsoCode(), data.getPhoneNumber());
		
		if (senderNr.isValid())
		{
			data.setNormalizedPhoneNumber(senderNr.getNormalizedNumber());
			if (StringUtils.isEmpty(data.getPhoneCountryIsoCode()) && !StringUtils.isEmpty(senderNr.getCountryIsoCode()))
			{
				data.setPhoneCountryIsoCode(senderNr.getCountryIsoCode());
			}
			data.setPhoneNumber(senderNr.getLocalNumber());
		}
		else
		{
			data.setStatus(MobileMessageStatus.ERROR);
			data.setMessageError(MobileMessageError.INVALID_PHONE_NUMBER);
			data.setMessageErrorDescription("Could not validate sender phone number : " + senderNr.getErrorMessage());
			modelService.save(data);
			continueProcessing = false;
		}
		return continueProcessing;
	}
	
	/**
	 * Required dependency, used for both number normalization and the user lookup by phone.
	 */
	@Required
	public void setPhoneNumberService(final PhoneNumberService phoneNumberHelper)
	{
		phoneNumberService = phoneNumberHelper;
	}
	
	/**
	 * Required dependency that resolves the shortcode and the action assignment for a message.
	 */
	@Required
	public void setIncomingMessageRouter(final IncomingMessageRoutingStrategy incomingMessageRouter)
	{
		this.incomingMessageRouter = incomingMessageRouter;
	}
	
	/**
	 * Required dependency that prepares and triggers the resolved action.
	 */
	@Required
	public void setActionService(final ActionService actionService)
	{
		this.actionService = actionService;
	}

}
