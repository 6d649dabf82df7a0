package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This is a representation of the base class of parameter values like
 * <br>MapParameterValue, CollectionParameterValue and SingleParameterValue.
 *
 * Generated class for type {@link de.hybris.platform.print.jalo.table.ParameterValue ParameterValue}.
 */
@SuppressWarnings({"deprecation","unused","cast"})
public abstract class GeneratedParameterValue extends GenericItem
{
	/** Qualifier of the <code>ParameterValue.mapEntryKey</code> attribute **/
	public static final String MAPENTRYKEY = "mapEntryKey";
	/** Qualifier of the <code>ParameterValue.collParamPOS</code> attribute **/
	public static final String COLLPARAMPOS = "collParamPOS";
	/** Qualifier of the <code>ParameterValue.collParam</code> attribute **/
	public static final String COLLPARAM = "collParam";
	/** Qualifier of the <code>ParameterValue.mapParam</code> attribute **/
	public static final String MAPPARAM = "mapParam";
	// Handler for the collParam reference. It is given "collParamPOS" as its position qualifier,
	// which is why the package-private POS accessors below exist.
	protected static final BidirectionalOneToManyHandler<GeneratedParameterValue> COLLPARAMHANDLER = new BidirectionalOneToManyHandler<GeneratedParameterValue>(
	GeneratedPrintConstants.TC.PARAMETERVALUE,
	false,
	"collParam",
	"collParamPOS",
	true,
	true,
	2
	);
	// Handler for the mapParam reference. It passes null as position qualifier, so members of a
	// map carry mapEntryKey instead of a stored position.
	protected static final BidirectionalOneToManyHandler<GeneratedParameterValue> MAPPARAMHANDLER = new BidirectionalOneToManyHandler<GeneratedParameterValue>(
	GeneratedPrintConstants.TC.PARAMETERVALUE,
	false,
	"mapParam",
	null,
	false,
	true,
	0
	);
	
	protected final static Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Root of the default-mode chain: a fresh map that MapParameterValue and
		// SingleParameterValue copy and extend.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(MAPENTRYKEY, AttributeMode.INITIAL);
		tmp.put(COLLPARAMPOS, AttributeMode.INITIAL);
		tmp.put(COLLPARAM, AttributeMode.INITIAL);
		tmp.put(MAPPARAM, AttributeMode.INITIAL);
		// Unmodifiable because the one static map is shared by all instances and subclasses copy
		// from it.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ParameterValue.collParam</code> attribute.
	 * @return the collParam - The collection this ParameterValue appears in.
	 */
	public CollectionParameterValue getCollParam(final SessionContext ctx)
	{
		// The cast throws ClassCastException if the stored value is not a
		// CollectionParameterValue. An unset value comes back as null.
		return (CollectionParameterValue)getProperty( ctx, COLLPARAM);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ParameterValue.collParam</code> attribute.
	 * @return the collParam - The collection this ParameterValue appears in.
	 */
	public CollectionParameterValue getCollParam()
	{
		return getCollParam( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ParameterValue.collParam</code> attribute. 
	 * @param value the collParam - The collection this ParameterValue appears in.
	 */
	public void setCollParam(final SessionContext ctx, final CollectionParameterValue value)
	{
		// The parent is set through the handler, not setProperty. Keep the argument order: the
		// parent first, this item second.
		COLLPARAMHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ParameterValue.collParam</code> attribute. 
	 * @param value the collParam - The collection this ParameterValue appears in.
	 */
	public void setCollParam(final CollectionParameterValue value)
	{
		setCollParam( getSession().getSessionContext(), value );
	}
	
	// Position accessors are package-private, so only classes in this package can read or move an
	// item's place in its collection.
	Integer getCollParamPOS(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, COLLPARAMPOS);
	}
	
	Integer getCollParamPOS()
	{
		return getCollParamPOS( getSession().getSessionContext() );
	}
	
	int getCollParamPOSAsPrimitive(final SessionContext ctx)
	{
		Integer value = getCollParamPOS( ctx );
		// An unset position reads as 0, the same as a stored 0.
		return value != null ? value.intValue() : 0;
	}
	
	int getCollParamPOSAsPrimitive()
	{
		return getCollParamPOSAsPrimitive( getSession().getSessionContext() );
	}
	
	void setCollParamPOS(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, COLLPARAMPOS,value);
	}
	
	void setCollParamPOS(final Integer value)
	{
		setCollParamPOS( getSession().getSessionContext(), value );
	}
	
	void setCollParamPOS(final SessionContext ctx, final int value)
	{
		// The primitive overload boxes the value and goes through the Integer setter, so an
		// override of that form sees every write.
		setCollParamPOS( ctx, Integer.valueOf(value) );
	}
	
	void setCollParamPOS(final int value)
	{
		setCollParamPOS( getSession().getSessionContext(), value );
	}
	
	// Both relation handlers get the attribute map before super.createItem builds the item. Keep
	// them ahead of that call.
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// BEGIN GENERATED CODE
		COLLPARAMHANDLER.newInstance(ctx, allAttributes);
		MAPPARAMHANDLER.newInstance(ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
		// END GENERATED CODE
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ParameterValue.mapEntryKey</code> attribute.
	 * @return the mapEntryKey - The key related to this parameter in the map parameter.
	 */
	public Object getMapEntryKey(final SessionContext ctx)
	{
		// The key may be any object type. No type check is made here.
		return getProperty( ctx, MAPENTRYKEY);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ParameterValue.mapEntryKey</code> attribute.
	 * @return the mapEntryKey - The key related to this parameter in the map parameter.
	 */
	public Object getMapEntryKey()
	{
		return getMapEntryKey( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ParameterValue.mapEntryKey</code> attribute. 
	 * @param value the mapEntryKey - The key related to this parameter in the map parameter.
	 */
	public void setMapEntryKey(final SessionContext ctx, final Object value)
	{
		setProperty(ctx, MAPENTRYKEY,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ParameterValue.mapEntryKey</code> attribute. 
	 * @param value the mapEntryKey - The key related to this parameter in the map parameter.
	 */
	public void setMapEntryKey(final Object value)
	{
		setMapEntryKey( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ParameterValue.mapParam</code> attribute.
	 * @return the mapParam - The map this ParameterValue appears in.
	 */
	public MapParameterValue getMapParam(final SessionContext ctx)
	{
		return (MapParameterValue)getProperty( ctx, MAPPARAM);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ParameterValue.mapParam</code> attribute.
	 * @return the mapParam - The map this ParameterValue appears in.
	 */
	public MapParameterValue getMapParam()
	{
		return getMapParam( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ParameterValue.mapParam</code> attribute. 
	 * @param value the mapParam - The map this ParameterValue appears in.
	 */
	public void setMapParam(final SessionContext ctx, final MapParameterValue value)
	{
		// Like setCollParam, this goes through the handler with the map first and this item
		// second.
		MAPPARAMHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ParameterValue.mapParam</code> attribute. 
	 * @param value the mapParam - The map this ParameterValue appears in.
	 */
	public void setMapParam(final MapParameterValue value)
	{
		setMapParam( getSession().getSessionContext(), value );
	}
	
}
