package de.hybris.platform.hmc.jalo;

import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.product.Unit;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generated class for type {@link de.hybris.platform.hmc.jalo.SampleWizard}.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedSampleWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>SampleWizard.seconds</code> attribute **/
	public static final String SECONDS = "seconds";
	/** Qualifier of the <code>SampleWizard.localizedField</code> attribute **/
	public static final String LOCALIZEDFIELD = "localizedField";
	/** Qualifier of the <code>SampleWizard.stringList</code> attribute **/
	public static final String STRINGLIST = "stringList";
	/** Qualifier of the <code>SampleWizard.unitList</code> attribute **/
	public static final String UNITLIST = "unitList";
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.SECONDS</code> attribute.
	 * 
	 * @return the seconds
	 */
	public Integer getSeconds(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx,SECONDS);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.SECONDS</code> attribute.
	 * 
	 * @return the seconds
	 */
	public Integer getSeconds()
	{
		// The no-argument overloads in this class all delegate to the session's current context,
		// so they follow whatever language and settings that context carries.
		return getSeconds( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.seconds</code> attribute. 
	 * @return the seconds - A seconds value.
	 */
	public int getSecondsAsPrimitive(final SessionContext ctx)
	{
		Integer value = getSeconds( ctx );
		// An unset attribute reads as 0, so callers of the primitive getter cannot tell "unset"
		// from an explicit zero.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.seconds</code> attribute. 
	 * @return the seconds - A seconds value.
	 */
	public int getSecondsAsPrimitive()
	{
		return getSecondsAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.seconds</code> attribute. 
	 * @param value the seconds - A seconds value.
	 */
	public void setSeconds(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, SECONDS,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.seconds</code> attribute. 
	 * @param value the seconds - A seconds value.
	 */
	public void setSeconds(final Integer value)
	{
		setSeconds( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.seconds</code> attribute. 
	 * @param value the seconds - A seconds value.
	 */
	public void setSeconds(final SessionContext ctx, final int value)
	{
		// Boxes the primitive and delegates, so every write of seconds goes through the single
		// Integer setter.
		setSeconds( ctx, Integer.valueOf(value) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.seconds</code> attribute. 
	 * @param value the seconds - A seconds value.
	 */
	public void setSeconds(final int value)
	{
		setSeconds( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.LOCALIZEDFIELD</code> attribute.
	 * 
	 * @return the localizedField
	 */
	public String getLocalizedField(final SessionContext ctx)
	{
		// A localized read needs a language. A null context, or one without a language, throws
		// here instead of returning null. Use getAllLocalizedField to read independently of the
		// session language.
		if ((ctx == null) || (ctx.getLanguage() == null))
		{
			throw new JaloInvalidParameterException("GeneratedSampleWizard.getLocalizedField requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, LOCALIZEDFIELD);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.LOCALIZEDFIELD</code> attribute.
	 * 
	 * @return the localizedField
	 */
	public String getLocalizedField()
	{
		return getLocalizedField( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.LOCALIZEDFIELD</code> attribute for all
	 * languages the tenant provides - independent of the session language. Works like {@link #getAllLocalizedProperties(SessionContext, String, Collection)}
	 * 
	 * @return the localizedField
	 */
	public Map<Language, String> getAllLocalizedField(final SessionContext ctx)
	{
		// Covers every language C2LManager returns, whatever the session language is.
		return (Map<Language, String>)getAllLocalizedProperties(ctx,LOCALIZEDFIELD,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.LOCALIZEDFIELD</code> attribute for all
	 * languages the tenant provides - independent of the session language. Works like {@link #getAllLocalizedProperties(SessionContext, String, Collection)}
	 * 
	 * @return the localizedField
	 */
	public Map<Language, String> getAllLocalizedField()
	{
		return getAllLocalizedField( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.localizedField</code> attribute. 
	 * @param value the localizedField
	 */
	public void setLocalizedField(final SessionContext ctx, final String value)
	{
		// Same rule as the getter: writing without a session language throws instead of silently
		// writing nothing.
		if ((ctx == null) || (ctx.getLanguage() == null))
		{
			throw new JaloInvalidParameterException("GeneratedSampleWizard.setLocalizedField requires a session language", 0 );
		}
		setLocalizedProperty(ctx, LOCALIZEDFIELD,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.localizedField</code> attribute. 
	 * @param value the localizedField
	 */
	public void setLocalizedField(final String value)
	{
		setLocalizedField( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the multilanguage attribute <code>SampleWizard.localizedField</code>
	 * 
	 * @param value the new value for all languages - depending on the tenant languages
	 * @see #setAllLocalizedProperties(SessionContext, String, java.util.Map)
	 */
	public void setAllLocalizedField(final SessionContext ctx, final Map<Language, String> value)
	{
		setAllLocalizedProperties(ctx,LOCALIZEDFIELD,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the multilanguage attribute <code>SampleWizard.localizedField</code>
	 * 
	 * @param value the new value for all languages - depending on the tenant languages
	 * @see #setAllLocalizedProperties(SessionContext, String, java.util.Map)
	 */
	public void setAllLocalizedField(final Map<Language, String> value)
	{
		setAllLocalizedField( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.STRINGLIST</code> attribute.
	 * 
	 * @return the stringList
	 */
	public List<String> getStringList(final SessionContext ctx)
	{
		List<String> coll = (List<String>)getProperty( ctx,STRINGLIST);
		// An unset attribute reads as the shared immutable empty list, so callers must copy it
		// before adding elements.
		return coll != null ? coll : Collections.EMPTY_LIST;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.STRINGLIST</code> attribute.
	 * 
	 * @return the stringList
	 */
	public List<String> getStringList()
	{
		return getStringList( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.stringList</code> attribute. 
	 *  @param value the stringList
	 */
	public void setStringList(final SessionContext ctx, final List<String> value)
	{
		// An empty list is stored as null, so "empty" and "unset" end up in the same stored state
		// and both read back as an empty list.
		setProperty(ctx, STRINGLIST,value == null || !value.isEmpty() ? value : null);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.stringList</code> attribute. 
	 *  @param value the stringList
	 */
	public void setStringList(final List<String> value)
	{
		setStringList( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.UNITLIST</code> attribute.
	 * 
	 * @return the unitList
	 */
	public Set<Unit> getUnitList(final SessionContext ctx)
	{
		Set<Unit> coll = (Set<Unit>)getProperty( ctx,UNITLIST);
		// An unset attribute reads as the shared immutable empty set, so callers must copy it
		// before adding elements.
		return coll != null ? coll : Collections.EMPTY_SET;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.UNITLIST</code> attribute.
	 * 
	 * @return the unitList
	 */
	public Set<Unit> getUnitList()
	{
		return getUnitList( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.unitList</code> attribute. 
	 *  @param value the unitList
	 */
	public void setUnitList(final SessionContext ctx, final Set<Unit> value)
	{
		// An empty set is stored as null, the same as for stringList.
		setProperty(ctx, UNITLIST,value == null || !value.isEmpty() ? value : null);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.unitList</code> attribute. 
	 *  @param value the unitList
	 */
	public void setUnitList(final Set<Unit> value)
	{
		setUnitList( getSession().getSessionContext(), value );
	}
	
}
