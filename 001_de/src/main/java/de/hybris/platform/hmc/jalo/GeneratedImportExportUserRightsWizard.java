package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.SessionContext;

/**
* Generated class for type {@link de.hybris.platform.hmc.jalo.ImportExportUserRightsWizard ImportExportUserRightsWizard}.
*/
@SuppressWarnings({"deprecation","unused","cast"})
public abstract class GeneratedImportExportUserRightsWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>ImportExportUserRightsWizard.exportAllPrincipals</code> attribute **/
	public static final String EXPORTALLPRINCIPALS = "exportAllPrincipals";
	/** Qualifier of the <code>ImportExportUserRightsWizard.fieldseperatorchar</code> attribute **/
	public static final String FIELDSEPERATORCHAR = "fieldseperatorchar";
	/** Qualifier of the <code>ImportExportUserRightsWizard.textseperatorchar</code> attribute **/
	public static final String TEXTSEPERATORCHAR = "textseperatorchar";
	/** Qualifier of the <code>ImportExportUserRightsWizard.dataseperatorchar</code> attribute **/
	public static final String DATASEPERATORCHAR = "dataseperatorchar";
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.dataseperatorchar</code> attribute. 
	 * @return the dataseperatorchar
	 */
	public Character getDataseperatorchar(final SessionContext ctx)
	{
		// Returns null when unset. The cast fails if a value of another type is stored under this
		// qualifier.
		return (Character)getProperty( ctx, DATASEPERATORCHAR);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.dataseperatorchar</code> attribute. 
	 * @return the dataseperatorchar
	 */
	public Character getDataseperatorchar()
	{
		// Reads with the current session's context.
		return getDataseperatorchar( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.dataseperatorchar</code> attribute. 
	 * @return the dataseperatorchar
	 */
	public char getDataseperatorcharAsPrimitive(final SessionContext ctx)
	{
		Character value = getDataseperatorchar( ctx );
		// An unset value reads as (char)0, so callers cannot tell it from a stored NUL character.
		return value != null ? value.charValue() : (char)0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.dataseperatorchar</code> attribute. 
	 * @return the dataseperatorchar
	 */
	public char getDataseperatorcharAsPrimitive()
	{
		return getDataseperatorcharAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.dataseperatorchar</code> attribute. 
	 * @param value the dataseperatorchar
	 */
	public void setDataseperatorchar(final SessionContext ctx, final Character value)
	{
		// The value is handed to setProperty unchanged, including null.
		setProperty(ctx, DATASEPERATORCHAR,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.dataseperatorchar</code> attribute. 
	 * @param value the dataseperatorchar
	 */
	public void setDataseperatorchar(final Character value)
	{
		setDataseperatorchar( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.dataseperatorchar</code> attribute. 
	 * @param value the dataseperatorchar
	 */
	public void setDataseperatorchar(final SessionContext ctx, final char value)
	{
		// Boxes the char and delegates, so all writes share one setProperty path.
		setDataseperatorchar( ctx, Character.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.dataseperatorchar</code> attribute. 
	 * @param value the dataseperatorchar
	 */
	public void setDataseperatorchar(final char value)
	{
		setDataseperatorchar( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.exportAllPrincipals</code> attribute. 
	 * @return the exportAllPrincipals
	 */
	public Boolean isExportAllPrincipals(final SessionContext ctx)
	{
		// May return null when unset. Use isExportAllPrincipalsAsPrimitive to get false instead.
		return (Boolean)getProperty( ctx, EXPORTALLPRINCIPALS);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.exportAllPrincipals</code> attribute. 
	 * @return the exportAllPrincipals
	 */
	public Boolean isExportAllPrincipals()
	{
		return isExportAllPrincipals( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.exportAllPrincipals</code> attribute. 
	 * @return the exportAllPrincipals
	 */
	public boolean isExportAllPrincipalsAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isExportAllPrincipals( ctx );
		// An unset (null) value reads as false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.exportAllPrincipals</code> attribute. 
	 * @return the exportAllPrincipals
	 */
	public boolean isExportAllPrincipalsAsPrimitive()
	{
		return isExportAllPrincipalsAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.exportAllPrincipals</code> attribute. 
	 * @param value the exportAllPrincipals
	 */
	public void setExportAllPrincipals(final SessionContext ctx, final Boolean value)
	{
		// The value is handed to setProperty unchanged, including null.
		setProperty(ctx, EXPORTALLPRINCIPALS,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.exportAllPrincipals</code> attribute. 
	 * @param value the exportAllPrincipals
	 */
	public void setExportAllPrincipals(final Boolean value)
	{
		setExportAllPrincipals( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.exportAllPrincipals</code> attribute. 
	 * @param value the exportAllPrincipals
	 */
	public void setExportAllPrincipals(final SessionContext ctx, final boolean value)
	{
		// Boxes the value and delegates to the Boolean setter.
		setExportAllPrincipals( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.exportAllPrincipals</code> attribute. 
	 * @param value the exportAllPrincipals
	 */
	public void setExportAllPrincipals(final boolean value)
	{
		setExportAllPrincipals( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.fieldseperatorchar</code> attribute. 
	 * @return the fieldseperatorchar
	 */
	public Character getFieldseperatorchar(final SessionContext ctx)
	{
		// Returns null when unset. The cast fails if a value of another type is stored under this
		// qualifier.
		return (Character)getProperty( ctx, FIELDSEPERATORCHAR);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.fieldseperatorchar</code> attribute. 
	 * @return the fieldseperatorchar
	 */
	public Character getFieldseperatorchar()
	{
		return getFieldseperatorchar( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.fieldseperatorchar</code> attribute. 
	 * @return the fieldseperatorchar
	 */
	public char getFieldseperatorcharAsPrimitive(final SessionContext ctx)
	{
		Character value = getFieldseperatorchar( ctx );
		// An unset value reads as (char)0, so it cannot be told apart from a stored NUL character.
		return value != null ? value.charValue() : (char)0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.fieldseperatorchar</code> attribute. 
	 * @return the fieldseperatorchar
	 */
	public char getFieldseperatorcharAsPrimitive()
	{
		return getFieldseperatorcharAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.fieldseperatorchar</code> attribute. 
	 * @param value the fieldseperatorchar
	 */
	public void setFieldseperatorchar(final SessionContext ctx, final Character value)
	{
		// The value is handed to setProperty unchanged, including null.
		setProperty(ctx, FIELDSEPERATORCHAR,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.fieldseperatorchar</code> attribute. 
	 * @param value the fieldseperatorchar
	 */
	public void setFieldseperatorchar(final Character value)
	{
		setFieldseperatorchar( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.fieldseperatorchar</code> attribute. 
	 * @param value the fieldseperatorchar
	 */
	public void setFieldseperatorchar(final SessionContext ctx, final char value)
	{
		// Boxes the char and delegates to the Character setter.
		setFieldseperatorchar( ctx, Character.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.fieldseperatorchar</code> attribute. 
	 * @param value the fieldseperatorchar
	 */
	public void setFieldseperatorchar(final char value)
	{
		setFieldseperatorchar( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.textseperatorchar</code> attribute. 
	 * @return the textseperatorchar
	 */
	public Character getTextseperatorchar(final SessionContext ctx)
	{
		// Returns null when unset. The cast fails if a value of another type is stored under this
		// qualifier.
		return (Character)getProperty( ctx, TEXTSEPERATORCHAR);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.textseperatorchar</code> attribute. 
	 * @return the textseperatorchar
	 */
	public Character getTextseperatorchar()
	{
		return getTextseperatorchar( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.textseperatorchar</code> attribute. 
	 * @return the textseperatorchar
	 */
	public char getTextseperatorcharAsPrimitive(final SessionContext ctx)
	{
		Character value = getTextseperatorchar( ctx );
		// An unset value reads as (char)0, so it cannot be told apart from a stored NUL character.
		return value != null ? value.charValue() : (char)0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ImportExportUserRightsWizard.textseperatorchar</code> attribute. 
	 * @return the textseperatorchar
	 */
	public char getTextseperatorcharAsPrimitive()
	{
		return getTextseperatorcharAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.textseperatorchar</code> attribute. 
	 * @param value the textseperatorchar
	 */
	public void setTextseperatorchar(final SessionContext ctx, final Character value)
	{
		// The value is handed to setProperty unchanged, including null.
		setProperty(ctx, TEXTSEPERATORCHAR,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.textseperatorchar</code> attribute. 
	 * @param value the textseperatorchar
	 */
	public void setTextseperatorchar(final Character value)
	{
		setTextseperatorchar( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.textseperatorchar</code> attribute. 
	 * @param value the textseperatorchar
	 */
	public void setTextseperatorchar(final SessionContext ctx, final char value)
	{
		// Boxes the char and delegates to the Character setter.
		setTextseperatorchar( ctx, Character.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>ImportExportUserRightsWizard.textseperatorchar</code> attribute. 
	 * @param value the textseperatorchar
	 */
	public void setTextseperatorchar(final char value)
	{
		setTextseperatorchar( getSession().getSessionContext(), value );
	}
	
}
