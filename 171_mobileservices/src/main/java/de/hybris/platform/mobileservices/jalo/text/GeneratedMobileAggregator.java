package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.mobileservices.constants.GeneratedMobileConstants;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.mobileservices.jalo.text.MobileAggregator MobileAggregator}.
 */
@SuppressWarnings("unused")
public abstract class GeneratedMobileAggregator extends GenericItem
{
	/** Qualifier of the <code>MobileAggregator.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>MobileAggregator.engine</code> attribute **/
	public static final String ENGINE = "engine";
	/** Qualifier of the <code>MobileAggregator.maxSendingRetries</code> attribute **/
	public static final String MAXSENDINGRETRIES = "maxSendingRetries";
	/** Qualifier of the <code>MobileAggregator.sendingRetryInterval</code> attribute **/
	public static final String SENDINGRETRYINTERVAL = "sendingRetryInterval";
	/** Qualifier of the <code>MobileAggregator.available</code> attribute **/
	public static final String AVAILABLE = "available";
	/** Qualifier of the <code>MobileAggregator.state</code> attribute **/
	public static final String STATE = "state";
	/** Qualifier of the <code>MobileAggregator.parameters</code> attribute **/
	public static final String PARAMETERS = "parameters";
	/** Qualifier of the <code>MobileAggregator.shortcodes</code> attribute **/
	public static final String SHORTCODES = "shortcodes";
	/**
	* {@link OneToManyHandler} for handling 1:n PARAMETERS's relation attributes from 'many' side.
	**/
	protected static final OneToManyHandler<MobileAggregatorParameter> PARAMETERSHANDLER = new OneToManyHandler<MobileAggregatorParameter>(
			GeneratedMobileConstants.TC.MOBILEAGGREGATORPARAMETER,
			true,
			"aggregator",
			null,
			false,
			true,
			0
	);
	/**
	* {@link OneToManyHandler} for handling 1:n SHORTCODES's relation attributes from 'many' side.
	**/
	protected static final OneToManyHandler<MobileShortcode> SHORTCODESHANDLER = new OneToManyHandler<MobileShortcode>(
			GeneratedMobileConstants.TC.MOBILESHORTCODE,
			true,
			"aggregator",
			null,
			false,
			true,
			0
	);
	
	/**
	 * Attributes that may be supplied when the item is created. available, parameters and
	 * shortcodes are not listed. available has only an abstract getter, and the two collections
	 * are written through their relation handlers. The map is unmodifiable, so a subtype has to
	 * copy it into a new map before adding its own entries.
	 */
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Item.AttributeMode> tmp = new HashMap<>();
		tmp.put( CODE, Item.AttributeMode.INITIAL );
		tmp.put( ENGINE, Item.AttributeMode.INITIAL );
		tmp.put( MAXSENDINGRETRIES, Item.AttributeMode.INITIAL );
		tmp.put( SENDINGRETRYINTERVAL, Item.AttributeMode.INITIAL );
		tmp.put( STATE, Item.AttributeMode.INITIAL );
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	/**
	 * Subtypes that add creation attributes override this to return their extended map.
	 */
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.available</code> attribute. 
	* @return the available
	 */
	public abstract Boolean isAvailable(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.available</code> attribute. 
	* @return the available
	 */
	public Boolean isAvailable()
	{
		// Every overload without a SessionContext forwards with the current session's context.
		// Behaviour changes belong in the ctx overloads so that both paths stay in step.
		return isAvailable( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.available</code> attribute. 
	* @return the available - primitive value
	 */
	public boolean isAvailableAsPrimitive(final SessionContext ctx)
	{
		// A null stored value reads as false.
		final Boolean value = isAvailable( ctx );
		return value != null ? value : false;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.available</code> attribute. 
	* @return the available - primitive value
	 */
	public boolean isAvailableAsPrimitive()
	{
		return isAvailableAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.code</code> attribute. 
	* @return the code
	 */
	public String getCode(final SessionContext ctx)
	{
		return (String)getProperty( ctx, CODE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.code</code> attribute. 
	* @return the code
	 */
	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.code</code> attribute. 
	* @param value the code
	 */
	public void setCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CODE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.code</code> attribute. 
	* @param value the code
	 */
	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.engine</code> attribute. 
	* @return the engine
	 */
	public EnumerationValue getEngine(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, ENGINE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.engine</code> attribute. 
	* @return the engine
	 */
	public EnumerationValue getEngine()
	{
		return getEngine( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.engine</code> attribute. 
	* @param value the engine
	 */
	protected void setEngine(final SessionContext ctx, final EnumerationValue value)
	{
		// Unlike the other setters here, engine rejects a null ctx itself instead of passing it
		// on.
		if ( ctx == null )
		{
			throw new JaloInvalidParameterException( "ctx is null" , 0 );
		}		
		// engine can be written only while the context carries Boolean.TRUE under
		// core.types.creation.initial. The check is by identity, so only that Boolean instance
		// passes. At any other time the call throws, which fixes engine once the item exists.
		if ( ctx.getAttribute( "core.types.creation.initial" ) == Boolean.TRUE )
		{
			setProperty(ctx, ENGINE,value);
		}
		else
		{
			throw new JaloInvalidParameterException( "attribute 'engine' is not changeable", 0 );
		}
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.engine</code> attribute. 
	* @param value the engine
	 */
	protected void setEngine(final EnumerationValue value)
	{
		setEngine( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.maxSendingRetries</code> attribute. 
	* @return the maxSendingRetries - Max number of retries while sending text message via this aggregator.
	 */
	public Integer getMaxSendingRetries(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, MAXSENDINGRETRIES);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.maxSendingRetries</code> attribute. 
	* @return the maxSendingRetries - Max number of retries while sending text message via this aggregator.
	 */
	public Integer getMaxSendingRetries()
	{
		return getMaxSendingRetries( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.maxSendingRetries</code> attribute. 
	* @return the maxSendingRetries - Max number of retries while sending text message via this aggregator.
	 */
	public int getMaxSendingRetriesAsPrimitive(final SessionContext ctx)
	{
		// A null retry count reads as 0, so callers of this method cannot tell an unset count from
		// zero.
		final Integer value = getMaxSendingRetries( ctx );
		return value != null ? value : 0;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.maxSendingRetries</code> attribute. 
	* @return the maxSendingRetries - Max number of retries while sending text message via this aggregator.
	 */
	public int getMaxSendingRetriesAsPrimitive()
	{
		return getMaxSendingRetriesAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.maxSendingRetries</code> attribute. 
	* @param value the maxSendingRetries - Max number of retries while sending text message via this aggregator.
	 */
	public void setMaxSendingRetries(final SessionContext ctx, final Integer value)
	{
		// Passing null clears the value. The int overloads below always store a number and can
		// never clear it.
		setProperty(ctx, MAXSENDINGRETRIES,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.maxSendingRetries</code> attribute. 
	* @param value the maxSendingRetries - Max number of retries while sending text message via this aggregator.
	 */
	public void setMaxSendingRetries(final Integer value)
	{
		setMaxSendingRetries( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.maxSendingRetries</code> attribute. 
	* @param value the maxSendingRetries - Max number of retries while sending text message via this aggregator.
	 */
	public void setMaxSendingRetries(final SessionContext ctx, final int value)
	{
		// Boxes the value and forwards it, so the int and Integer paths store the value the same
		// way.
		setMaxSendingRetries( ctx, Integer.valueOf( value) );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.maxSendingRetries</code> attribute. 
	* @param value the maxSendingRetries - Max number of retries while sending text message via this aggregator.
	 */
	public void setMaxSendingRetries(final int value)
	{
		setMaxSendingRetries( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.parameters</code> attribute. 
	* @return the parameters - Aggregator's parameters.
	 */
	public Collection<MobileAggregatorParameter> getParameters(final SessionContext ctx)
	{
		// Values come from the shared static relation handler, not from a property of this item.
		return PARAMETERSHANDLER.getValues( ctx, this );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.parameters</code> attribute. 
	* @return the parameters - Aggregator's parameters.
	 */
	public Collection<MobileAggregatorParameter> getParameters()
	{
		return getParameters( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.parameters</code> attribute. 
	* @param value the parameters - Aggregator's parameters.
	 */
	public void setParameters(final SessionContext ctx, final Collection<MobileAggregatorParameter> value)
	{
		// Replaces the whole collection in one call. Use addToParameters or removeFromParameters
		// to change a single entry.
		PARAMETERSHANDLER.setValues( ctx, this, value );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.parameters</code> attribute. 
	* @param value the parameters - Aggregator's parameters.
	 */
	public void setParameters(final Collection<MobileAggregatorParameter> value)
	{
		setParameters( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Adds single value to the collection attribute <code>MobileAggregator.parameters</code>. 
	* @param value the parameters - Aggregator's parameters.
	 */
	public void addToParameters(final SessionContext ctx, final MobileAggregatorParameter value)
	{
		// Adds one entry and leaves the other entries of the relation as they are.
		PARAMETERSHANDLER.addValue( ctx, this, value  );
	}
	
	/**
	* <i>Generated method</i> - Adds single value to the collection attribute <code>MobileAggregator.parameters</code>. 
	* @param value the parameters - Aggregator's parameters.
	 */
	public void addToParameters(final MobileAggregatorParameter value)
	{
		addToParameters( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Removes single value from the collection attribute <code>MobileAggregator.parameters</code>. 
	* @param value the parameters - Aggregator's parameters.
	 */
	public void removeFromParameters(final SessionContext ctx, final MobileAggregatorParameter value)
	{
		PARAMETERSHANDLER.removeValue( ctx, this, value  );
	}
	
	/**
	* <i>Generated method</i> - Removes single value from the collection attribute <code>MobileAggregator.parameters</code>. 
	* @param value the parameters - Aggregator's parameters.
	 */
	public void removeFromParameters(final MobileAggregatorParameter value)
	{
		removeFromParameters( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.sendingRetryInterval</code> attribute. 
	* @return the sendingRetryInterval
	 */
	public Integer getSendingRetryInterval(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, SENDINGRETRYINTERVAL);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.sendingRetryInterval</code> attribute. 
	* @return the sendingRetryInterval
	 */
	public Integer getSendingRetryInterval()
	{
		return getSendingRetryInterval( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.sendingRetryInterval</code> attribute. 
	* @return the sendingRetryInterval
	 */
	public int getSendingRetryIntervalAsPrimitive(final SessionContext ctx)
	{
		// A null interval reads as 0, the same rule as maxSendingRetries.
		final Integer value = getSendingRetryInterval( ctx );
		return value != null ? value : 0;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.sendingRetryInterval</code> attribute. 
	* @return the sendingRetryInterval
	 */
	public int getSendingRetryIntervalAsPrimitive()
	{
		return getSendingRetryIntervalAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.sendingRetryInterval</code> attribute. 
	* @param value the sendingRetryInterval
	 */
	public void setSendingRetryInterval(final SessionContext ctx, final Integer value)
	{
		// Passing null clears the interval. The int overloads always store a value.
		setProperty(ctx, SENDINGRETRYINTERVAL,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.sendingRetryInterval</code> attribute. 
	* @param value the sendingRetryInterval
	 */
	public void setSendingRetryInterval(final Integer value)
	{
		setSendingRetryInterval( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.sendingRetryInterval</code> attribute. 
	* @param value the sendingRetryInterval
	 */
	public void setSendingRetryInterval(final SessionContext ctx, final int value)
	{
		setSendingRetryInterval( ctx, Integer.valueOf( value) );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.sendingRetryInterval</code> attribute. 
	* @param value the sendingRetryInterval
	 */
	public void setSendingRetryInterval(final int value)
	{
		setSendingRetryInterval( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.shortcodes</code> attribute. 
	* @return the shortcodes - Shortcodes registered in aggregator.
	 */
	public Collection<MobileShortcode> getShortcodes(final SessionContext ctx)
	{
		// Same handler pattern as parameters: a setter that replaces the whole collection, plus
		// single add and remove.
		return SHORTCODESHANDLER.getValues( ctx, this );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.shortcodes</code> attribute. 
	* @return the shortcodes - Shortcodes registered in aggregator.
	 */
	public Collection<MobileShortcode> getShortcodes()
	{
		return getShortcodes( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.shortcodes</code> attribute. 
	* @param value the shortcodes - Shortcodes registered in aggregator.
	 */
	public void setShortcodes(final SessionContext ctx, final Collection<MobileShortcode> value)
	{
		// Replaces every shortcode of this aggregator at once.
		SHORTCODESHANDLER.setValues( ctx, this, value );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.shortcodes</code> attribute. 
	* @param value the shortcodes - Shortcodes registered in aggregator.
	 */
	public void setShortcodes(final Collection<MobileShortcode> value)
	{
		setShortcodes( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Adds single value to the collection attribute <code>MobileAggregator.shortcodes</code>. 
	* @param value the shortcodes - Shortcodes registered in aggregator.
	 */
	public void addToShortcodes(final SessionContext ctx, final MobileShortcode value)
	{
		SHORTCODESHANDLER.addValue( ctx, this, value  );
	}
	
	/**
	* <i>Generated method</i> - Adds single value to the collection attribute <code>MobileAggregator.shortcodes</code>. 
	* @param value the shortcodes - Shortcodes registered in aggregator.
	 */
	public void addToShortcodes(final MobileShortcode value)
	{
		addToShortcodes( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Removes single value from the collection attribute <code>MobileAggregator.shortcodes</code>. 
	* @param value the shortcodes - Shortcodes registered in aggregator.
	 */
	public void removeFromShortcodes(final SessionContext ctx, final MobileShortcode value)
	{
		SHORTCODESHANDLER.removeValue( ctx, this, value  );
	}
	
	/**
	* <i>Generated method</i> - Removes single value from the collection attribute <code>MobileAggregator.shortcodes</code>. 
	* @param value the shortcodes - Shortcodes registered in aggregator.
	 */
	public void removeFromShortcodes(final MobileShortcode value)
	{
		removeFromShortcodes( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.state</code> attribute. 
	* @return the state
	 */
	public EnumerationValue getState(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, STATE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileAggregator.state</code> attribute. 
	* @return the state
	 */
	public EnumerationValue getState()
	{
		return getState( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.state</code> attribute. 
	* @param value the state
	 */
	public void setState(final SessionContext ctx, final EnumerationValue value)
	{
		// Unlike engine, state has no creation-time guard and can be changed at any time.
		setProperty(ctx, STATE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileAggregator.state</code> attribute. 
	* @param value the state
	 */
	public void setState(final EnumerationValue value)
	{
		setState( getSession().getSessionContext(), value );
	}
	
}
