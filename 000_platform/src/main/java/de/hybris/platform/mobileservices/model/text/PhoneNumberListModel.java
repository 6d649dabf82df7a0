/*
 * Describes a named list of phone numbers: a code, a localized name, a member size, the numbers
 * themselves, and the shortcodes, action assignments and send actions it is linked to as blocked,
 * testing or sending. Each accessor hands its attribute constant to the persistence context
 * inherited from the item model; only the name is localized, so only it has Locale overloads,
 * where the no-locale forms pass null.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Locale;


/**
 * The model of the type PhoneNumberList.
 */
public class PhoneNumberListModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PhoneNumberList";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String MEMBERSIZE = "memberSize";
	public static final String NUMBERS = "numbers";
	public static final String BLOCKEDSHORTCODES = "blockedShortcodes";
	public static final String TESTINGSHORTCODES = "testingShortcodes";
	public static final String BLOCKEDASSIGNMENTS = "blockedAssignments";
	public static final String TESTINGASSIGNMENTS = "testingAssignments";
	public static final String SENDINGACTIONS = "sendingActions";

	public PhoneNumberListModel()
	{
		super();
	}

	public PhoneNumberListModel(final ItemModelContext ctx)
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

	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	/**
	 * Member size is its own stored Integer attribute, not derived from getNumbers, so nothing in
	 * this class keeps it equal to the size of that collection; unboxing a null result throws
	 * NullPointerException.
	 */
	public Integer getMemberSize()
	{
		return getPersistenceContext().getPropertyValue(MEMBERSIZE);
	}

	public void setMemberSize(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MEMBERSIZE, value);
	}

	public Collection<PhoneNumberModel> getNumbers()
	{
		return getPersistenceContext().getPropertyValue(NUMBERS);
	}

	public void setNumbers(final Collection<PhoneNumberModel> value)
	{
		getPersistenceContext().setPropertyValue(NUMBERS, value);
	}

	/**
	 * Blocked and testing shortcodes share the element type and differ only by qualifier, as do
	 * the blocked and testing assignments below, so swapping two setters puts the items in the
	 * wrong role with no compile error.
	 */
	public Collection<MobileShortcodeModel> getBlockedShortcodes()
	{
		return getPersistenceContext().getPropertyValue(BLOCKEDSHORTCODES);
	}

	public void setBlockedShortcodes(final Collection<MobileShortcodeModel> value)
	{
		getPersistenceContext().setPropertyValue(BLOCKEDSHORTCODES, value);
	}

	public Collection<MobileShortcodeModel> getTestingShortcodes()
	{
		return getPersistenceContext().getPropertyValue(TESTINGSHORTCODES);
	}

	public void setTestingShortcodes(final Collection<MobileShortcodeModel> value)
	{
		getPersistenceContext().setPropertyValue(TESTINGSHORTCODES, value);
	}

	public Collection<MobileActionAssignmentModel> getBlockedAssignments()
	{
		return getPersistenceContext().getPropertyValue(BLOCKEDASSIGNMENTS);
	}

	public void setBlockedAssignments(final Collection<MobileActionAssignmentModel> value)
	{
		getPersistenceContext().setPropertyValue(BLOCKEDASSIGNMENTS, value);
	}

	public Collection<MobileActionAssignmentModel> getTestingAssignments()
	{
		return getPersistenceContext().getPropertyValue(TESTINGASSIGNMENTS);
	}

	public void setTestingAssignments(final Collection<MobileActionAssignmentModel> value)
	{
		getPersistenceContext().setPropertyValue(TESTINGASSIGNMENTS, value);
	}

	/**
	 * Typed with the abstract send action, so link, item-link and text send actions all fit in
	 * this one collection.
	 */
	public Collection<AbstractMobileSendActionModel> getSendingActions()
	{
		return getPersistenceContext().getPropertyValue(SENDINGACTIONS);
	}

	public void setSendingActions(final Collection<AbstractMobileSendActionModel> value)
	{
		getPersistenceContext().setPropertyValue(SENDINGACTIONS, value);
	}
}
