package de.hybris.platform.btg.jalo;

import de.hybris.platform.btg.constants.GeneratedBtgConstants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for a rule with a code, a localized description, a rule type and membership in a
 * segment at a position. Its conditions and results are reached through one-to-many handlers
 * rather than stored as attributes of this item.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedBTGRule extends BTGItem
{
	/** Qualifier of the <code>BTGRule.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>BTGRule.segment</code> attribute **/
	public static final String SEGMENT = "segment";
	/** Qualifier of the <code>BTGRule.segmentPOS</code> attribute **/
	public static final String SEGMENTPOS = "segmentPOS";
	/** Qualifier of the <code>BTGRule.description</code> attribute **/
	public static final String DESCRIPTION = "description";
	/** Qualifier of the <code>BTGRule.conditions</code> attribute **/
	public static final String CONDITIONS = "conditions";
	/** Qualifier of the <code>BTGRule.results</code> attribute **/
	public static final String RESULTS = "results";
	/** Qualifier of the <code>BTGRule.ruleType</code> attribute **/
	public static final String RULETYPE = "ruleType";
	// The segment side of the relation. The strings name this type's attributes and must stay
	// equal to SEGMENT and SEGMENTPOS, or the handler and the plain getters will use different
	// qualifiers.
	protected static final BidirectionalOneToManyHandler<GeneratedBTGRule> SEGMENTHANDLER = new BidirectionalOneToManyHandler<GeneratedBTGRule>(
	GeneratedBtgConstants.TC.BTGRULE,
	false,
	"segment",
	"segmentPOS",
	true,
	true,
	0);
	// Conditions are found through the "rule" attribute of BTGCondition, with their order in
	// "rulePOS". These strings must match the qualifiers declared on that type.
	protected static final OneToManyHandler<BTGCondition> CONDITIONSHANDLER = new OneToManyHandler<BTGCondition>(
	GeneratedBtgConstants.TC.BTGCONDITION,
	true,
	"rule",
	"rulePOS",
	true,
	true,
	0);
	// Results also use "rule", but no position qualifier is given, unlike conditions.
	protected static final OneToManyHandler<BTGRuleResult> RESULTSHANDLER = new OneToManyHandler<BTGRuleResult>(
	GeneratedBtgConstants.TC.BTGRULERESULT,
	true,
	"rule",
	null,
	false,
	true,
	0);
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Only the five plain attributes are listed here. Conditions and results are absent
		// because they are served by their handlers, not read as attributes of this item.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(BTGItem.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(CODE, Item.AttributeMode.INITIAL);
		tmp.put(SEGMENT, Item.AttributeMode.INITIAL);
		tmp.put(SEGMENTPOS, Item.AttributeMode.INITIAL);
		tmp.put(DESCRIPTION, Item.AttributeMode.INITIAL);
		tmp.put(RULETYPE, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGRule.code</code> attribute.
	* @param ctx the session context
	* @return the code
	*/
	public String getCode(final SessionContext ctx)
	{
		return (String)getProperty( ctx, CODE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGRule.code</code> attribute.
	* @return the code
	*/
	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGRule.code</code> attribute.
	* @param ctx the session context
	* @param value the code
	*/
	public void setCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CODE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGRule.code</code> attribute.
	* @param value the code
	*/
	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>BTGRule.conditions</code> attribute.
	 * @param ctx the session context
	 * @return the conditions
	 */
	
	public Collection<BTGCondition> getConditions(final SessionContext ctx)
	{
		// The collection comes from CONDITIONSHANDLER, which looks it up through BTGCondition's
		// "rule" attribute; it is not a property stored on this item.
		return CONDITIONSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>BTGRule.conditions</code> attribute.
	 * @return the conditions
	 */
	
	public Collection<BTGCondition> getConditions()
	{
		return getConditions( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>BTGRule.conditions</code> attribute. 
	 * @param ctx the session context
	 * @param value the conditions
	 */
	
	public void setConditions(final SessionContext ctx, final Collection<BTGCondition> value)
	{
		// Setting conditions goes through the handler, so it acts on the "rule" attribute of the
		// given conditions rather than on a field of this rule.
		CONDITIONSHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>BTGRule.conditions</code> attribute. 
	 * @param value the conditions
	 */
	
	public void setConditions(final Collection<BTGCondition> value)
	{
		setConditions( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>conditions</code> attribute. 
	 * @param ctx the session context
	 * @param value the item to add to in 'of conditions. not-nill'
	 */
	
	public void addToConditions(final SessionContext ctx, final BTGCondition value)
	{
		CONDITIONSHANDLER.addValue( ctx, this , value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>conditions</code> attribute. 
	 * @param value the item to add to in 'of conditions. not-nill'
	 */
	
	public void addToConditions(final BTGCondition value)
	{
		addToConditions( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>conditions</code> attribute. 
	 * @param ctx the session context
	 * @param value the item to remove from an 'of conditions. not-nill'
	 */
	
	public void removeFromConditions(final SessionContext ctx, final BTGCondition value)
	{
		CONDITIONSHANDLER.removeValue( ctx, this , value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>conditions</code> attribute. 
	 * @param value the item to remove from an 'of conditions. not-nill'
	 */
	
	public void removeFromConditions(final BTGCondition value)
	{
		removeFromConditions( getSession().getSessionContext(), value );
	}
	
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException 
	{
		// The handler runs before super.createItem, so it acts on allAttributes while the item
		// does not yet exist. Reordering these two calls would let the item be created before the
		// handler has seen the attributes.
		SEGMENTHANDLER.newInstance(ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGRule.description</code> attribute.
	* @param ctx the session context, must carry a language
	* @return the description
	*/
	public String getDescription(final SessionContext ctx)
	{
		// A localized read needs a language. A null context or a context without a language throws
		// JaloInvalidParameterException instead of falling back, so the no-argument overload fails
		// whenever the session has no language.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException( "GeneratedBTGRule.getDescription requires a session language", 0 );
		}
		
		return (String)getLocalizedProperty( ctx, DESCRIPTION);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGRule.description</code> attribute.
	* @return the description
	*/
	public String getDescription()
	{
		return getDescription( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGRule.description</code> attribute. Can be used extract all languages from one call.
	* @param ctx the session context
	* @return the description
	*/
	public Map<Language,String> getAllDescription(final SessionContext ctx)
	{
		// This reads one value for each language known to C2LManager and returns them keyed by
		// Language, so it needs no session language.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,DESCRIPTION,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGRule.description</code> attribute. Can be used extract all languages from one call.
	* @return the description
	*/
	public Map<Language,String> getAllDescription()
	{
		return getAllDescription( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGRule.description</code> attribute.
	* @param ctx the session context, must carry a language
	* @param value the description
	*/
	public void setDescription(final SessionContext ctx, final String value)
	{
		// Writing follows the same rule as reading: without a session language this throws and
		// nothing is stored.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException( "GeneratedBTGRule.setDescription requires a session language", 0 );
		}
		setLocalizedProperty(ctx, DESCRIPTION,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGRule.description</code> attribute.
	* @param value the description
	*/
	public void setDescription(final String value)
	{
		setDescription( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGRule.description</code> attribute. Can be used extract all languages from one call.
	* @param ctx the session context
	* @param value the description
	*/
	public void setAllDescription(final SessionContext ctx, final Map<Language,String> value)
	{
		// No language check is made here, because each map key names the language its value
		// belongs to.
		setAllLocalizedProperties(ctx,DESCRIPTION,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGRule.description</code> attribute. Can be used extract all languages from one call.
	* @param value the description
	*/
	public void setAllDescription(final Map<Language,String> value)
	{
		setAllDescription( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>BTGRule.results</code> attribute.
	 * @param ctx the session context
	 * @return the results
	 */
	
	public Collection<BTGRuleResult> getResults(final SessionContext ctx)
	{
		return RESULTSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>BTGRule.results</code> attribute.
	 * @return the results
	 */
	
	public Collection<BTGRuleResult> getResults()
	{
		return getResults( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>BTGRule.results</code> attribute. 
	 * @param ctx the session context
	 * @param value the results
	 */
	
	public void setResults(final SessionContext ctx, final Collection<BTGRuleResult> value)
	{
		RESULTSHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>BTGRule.results</code> attribute. 
	 * @param value the results
	 */
	
	public void setResults(final Collection<BTGRuleResult> value)
	{
		setResults( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>results</code> attribute. 
	 * @param ctx the session context
	 * @param value the item to add to in 'of results. not-nill'
	 */
	
	public void addToResults(final SessionContext ctx, final BTGRuleResult value)
	{
		RESULTSHANDLER.addValue( ctx, this , value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>results</code> attribute. 
	 * @param value the item to add to in 'of results. not-nill'
	 */
	
	public void addToResults(final BTGRuleResult value)
	{
		addToResults( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>results</code> attribute. 
	 * @param ctx the session context
	 * @param value the item to remove from an 'of results. not-nill'
	 */
	
	public void removeFromResults(final SessionContext ctx, final BTGRuleResult value)
	{
		RESULTSHANDLER.removeValue( ctx, this , value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>results</code> attribute. 
	 * @param value the item to remove from an 'of results. not-nill'
	 */
	
	public void removeFromResults(final BTGRuleResult value)
	{
		removeFromResults( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGRule.ruleType</code> attribute.
	* @param ctx the session context
	* @return the ruleType - type of rule targeted by this rule
	*/
	public EnumerationValue getRuleType(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, RULETYPE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGRule.ruleType</code> attribute.
	* @return the ruleType - type of rule targeted by this rule
	*/
	public EnumerationValue getRuleType()
	{
		return getRuleType( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGRule.ruleType</code> attribute.
	* @param ctx the session context
	* @param value the ruleType - type of rule targeted by this rule
	*/
	public void setRuleType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, RULETYPE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGRule.ruleType</code> attribute.
	* @param value the ruleType - type of rule targeted by this rule
	*/
	public void setRuleType(final EnumerationValue value)
	{
		setRuleType( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGRule.segment</code> attribute.
	* @param ctx the session context
	* @return the segment
	*/
	public  BTGSegment getSegment(final SessionContext ctx)
	{
		// The segment is read as a plain property, while setSegment writes through SEGMENTHANDLER,
		// so both must keep using the SEGMENT qualifier.
		return (BTGSegment)getProperty( ctx, SEGMENT);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGRule.segment</code> attribute.
	* @return the segment
	*/
	public  BTGSegment getSegment()
	{
		return getSegment( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGRule.segment</code> attribute.
	* @param ctx the session context
	* @param value the segment
	*/
	public void setSegment(final SessionContext ctx, final  BTGSegment value)
	{
		// The segment is passed as the owner and this rule as the element, the reverse of the
		// conditions and results calls. SEGMENT is not written directly with setProperty.
		SEGMENTHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGRule.segment</code> attribute.
	* @param value the segment
	*/
	public void setSegment(final  BTGSegment value)
	{
		setSegment( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the position <code>BTGRule.segment</code> attribute.
	* @return the position of this item in the 'cotainer collection' of the attribute segment
	*/
	Integer getSegmentPOS(final SessionContext ctx)
	{
		// This is package-private and holds this rule's position within its segment's collection.
		return (Integer)getProperty( ctx, SEGMENTPOS);
	}
	
	/**
	* <i>Generated method</i> - Getter of the position <code>BTGRule.segment</code> attribute.
	* @return the position of this item in the 'cotainer collection' of the attribute segment
	*/
	Integer getSegmentPOS()
	{
		return getSegmentPOS( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the position <code>BTGRule.segment</code> attribute. 
	* @return the position of this item in the 'cotainer collection' of the attribute segment
	*/
	int getSegmentPOSAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getSegmentPOS( ctx );
		// A missing position reads as 0, the same value as the first position. For example, a rule
		// with no segment and the first rule of a segment both give 0.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	* <i>Generated method</i> - Getter of the position <code>BTGRule.segment</code> attribute. 
	* @return the position of this item in the 'cotainer collection' of the attribute segment
	*/
	int getSegmentPOSAsPrimitive()
	{
		return getSegmentPOSAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the position <code>BTGRule.segment</code> attribute.
	* @param ctx the session context
	* @param value the position of this item in the 'cotainer collection' of the attribute segment
	*/
	void setSegmentPOS(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, SEGMENTPOS,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the position <code>BTGRule.segment</code> attribute.
	* @param value the position of this item in the 'cotainer collection' of the attribute segment
	*/
	void setSegmentPOS(final Integer value)
	{
		setSegmentPOS( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of the position <code>BTGRule.segment</code> attribute. 
	* @param ctx the session context
	* @param value the position of this item in the 'cotainer collection' of the attribute segment
	*/
	void setSegmentPOS(final SessionContext ctx, final int value)
	{
		// The int overloads always box to a non-null Integer, so only the Integer overload can
		// clear the position.
		setSegmentPOS( ctx, Integer.valueOf( value ) );
	}
	
	/**
	* <i>Generated method</i> - Setter of the position <code>BTGRule.segment</code> attribute. 
	* @param value the position of this item in the 'cotainer collection' of the attribute segment
	*/
	void setSegmentPOS(final int value)
	{
		setSegmentPOS( getSession().getSessionContext(), value );
	}
	
}
