package de.hybris.platform.impex.jalo.cronjob;

import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;

import java.util.Set;

/**
 * Generated class for type {@link de.hybris.platform.impex.jalo.cronjob.ScriptGeneratorWizard ScriptGeneratorWizard}.
 */
public abstract class GeneratedScriptGeneratorWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>ScriptGeneratorWizard.impExScript</code> attribute **/
	public static final String IMPEXSCRIPT = "impExScript";
	/** Qualifier of the <code>ScriptGeneratorWizard.includeSystemTypes</code> attribute **/
	public static final String INCLUDESYSTEMTYPES = "includeSystemTypes";
	/** Qualifier of the <code>ScriptGeneratorWizard.script</code> attribute **/
	public static final String SCRIPT = "script";
	/** Qualifier of the <code>ScriptGeneratorWizard.modifier</code> attribute **/
	public static final String MODIFIER = "modifier";
	/** Qualifier of the <code>ScriptGeneratorWizard.mode</code> attribute **/
	public static final String MODE = "mode";
	/** Qualifier of the <code>ScriptGeneratorWizard.languages</code> attribute **/
	public static final String LANGUAGES = "languages";
	/** Qualifier of the <code>ScriptGeneratorWizard.useDocumentID</code> attribute **/
	public static final String USEDOCUMENTID = "useDocumentID";
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.impExScript</code> attribute. 
	 * @return the impExScript - Stores the impex script which will be exported
	 */
	public abstract String getImpExScript(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.impExScript</code> attribute. 
	 * @return the impExScript - Stores the impex script which will be exported
	 */
	public String getImpExScript()
	{
		// The no-context getters and setters in this class all pass the current session's context
		// to the abstract overload. Subclasses therefore only implement the context-taking
		// methods, and both call paths behave alike.
		return getImpExScript( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.impExScript</code> attribute. 
	 * @param value the impExScript - Stores the impex script which will be exported
	 */
	public abstract void setImpExScript(final SessionContext ctx, final String value);

	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.impExScript</code> attribute. 
	 * @param value the impExScript - Stores the impex script which will be exported
	 */
	public void setImpExScript(final String value)
	{
		setImpExScript( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.includeSystemTypes</code> attribute. 
	 * @return the includeSystemTypes
	 */
	public abstract Boolean isIncludeSystemTypes(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.includeSystemTypes</code> attribute. 
	 * @return the includeSystemTypes
	 */
	public Boolean isIncludeSystemTypes()
	{
		return isIncludeSystemTypes( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.includeSystemTypes</code> attribute. 
	 * @return the includeSystemTypes
	 */
	public boolean isIncludeSystemTypesAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isIncludeSystemTypes( ctx );
		// An unset (null) attribute reads as false here. Callers of the primitive form cannot tell
		// "never set" from "set to false"; use isIncludeSystemTypes for that.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.includeSystemTypes</code> attribute. 
	 * @return the includeSystemTypes
	 */
	public boolean isIncludeSystemTypesAsPrimitive()
	{
		// Resolves the session context first, then applies the same null-to-false rule as the
		// context-taking overload.
		return isIncludeSystemTypesAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.includeSystemTypes</code> attribute. 
	 * @param value the includeSystemTypes
	 */
	public abstract void setIncludeSystemTypes(final SessionContext ctx, final Boolean value);

	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.includeSystemTypes</code> attribute. 
	 * @param value the includeSystemTypes
	 */
	public void setIncludeSystemTypes(final Boolean value)
	{
		setIncludeSystemTypes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.includeSystemTypes</code> attribute. 
	 * @param value the includeSystemTypes
	 */
	public void setIncludeSystemTypes(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive and hands it to the abstract Boolean setter. That setter stays the
		// single place that stores the value. This overload can never store null.
		setIncludeSystemTypes( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.includeSystemTypes</code> attribute. 
	 * @param value the includeSystemTypes
	 */
	public void setIncludeSystemTypes(final boolean value)
	{
		// Goes through the primitive context overload, so the value is boxed before it reaches the
		// abstract setter.
		setIncludeSystemTypes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.languages</code> attribute. 
	 * @return the languages
	 */
	public abstract Set<Language> getLanguages(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.languages</code> attribute. 
	 * @return the languages
	 */
	public Set<Language> getLanguages()
	{
		// Returns whatever set the subclass yields for the current session context. Nothing is
		// filtered or copied here.
		return getLanguages( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.languages</code> attribute. 
	 * @param value the languages
	 */
	public abstract void setLanguages(final SessionContext ctx, final Set<Language> value);

	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.languages</code> attribute. 
	 * @param value the languages
	 */
	public void setLanguages(final Set<Language> value)
	{
		setLanguages( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.mode</code> attribute. 
	 * @return the mode - Stores the export mode for this ImpEx script
	 */
	public abstract EnumerationValue getMode(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.mode</code> attribute. 
	 * @return the mode - Stores the export mode for this ImpEx script
	 */
	public EnumerationValue getMode()
	{
		// Which values are valid is decided by the subclass and the enumeration type, not here.
		return getMode( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.mode</code> attribute. 
	 * @param value the mode - Stores the export mode for this ImpEx script
	 */
	public abstract void setMode(final SessionContext ctx, final EnumerationValue value);

	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.mode</code> attribute. 
	 * @param value the mode - Stores the export mode for this ImpEx script
	 */
	public void setMode(final EnumerationValue value)
	{
		setMode( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.modifier</code> attribute. 
	 * @return the modifier
	 */
	public abstract EnumerationValue getModifier(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.modifier</code> attribute. 
	 * @return the modifier
	 */
	public EnumerationValue getModifier()
	{
		return getModifier( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.modifier</code> attribute. 
	 * @param value the modifier
	 */
	public abstract void setModifier(final SessionContext ctx, final EnumerationValue value);

	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.modifier</code> attribute. 
	 * @param value the modifier
	 */
	public void setModifier(final EnumerationValue value)
	{
		setModifier( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.script</code> attribute. 
	 * @return the script
	 */
	public abstract ImpExMedia getScript(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.script</code> attribute. 
	 * @return the script
	 */
	public ImpExMedia getScript()
	{
		// May return null when no script media has been assigned.
		return getScript( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.script</code> attribute. 
	 * @param value the script
	 */
	public abstract void setScript(final SessionContext ctx, final ImpExMedia value);

	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.script</code> attribute. 
	 * @param value the script
	 */
	public void setScript(final ImpExMedia value)
	{
		setScript( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.useDocumentID</code> attribute. 
	 * @return the useDocumentID - Stores whether the script should use the document id as attribute
	 */
	public abstract Boolean isUseDocumentID(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.useDocumentID</code> attribute. 
	 * @return the useDocumentID - Stores whether the script should use the document id as attribute
	 */
	public Boolean isUseDocumentID()
	{
		return isUseDocumentID( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.useDocumentID</code> attribute. 
	 * @return the useDocumentID - Stores whether the script should use the document id as attribute
	 */
	public boolean isUseDocumentIDAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isUseDocumentID( ctx );
		// An unset (null) attribute reads as false here. Use isUseDocumentID when an unset value
		// must be told apart from false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>ScriptGeneratorWizard.useDocumentID</code> attribute. 
	 * @return the useDocumentID - Stores whether the script should use the document id as attribute
	 */
	public boolean isUseDocumentIDAsPrimitive()
	{
		// Resolves the session context first, then applies the same null-to-false rule as the
		// context-taking overload.
		return isUseDocumentIDAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.useDocumentID</code> attribute. 
	 * @param value the useDocumentID - Stores whether the script should use the document id as attribute
	 */
	public abstract void setUseDocumentID(final SessionContext ctx, final Boolean value);

	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.useDocumentID</code> attribute. 
	 * @param value the useDocumentID - Stores whether the script should use the document id as attribute
	 */
	public void setUseDocumentID(final Boolean value)
	{
		setUseDocumentID( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.useDocumentID</code> attribute. 
	 * @param value the useDocumentID - Stores whether the script should use the document id as attribute
	 */
	public void setUseDocumentID(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive and hands it to the abstract Boolean setter, so only that setter
		// stores the value. This overload can never pass null.
		setUseDocumentID( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>ScriptGeneratorWizard.useDocumentID</code> attribute. 
	 * @param value the useDocumentID - Stores whether the script should use the document id as attribute
	 */
	public void setUseDocumentID(final boolean value)
	{
		// Goes through the primitive context overload, so the value is boxed before it reaches the
		// abstract setter.
		setUseDocumentID( getSession().getSessionContext(), value );
	}
	
}
