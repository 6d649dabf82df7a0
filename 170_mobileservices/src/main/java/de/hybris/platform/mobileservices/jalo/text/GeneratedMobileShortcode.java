package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Country;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.mobileservices.constants.GeneratedMobileConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.OneToManyHandler;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.mobileservices.jalo.text.MobileShortcode MobileShortcode}.
 */

@SuppressWarnings({"unused","cast"})
public abstract class GeneratedMobileShortcode extends GenericItem
{
	/** Qualifier of the <code>MobileShortcode.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>MobileShortcode.keywordPrefix</code> attribute **/
	public static final String KEYWORDPREFIX = "keywordPrefix";
	/** Qualifier of the <code>MobileShortcode.supportedMessageType</code> attribute **/
	public static final String SUPPORTEDMESSAGETYPE = "supportedMessageType";
	/** Qualifier of the <code>MobileShortcode.country</code> attribute **/
	public static final String COUNTRY = "country";
	/** Qualifier of the <code>MobileShortcode.defaultAction</code> attribute **/
	public static final String DEFAULTACTION = "defaultAction";
	/** Qualifier of the <code>MobileShortcode.networkType</code> attribute **/
	public static final String NETWORKTYPE = "networkType";
	/** Qualifier of the <code>MobileShortcode.messageMaxSize</code> attribute **/
	public static final String MESSAGEMAXSIZE = "messageMaxSize";
	/** Qualifier of the <code>MobileShortcode.state</code> attribute **/
	public static final String STATE = "state";
	/** Qualifier of the <code>MobileShortcode.aggregator</code> attribute **/
	public static final String AGGREGATOR = "aggregator";
	/** Qualifier of the <code>MobileShortcode.assignments</code> attribute **/
	public static final String ASSIGNMENTS = "assignments";
	/** Qualifier of the <code>MobileShortcode.connectedShortcodes</code> attribute **/
	public static final String CONNECTEDSHORTCODES = "connectedShortcodes";
	/** Qualifier of the <code>MobileShortcode.alternativeReplyRoute</code> attribute **/
	public static final String ALTERNATIVEREPLYROUTE = "alternativeReplyRoute";
	/** Qualifier of the <code>MobileShortcode.revenuePlans</code> attribute **/
	public static final String REVENUEPLANS = "revenuePlans";
	/** Qualifier of the <code>MobileShortcode.costPlans</code> attribute **/
	public static final String COSTPLANS = "costPlans";
	/** Qualifier of the <code>MobileShortcode.phoneNumberFilters</code> attribute **/
	public static final String PHONENUMBERFILTERS = "phoneNumberFilters";
	/**	Relation ordering override parameter constants for ShortcodeListRelation from ((mobileservices))*/
	protected static String SHORTCODELISTRELATION_SRC_ORDERED = "relation.ShortcodeListRelation.source.ordered";
	protected static String SHORTCODELISTRELATION_TGT_ORDERED = "relation.ShortcodeListRelation.target.ordered";
	/**	Relation disable markmodified parameter constants for ShortcodeListRelation from ((mobileservices))*/
	protected static String SHORTCODELISTRELATION_MARKMODIFIED = "relation.ShortcodeListRelation.markmodified";
	/** Qualifier of the <code>MobileShortcode.testingPhoneNumbers</code> attribute **/
	public static final String TESTINGPHONENUMBERS = "testingPhoneNumbers";
	/**	Relation ordering override parameter constants for ShortcodeTestListRelation from ((mobileservices))*/
	protected static String SHORTCODETESTLISTRELATION_SRC_ORDERED = "relation.ShortcodeTestListRelation.source.ordered";
	protected static String SHORTCODETESTLISTRELATION_TGT_ORDERED = "relation.ShortcodeTestListRelation.target.ordered";
	/**	Relation disable markmodified parameter constants for ShortcodeTestListRelation from ((mobileservices))*/
	protected static String SHORTCODETESTLISTRELATION_MARKMODIFIED = "relation.ShortcodeTestListRelation.markmodified";
	/**
	* {@link OneToManyHandler} for handling 1:n AGGREGATOR's relation attributes from 'many' side.
	**/
	protected static final BidirectionalOneToManyHandler<GeneratedMobileShortcode> AGGREGATORHANDLER = new BidirectionalOneToManyHandler<GeneratedMobileShortcode>(
	GeneratedMobileConstants.TC.MOBILESHORTCODE,
	false,
	"aggregator",
	null,
	false,
	true,
	0
	);
	/**
	* {@link OneToManyHandler} for handling 1:n ASSIGNMENTS's relation attributes from 'one' side.
	**/
	protected static final OneToManyHandler<MobileActionAssignment> ASSIGNMENTSHANDLER = new OneToManyHandler<MobileActionAssignment>(
	GeneratedMobileConstants.TC.MOBILEACTIONASSIGNMENT,
	true,
	"shortcode",
	null,
	false,
	true,
	0
	);
	/**
	* {@link OneToManyHandler} for handling 1:n CONNECTEDSHORTCODES's relation attributes from 'one' side.
	**/
	protected static final OneToManyHandler<MobileShortcode> CONNECTEDSHORTCODESHANDLER = new OneToManyHandler<MobileShortcode>(
	GeneratedMobileConstants.TC.MOBILESHORTCODE,
	false,
	"alternativeReplyRoute",
	null,
	false,
	true,
	0
	);
	/**
	* {@link OneToManyHandler} for handling 1:n ALTERNATIVEREPLYROUTE's relation attributes from 'many' side.
	**/
	protected static final BidirectionalOneToManyHandler<GeneratedMobileShortcode> ALTERNATIVEREPLYROUTEHANDLER = new BidirectionalOneToManyHandler<GeneratedMobileShortcode>(
	GeneratedMobileConstants.TC.MOBILESHORTCODE,
	false,
	"alternativeReplyRoute",
	null,
	false,
	true,
	0
	);
	/**
	* {@link OneToManyHandler} for handling 1:n REVENUEPLANS's relation attributes from 'one' side.
	**/
	protected static final OneToManyHandler<MobileCostPlan> REVENUEPLANSHANDLER = new OneToManyHandler<MobileCostPlan>(
	GeneratedMobileConstants.TC.MOBILECOSTPLAN,
	true,
	"receivingShortcode",
	null,
	false,
	true,
	0
	);
	/**
	* {@link OneToManyHandler} for handling 1:n COSTPLANS's relation attributes from 'one' side.
	**/
	protected static final OneToManyHandler<MobileCostPlan> COSTPLANSHANDLER = new OneToManyHandler<MobileCostPlan>(
	GeneratedMobileConstants.TC.MOBILECOSTPLAN,
	true,
	"sendingShortcode",
	null,
	false,
	true,
	0
	);
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// The INITIAL entries are the scalar attributes plus the two 'many'-side references. The
		// collection attributes (assignments, connectedShortcodes, cost and revenue plans, phone
		// number lists) are left out of this map.
		final Map<String, AttributeMode> ttmp = new HashMap();
		ttmp.put(CODE, AttributeMode.INITIAL);
		ttmp.put(KEYWORDPREFIX, AttributeMode.INITIAL);
		ttmp.put(SUPPORTEDMESSAGETYPE, AttributeMode.INITIAL);
		ttmp.put(COUNTRY, AttributeMode.INITIAL);
		ttmp.put(DEFAULTACTION, AttributeMode.INITIAL);
		ttmp.put(NETWORKTYPE, AttributeMode.INITIAL);
		ttmp.put(MESSAGEMAXSIZE, AttributeMode.INITIAL);
		ttmp.put(STATE, AttributeMode.INITIAL);
		ttmp.put(AGGREGATOR, AttributeMode.INITIAL);
		ttmp.put(ALTERNATIVEREPLYROUTE, AttributeMode.INITIAL);
		// The map is wrapped as unmodifiable because every instance shares it through
		// getDefaultAttributeModes. A subclass that needs more modes has to build its own map
		// rather than add to this one.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap( ttmp );
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		// Always returns the one shared unmodifiable map, never a per-instance copy.
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.aggregator</code> attribute. 
	 * @return the aggregator
	 */
	public MobileAggregator getAggregator(final SessionContext ctx)
	{
		// The cast throws ClassCastException if the stored value is not a MobileAggregator. If
		// nothing is stored, the result is null.
		return (MobileAggregator)getProperty( ctx, AGGREGATOR);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.aggregator</code> attribute. 
	 * @return the aggregator
	 */
	public MobileAggregator getAggregator()
	{
		// Like every overload without a context, this fetches the current session's context on
		// each call. It therefore follows whatever context the session holds at that moment.
		return getAggregator( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.aggregator. 
	 * 
	 * @param value the aggregator
	 */
	public void setAggregator(final SessionContext ctx, final MobileAggregator value)
	{
		// The arguments run (value, this), because the aggregator is the 'one' side and this
		// shortcode the 'many' side. The addTo methods below pass them the other way round.
		AGGREGATORHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.aggregator. 
	 * 
	 * @param value the aggregator
	 */
	public void setAggregator(final MobileAggregator value)
	{
		setAggregator( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.alternativeReplyRoute</code> attribute. 
	 * @return the alternativeReplyRoute
	 */
	public MobileShortcode getAlternativeReplyRoute(final SessionContext ctx)
	{
		return (MobileShortcode)getProperty( ctx, ALTERNATIVEREPLYROUTE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.alternativeReplyRoute</code> attribute. 
	 * @return the alternativeReplyRoute
	 */
	public MobileShortcode getAlternativeReplyRoute()
	{
		return getAlternativeReplyRoute( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.alternativeReplyRoute. 
	 * 
	 * @param value the alternativeReplyRoute
	 */
	public void setAlternativeReplyRoute(final SessionContext ctx, final MobileShortcode value)
	{
		// This is the same self-relation as connectedShortcodes, because both handlers use the
		// MobileShortcode type and the "alternativeReplyRoute" qualifier. Setting A's reply route
		// to B therefore makes A one of B's connected shortcodes.
		ALTERNATIVEREPLYROUTEHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.alternativeReplyRoute. 
	 * 
	 * @param value the alternativeReplyRoute
	 */
	public void setAlternativeReplyRoute(final MobileShortcode value)
	{
		setAlternativeReplyRoute( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.assignments</code> attribute. 
	 * @return the assignments
	 */
	public Collection<MobileActionAssignment> getAssignments(final SessionContext ctx)
	{
		// The cast is unchecked. The handler is built for the MobileActionAssignment type code,
		// which is what makes the element type hold.
		return (Collection<MobileActionAssignment>)ASSIGNMENTSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.assignments</code> attribute. 
	 * @return the assignments
	 */
	public Collection<MobileActionAssignment> getAssignments()
	{
		return getAssignments( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.assignments. 
	 * 
	 * @param value the assignments
	 */
	public void setAssignments(final SessionContext ctx, final Collection<MobileActionAssignment> value)
	{
		// Replaces the whole assignments collection in one call. The add and remove methods below
		// change one link at a time.
		ASSIGNMENTSHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.assignments. 
	 * 
	 * @param value the assignments
	 */
	public void setAssignments(final Collection<MobileActionAssignment> value)
	{
		setAssignments( getSession().getSessionContext(), value );
	}
	
	public void addToAssignments(final SessionContext ctx, final MobileActionAssignment value)
	{
		// An assignment is tied to this collection through its "shortcode" attribute. Adding it
		// here links that attribute to this shortcode.
		ASSIGNMENTSHANDLER.addValue( ctx, this , value );
	}
	
	public void addToAssignments(final MobileActionAssignment value)
	{
		addToAssignments( getSession().getSessionContext(), value );
	}
	
	public void removeFromAssignments(final SessionContext ctx, final MobileActionAssignment value)
	{
		// Removes the link for this one assignment only.
		ASSIGNMENTSHANDLER.removeValue( ctx, this , value );
	}
	
	public void removeFromAssignments(final MobileActionAssignment value)
	{
		removeFromAssignments( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.code</code> attribute. 
	 * @return the code
	 */
	public String getCode(final SessionContext ctx)
	{
		return (String)getProperty( ctx, CODE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.code</code> attribute. 
	 * @return the code
	 */
	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.code. 
	 * 
	 * @param value the code
	 */
	public void setCode(final SessionContext ctx, final String value)
	{
		// code is an INITIAL attribute, yet this setter writes it straight through setProperty and
		// does no checking of its own on value.
		setProperty(ctx, CODE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.code. 
	 * 
	 * @param value the code
	 */
	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.connectedShortcodes</code> attribute. 
	 * @return the connectedShortcodes
	 */
	public Collection<MobileShortcode> getConnectedShortcodes(final SessionContext ctx)
	{
		// These are the shortcodes whose alternativeReplyRoute is this one.
		return (Collection<MobileShortcode>)CONNECTEDSHORTCODESHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.connectedShortcodes</code> attribute. 
	 * @return the connectedShortcodes
	 */
	public Collection<MobileShortcode> getConnectedShortcodes()
	{
		return getConnectedShortcodes( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.connectedShortcodes. 
	 * 
	 * @param value the connectedShortcodes
	 */
	public void setConnectedShortcodes(final SessionContext ctx, final Collection<MobileShortcode> value)
	{
		// Replaces every shortcode that uses this one as its alternative reply route with the
		// given collection.
		CONNECTEDSHORTCODESHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.connectedShortcodes. 
	 * 
	 * @param value the connectedShortcodes
	 */
	public void setConnectedShortcodes(final Collection<MobileShortcode> value)
	{
		setConnectedShortcodes( getSession().getSessionContext(), value );
	}
	
	public void addToConnectedShortcodes(final SessionContext ctx, final MobileShortcode value)
	{
		// The added shortcode is linked through its own alternativeReplyRoute attribute. So this
		// call and value.setAlternativeReplyRoute(this) record the same link from opposite ends.
		// The arguments run (this, value), the reverse of the setter on the many side.
		CONNECTEDSHORTCODESHANDLER.addValue( ctx, this , value );
	}
	
	public void addToConnectedShortcodes(final MobileShortcode value)
	{
		addToConnectedShortcodes( getSession().getSessionContext(), value );
	}
	
	public void removeFromConnectedShortcodes(final SessionContext ctx, final MobileShortcode value)
	{
		CONNECTEDSHORTCODESHANDLER.removeValue( ctx, this , value );
	}
	
	public void removeFromConnectedShortcodes(final MobileShortcode value)
	{
		removeFromConnectedShortcodes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.costPlans</code> attribute. 
	 * @return the costPlans
	 */
	public Collection<MobileCostPlan> getCostPlans(final SessionContext ctx)
	{
		// Cost plans and revenue plans share the MobileCostPlan type and differ only in the
		// foreign key. A plan is one of this shortcode's cost plans when its sendingShortcode is
		// this shortcode. A plan whose sending shortcode is A and receiving shortcode is B shows
		// up in A's cost plans and in B's revenue plans.
		return (Collection<MobileCostPlan>)COSTPLANSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.costPlans</code> attribute. 
	 * @return the costPlans
	 */
	public Collection<MobileCostPlan> getCostPlans()
	{
		return getCostPlans( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.costPlans. 
	 * 
	 * @param value the costPlans
	 */
	public void setCostPlans(final SessionContext ctx, final Collection<MobileCostPlan> value)
	{
		COSTPLANSHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.costPlans. 
	 * 
	 * @param value the costPlans
	 */
	public void setCostPlans(final Collection<MobileCostPlan> value)
	{
		setCostPlans( getSession().getSessionContext(), value );
	}
	
	public void addToCostPlans(final SessionContext ctx, final MobileCostPlan value)
	{
		// The added plan is linked through its sendingShortcode attribute.
		COSTPLANSHANDLER.addValue( ctx, this , value );
	}
	
	public void addToCostPlans(final MobileCostPlan value)
	{
		addToCostPlans( getSession().getSessionContext(), value );
	}
	
	public void removeFromCostPlans(final SessionContext ctx, final MobileCostPlan value)
	{
		COSTPLANSHANDLER.removeValue( ctx, this , value );
	}
	
	public void removeFromCostPlans(final MobileCostPlan value)
	{
		removeFromCostPlans( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.country</code> attribute. 
	 * @return the country
	 */
	public Country getCountry(final SessionContext ctx)
	{
		return (Country)getProperty( ctx, COUNTRY);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.country</code> attribute. 
	 * @return the country
	 */
	public Country getCountry()
	{
		return getCountry( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.country. 
	 * 
	 * @param value the country
	 */
	public void setCountry(final SessionContext ctx, final Country value)
	{
		setProperty(ctx, COUNTRY,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.country. 
	 * 
	 * @param value the country
	 */
	public void setCountry(final Country value)
	{
		setCountry( getSession().getSessionContext(), value );
	}
	
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// The two 'many'-side references, aggregator and alternativeReplyRoute, are handed to
		// their relation handlers along with the incoming attribute map before the item exists.
		// Both calls have to stay ahead of super.createItem, which is the step that actually
		// creates the item from allAttributes.
		AGGREGATORHANDLER.newInstance(ctx, allAttributes);
		ALTERNATIVEREPLYROUTEHANDLER.newInstance(ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.defaultAction</code> attribute. 
	 * @return the defaultAction
	 */
	public MobileReceiveGenericAction getDefaultAction(final SessionContext ctx)
	{
		return (MobileReceiveGenericAction)getProperty( ctx, DEFAULTACTION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.defaultAction</code> attribute. 
	 * @return the defaultAction
	 */
	public MobileReceiveGenericAction getDefaultAction()
	{
		return getDefaultAction( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.defaultAction. 
	 * 
	 * @param value the defaultAction
	 */
	public void setDefaultAction(final SessionContext ctx, final MobileReceiveGenericAction value)
	{
		setProperty(ctx, DEFAULTACTION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.defaultAction. 
	 * 
	 * @param value the defaultAction
	 */
	public void setDefaultAction(final MobileReceiveGenericAction value)
	{
		setDefaultAction( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.keywordPrefix</code> attribute. 
	 * @return the keywordPrefix
	 */
	public String getKeywordPrefix(final SessionContext ctx)
	{
		return (String)getProperty( ctx, KEYWORDPREFIX);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.keywordPrefix</code> attribute. 
	 * @return the keywordPrefix
	 */
	public String getKeywordPrefix()
	{
		return getKeywordPrefix( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.keywordPrefix. 
	 * 
	 * @param value the keywordPrefix
	 */
	public void setKeywordPrefix(final SessionContext ctx, final String value)
	{
		setProperty(ctx, KEYWORDPREFIX,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.keywordPrefix. 
	 * 
	 * @param value the keywordPrefix
	 */
	public void setKeywordPrefix(final String value)
	{
		setKeywordPrefix( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.messageMaxSize</code> attribute. 
	 * @return the messageMaxSize
	 */
	public Integer getMessageMaxSize(final SessionContext ctx)
	{
		// Returns the boxed value, which may be null. The AsPrimitive variants map null to 0.
		return (Integer)getProperty( ctx, MESSAGEMAXSIZE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.messageMaxSize</code> attribute. 
	 * @return the messageMaxSize
	 */
	public Integer getMessageMaxSize()
	{
		return getMessageMaxSize( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.messageMaxSize</code> attribute. 
	 * @return the messageMaxSize
	 */
	public int getMessageMaxSizeAsPrimitive(final SessionContext ctx)
	{
		Integer value = getMessageMaxSize( ctx );
		// An unset value reads as 0, so this method cannot tell a stored 0 from no value at all.
		// Use getMessageMaxSize when that difference matters.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.messageMaxSize</code> attribute. 
	 * @return the messageMaxSize
	 */
	public int getMessageMaxSizeAsPrimitive()
	{
		return getMessageMaxSizeAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.messageMaxSize. 
	 * 
	 * @param value the messageMaxSize
	 */
	public void setMessageMaxSize(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, MESSAGEMAXSIZE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.messageMaxSize. 
	 * 
	 * @param value the messageMaxSize
	 */
	public void setMessageMaxSize(final Integer value)
	{
		setMessageMaxSize( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.messageMaxSize. 
	 * 
	 * @param value the messageMaxSize
	 */
	public void setMessageMaxSize(final SessionContext ctx, final int value)
	{
		// Because of the boxing through Integer.valueOf, the primitive overloads always store a
		// non-null value. Only the Integer overload can clear the attribute by passing null.
		setMessageMaxSize( ctx, Integer.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.messageMaxSize. 
	 * 
	 * @param value the messageMaxSize
	 */
	public void setMessageMaxSize(final int value)
	{
		setMessageMaxSize( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.networkType</code> attribute. 
	 * @return the networkType
	 */
	public EnumerationValue getNetworkType(final SessionContext ctx)
	{
		// The result is an EnumerationValue, not a typed enum. Callers compare it against
		// enumeration values, not Java constants.
		return (EnumerationValue)getProperty( ctx, NETWORKTYPE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.networkType</code> attribute. 
	 * @return the networkType
	 */
	public EnumerationValue getNetworkType()
	{
		return getNetworkType( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.networkType. 
	 * 
	 * @param value the networkType
	 */
	public void setNetworkType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, NETWORKTYPE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.networkType. 
	 * 
	 * @param value the networkType
	 */
	public void setNetworkType(final EnumerationValue value)
	{
		setNetworkType( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.phoneNumberFilters</code> attribute. 
	 * @return the phoneNumberFilters
	 */
	public Collection<PhoneNumberList> getPhoneNumberFilters(final SessionContext ctx)
	{
		// The list is returned as a Collection, so callers that need an index have to cast back to
		// List.
		final List<PhoneNumberList> items = getLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.SHORTCODELISTRELATION,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.phoneNumberFilters</code> attribute. 
	 * @return the phoneNumberFilters
	 */
	public Collection<PhoneNumberList> getPhoneNumberFilters()
	{
		return getPhoneNumberFilters( getSession().getSessionContext() );
	}
	
	// Asks for the link count directly rather than fetching the list and taking its size.
	public long getPhoneNumberFiltersCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedMobileConstants.Relations.SHORTCODELISTRELATION,
			null
		);
	}
	
	public long getPhoneNumberFiltersCount()
	{
		return getPhoneNumberFiltersCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.phoneNumberFilters. 
	 * 
	 * @param value the phoneNumberFilters
	 */
	public void setPhoneNumberFilters(final SessionContext ctx, final Collection<PhoneNumberList> value)
	{
		// Replaces the whole set of linked phone number lists with value. Whether the items get
		// marked as modified depends on the override looked up under
		// SHORTCODELISTRELATION_MARKMODIFIED, and that lookup happens on every call.
		setLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.SHORTCODELISTRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(SHORTCODELISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.phoneNumberFilters. 
	 * 
	 * @param value the phoneNumberFilters
	 */
	public void setPhoneNumberFilters(final Collection<PhoneNumberList> value)
	{
		setPhoneNumberFilters( getSession().getSessionContext(), value );
	}
	
	public void addToPhoneNumberFilters(final SessionContext ctx, final PhoneNumberList value)
	{
		// Collections.singletonList accepts null, so a null value is not rejected here. It is
		// passed on as a one-element list.
		addLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.SHORTCODELISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(SHORTCODELISTRELATION_MARKMODIFIED)
		);
	}
	
	public void addToPhoneNumberFilters(final PhoneNumberList value)
	{
		addToPhoneNumberFilters( getSession().getSessionContext(), value );
	}
	
	public void removeFromPhoneNumberFilters(final SessionContext ctx, final PhoneNumberList value)
	{
		// Removes only this one list from the filter relation and leaves the other links in place.
		// A null value is wrapped the same way as when adding.
		removeLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.SHORTCODELISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(SHORTCODELISTRELATION_MARKMODIFIED)
		);
	}
	
	public void removeFromPhoneNumberFilters(final PhoneNumberList value)
	{
		removeFromPhoneNumberFilters( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.revenuePlans</code> attribute. 
	 * @return the revenuePlans
	 */
	public Collection<MobileCostPlan> getRevenuePlans(final SessionContext ctx)
	{
		// A plan belongs here when its receivingShortcode is this shortcode. Cost plans use
		// sendingShortcode instead.
		return (Collection<MobileCostPlan>)REVENUEPLANSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.revenuePlans</code> attribute. 
	 * @return the revenuePlans
	 */
	public Collection<MobileCostPlan> getRevenuePlans()
	{
		return getRevenuePlans( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.revenuePlans. 
	 * 
	 * @param value the revenuePlans
	 */
	public void setRevenuePlans(final SessionContext ctx, final Collection<MobileCostPlan> value)
	{
		REVENUEPLANSHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.revenuePlans. 
	 * 
	 * @param value the revenuePlans
	 */
	public void setRevenuePlans(final Collection<MobileCostPlan> value)
	{
		setRevenuePlans( getSession().getSessionContext(), value );
	}
	
	public void addToRevenuePlans(final SessionContext ctx, final MobileCostPlan value)
	{
		// The added plan is linked through its receivingShortcode attribute.
		REVENUEPLANSHANDLER.addValue( ctx, this , value );
	}
	
	public void addToRevenuePlans(final MobileCostPlan value)
	{
		addToRevenuePlans( getSession().getSessionContext(), value );
	}
	
	public void removeFromRevenuePlans(final SessionContext ctx, final MobileCostPlan value)
	{
		REVENUEPLANSHANDLER.removeValue( ctx, this , value );
	}
	
	public void removeFromRevenuePlans(final MobileCostPlan value)
	{
		removeFromRevenuePlans( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.state</code> attribute. 
	 * @return the state
	 */
	public EnumerationValue getState(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, STATE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.state</code> attribute. 
	 * @return the state
	 */
	public EnumerationValue getState()
	{
		return getState( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.state. 
	 * 
	 * @param value the state
	 */
	public void setState(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, STATE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.state. 
	 * 
	 * @param value the state
	 */
	public void setState(final EnumerationValue value)
	{
		setState( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.supportedMessageType</code> attribute. 
	 * @return the supportedMessageType
	 */
	public EnumerationValue getSupportedMessageType(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, SUPPORTEDMESSAGETYPE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.supportedMessageType</code> attribute. 
	 * @return the supportedMessageType
	 */
	public EnumerationValue getSupportedMessageType()
	{
		return getSupportedMessageType( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.supportedMessageType. 
	 * 
	 * @param value the supportedMessageType
	 */
	public void setSupportedMessageType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, SUPPORTEDMESSAGETYPE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.supportedMessageType. 
	 * 
	 * @param value the supportedMessageType
	 */
	public void setSupportedMessageType(final EnumerationValue value)
	{
		setSupportedMessageType( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.testingPhoneNumbers</code> attribute. 
	 * @return the testingPhoneNumbers
	 */
	public Collection<PhoneNumberList> getTestingPhoneNumbers(final SessionContext ctx)
	{
		// This has the same shape as getPhoneNumberFilters but reads ShortcodeTestListRelation
		// instead.
		final List<PhoneNumberList> items = getLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.SHORTCODETESTLISTRELATION,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileShortcode.testingPhoneNumbers</code> attribute. 
	 * @return the testingPhoneNumbers
	 */
	public Collection<PhoneNumberList> getTestingPhoneNumbers()
	{
		return getTestingPhoneNumbers( getSession().getSessionContext() );
	}
	
	public long getTestingPhoneNumbersCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedMobileConstants.Relations.SHORTCODETESTLISTRELATION,
			null
		);
	}
	
	public long getTestingPhoneNumbersCount()
	{
		return getTestingPhoneNumbersCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.testingPhoneNumbers. 
	 * 
	 * @param value the testingPhoneNumbers
	 */
	public void setTestingPhoneNumbers(final SessionContext ctx, final Collection<PhoneNumberList> value)
	{
		// Replaces all testing lists at once. It uses its own mark-modified key, so this relation
		// and the filter relation can be configured separately.
		setLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.SHORTCODETESTLISTRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(SHORTCODETESTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of MobileShortcode.testingPhoneNumbers. 
	 * 
	 * @param value the testingPhoneNumbers
	 */
	public void setTestingPhoneNumbers(final Collection<PhoneNumberList> value)
	{
		setTestingPhoneNumbers( getSession().getSessionContext(), value );
	}
	
	public void addToTestingPhoneNumbers(final SessionContext ctx, final PhoneNumberList value)
	{
		// As with the filter lists, a single value is wrapped in a one-element list, and null is
		// not rejected here.
		addLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.SHORTCODETESTLISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(SHORTCODETESTLISTRELATION_MARKMODIFIED)
		);
	}
	
	public void addToTestingPhoneNumbers(final PhoneNumberList value)
	{
		addToTestingPhoneNumbers( getSession().getSessionContext(), value );
	}
	
	public void removeFromTestingPhoneNumbers(final SessionContext ctx, final PhoneNumberList value)
	{
		// Removes just this list from the testing relation, and the remaining links stay.
		removeLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.SHORTCODETESTLISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(SHORTCODETESTLISTRELATION_MARKMODIFIED)
		);
	}
	
	public void removeFromTestingPhoneNumbers(final PhoneNumberList value)
	{
		removeFromTestingPhoneNumbers( getSession().getSessionContext(), value );
	}
	
}
