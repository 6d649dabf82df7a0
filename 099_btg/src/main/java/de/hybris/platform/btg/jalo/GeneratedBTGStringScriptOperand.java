package de.hybris.platform.btg.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for a script operand whose code is held inline as a string. It adds script,
 * returnType, collection and scriptLanguage to the attributes of BTGAbstractScriptOperand.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedBTGStringScriptOperand extends BTGAbstractScriptOperand
{
	/** Qualifier of the <code>BTGStringScriptOperand.script</code> attribute **/
	public static final String SCRIPT = "script";
	/** Qualifier of the <code>BTGStringScriptOperand.returnType</code> attribute **/
	public static final String RETURNTYPE = "returnType";
	/** Qualifier of the <code>BTGStringScriptOperand.collection</code> attribute **/
	public static final String COLLECTION = "collection";
	/** Qualifier of the <code>BTGStringScriptOperand.scriptLanguage</code> attribute **/
	public static final String SCRIPTLANGUAGE = "scriptLanguage";
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// The parent's defaults are copied first so inherited attributes keep their modes, and the
		// four puts then add this type's keys. The superclass is initialised before this block, so
		// its map is already filled.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(BTGAbstractScriptOperand.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(SCRIPT, Item.AttributeMode.INITIAL);
		tmp.put(RETURNTYPE, Item.AttributeMode.INITIAL);
		tmp.put(COLLECTION, Item.AttributeMode.INITIAL);
		tmp.put(SCRIPTLANGUAGE, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGStringScriptOperand.collection</code> attribute.
	* @param ctx the session context
	* @return the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public Boolean isCollection(final SessionContext ctx)
	{
		// This returns null when unset. The qualifier strings match those of the media-based
		// operand, but the constants are declared separately in each class.
		return (Boolean)getProperty( ctx, COLLECTION);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGStringScriptOperand.collection</code> attribute.
	* @return the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public Boolean isCollection()
	{
		return isCollection( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGStringScriptOperand.collection</code> attribute. 
	* @param ctx the session context
	* @return the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public boolean isCollectionAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isCollection( ctx );
		// Null reads as false, so an operand with no collection flag and one set to FALSE both
		// report false here.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGStringScriptOperand.collection</code> attribute. 
	* @return the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public boolean isCollectionAsPrimitive()
	{
		return isCollectionAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGStringScriptOperand.collection</code> attribute.
	* @param ctx the session context
	* @param value the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public void setCollection(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, COLLECTION,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGStringScriptOperand.collection</code> attribute.
	* @param value the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public void setCollection(final Boolean value)
	{
		setCollection( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGStringScriptOperand.collection</code> attribute. 
	* @param ctx the session context
	* @param value the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public void setCollection(final SessionContext ctx, final boolean value)
	{
		// Boolean.valueOf never yields null, so the primitive overloads cannot clear the
		// attribute; pass a null Boolean to do that.
		setCollection( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGStringScriptOperand.collection</code> attribute. 
	* @param value the collection - if set TRUE, then this operand is indicating a collection of objects with the returnType- otherwise is only a return Type
	*/
	public void setCollection(final boolean value)
	{
		setCollection( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGStringScriptOperand.returnType</code> attribute.
	* @param ctx the session context
	* @return the returnType - class Type returned by script
	*/
	public Class getReturnType(final SessionContext ctx)
	{
		// The stored value is cast unchecked to a raw Class, so a value of another type fails here
		// with ClassCastException, not at set time.
		return (Class)getProperty( ctx, RETURNTYPE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGStringScriptOperand.returnType</code> attribute.
	* @return the returnType - class Type returned by script
	*/
	public Class getReturnType()
	{
		return getReturnType( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGStringScriptOperand.returnType</code> attribute.
	* @param ctx the session context
	* @param value the returnType - class Type returned by script
	*/
	public void setReturnType(final SessionContext ctx, final Class value)
	{
		setProperty(ctx, RETURNTYPE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGStringScriptOperand.returnType</code> attribute.
	* @param value the returnType - class Type returned by script
	*/
	public void setReturnType(final Class value)
	{
		setReturnType( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGStringScriptOperand.script</code> attribute.
	* @param ctx the session context
	* @return the script - string code
	*/
	public String getScript(final SessionContext ctx)
	{
		// The script text is returned exactly as stored and may be null.
		return (String)getProperty( ctx, SCRIPT);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGStringScriptOperand.script</code> attribute.
	* @return the script - string code
	*/
	public String getScript()
	{
		return getScript( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGStringScriptOperand.script</code> attribute.
	* @param ctx the session context
	* @param value the script - string code
	*/
	public void setScript(final SessionContext ctx, final String value)
	{
		// The script text is stored without any parsing or check, so a malformed script is
		// accepted here.
		setProperty(ctx, SCRIPT,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGStringScriptOperand.script</code> attribute.
	* @param value the script - string code
	*/
	public void setScript(final String value)
	{
		setScript( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGStringScriptOperand.scriptLanguage</code> attribute.
	* @param ctx the session context
	* @return the scriptLanguage - the type of the scripting code that should be analyzed
	*/
	public String getScriptLanguage(final SessionContext ctx)
	{
		// The script language is a free-form string with no check against any known set of
		// languages, and it may be null.
		return (String)getProperty( ctx, SCRIPTLANGUAGE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGStringScriptOperand.scriptLanguage</code> attribute.
	* @return the scriptLanguage - the type of the scripting code that should be analyzed
	*/
	public String getScriptLanguage()
	{
		return getScriptLanguage( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGStringScriptOperand.scriptLanguage</code> attribute.
	* @param ctx the session context
	* @param value the scriptLanguage - the type of the scripting code that should be analyzed
	*/
	public void setScriptLanguage(final SessionContext ctx, final String value)
	{
		// Any string, including null or empty, is stored as given. Nothing here ties it to the
		// content of the script attribute.
		setProperty(ctx, SCRIPTLANGUAGE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGStringScriptOperand.scriptLanguage</code> attribute.
	* @param value the scriptLanguage - the type of the scripting code that should be analyzed
	*/
	public void setScriptLanguage(final String value)
	{
		setScriptLanguage( getSession().getSessionContext(), value );
	}
	
}
