package de.hybris.platform.validation.jalo.constraints.jsr303;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.validation.jalo.constraints.AttributeConstraint;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.validation.jalo.constraints.jsr303.DecimalMaxConstraint DecimalMaxConstraint}.
 * 
*/
@SuppressWarnings({"deprecation"})
public abstract  class GeneratedDecimalMaxConstraint extends AttributeConstraint 
{
	/** Qualifier of the <code>DecimalMaxConstraint.value</code> attribute **/
	public static final String VALUE = "value";
	/** Qualifier of the <code>DecimalMaxConstraint.inclusive</code> attribute **/
	public static final String INCLUSIVE = "inclusive";
	// This map starts from the AttributeConstraint defaults and adds value and inclusive. Creating
	// a DecimalMaxConstraint therefore needs the inherited initial attributes plus these two.
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(AttributeConstraint.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(VALUE, Item.AttributeMode.INITIAL);
		tmp.put(INCLUSIVE, Item.AttributeMode.INITIAL);
		// The copy is made unmodifiable so the parent's map is never changed and callers cannot
		// alter this one.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	/** <i>Generated method</i> - Getter of the <code>DecimalMaxConstraint.inclusive</code> attribute. 
	 * @return the inclusive - If the interval is closed, then the the bound is part of the interval
	 */
	public Boolean isInclusive(final SessionContext ctx)
	{
		// Null when the flag was never stored. The cast assumes the stored value is a Boolean.
		return (Boolean)getProperty( ctx, INCLUSIVE);
	}
	
	/** <i>Generated method</i> - Getter of the <code>DecimalMaxConstraint.inclusive</code> attribute. 
	 * @return the inclusive - If the interval is closed, then the the bound is part of the interval
	 */
	public Boolean isInclusive()
	{
		return isInclusive( getSession().getSessionContext() );
	}
	
	/** <i>Generated method</i> - Getter of the <code>DecimalMaxConstraint.inclusive</code> attribute. 
	 * @return the inclusive - If the interval is closed, then the the bound is part of the interval
	 */
	public boolean isInclusiveAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isInclusive( ctx );
		// An unset flag reads as false, meaning an open interval: a value equal to the max bound
		// lies outside it.
		return value != null ? value.booleanValue() : false;
	}
	
	/** <i>Generated method</i> - Getter of the <code>DecimalMaxConstraint.inclusive</code> attribute. 
	 * @return the inclusive - If the interval is closed, then the the bound is part of the interval
	 */
	public boolean isInclusiveAsPrimitive()
	{
		return isInclusiveAsPrimitive( getSession().getSessionContext() );
	}
	
	/** <i>Generated method</i> - Setter of the <code>DecimalMaxConstraint.inclusive</code> attribute. 
	 * @param value the inclusive - If the interval is closed, then the the bound is part of the interval
	 */
	public void setInclusive(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, INCLUSIVE,value);
	}
	
	/** <i>Generated method</i> - Setter of the <code>DecimalMaxConstraint.inclusive</code> attribute. 
	 * @param value the inclusive - If the interval is closed, then the the bound is part of the interval
	 */
	public void setInclusive(final Boolean value)
	{
		setInclusive( getSession().getSessionContext(), value );
	}
	
	/** <i>Generated method</i> - Setter of the <code>DecimalMaxConstraint.inclusive</code> attribute. 
	 * @param value the inclusive - If the interval is closed, then the the bound is part of the interval
	 */
	public void setInclusive(final SessionContext ctx, final boolean value)
	{
		// The primitive overloads box the flag, so they always store a non-null value.
		setInclusive( ctx, Boolean.valueOf( value ) );
	}
	
	/** <i>Generated method</i> - Setter of the <code>DecimalMaxConstraint.inclusive</code> attribute. 
	 * @param value the inclusive - If the interval is closed, then the the bound is part of the interval
	 */
	public void setInclusive(final boolean value)
	{
		setInclusive( getSession().getSessionContext(), value );
	}
	
	/** <i>Generated method</i> - Getter of the <code>DecimalMaxConstraint.value</code> attribute. 
	 * @return the value - Max bound for the decimal interval
	 */
	public BigDecimal getValue(final SessionContext ctx)
	{
		// Null when no max bound has been stored. The cast assumes the stored value is a
		// BigDecimal.
		return (BigDecimal)getProperty( ctx, VALUE);
	}
	
	/** <i>Generated method</i> - Getter of the <code>DecimalMaxConstraint.value</code> attribute. 
	 * @return the value - Max bound for the decimal interval
	 */
	public BigDecimal getValue()
	{
		return getValue( getSession().getSessionContext() );
	}
	
	/** <i>Generated method</i> - Setter of the <code>DecimalMaxConstraint.value</code> attribute. 
	 * @param value the value - Max bound for the decimal interval
	 */
	public void setValue(final SessionContext ctx, final BigDecimal value)
	{
		setProperty(ctx, VALUE,value);
	}
	
	/** <i>Generated method</i> - Setter of the <code>DecimalMaxConstraint.value</code> attribute. 
	 * @param value the value - Max bound for the decimal interval
	 */
	public void setValue(final BigDecimal value)
	{
		setValue( getSession().getSessionContext(), value );
	}
	
	// Returning this class's map makes value and inclusive initial on top of the
	// AttributeConstraint defaults.
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
}
