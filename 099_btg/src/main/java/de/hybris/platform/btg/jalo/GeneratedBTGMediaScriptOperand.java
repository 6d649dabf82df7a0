package de.hybris.platform.btg.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for a script operand whose code lives in a ScriptMedia. It adds the scriptMedia,
 * returnType and collection attributes to those of BTGAbstractScriptOperand.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedBTGMediaScriptOperand extends BTGAbstractScriptOperand
{
	/** Qualifier of the <code>BTGMediaScriptOperand.scriptMedia</code> attribute **/
	public static final String SCRIPTMEDIA = "scriptMedia";
	/** Qualifier of the <code>BTGMediaScriptOperand.returnType</code> attribute **/
	public static final String RETURNTYPE = "returnType";
	/** Qualifier of the <code>BTGMediaScriptOperand.collection</code> attribute **/
	public static final String COLLECTION = "collection";
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// The parent's defaults are copied first so inherited attributes keep their modes, and the
		// three puts then add or override this type's keys. Java initialises the superclass before
		// this static block runs, so the parent map is already filled here.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(BTGAbstractScriptOperand.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(SCRIPTMEDIA, Item.AttributeMode.INITIAL);
		tmp.put(RETURNTYPE, Item.AttributeMode.INITIAL);
		tmp.put(COLLECTION, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGMediaScriptOperand.collection</code> attribute.
	* @param ctx the session context
	* @return the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public Boolean isCollection(final SessionContext ctx)
	{
		// This returns null when the attribute was never set. Use it rather than the primitive
		// variant when unset must be told apart from FALSE.
		return (Boolean)getProperty( ctx, COLLECTION);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGMediaScriptOperand.collection</code> attribute.
	* @return the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public Boolean isCollection()
	{
		return isCollection( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGMediaScriptOperand.collection</code> attribute. 
	* @param ctx the session context
	* @return the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public boolean isCollectionAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isCollection( ctx );
		// Null reads as false. For example, an operand whose collection was never set reports
		// false, just like one set to FALSE.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGMediaScriptOperand.collection</code> attribute. 
	* @return the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public boolean isCollectionAsPrimitive()
	{
		return isCollectionAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGMediaScriptOperand.collection</code> attribute.
	* @param ctx the session context
	* @param value the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public void setCollection(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, COLLECTION,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGMediaScriptOperand.collection</code> attribute.
	* @param value the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public void setCollection(final Boolean value)
	{
		setCollection( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGMediaScriptOperand.collection</code> attribute. 
	* @param ctx the session context
	* @param value the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public void setCollection(final SessionContext ctx, final boolean value)
	{
		// Boolean.valueOf always yields a non-null value, so the primitive overloads can never
		// clear the attribute; use the Boolean overload with null for that.
		setCollection( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGMediaScriptOperand.collection</code> attribute. 
	* @param value the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public void setCollection(final boolean value)
	{
		setCollection( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGMediaScriptOperand.returnType</code> attribute.
	* @param ctx the session context
	* @return the returnType - class Type returned by script
	*/
	public Class getReturnType(final SessionContext ctx)
	{
		// The stored value is cast unchecked to a raw Class, so a value of another type fails here
		// with ClassCastException rather than when it was set.
		return (Class)getProperty( ctx, RETURNTYPE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGMediaScriptOperand.returnType</code> attribute.
	* @return the returnType - class Type returned by script
	*/
	public Class getReturnType()
	{
		return getReturnType( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGMediaScriptOperand.returnType</code> attribute.
	* @param ctx the session context
	* @param value the returnType - class Type returned by script
	*/
	public void setReturnType(final SessionContext ctx, final Class value)
	{
		setProperty(ctx, RETURNTYPE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGMediaScriptOperand.returnType</code> attribute.
	* @param value the returnType - class Type returned by script
	*/
	public void setReturnType(final Class value)
	{
		setReturnType( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGMediaScriptOperand.scriptMedia</code> attribute.
	* @param ctx the session context
	* @return the scriptMedia - script media for groovy code
	*/
	public ScriptMedia getScriptMedia(final SessionContext ctx)
	{
		// The stored value must be a ScriptMedia, or this cast throws ClassCastException. The
		// value is null when no media is set.
		return (ScriptMedia)getProperty( ctx, SCRIPTMEDIA);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGMediaScriptOperand.scriptMedia</code> attribute.
	* @return the scriptMedia - script media for groovy code
	*/
	public ScriptMedia getScriptMedia()
	{
		return getScriptMedia( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGMediaScriptOperand.scriptMedia</code> attribute.
	* @param ctx the session context
	* @param value the scriptMedia - script media for groovy code
	*/
	public void setScriptMedia(final SessionContext ctx, final ScriptMedia value)
	{
		setProperty(ctx, SCRIPTMEDIA,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGMediaScriptOperand.scriptMedia</code> attribute.
	* @param value the scriptMedia - script media for groovy code
	*/
	public void setScriptMedia(final ScriptMedia value)
	{
		setScriptMedia( getSession().getSessionContext(), value );
	}
	
}
