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
 * Generated class for type {@link de.hybris.platform.mobileservices.jalo.text.PhoneNumber PhoneNumber}.
 */
@SuppressWarnings({"deprecation","unused","cast"})
public abstract class GeneratedPhoneNumber extends GenericItem
{
	/** Qualifier of the <code>PhoneNumber.country</code> attribute **/
	public static final String COUNTRY = "country";
	/** Qualifier of the <code>PhoneNumber.normalizedNumber</code> attribute **/
	public static final String NORMALIZEDNUMBER = "normalizedNumber";
	/** Qualifier of the <code>PhoneNumber.lists</code> attribute **/
	public static final String LISTS = "lists";
	protected static String LISTNUMBERRELATION_SRC_ORDERED = "relation.ListNumberRelation.source.ordered";
	protected static String LISTNUMBERRELATION_TGT_ORDERED = "relation.ListNumberRelation.target.ordered";
	// Key read by Utilities.getMarkModifiedOverride in setLists, addToLists and removeFromLists.
	// All three relation writes share this one override. These fields are static but not final, so
	// a reassignment affects every instance.
	protected static String LISTNUMBERRELATION_MARKMODIFIED = "relation.ListNumberRelation.markmodified";
	/** Qualifier of the <code>PhoneNumber.number</code> attribute **/
	public static final String NUMBER = "number";
	/** Qualifier of the <code>PhoneNumber.format</code> attribute **/
	public static final String FORMAT = "format";

	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// The lists qualifier is left out on purpose: lists is held by ListNumberRelation, not as
		// a stored property, so it has no attribute mode here.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(COUNTRY, AttributeMode.INITIAL);
		tmp.put(NORMALIZEDNUMBER, AttributeMode.INITIAL);
		tmp.put(NUMBER, AttributeMode.INITIAL);
		tmp.put(FORMAT, AttributeMode.INITIAL);
		// The map is unmodifiable because getDefaultAttributeModes returns this one shared
		// instance to every caller; a put on it throws UnsupportedOperationException instead of
		// changing the modes of all phone numbers.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumber.country</code> attribute. 
	 * @return the country
	 */
	public Country getCountry(final SessionContext ctx)
	{
		// The cast fails with ClassCastException if the stored property is not a Country; a
		// missing value comes back as null.
		return (Country)getProperty( ctx, COUNTRY);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumber.country</code> attribute. 
	 * @return the country
	 */
	public Country getCountry()
	{
		// Every overload without a context uses the current session's context, so what is read or
		// written follows that session's settings.
		return getCountry( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PhoneNumber.country</code> attribute. 
	 * @param value the country
	 */
	public void setCountry(final SessionContext ctx, final Country value)
	{
		setProperty(ctx, COUNTRY,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PhoneNumber.country</code> attribute. 
	 * @param value the country
	 */
	public void setCountry(final Country value)
	{
		setCountry( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumber.format</code> attribute. 
	 * @return the format
	 */
	public EnumerationValue getFormat(final SessionContext ctx)
	{
		// Any EnumerationValue stored under format is returned as is, because setFormat does not
		// check which enumeration it belongs to.
		return (EnumerationValue)getProperty( ctx, FORMAT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumber.format</code> attribute. 
	 * @return the format
	 */
	public EnumerationValue getFormat()
	{
		return getFormat( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PhoneNumber.format</code> attribute. Please note, that particular value is not validated here - consider
     * using advanced enumerations instead of simple ones.
	 * 
	 * @param value the format
	 */
	public void setFormat(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, FORMAT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PhoneNumber.format</code> attribute. Please note, that particular value is not validated here - consider
     * using advanced enumerations instead of simple ones.
	 * 
	 * @param value the format
	 */
	public void setFormat(final EnumerationValue value)
	{
		setFormat( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumber.lists</code> attribute. 
	 * @return the lists
	 */
	public Collection<PhoneNumberList> getLists(final SessionContext ctx)
	{
		// The returned List is exposed only as a Collection, so callers should not rely on any
		// ordering.
		final List<PhoneNumberList> items = getLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumber.lists</code> attribute. 
	 * @return the lists
	 */
	public Collection<PhoneNumberList> getLists()
	{
		return getLists( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>PhoneNumber.lists</code> attribute. 
	* @return the number of lists
	 */
	public long getListsCount(final SessionContext ctx)
	{
		// Counts the links through the same relation and the same null argument as getLists,
		// without loading the PhoneNumberList items.
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
			null);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>PhoneNumber.lists</code> attribute. 
	* @return the number of lists
	 */
	public long getListsCount()
	{
		return getListsCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumber.lists</code> attribute. 
	 * @param value the lists
	 */
	public void setLists(final SessionContext ctx, final Collection<PhoneNumberList> value)
	{
		// Replaces the whole set of linked lists with value, under the same mark-modified override
		// as the add and remove methods.
		setLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(LISTNUMBERRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumber.lists</code> attribute. 
	 * @param value the lists
	 */
	public void setLists(final Collection<PhoneNumberList> value)
	{
		setLists( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>PhoneNumber.lists</code> attribute. 
	 * @param value the element to add to the attribute 
	 */
	public void addToLists(final SessionContext ctx, final PhoneNumberList value)
	{
		// The single list is wrapped so the collection-based relation call can be reused;
		// removeFromLists does the same.
		addLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(LISTNUMBERRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>PhoneNumber.lists</code> attribute. 
	 * @param value the element to add to the attribute 
	 */
	public void addToLists(final PhoneNumberList value)
	{
		addToLists( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from the <code>PhoneNumber.lists</code> attribute. 
	 * @param value the element to remove from the attribute
	 */
	public void removeFromLists(final SessionContext ctx, final PhoneNumberList value)
	{
		removeLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(LISTNUMBERRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from the <code>PhoneNumber.lists</code> attribute. 
	 * @param value the element to remove from the attribute
	 */
	public void removeFromLists(final PhoneNumberList value)
	{
		removeFromLists( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumber.normalizedNumber</code> attribute. 
	 * @return the normalizedNumber
	 */
	public String getNormalizedNumber(final SessionContext ctx)
	{
		// This class declares no setter for normalizedNumber, although the attribute is listed as
		// INITIAL in DEFAULT_INITIAL_ATTRIBUTES.
		return (String)getProperty( ctx, NORMALIZEDNUMBER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumber.normalizedNumber</code> attribute. 
	 * @return the normalizedNumber
	 */
	public String getNormalizedNumber()
	{
		return getNormalizedNumber( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumber.number</code> attribute. 
	 * @return the number
	 */
	public String getNumber(final SessionContext ctx)
	{
		return (String)getProperty( ctx, NUMBER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumber.number</code> attribute. 
	 * @return the number
	 */
	public String getNumber()
	{
		return getNumber( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PhoneNumber.number</code> attribute. 
	 * @param value the number
	 */
	public void setNumber(final SessionContext ctx, final String value)
	{
		setProperty(ctx, NUMBER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>PhoneNumber.number</code> attribute. 
	 * @param value the number
	 */
	public void setNumber(final String value)
	{
		setNumber( getSession().getSessionContext(), value );
	}
	
}
