/*
 * Describes a mobile shortcode: its code and keyword prefix, message type, country, network type,
 * maximum message size, state, aggregator and default receive action, plus collections of action
 * assignments, linked shortcodes, revenue and cost plans and phone number lists. Every accessor is
 * a one-line delegation to the persistence context inherited from the item model, keyed by the
 * attribute constant of the same name, so the class keeps no fields besides the constants. Getters
 * return what the context gives; setters pass their argument on.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.mobileservices.enums.MessageType;
import de.hybris.platform.mobileservices.enums.MobileActiveStateType;
import de.hybris.platform.mobileservices.enums.NetworkType;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type MobileShortcode.
 */
public class MobileShortcodeModel extends ItemModel
{
	/**
	 * Fixed serialization version; changing it makes instances serialized before the change fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileShortcode";
	/**
	 * Each qualifier constant is used by exactly one getter and one setter below, so a setter and
	 * its paired getter always address the same key.
	 */
	public static final String CODE = "code";
	public static final String KEYWORDPREFIX = "keywordPrefix";
	public static final String SUPPORTEDMESSAGETYPE = "supportedMessageType";
	public static final String COUNTRY = "country";
	public static final String DEFAULTACTION = "defaultAction";
	public static final String NETWORKTYPE = "networkType";
	public static final String MESSAGEMAXSIZE = "messageMaxSize";
	public static final String STATE = "state";
	public static final String AGGREGATOR = "aggregator";
	public static final String ASSIGNMENTS = "assignments";
	public static final String ALTERNATIVEREPLYROUTE = "alternativeReplyRoute";
	public static final String CONNECTEDSHORTCODES = "connectedShortcodes";
	public static final String REVENUEPLANS = "revenuePlans";
	public static final String COSTPLANS = "costPlans";
	public static final String PHONENUMBERFILTERS = "phoneNumberFilters";
	public static final String TESTINGPHONENUMBERS = "testingPhoneNumbers";

	public MobileShortcodeModel()
	{
		super();
	}

	public MobileShortcodeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public String getKeywordPrefix()
	{
		return getPersistenceContext().getPropertyValue(KEYWORDPREFIX);
	}

	public void setKeywordPrefix(final String value)
	{
		getPersistenceContext().setPropertyValue(KEYWORDPREFIX, value);
	}

	public MessageType getSupportedMessageType()
	{
		return getPersistenceContext().getPropertyValue(SUPPORTEDMESSAGETYPE);
	}

	public void setSupportedMessageType(final MessageType value)
	{
		getPersistenceContext().setPropertyValue(SUPPORTEDMESSAGETYPE, value);
	}

	public CountryModel getCountry()
	{
		return getPersistenceContext().getPropertyValue(COUNTRY);
	}

	public void setCountry(final CountryModel value)
	{
		getPersistenceContext().setPropertyValue(COUNTRY, value);
	}

	/**
	 * Typed as the generic receive action, so any subclass, such as the receive-and-subscribe
	 * action, can be stored here.
	 */
	public MobileReceiveGenericActionModel getDefaultAction()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTACTION);
	}

	public void setDefaultAction(final MobileReceiveGenericActionModel value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTACTION, value);
	}

	public NetworkType getNetworkType()
	{
		return getPersistenceContext().getPropertyValue(NETWORKTYPE);
	}

	public void setNetworkType(final NetworkType value)
	{
		getPersistenceContext().setPropertyValue(NETWORKTYPE, value);
	}

	/**
	 * Boxed Integer returned as stored; a caller that unboxes a null result to int throws
	 * NullPointerException.
	 */
	public Integer getMessageMaxSize()
	{
		return getPersistenceContext().getPropertyValue(MESSAGEMAXSIZE);
	}

	public void setMessageMaxSize(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MESSAGEMAXSIZE, value);
	}

	public MobileActiveStateType getState()
	{
		return getPersistenceContext().getPropertyValue(STATE);
	}

	/**
	 * The setter passes null through without any check.
	 */
	public void setState(final MobileActiveStateType value)
	{
		getPersistenceContext().setPropertyValue(STATE, value);
	}

	public MobileAggregatorModel getAggregator()
	{
		return getPersistenceContext().getPropertyValue(AGGREGATOR);
	}

	public void setAggregator(final MobileAggregatorModel value)
	{
		getPersistenceContext().setPropertyValue(AGGREGATOR, value);
	}

	public Collection<MobileActionAssignmentModel> getAssignments()
	{
		return getPersistenceContext().getPropertyValue(ASSIGNMENTS);
	}

	public void setAssignments(final Collection<MobileActionAssignmentModel> value)
	{
		getPersistenceContext().setPropertyValue(ASSIGNMENTS, value);
	}

	/**
	 * Refers to another shortcode of the same type, and connectedShortcodes holds more of them;
	 * nothing in this class stops a shortcode from pointing at itself, so code that follows these
	 * links should track the shortcodes already visited.
	 */
	public MobileShortcodeModel getAlternativeReplyRoute()
	{
		return getPersistenceContext().getPropertyValue(ALTERNATIVEREPLYROUTE);
	}

	public void setAlternativeReplyRoute(final MobileShortcodeModel value)
	{
		getPersistenceContext().setPropertyValue(ALTERNATIVEREPLYROUTE, value);
	}

	public Collection<MobileShortcodeModel> getConnectedShortcodes()
	{
		return getPersistenceContext().getPropertyValue(CONNECTEDSHORTCODES);
	}

	public void setConnectedShortcodes(final Collection<MobileShortcodeModel> value)
	{
		getPersistenceContext().setPropertyValue(CONNECTEDSHORTCODES, value);
	}

	/**
	 * Revenue plans and cost plans share the element type MobileCostPlanModel and differ only in
	 * the qualifier they are stored under, so mixing up the two setters stores plans in the wrong
	 * role without any type error.
	 */
	public Collection<MobileCostPlanModel> getRevenuePlans()
	{
		return getPersistenceContext().getPropertyValue(REVENUEPLANS);
	}

	public void setRevenuePlans(final Collection<MobileCostPlanModel> value)
	{
		getPersistenceContext().setPropertyValue(REVENUEPLANS, value);
	}

	public Collection<MobileCostPlanModel> getCostPlans()
	{
		return getPersistenceContext().getPropertyValue(COSTPLANS);
	}

	public void setCostPlans(final Collection<MobileCostPlanModel> value)
	{
		getPersistenceContext().setPropertyValue(COSTPLANS, value);
	}

	/**
	 * This and testingPhoneNumbers both hold phone number lists; the list model exposes
	 * blockedShortcodes and testingShortcodes collections of shortcodes, which these accessors
	 * neither read nor update.
	 */
	public Collection<PhoneNumberListModel> getPhoneNumberFilters()
	{
		return getPersistenceContext().getPropertyValue(PHONENUMBERFILTERS);
	}

	public void setPhoneNumberFilters(final Collection<PhoneNumberListModel> value)
	{
		getPersistenceContext().setPropertyValue(PHONENUMBERFILTERS, value);
	}

	public Collection<PhoneNumberListModel> getTestingPhoneNumbers()
	{
		return getPersistenceContext().getPropertyValue(TESTINGPHONENUMBERS);
	}

	public void setTestingPhoneNumbers(final Collection<PhoneNumberListModel> value)
	{
		getPersistenceContext().setPropertyValue(TESTINGPHONENUMBERS, value);
	}
}
