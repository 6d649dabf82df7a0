package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for LuceneIndex attributes. code, the timestamps and the filter class name are
 * plain properties, and testLoc is localized. The configuration collections, the pending-update
 * count and upToDate are abstract for a subclass to provide.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedLuceneIndex extends AbstractLuceneItem
{
	/** Qualifier of the <code>LuceneIndex.postQueryFilterClassName</code> attribute **/
	public static final String POSTQUERYFILTERCLASSNAME = "postQueryFilterClassName";
	/** Qualifier of the <code>LuceneIndex.rebuildStartTimestamp</code> attribute **/
	public static final String REBUILDSTARTTIMESTAMP = "rebuildStartTimestamp";
	/** Qualifier of the <code>LuceneIndex.testLoc</code> attribute **/
	public static final String TESTLOC = "testLoc";
	/** Qualifier of the <code>LuceneIndex.rebuildEndTimestamp</code> attribute **/
	public static final String REBUILDENDTIMESTAMP = "rebuildEndTimestamp";
	/** Qualifier of the <code>LuceneIndex.pendingUpdatesCount</code> attribute **/
	public static final String PENDINGUPDATESCOUNT = "pendingUpdatesCount";
	/** Qualifier of the <code>LuceneIndex.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>LuceneIndex.indexConfigurations</code> attribute **/
	public static final String INDEXCONFIGURATIONS = "indexConfigurations";
	/** Qualifier of the <code>LuceneIndex.upToDate</code> attribute **/
	public static final String UPTODATE = "upToDate";
	/** Qualifier of the <code>LuceneIndex.languageConfigurations</code> attribute **/
	public static final String LANGUAGECONFIGURATIONS = "languageConfigurations";
	
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Copies the parent's defaults before adding this type's initial attributes, then
		// publishes a read-only view, so the parent's map is left untouched.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(AbstractLuceneItem.DEFAULT_INITIAL_ATTRIBUTES);
		// The rebuild timestamps appear here as initial values. This class offers only getters for
		// them, so creation is where they are set through this map.
		tmp.put(POSTQUERYFILTERCLASSNAME, Item.AttributeMode.INITIAL);
		tmp.put(REBUILDSTARTTIMESTAMP, Item.AttributeMode.INITIAL);
		tmp.put(TESTLOC, Item.AttributeMode.INITIAL);
		tmp.put(REBUILDENDTIMESTAMP, Item.AttributeMode.INITIAL);
		tmp.put(CODE, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.code</code> attribute.
	 * @return the code
	 */
	public String getCode(final SessionContext ctx)
	{
		return (String)getProperty( ctx, CODE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.code</code> attribute.
	 * @return the code
	 */
	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>LuceneIndex.code</code> attribute. 
	* <i>Attribute is not changeable after creation</i>
	* {@link de.hybris.platform.jalo.JaloInvalidParameterException}
	 * @param value the code
	 */
	protected void setCode(final SessionContext ctx, final String value)
	{
		// As in setIndexedType, only the exact Boolean.TRUE instance under this flag lets the
		// write through. Otherwise code cannot be changed and the call throws.
		if(ctx.getAttribute( "core.types.creation.initial" ) != Boolean.TRUE)
		{
			throw new JaloInvalidParameterException("attribute 'code' is not changeable", 0);
		}
		setProperty(ctx, CODE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>LuceneIndex.code</code> attribute. 
	* <i>Attribute is not changeable after creation</i>
	* {@link de.hybris.platform.jalo.JaloInvalidParameterException}
	 * @param value the code
	 */
	protected void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.indexConfigurations</code> attribute.
	 * @return the indexConfigurations - index part
	 */
	public abstract Collection<IndexConfiguration> getIndexConfigurations(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.indexConfigurations</code> attribute.
	 * @return the indexConfigurations - index part
	 */
	public Collection<IndexConfiguration> getIndexConfigurations()
	{
		return getIndexConfigurations( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>LuceneIndex.indexConfigurations</code> attribute.
	 * @param value the indexConfigurations - index part
	 */
	public abstract void setIndexConfigurations(final SessionContext ctx, final Collection<IndexConfiguration> value);
	
	/**
	* <i>Generated method</i> - Setter of the <code>LuceneIndex.indexConfigurations</code> attribute.
	 * @param value the indexConfigurations - index part
	 */
	public void setIndexConfigurations(final Collection<IndexConfiguration> value)
	{
		setIndexConfigurations( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.languageConfigurations</code> attribute.
	 * @return the languageConfigurations
	 */
	public abstract Collection<LanguageConfiguration> getLanguageConfigurations(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.languageConfigurations</code> attribute.
	 * @return the languageConfigurations
	 */
	public Collection<LanguageConfiguration> getLanguageConfigurations()
	{
		return getLanguageConfigurations( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>LuceneIndex.languageConfigurations</code> attribute.
	 * @param value the languageConfigurations
	 */
	public abstract void setLanguageConfigurations(final SessionContext ctx, final Collection<LanguageConfiguration> value);
	
	/**
	* <i>Generated method</i> - Setter of the <code>LuceneIndex.languageConfigurations</code> attribute.
	 * @param value the languageConfigurations
	 */
	public void setLanguageConfigurations(final Collection<LanguageConfiguration> value)
	{
		setLanguageConfigurations( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.pendingUpdatesCount</code> attribute.
	 * @return the pendingUpdatesCount - amount of updates
	 */
	public abstract Integer getPendingUpdatesCount(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.pendingUpdatesCount</code> attribute.
	 * @return the pendingUpdatesCount - amount of updates
	 */
	public Integer getPendingUpdatesCount()
	{
		return getPendingUpdatesCount( getSession().getSessionContext() );
	}
	
	public int getPendingUpdatesCountAsPrimitive(final SessionContext ctx)
	{
		Integer value = getPendingUpdatesCount( ctx );
		// A missing count reads as 0, so callers of the primitive form cannot tell an unset count
		// from a count of zero.
		return value != null ? value.intValue() : 0;
	}
	
	public int getPendingUpdatesCountAsPrimitive()
	{
		return getPendingUpdatesCountAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.postQueryFilterClassName</code> attribute.
	 * @return the postQueryFilterClassName
	 */
	public String getPostQueryFilterClassName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, POSTQUERYFILTERCLASSNAME);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.postQueryFilterClassName</code> attribute.
	 * @return the postQueryFilterClassName
	 */
	public String getPostQueryFilterClassName()
	{
		return getPostQueryFilterClassName( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>LuceneIndex.postQueryFilterClassName</code> attribute.
	 * @param value the postQueryFilterClassName
	 */
	public void setPostQueryFilterClassName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, POSTQUERYFILTERCLASSNAME,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>LuceneIndex.postQueryFilterClassName</code> attribute.
	 * @param value the postQueryFilterClassName
	 */
	public void setPostQueryFilterClassName(final String value)
	{
		setPostQueryFilterClassName( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.rebuildEndTimestamp</code> attribute.
	 * @return the rebuildEndTimestamp
	 */
	public Date getRebuildEndTimestamp(final SessionContext ctx)
	{
		return (Date)getProperty( ctx, REBUILDENDTIMESTAMP);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.rebuildEndTimestamp</code> attribute.
	 * @return the rebuildEndTimestamp
	 */
	public Date getRebuildEndTimestamp()
	{
		return getRebuildEndTimestamp( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.rebuildStartTimestamp</code> attribute.
	 * @return the rebuildStartTimestamp
	 */
	public Date getRebuildStartTimestamp(final SessionContext ctx)
	{
		return (Date)getProperty( ctx, REBUILDSTARTTIMESTAMP);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.rebuildStartTimestamp</code> attribute.
	 * @return the rebuildStartTimestamp
	 */
	public Date getRebuildStartTimestamp()
	{
		return getRebuildStartTimestamp( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.testLoc</code> attribute.
	 * @return the testLoc
	 */
	public Collection<String> getTestLoc(final SessionContext ctx)
	{
		// A localized read needs a language, so a null context or one without a language throws. A
		// null stored value comes back as the shared immutable empty list: callers never get null,
		// but they cannot add to the result.
		if ( ctx != null && ctx.getLanguage() != null )
		{
			// The unchecked cast assumes only string collections are stored under TESTLOC. A
			// different element type only fails later, when an element is used.
			final Collection<String> coll = (Collection<String>)getLocalizedProperty( ctx, TESTLOC);
			return coll != null ? coll : Collections.EMPTY_LIST;
		}
		throw new JaloInvalidParameterException("GeneratedLuceneIndex.getTestLoc requires a session language", 0 );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.testLoc</code> attribute.
	 * @return the testLoc
	 */
	public Collection<String> getTestLoc()
	{
		return getTestLoc( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of all the <code>LuceneIndex.testLoc</code> attribute list.
	 * @return the testLoc
	 */
	public Map<Language,Collection<String>> getAllTestLoc(final SessionContext ctx)
	{
		// Reads every language known to C2LManager regardless of the session language, so no
		// language check is made here.
		return (Map<Language,Collection<String>>)getAllLocalizedProperties(ctx,TESTLOC,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	* <i>Generated method</i> - Getter of all the <code>LuceneIndex.testLoc</code> attribute list.
	 * @return the testLoc
	 */
	public Map<Language,Collection<String>> getAllTestLoc()
	{
		return getAllTestLoc( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>LuceneIndex.testLoc</code> attribute. 
	 * @param value the testLoc
	 */
	public void setTestLoc(final SessionContext ctx, final Collection<String> value)
	{
		if ( ctx != null && ctx.getLanguage() != null )
		{
			// An empty collection is stored as null and null stays null, so clearing and emptying
			// are the same write. Either way getTestLoc then returns the empty list.
			setLocalizedProperty(ctx, TESTLOC, value == null || !value.isEmpty() ? value : null );
			return;
		}
		throw new JaloInvalidParameterException("GeneratedLuceneIndex.setTestLoc requires a session language", 0 );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>LuceneIndex.testLoc</code> attribute. 
	 * @param value the testLoc
	 */
	public void setTestLoc(final Collection<String> value)
	{
		setTestLoc( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of all the <code>LuceneIndex.testLoc</code> attribute.
	 * @param value the testLoc
	 */
	public void setAllTestLoc(final SessionContext ctx, final Map<Language,Collection<String>> value)
	{
	    // Unlike setTestLoc, this method neither requires a session language nor turns empty
	    // collections into null before handing the map on.
	    setAllLocalizedProperties(ctx, TESTLOC, value);
	}
	
	/**
	* <i>Generated method</i> - Setter of all the <code>LuceneIndex.testLoc</code> attribute.
	 * @param value the testLoc
	 */
	public void setAllTestLoc(final Map<Language,Collection<String>> value)
	{
		setAllTestLoc( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.upToDate</code> attribute.
	 * @return the upToDate
	 */
	public abstract Boolean isUpToDate(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>LuceneIndex.upToDate</code> attribute.
	 * @return the upToDate
	 */
	public Boolean isUpToDate()
	{
		return isUpToDate( getSession().getSessionContext() );
	}
	
	public boolean isUpToDateAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isUpToDate( ctx );
		// A missing value reads as false, so an unknown state is treated the same as not up to
		// date.
		return value != null ? value.booleanValue() : false;
	}
	
	public boolean isUpToDateAsPrimitive()
	{
		return isUpToDateAsPrimitive( getSession().getSessionContext() );
	}
	
}
