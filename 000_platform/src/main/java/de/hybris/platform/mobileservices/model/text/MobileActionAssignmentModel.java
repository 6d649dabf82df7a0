/*
 * Binds a receive action to the keyword and shortcode it answers on, together with a state, a
 * language, start and end dates, and two sets of phone number lists. Every accessor reads or
 * writes one named attribute through the persistence context, keyed by the string constants. Each
 * setter touches only its own key, so attributes can be filled one at a time in any order.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.mobileservices.enums.MobileActionAssignmentStateType;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Date;


/**
 * The model of the type MobileActionAssignment.
 */
public class MobileActionAssignmentModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileActionAssignment";
	/**
	 * These are attribute keys, not type codes. A getter and its setter share one constant, so the
	 * string must match the stored attribute name.
	 */
	public static final String ACTION = "action";
	public static final String KEYWORD = "keyword";
	public static final String STATE = "state";
	public static final String LANGUAGE = "language";
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	public static final String SHORTCODE = "shortcode";
	public static final String PHONENUMBERFILTERS = "phoneNumberFilters";
	public static final String TESTINGPHONENUMBERS = "testingPhoneNumbers";

	public MobileActionAssignmentModel()
	{
		super();
	}

	public MobileActionAssignmentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Typed as the generic receive action, so any subtype can be assigned here, including the text
	 * reply action and the item-based reply actions.
	 */
	public MobileReceiveGenericActionModel getAction()
	{
		return getPersistenceContext().getPropertyValue(ACTION);
	}

	public void setAction(final MobileReceiveGenericActionModel value)
	{
		getPersistenceContext().setPropertyValue(ACTION, value);
	}

	public MobileActionKeywordModel getKeyword()
	{
		return getPersistenceContext().getPropertyValue(KEYWORD);
	}

	public void setKeyword(final MobileActionKeywordModel value)
	{
		getPersistenceContext().setPropertyValue(KEYWORD, value);
	}

	public MobileActionAssignmentStateType getState()
	{
		return getPersistenceContext().getPropertyValue(STATE);
	}

	public void setState(final MobileActionAssignmentStateType value)
	{
		getPersistenceContext().setPropertyValue(STATE, value);
	}

	public LanguageModel getLanguage()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGE);
	}

	public void setLanguage(final LanguageModel value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGE, value);
	}

	/**
	 * Start and end dates are separate attributes and the setters accept any pair. Keeping the
	 * start before the end is left to the caller.
	 */
	public Date getStartDate()
	{
		return getPersistenceContext().getPropertyValue(STARTDATE);
	}

	public void setStartDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(STARTDATE, value);
	}

	public Date getEndDate()
	{
		return getPersistenceContext().getPropertyValue(ENDDATE);
	}

	public void setEndDate(final Date value)
	{
		getPersistenceContext().setPropertyValue(ENDDATE, value);
	}

	/**
	 * Holds a shortcode model, unlike the message context, which keeps the received shortcode as a
	 * string next to its matched model.
	 */
	public MobileShortcodeModel getShortcode()
	{
		return getPersistenceContext().getPropertyValue(SHORTCODE);
	}

	public void setShortcode(final MobileShortcodeModel value)
	{
		getPersistenceContext().setPropertyValue(SHORTCODE, value);
	}

	/**
	 * Filter lists and testing lists both hold phone number list models but live under separate
	 * keys, so setting one never changes the other.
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
