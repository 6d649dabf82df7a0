package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base for LanguageConfiguration items. All three attributes are stored through getProperty and
 * setProperty. indexedLanguage can be written only under the creation flag checked in its setter.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedLanguageConfiguration extends AbstractLuceneItem
{
	/** Qualifier of the <code>LanguageConfiguration.analyzerDefinition</code> attribute **/
	public static final String ANALYZERDEFINITION = "analyzerDefinition";
	/** Qualifier of the <code>LanguageConfiguration.indexedLanguage</code> attribute **/
	public static final String INDEXEDLANGUAGE = "indexedLanguage";
	/** Qualifier of the <code>LanguageConfiguration.luceneIndex</code> attribute **/
	public static final String LUCENEINDEX = "luceneIndex";
	
	// INITIAL-mode qualifiers added on top of those copied from AbstractLuceneItem. The result is
	// wrapped read-only because the static map is shared by all instances through
	// getDefaultAttributeModes.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(AbstractLuceneItem.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(ANALYZERDEFINITION, AttributeMode.INITIAL);
		tmp.put(INDEXEDLANGUAGE, AttributeMode.INITIAL);
		tmp.put(LUCENEINDEX, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>LanguageConfiguration.analyzerDefinition</code> attribute.
	 * @return the analyzerDefinition
	 */
	public String getAnalyzerDefinition(final SessionContext ctx)
	{
		return (String)getProperty( ctx, ANALYZERDEFINITION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>LanguageConfiguration.analyzerDefinition</code> attribute.
	 * @return the analyzerDefinition
	 */
	public String getAnalyzerDefinition()
	{
		return getAnalyzerDefinition( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>LanguageConfiguration.analyzerDefinition</code> attribute. 
	 * @param value the analyzerDefinition
	 */
	public void setAnalyzerDefinition(final SessionContext ctx, final String value)
	{
		setProperty(ctx, ANALYZERDEFINITION,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>LanguageConfiguration.analyzerDefinition</code> attribute. 
	 * @param value the analyzerDefinition
	 */
	public void setAnalyzerDefinition(final String value)
	{
		setAnalyzerDefinition( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>LanguageConfiguration.indexedLanguage</code> attribute.
	 * @return the indexedLanguage
	 */
	public Language getIndexedLanguage(final SessionContext ctx)
	{
		// The cast lets null through when no language has been stored.
		return (Language)getProperty( ctx, INDEXEDLANGUAGE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>LanguageConfiguration.indexedLanguage</code> attribute.
	 * @return the indexedLanguage
	 */
	public Language getIndexedLanguage()
	{
		return getIndexedLanguage( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>LanguageConfiguration.indexedLanguage</code> attribute. 
	 * @param value the indexedLanguage
	 */
	protected void setIndexedLanguage(final SessionContext ctx, final Language value)
	{
		// Throws unless the context holds Boolean.TRUE under "core.types.creation.initial", so
		// this setter cannot change the language without that flag. It is also protected, which
		// keeps outside callers away.
		if(ctx.getAttribute("core.types.creation.initial") != Boolean.TRUE) 
		{
			throw new JaloInvalidParameterException( "attribute '" + INDEXEDLANGUAGE + "' is not changeable", 0 );
		}
		setProperty(ctx, INDEXEDLANGUAGE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>LanguageConfiguration.indexedLanguage</code> attribute. 
	 * @param value the indexedLanguage
	 */
	protected void setIndexedLanguage(final Language value)
	{
		setIndexedLanguage( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>LanguageConfiguration.luceneIndex</code> attribute.
	 * @return the luceneIndex
	 */
	public LuceneIndex getLuceneIndex(final SessionContext ctx)
	{
		return (LuceneIndex)getProperty( ctx, LUCENEINDEX);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>LanguageConfiguration.luceneIndex</code> attribute.
	 * @return the luceneIndex
	 */
	public LuceneIndex getLuceneIndex()
	{
		return getLuceneIndex( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>LanguageConfiguration.luceneIndex</code> attribute. 
	 * @param value the luceneIndex
	 */
	public void setLuceneIndex(final SessionContext ctx, final LuceneIndex value)
	{
		setProperty(ctx, LUCENEINDEX,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>LanguageConfiguration.luceneIndex</code> attribute. 
	 * @param value the luceneIndex
	 */
	public void setLuceneIndex(final LuceneIndex value)
	{
		setLuceneIndex( getSession().getSessionContext(), value );
	}
	
}
