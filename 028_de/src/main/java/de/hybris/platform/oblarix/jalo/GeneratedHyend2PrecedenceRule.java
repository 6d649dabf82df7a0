package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.oblarix.jalo.Hyend2PrecedenceRule Hyend2PrecedenceRule}.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedHyend2PrecedenceRule extends Hyend2AbstractItem
{
	public static final String FROMDIMENSION = "fromDimension";
	public static final String DIMENSIONVALUEITEM = "dimensionValueItem";
	public static final String DIMENSIONVALUESTRING = "dimensionValueString";
	public static final String TO = "to";
	public static final String RULETYPE = "ruleType";
	public static final String INDEXSCHEMA = "indexSchema";
	
	// Handler for the indexSchema link of HYEND2PRECEDENCERULE items. Both createItem and
	// setIndexSchema route that attribute through it.
	protected static final BidirectionalOneToManyHandler<GeneratedHyend2PrecedenceRule> INDEXSCHEMAHANDLER = new BidirectionalOneToManyHandler<GeneratedHyend2PrecedenceRule>(
	GeneratedHyend2Constants.TC.HYEND2PRECEDENCERULE,
	false,
	"indexSchema",
	null,
	false,
	true,
	0
	);
	
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from a copy of the parent's map, so inherited attribute modes stay and the six
		// attributes below are added on top. A key already present in the parent would be
		// overwritten with INITIAL.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Hyend2AbstractItem.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(FROMDIMENSION, AttributeMode.INITIAL);
		tmp.put(DIMENSIONVALUEITEM, AttributeMode.INITIAL);
		tmp.put(DIMENSIONVALUESTRING, AttributeMode.INITIAL);
		tmp.put(TO, AttributeMode.INITIAL);
		tmp.put(RULETYPE, AttributeMode.INITIAL);
		tmp.put(INDEXSCHEMA, AttributeMode.INITIAL);
		// Wrapped unmodifiable because getDefaultAttributeModes hands out this one shared static
		// map. Subclasses must copy it rather than add to it.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException 
	{
		// The handler gets allAttributes before super.createItem receives the same map, so the
		// indexSchema entry is handled by the bidirectional handler as part of creation. Keep this
		// call first.
		INDEXSCHEMAHANDLER.newInstance(ctx, allAttributes);
		
		return super.createItem( ctx, type, allAttributes );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2PrecedenceRule.dimensionValueItem</code> attribute. 
	 * @return the dimensionValueItem
	 */
	public Item getDimensionValueItem(final SessionContext ctx)
	{
		// getProperty returns Object. An unset attribute yields null, and a stored value of
		// another type throws ClassCastException at this cast.
		return (Item)getProperty( ctx, DIMENSIONVALUEITEM);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2PrecedenceRule.dimensionValueItem</code> attribute. 
	 * @return the dimensionValueItem
	 */
	public Item getDimensionValueItem()
	{
		// The overloads without a SessionContext use the current session's context, so results
		// follow that session's settings.
		return getDimensionValueItem( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2PrecedenceRule.dimensionValueItem</code> attribute. 
	 * @param value the dimensionValueItem
	 */
	
	public void setDimensionValueItem(final SessionContext ctx, final Item value)
	{
		// dimensionValueItem and dimensionValueString are stored independently, so setting one
		// leaves the other unchanged.
		setProperty(ctx, DIMENSIONVALUEITEM,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2PrecedenceRule.dimensionValueItem</code> attribute. 
	 * @param value the dimensionValueItem
	 */
	public void setDimensionValueItem(final Item value)
	{
		setDimensionValueItem( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2PrecedenceRule.dimensionValueString</code> attribute. 
	 * @return the dimensionValueString
	 */
	public String getDimensionValueString(final SessionContext ctx)
	{
		return (String)getProperty( ctx, DIMENSIONVALUESTRING);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2PrecedenceRule.dimensionValueString</code> attribute. 
	 * @return the dimensionValueString
	 */
	public String getDimensionValueString()
	{
		return getDimensionValueString( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2PrecedenceRule.dimensionValueString</code> attribute. 
	 * @param value the dimensionValueString
	 */
	
	public void setDimensionValueString(final SessionContext ctx, final String value)
	{
		setProperty(ctx, DIMENSIONVALUESTRING,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2PrecedenceRule.dimensionValueString</code> attribute. 
	 * @param value the dimensionValueString
	 */
	public void setDimensionValueString(final String value)
	{
		setDimensionValueString( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2PrecedenceRule.fromDimension</code> attribute.
	 * @return the fromDimension
	 */
	public Hyend2Dimension getFromDimension(final SessionContext ctx)
	{
		return (Hyend2Dimension)getProperty( ctx, FROMDIMENSION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2PrecedenceRule.fromDimension</code> attribute.
	 * @return the fromDimension
	 */
	public Hyend2Dimension getFromDimension()
	{
		return getFromDimension( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2PrecedenceRule.fromDimension</code> attribute. 
	 * @param value the fromDimension
	 */
	
	public void setFromDimension(final SessionContext ctx, final Hyend2Dimension value)
	{
		// fromDimension and to share the type Hyend2Dimension and are plain properties, so nothing
		// here keeps them distinct or ties them to indexSchema.
		setProperty(ctx, FROMDIMENSION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2PrecedenceRule.fromDimension</code> attribute. 
	 * @param value the fromDimension
	 */
	public void setFromDimension(final Hyend2Dimension value)
	{
		setFromDimension( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2PrecedenceRule.indexSchema</code> attribute.
	 * @return the indexSchema
	 */
	public Hyend2IndexSchema getIndexSchema(final SessionContext ctx)
	{
		return (Hyend2IndexSchema)getProperty( ctx, INDEXSCHEMA);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2PrecedenceRule.indexSchema</code> attribute.
	 * @return the indexSchema
	 */
	public Hyend2IndexSchema getIndexSchema()
	{
		return getIndexSchema( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2PrecedenceRule.indexSchema</code> attribute. 
	 * @param value the indexSchema
	 */
	
	public void setIndexSchema(final SessionContext ctx, final Hyend2IndexSchema value)
	{
		// Unlike the other setters, indexSchema goes through INDEXSCHEMAHANDLER instead of
		// setProperty, so the one-to-many link is also kept in step from the schema side. Keep
		// writes to indexSchema on this path.
		INDEXSCHEMAHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2PrecedenceRule.indexSchema</code> attribute. 
	 * @param value the indexSchema
	 */
	public void setIndexSchema(final Hyend2IndexSchema value)
	{
		setIndexSchema( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2PrecedenceRule.ruleType</code> attribute. 
	 * @return the ruleType
	 */
	public EnumerationValue getRuleType(final SessionContext ctx)
	{
		// Any EnumerationValue is accepted here; nothing in this class checks which enumeration it
		// belongs to.
		return (EnumerationValue)getProperty( ctx, RULETYPE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2PrecedenceRule.ruleType</code> attribute. 
	 * @return the ruleType
	 */
	public EnumerationValue getRuleType()
	{
		return getRuleType( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2PrecedenceRule.ruleType</code> attribute. 
	 * @param value the ruleType
	 */
	
	public void setRuleType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, RULETYPE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2PrecedenceRule.ruleType</code> attribute. 
	 * @param value the ruleType
	 */
	public void setRuleType(final EnumerationValue value)
	{
		setRuleType( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2PrecedenceRule.to</code> attribute.
	 * @return the to
	 */
	public Hyend2Dimension getTo(final SessionContext ctx)
	{
		return (Hyend2Dimension)getProperty( ctx, TO);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2PrecedenceRule.to</code> attribute.
	 * @return the to
	 */
	public Hyend2Dimension getTo()
	{
		return getTo( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2PrecedenceRule.to</code> attribute. 
	 * @param value the to
	 */
	
	public void setTo(final SessionContext ctx, final Hyend2Dimension value)
	{
		setProperty(ctx, TO,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2PrecedenceRule.to</code> attribute. 
	 * @param value the to
	 */
	public void setTo(final Hyend2Dimension value)
	{
		setTo( getSession().getSessionContext(), value );
	}
	
	
}
