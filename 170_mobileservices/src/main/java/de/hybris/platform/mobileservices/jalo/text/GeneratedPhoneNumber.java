package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Country;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.mobileservices.constants.GeneratedMobileConstants;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class for type {@link PhoneNumber}.
 */
public abstract class GeneratedPhoneNumber extends GenericItem
{

	/** Qualifier of the <code>PhoneNumber.format</code> attribute **/
	public static final String FORMAT = "format";
	/** Qualifier of the <code>PhoneNumber.number</code> attribute **/
	public static final String NUMBER = "number";
	/** Qualifier of the <code>PhoneNumber.country</code> attribute **/
	public static final String COUNTRY = "country";
	/** Qualifier of the <code>PhoneNumber.normalizedNumber</code> attribute **/
	public static final String NORMALIZEDNUMBER = "normalizedNumber";
	/** Qualifier of the <code>PhoneNumber.lists</code> attribute **/
	public static final String LISTS = "lists";

	/** Setting key for the source ordering of the ListNumberRelation **/
	protected static String LISTNUMBERRELATION_SRC_ORDERED = "relation.ListNumberRelation.source.ordered";
	/** Setting key for the target ordering of the ListNumberRelation **/
	protected static String LISTNUMBERRELATION_TGT_ORDERED = "relation.ListNumberRelation.target.ordered";
	/** Setting key for the mark-modified override of the ListNumberRelation **/
	protected static String LISTNUMBERRELATION_MARKMODIFIED = "relation.ListNumberRelation.markmodified";

	/**
	 * Attribute qualifiers that get INITIAL mode when an item is created; LISTS is left out, so
	 * the relation is not set through the initial attributes.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(FORMAT, AttributeMode.INITIAL);
		tmp.put(NUMBER, AttributeMode.INITIAL);
		tmp.put(COUNTRY, AttributeMode.INITIAL);
		tmp.put(NORMALIZEDNUMBER, AttributeMode.INITIAL);
		// The map is wrapped unmodifiable because this one static instance is shared by every item
		// and returned as is by getDefaultAttributeModes.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	/**
	 * Callers get the shared unmodifiable map; trying to change it throws
	 * UnsupportedOperationException, so overriding classes should copy it first.
	 */
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}

	/**
	 * @return the country
	 */
	public Country getCountry(final SessionContext ctx)
	{
		// The cast throws ClassCastException if the stored value is not a Country.
		return (Country) getProperty(ctx, COUNTRY);
	}

	/**
	 * @return the country
	 */
	public Country getCountry()
	{
		// The no-argument accessors use the current session's context.
		return getCountry(getSession().getSessionContext());
	}

	/**
	 * @param country
	 *           the country to set
	 */
	public void setCountry(final SessionContext ctx, final Country country)
	{
		setProperty(ctx, COUNTRY, country);
	}

	/**
	 * @param country
	 *           the country to set
	 */
	public void setCountry(final Country country)
	{
		setCountry(getSession().getSessionContext(), country);
	}

	/**
	 * @return the format
	 */
	public EnumerationValue getFormat(final SessionContext ctx)
	{
		return (EnumerationValue) getProperty(ctx, FORMAT);
	}

	/**
	 * @return the format
	 */
	public EnumerationValue getFormat()
	{
		return getFormat(getSession().getSessionContext());
	}

	/**
	 * @param format
	 *           the format to set
	 */
	public void setFormat(final SessionContext ctx, final EnumerationValue format)
	{
		setProperty(ctx, FORMAT, format);
	}

	/**
	 * @param format
	 *           the format to set
	 */
	public void setFormat(final EnumerationValue format)
	{
		setFormat(getSession().getSessionContext(), format);
	}

	/**
	 * @param ctx
	 *           the session context
	 * @return the lists
	 */
	public Collection<PhoneNumberList> getLists(final SessionContext ctx)
	{
		// Uses the same relation, side flag and null language as the count, set, add and remove
		// methods, so all of them work on the same end of the relation.
		final List<PhoneNumberList> items = getLinkedItems(
				ctx,
				false,
				GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
				null,
				false, false);
		return items;
	}

	/**
	 * @return the lists
	 */
	public Collection<PhoneNumberList> getLists()
	{
		return getLists(getSession().getSessionContext());
	}

	/**
	 * @param ctx
	 *           the session context
	 * @return the number of lists
	 */
	public long getListsCount(final SessionContext ctx)
	{
		// Counts with the same relation and side arguments as getLists, so the result matches the
		// size of that collection.
		return getLinkedItemsCount(
				ctx,
				false,
				GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
				null);
	}

	/**
	 * @return the number of lists
	 */
	public long getListsCount()
	{
		return getListsCount(getSession().getSessionContext());
	}

	/**
	 * @param ctx
	 *           the session context
	 * @param value
	 *           the lists to set
	 */
	public void setLists(final SessionContext ctx, final Collection<PhoneNumberList> value)
	{
		// Replaces the whole linked set. The mark-modified override is looked up from the
		// LISTNUMBERRELATION_MARKMODIFIED setting key on every call, so a changed setting takes
		// effect without a restart.
		setLinkedItems(
				ctx,
				false,
				GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
				null,
				value,
				false, false,
				Utilities.getMarkModifiedOverride(LISTNUMBERRELATION_MARKMODIFIED));
	}

	/**
	 * @param lists
	 *           the lists to set
	 */
	public void setLists(final Collection<PhoneNumberList> lists)
	{
		setLists(getSession().getSessionContext(), lists);
	}

	/**
	 * @param ctx
	 *           the session context
	 * @param value
	 *           the list to add
	 */
	public void addToLists(final SessionContext ctx, final PhoneNumberList value)
	{
		// Collections.singletonList accepts null, so a null value becomes a one-element list
		// holding null, not an empty list.
		addLinkedItems(
				ctx,
				false,
				GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
				null,
				Collections.singletonList(value),
				false, false,
				Utilities.getMarkModifiedOverride(LISTNUMBERRELATION_MARKMODIFIED));
	}

	/**
	 * @param lists
	 *           the list to add
	 */
	public void addToLists(final PhoneNumberList lists)
	{
		addToLists(getSession().getSessionContext(), lists);
	}

	/**
	 * @param ctx
	 *           the session context
	 * @param value
	 *           the list to remove
	 */
	public void removeFromLists(final SessionContext ctx, final PhoneNumberList value)
	{
		removeLinkedItems(
				ctx,
				false,
				GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
				null,
				Collections.singletonList(value),
				false, false,
				Utilities.getMarkModifiedOverride(LISTNUMBERRELATION_MARKMODIFIED));
	}

	/**
	 * @param lists
	 *           the list to remove
	 */
	public void removeFromLists(final PhoneNumberList lists)
	{
		removeFromLists(getSession().getSessionContext(), lists);
	}

	/**
	 * @return the normalizedNumber
	 */
	public String getNormalizedNumber(final SessionContext ctx)
	{
		// This class has no setter for this attribute, but it can still be given at creation
		// because it is one of the initial attributes.
		return (String) getProperty(ctx, NORMALIZEDNUMBER);
	}

	/**
	 * @return the normalizedNumber
	 */
	public String getNormalizedNumber()
	{
		return getNormalizedNumber(getSession().getSessionContext());
	}

	/**
	 * @return the number
	 */
	public String getNumber(final SessionContext ctx)
	{
		return (String) getProperty(ctx, NUMBER);
	}

	/**
	 * @return the number
	 */
	public String getNumber()
	{
		return getNumber(getSession().getSessionContext());
	}

	/**
	 * @param number
	 *           the number to set
	 */
	public void setNumber(final SessionContext ctx, final String number)
	{
		setProperty(ctx, NUMBER, number);
	}

	/**
	 * @param number
	 *           the number to set
	 */
	public void setNumber(final String number)
	{
		setNumber(getSession().getSessionContext(), number);
	}

}
