package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.print.jalo.table.SingleParameterValue SingleParameterValue}.
 */
@SuppressWarnings({"deprecation","unused","cast"})
public abstract class GeneratedSingleParameterValue extends ParameterValue
{
	/** Qualifier of the <code>SingleParameterValue.hasItem</code> attribute **/
	public static final String HASITEM = "hasItem";
	/** Qualifier of the <code>SingleParameterValue.data</code> attribute **/
	public static final String DATA = "data";
	/** Qualifier of the <code>SingleParameterValue.item</code> attribute **/
	public static final String ITEM = "item";
	protected final static Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Copies the ParameterValue defaults (mapEntryKey, collParamPOS, collParam, mapParam) and
		// adds this type's three attributes, all INITIAL.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(ParameterValue.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(HASITEM, AttributeMode.INITIAL);
		tmp.put(DATA, AttributeMode.INITIAL);
		tmp.put(ITEM, AttributeMode.INITIAL);
		// Unmodifiable because the static map is shared by all instances.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SingleParameterValue.data</code> attribute.
	 * @return the data - The contained content in case this SingleParameterValue does not contain an item.
	 */
	public Object getData(final SessionContext ctx)
	{
		// Data may be any object type. Nothing here checks it against hasItem or item.
		return getProperty( ctx, DATA);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SingleParameterValue.data</code> attribute.
	 * @return the data - The contained content in case this SingleParameterValue does not contain an item.
	 */
	public Object getData()
	{
		return getData( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SingleParameterValue.data</code> attribute. 
	 * @param value the data - The contained content in case this SingleParameterValue does not contain an item.
	 */
	public void setData(final SessionContext ctx, final Object value)
	{
		setProperty(ctx, DATA,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SingleParameterValue.data</code> attribute. 
	 * @param value the data - The contained content in case this SingleParameterValue does not contain an item.
	 */
	public void setData(final Object value)
	{
		setData( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SingleParameterValue.hasItem</code> attribute. 
	 * @return the hasItem - Marks the parameter value if it contains an item or another datatype.
	 */
	public Boolean isHasItem(final SessionContext ctx)
	{
		// The cast throws ClassCastException if the stored value is not a Boolean. An unset flag
		// comes back as null.
		return (Boolean)getProperty( ctx, HASITEM);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SingleParameterValue.hasItem</code> attribute. 
	 * @return the hasItem - Marks the parameter value if it contains an item or another datatype.
	 */
	public Boolean isHasItem()
	{
		return isHasItem( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SingleParameterValue.hasItem</code> attribute. 
	 * @return the hasItem - Marks the parameter value if it contains an item or another datatype.
	 */
	public boolean isHasItemAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isHasItem( ctx );
		// An unset hasItem reads as false, the same as an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SingleParameterValue.hasItem</code> attribute. 
	 * @return the hasItem - Marks the parameter value if it contains an item or another datatype.
	 */
	public boolean isHasItemAsPrimitive()
	{
		return isHasItemAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SingleParameterValue.hasItem</code> attribute. 
	 * @param value the hasItem - Marks the parameter value if it contains an item or another datatype.
	 */
	public void setHasItem(final SessionContext ctx, final Boolean value)
	{
		// Nothing here ties this flag to item or data. Each setter writes only its own attribute,
		// so callers must keep the three consistent.
		setProperty(ctx, HASITEM,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SingleParameterValue.hasItem</code> attribute. 
	 * @param value the hasItem - Marks the parameter value if it contains an item or another datatype.
	 */
	public void setHasItem(final Boolean value)
	{
		setHasItem( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SingleParameterValue.hasItem</code> attribute. 
	 * @param value the hasItem - Marks the parameter value if it contains an item or another datatype.
	 */
	public void setHasItem(final SessionContext ctx, final boolean value)
	{
		// Boxes and delegates, so the Boolean setter is the one place every hasItem write passes
		// through.
		setHasItem( ctx, Boolean.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SingleParameterValue.hasItem</code> attribute. 
	 * @param value the hasItem - Marks the parameter value if it contains an item or another datatype.
	 */
	public void setHasItem(final boolean value)
	{
		setHasItem( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SingleParameterValue.item</code> attribute.
	 * @return the item - The contained Item in case this SingleParameterValue contains an item
	 */
	public Item getItem(final SessionContext ctx)
	{
		// The cast throws ClassCastException if the stored value is not an Item. An unset value
		// comes back as null.
		return (Item)getProperty( ctx, ITEM);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SingleParameterValue.item</code> attribute.
	 * @return the item - The contained Item in case this SingleParameterValue contains an item
	 */
	public Item getItem()
	{
		return getItem( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SingleParameterValue.item</code> attribute. 
	 * @param value the item - The contained Item in case this SingleParameterValue contains an item
	 */
	public void setItem(final SessionContext ctx, final Item value)
	{
		// Writes only item. hasItem and data are left as they are.
		setProperty(ctx, ITEM,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SingleParameterValue.item</code> attribute. 
	 * @param value the item - The contained Item in case this SingleParameterValue contains an item
	 */
	public void setItem(final Item value)
	{
		setItem( getSession().getSessionContext(), value );
	}
	
}
