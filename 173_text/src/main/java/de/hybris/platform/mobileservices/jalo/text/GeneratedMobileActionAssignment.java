package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.mobileservices.constants.GeneratedMobileConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated base for action assignments. It holds seven single-valued attributes, all initial by
 * default, and two PhoneNumberList collections, phoneNumberFilters and testingPhoneNumbers, each
 * kept in its own relation.
 */
public abstract class GeneratedMobileActionAssignment extends GenericItem
{
	public static final String ACTION = "action";
	public static final String KEYWORD = "keyword";
	public static final String STATE = "state";
	public static final String LANGUAGE = "language";
	public static final String STARTDATE = "startDate";
	public static final String ENDDATE = "endDate";
	public static final String SHORTCODE = "shortcode";
	public static final String PHONENUMBERFILTERS = "phoneNumberFilters";
	/**
	 * Relation ordering override parameter constants for AssignmentListRelation from ((mobileservices))
	 */
	protected static String ASSIGNMENTLISTRELATION_SRC_ORDERED = "relation.AssignmentListRelation.source.ordered";
	/**
	 * Relation ordering override parameter constants for AssignmentListRelation from ((mobileservices))
	 */
	protected static String ASSIGNMENTLISTRELATION_TGT_ORDERED = "relation.AssignmentListRelation.target.ordered";
	/**
	 * Relation disable markmodifed parameter constants for AssignmentListRelation from ((mobileservices))
	 */
	protected static String ASSIGNMENTLISTRELATION_MARKMODIFIED = "relation.AssignmentListRelation.markmodified";
	/**
	 * Relation-backed like phoneNumberFilters, but stored in its own relation,
	 * AssignmentTestListRelation, with separate ordering and markmodified parameters.
	 */
	public static final String TESTINGPHONENUMBERS = "testingPhoneNumbers";
	/**
	 * Relation ordering override parameter constants for AssignmentTestListRelation from ((mobileservices))
	 */
	protected static String ASSIGNMENTTESTLISTRELATION_SRC_ORDERED = "relation.AssignmentTestListRelation.source.ordered";
	/**
	 * Relation ordering override parameter constants for AssignmentTestListRelation from ((mobileservices))
	 */
	protected static String ASSIGNMENTTESTLISTRELATION_TGT_ORDERED = "relation.AssignmentTestListRelation.target.ordered";
	/**
	 * Relation disable markmodifed parameter constants for AssignmentTestListRelation from ((mobileservices))
	 */
	protected static String ASSIGNMENTTESTLISTRELATION_MARKMODIFIED = "relation.AssignmentTestListRelation.markmodified";
	
	/**
	 * Handles the one-to-many link from a shortcode to its assignments, using the "shortcode"
	 * attribute of MobileActionAssignment. It is static, so every instance shares it.
	 */
	protected static final BidirectionalOneToManyHandler<GeneratedMobileActionAssignment> SHORTCODEHANDLER = new BidirectionalOneToManyHandler<GeneratedMobileActionAssignment>(
			GeneratedMobileConstants.TC.MOBILEACTIONASSIGNMENT,
			false,
			"shortcode",
			null,
			false,
			true,
			0
		);
	@SuppressWarnings({ "unchecked", "cast" })
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from an empty map instead of copying GenericItem's defaults. The two list
		// relations are not marked initial here; they are set through their own link methods.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>();
		tmp.put(ACTION, Item.AttributeMode.INITIAL);
		tmp.put(KEYWORD, Item.AttributeMode.INITIAL);
		tmp.put(STATE, Item.AttributeMode.INITIAL);
		tmp.put(LANGUAGE, Item.AttributeMode.INITIAL);
		tmp.put(STARTDATE, Item.AttributeMode.INITIAL);
		tmp.put(ENDDATE, Item.AttributeMode.INITIAL);
		tmp.put(SHORTCODE, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	public MobileReceiveGenericAction getAction()
	{
		// Overloads without a context delegate with the current session's context.
		return getAction( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public MobileReceiveGenericAction getAction(final SessionContext ctx)
	{
		return (MobileReceiveGenericAction)getProperty( ctx, ACTION);
	}
	
	/**
	 * @param value the value context to be set
	 */
	public void setAction(final MobileReceiveGenericAction value)
	{
		setAction( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the current session context
	 * @param value the value to be set
	 */
	public void setAction(final SessionContext ctx, final MobileReceiveGenericAction value)
	{
		// action is a plain property; setting it involves no relation handler.
		setProperty(ctx, ACTION,value);
	}
	
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// Gives SHORTCODEHANDLER the creation attributes before super.createItem builds the item.
		// Moving this after the call would run it only once the item already exists.
		SHORTCODEHANDLER.newInstance(ctx, allAttributes);
		return super.createItem(ctx, type, allAttributes);
	}
	
	public Date getEndDate()
	{
		return getEndDate( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public Date getEndDate(final SessionContext ctx)
	{
		return (Date)getProperty( ctx, ENDDATE);
	}
	
	/**
	 * @param value the value context to be set
	 */
	public void setEndDate(final Date value)
	{
		setEndDate( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the current session context
	 * @param value the value to be set
	 */
	public void setEndDate(final SessionContext ctx, final Date value)
	{
		setProperty(ctx, ENDDATE,value);
	}
	
	public MobileActionKeyword getKeyword()
	{
		return getKeyword( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public MobileActionKeyword getKeyword(final SessionContext ctx)
	{
		return (MobileActionKeyword)getProperty( ctx, KEYWORD);
	}
	
	/**
	 * @param value the value context to be set
	 */
	public void setKeyword(final MobileActionKeyword value)
	{
		setKeyword( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the current session context
	 * @param value the value to be set
	 */
	public void setKeyword(final SessionContext ctx, final MobileActionKeyword value)
	{
		setProperty(ctx, KEYWORD,value);
	}
	
	public Language getLanguage()
	{
		return getLanguage( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public Language getLanguage(final SessionContext ctx)
	{
		return (Language)getProperty( ctx, LANGUAGE);
	}
	
	/**
	 * @param value the value context to be set
	 */
	public void setLanguage(final Language value)
	{
		setLanguage( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the current session context
	 * @param value the value to be set
	 */
	public void setLanguage(final SessionContext ctx, final Language value)
	{
		setProperty(ctx, LANGUAGE,value);
	}
	
	public Collection<PhoneNumberList> getPhoneNumberFilters()
	{
		return getPhoneNumberFilters( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public Collection<PhoneNumberList> getPhoneNumberFilters(final SessionContext ctx)
	{
		// getTestingPhoneNumbers reads the same target type. Only the relation code tells the two
		// lists apart, so swapping ASSIGNMENTLISTRELATION and ASSIGNMENTTESTLISTRELATION would
		// silently exchange the filter and test lists.
		final List<PhoneNumberList> items = getLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.ASSIGNMENTLISTRELATION,
			"PhoneNumberList",
			null,
			false,
			false
		);
		return items;
	}
	
	public long getPhoneNumberFiltersCount()
	{
		return getPhoneNumberFiltersCount( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public long getPhoneNumberFiltersCount(final SessionContext ctx)
	{
		// Uses the same relation and target type as getPhoneNumberFilters.
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedMobileConstants.Relations.ASSIGNMENTLISTRELATION,
			"PhoneNumberList",
			null
		);
	}
	
	/**
	 * @param value the value context to be set
	 */
	public void setPhoneNumberFilters(final Collection<PhoneNumberList> value)
	{
		setPhoneNumberFilters( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the current session context
	 * @param value the value to be set
	 */
	public void setPhoneNumberFilters(final SessionContext ctx, final Collection<PhoneNumberList> value)
	{
		// Sets the whole filter collection, while the add and remove methods pass a one-element
		// list. All three take the markmodified flag from ASSIGNMENTLISTRELATION_MARKMODIFIED.
		setLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.ASSIGNMENTLISTRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(ASSIGNMENTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * @param value the item to add to MobileActionAssignment_phoneNumberFilters 
	 */
	public void addToPhoneNumberFilters(final PhoneNumberList value)
	{
		addToPhoneNumberFilters( getSession().getSessionContext(), value );
	}
	/**
	 * @param value the item to add to MobileActionAssignment_phoneNumberFilters 
	 * @param ctx the current session context
	 */
	public void addToPhoneNumberFilters(final SessionContext ctx, final PhoneNumberList value)
	{
		// Collections.singletonList accepts null, so a null value is passed on as a one-element
		// list.
		addLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.ASSIGNMENTLISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(ASSIGNMENTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * @param value the item to remove from MobileActionAssignment_phoneNumberFilters 
	 */
	public void removeFromPhoneNumberFilters(final PhoneNumberList value)
	{
		removeFromPhoneNumberFilters( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param value the item to remove from MobileActionAssignment_phoneNumberFilters 
	 * @param ctx the current session context
	 */
	public void removeFromPhoneNumberFilters(final SessionContext ctx, final PhoneNumberList value)
	{
		removeLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.ASSIGNMENTLISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(ASSIGNMENTLISTRELATION_MARKMODIFIED)
		);
	}
	
	public MobileShortcode getShortcode()
	{
		return getShortcode( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public MobileShortcode getShortcode(final SessionContext ctx)
	{
		// Read as a plain property, although writes go through SHORTCODEHANDLER.
		return (MobileShortcode)getProperty( ctx, SHORTCODE);
	}
	
	/**
	 * @param value the value context to be set
	 */
	public void setShortcode(final MobileShortcode value)
	{
		setShortcode( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the current session context
	 * @param value the value to be set
	 */
	public void setShortcode(final SessionContext ctx, final MobileShortcode value)
	{
		// Unlike the other setters, shortcode goes through SHORTCODEHANDLER instead of
		// setProperty, because it is one side of a bidirectional one-to-many relation. Calling
		// setProperty here would bypass the handler.
		SHORTCODEHANDLER.addValue( ctx, value, this  );
	}
	
	public Date getStartDate()
	{
		return getStartDate( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public Date getStartDate(final SessionContext ctx)
	{
		return (Date)getProperty( ctx, STARTDATE);
	}
	
	/**
	 * @param value the value context to be set
	 */
	public void setStartDate(final Date value)
	{
		setStartDate( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the current session context
	 * @param value the value to be set
	 */
	public void setStartDate(final SessionContext ctx, final Date value)
	{
		// Stored as given. Nothing here compares startDate with endDate, so either may be null or
		// fall after the other.
		setProperty(ctx, STARTDATE,value);
	}
	
	public EnumerationValue getState()
	{
		return getState( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public EnumerationValue getState(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, STATE);
	}
	
	/**
	 * @param value the value context to be set
	 */
	public void setState(final EnumerationValue value)
	{
		setState( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the current session context
	 * @param value the value to be set
	 */
	public void setState(final SessionContext ctx, final EnumerationValue value)
	{
		// Any EnumerationValue is stored as given. This setter checks neither its enumeration type
		// nor null.
		setProperty(ctx, STATE,value);
	}
	
	public Collection<PhoneNumberList> getTestingPhoneNumbers()
	{
		return getTestingPhoneNumbers( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public Collection<PhoneNumberList> getTestingPhoneNumbers(final SessionContext ctx)
	{
		// Reads ASSIGNMENTTESTLISTRELATION, kept apart from the phoneNumberFilters links.
		final List<PhoneNumberList> items = getLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.ASSIGNMENTTESTLISTRELATION,
			"PhoneNumberList",
			null,
			false,
			false
		);
		return items;
	}
	
	public long getTestingPhoneNumbersCount()
	{
		return getTestingPhoneNumbersCount( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public long getTestingPhoneNumbersCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedMobileConstants.Relations.ASSIGNMENTTESTLISTRELATION,
			"PhoneNumberList",
			null
		);
	}
	
	/**
	 * @param value the value context to be set
	 */
	public void setTestingPhoneNumbers(final Collection<PhoneNumberList> value)
	{
		setTestingPhoneNumbers( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the current session context
	 * @param value the value to be set
	 */
	public void setTestingPhoneNumbers(final SessionContext ctx, final Collection<PhoneNumberList> value)
	{
		// Uses ASSIGNMENTTESTLISTRELATION_MARKMODIFIED, so test lists and filter lists can be
		// configured separately.
		setLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.ASSIGNMENTTESTLISTRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(ASSIGNMENTTESTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * @param value the item to add to MobileActionAssignment_testingPhoneNumbers 
	 */
	public void addToTestingPhoneNumbers(final PhoneNumberList value)
	{
		addToTestingPhoneNumbers( getSession().getSessionContext(), value );
	}
	/**
	 * @param value the item to add to MobileActionAssignment_testingPhoneNumbers 
	 * @param ctx the current session context
	 */
	public void addToTestingPhoneNumbers(final SessionContext ctx, final PhoneNumberList value)
	{
		addLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.ASSIGNMENTTESTLISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(ASSIGNMENTTESTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * @param value the item to remove from MobileActionAssignment_testingPhoneNumbers 
	 */
	public void removeFromTestingPhoneNumbers(final PhoneNumberList value)
	{
		removeFromTestingPhoneNumbers( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param value the item to remove from MobileActionAssignment_testingPhoneNumbers 
	 * @param ctx the current session context
	 */
	public void removeFromTestingPhoneNumbers(final SessionContext ctx, final PhoneNumberList value)
	{
		removeLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.ASSIGNMENTTESTLISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(ASSIGNMENTTESTLISTRELATION_MARKMODIFIED)
		);
	}
	
}
