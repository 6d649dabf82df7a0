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
* Generated class for type {@link de.hybris.platform.hmc.jalo.SampleWizard SampleWizard}.
*/
@SuppressWarnings({"deprecation","unused","cast","PMD"})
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
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.localizedField</code> attribute. 
	 * @return the localizedField
	 */
	public String getLocalizedField(final SessionContext ctx)
	{
		// Localized reads need a language. A null context or a context without a language fails
		// fast with JaloInvalidParameterException.
		if (ctx == null || ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedSampleWizard.getLocalizedField requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, LOCALIZEDFIELD);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.localizedField</code> attribute. 
	 * @return the localizedField
	 */
	public String getLocalizedField()
	{
		return getLocalizedField( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.localizedField</code> attribute. 
	 * @return the localizedField
	 */
	@SuppressWarnings("unchecked")
	public Map<Language,String> getAllLocalizedField(final SessionContext ctx)
	{
		// Fetches the value for every language C2LManager knows, not only the session language.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,LOCALIZEDFIELD,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.localizedField</code> attribute. 
	 * @return the localizedField
	 */
	public Map<Language,String> getAllLocalizedField()
	{
		return getAllLocalizedField( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.localizedField</code> attribute. 
	 * @param value the localizedField
	 */
	public void setLocalizedField(final SessionContext ctx, final String value)
	{
		// A null context is checked first and separately, so it is not dereferenced and gets its
		// own message.
		if( ctx == null )
		{
			throw new JaloInvalidParameterException("ctx is null", 0);
		}
		if ( ctx.getLanguage() == null )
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
	 * <i>Generated method</i> - Setter of <code>SampleWizard.localizedField</code> attribute. 
	 * @param value the localizedField
	 */
	public void setAllLocalizedField(final SessionContext ctx, final Map<Language,String> value)
	{
		// No language check here, because the map keys name the languages themselves.
		setAllLocalizedProperties(ctx,LOCALIZEDFIELD,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.localizedField</code> attribute. 
	 * @param value the localizedField
	 */
	public void setAllLocalizedField(final Map<Language,String> value)
	{
		setAllLocalizedField( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.seconds</code> attribute. 
	 * @return the seconds
	 */
	public Integer getSeconds(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, SECONDS);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.seconds</code> attribute. 
	 * @return the seconds
	 */
	public Integer getSeconds()
	{
		return getSeconds( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.seconds</code> attribute. 
	 * @return the seconds
	 */
	public int getSecondsAsPrimitive(final SessionContext ctx)
	{
		Integer value = getSeconds( ctx );
		// An unset value reads as 0, so it cannot be told apart from a stored 0.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.seconds</code> attribute. 
	 * @return the seconds
	 */
	public int getSecondsAsPrimitive()
	{
		return getSecondsAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.seconds</code> attribute. 
	 * @param value the seconds
	 */
	public void setSeconds(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, SECONDS,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.seconds</code> attribute. 
	 * @param value the seconds
	 */
	public void setSeconds(final Integer value)
	{
		setSeconds( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.seconds</code> attribute. 
	 * @param value the seconds
	 */
	public void setSeconds(final SessionContext ctx, final int value)
	{
		setSeconds( ctx, Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.seconds</code> attribute. 
	 * @param value the seconds
	 */
	public void setSeconds(final int value)
	{
		setSeconds( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.stringList</code> attribute. 
	 * @return the stringList
	 */
	public List<String> getStringList(final SessionContext ctx)
	{
		List<String> coll = (List<String>)getProperty( ctx, STRINGLIST);
		// Never returns null. An unset value gives the shared immutable empty list, so callers
		// must not add to it.
		return coll != null ? coll : Collections.EMPTY_LIST;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.stringList</code> attribute. 
	 * @return the stringList
	 */
	public List<String> getStringList()
	{
		return getStringList( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.stringList</code> attribute. 
	 * @param value the stringList
	 */
	public void setStringList(final SessionContext ctx, final List<String> value)
	{
		// An empty list is stored as null, so empty and unset are the same state. For example,
		// setting an empty list and reading it back yields Collections.EMPTY_LIST.
		setProperty(ctx, STRINGLIST,value == null || !value.isEmpty() ? value : null );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.stringList</code> attribute. 
	 * @param value the stringList
	 */
	public void setStringList(final List<String> value)
	{
		setStringList( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.unitList</code> attribute. 
	 * @return the unitList
	 */
	public Set<Unit> getUnitList(final SessionContext ctx)
	{
		Set<Unit> coll = (Set<Unit>)getProperty( ctx, UNITLIST);
		// Never returns null. An unset value gives the shared immutable empty set, which must not
		// be modified.
		return coll != null ? coll : Collections.EMPTY_SET;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SampleWizard.unitList</code> attribute. 
	 * @return the unitList
	 */
	public Set<Unit> getUnitList()
	{
		return getUnitList( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.unitList</code> attribute. 
	 * @param value the unitList
	 */
	public void setUnitList(final SessionContext ctx, final Set<Unit> value)
	{
		// An empty set is stored as null, matching the getter's empty-set fallback, so both read
		// back the same.
		setProperty(ctx, UNITLIST,value == null || !value.isEmpty() ? value : null );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>SampleWizard.unitList</code> attribute. 
	 * @param value the unitList
	 */
	public void setUnitList(final Set<Unit> value)
	{
		setUnitList( getSession().getSessionContext(), value );
	}
	
}
