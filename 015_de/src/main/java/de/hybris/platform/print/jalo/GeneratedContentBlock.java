/*
 * Holds the code, localized name and catalog version of a content block, plus its links to
 * categories, and leaves rendering to subclasses through the abstract getRenderedContent. The
 * three attributes are marked INITIAL in one fixed map that getDefaultAttributeModes returns, so
 * they are written along with the creation of a new item. Categories are not a property: they are
 * read and written as links of the category-to-content-block relation. Single-language name access
 * needs a session language, while the all-language forms take a map keyed by Language; each
 * overload without a context uses the current session's context.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item.AttributeMode;
import java.util.Collections;
import java.util.HashMap;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.print.constants.GeneratedPrintConstants;

import java.util.Collection;
import java.util.List;
import java.util.Map;


/**
 * Generated base of {@link ContentBlock}: the accessors of the attributes of the type ContentBlock.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedContentBlock extends GenericItem
{
	/** Qualifier of the <code>ContentBlock.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>ContentBlock.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>ContentBlock.catalogVersion</code> attribute **/
	public static final String CATALOGVERSION = "catalogVersion";

	/** The attributes of a new item that are written with its creation. **/
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	// The modes are filled once when the class loads and then wrapped as unmodifiable, so the
	// shared map cannot be changed through any caller.
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(CODE, AttributeMode.INITIAL);
		tmp.put(NAME, AttributeMode.INITIAL);
		tmp.put(CATALOGVERSION, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	// Every instance gets the same shared map, naming code, name and catalogVersion as the
	// attributes written at creation.
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}

	public String getCode(final SessionContext ctx)
	{
		// Plain property read; null when no code has been stored.
		return (String)getProperty( ctx, CODE);
	}

	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}

	public void setCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CODE,value);
	}

	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}

	public String getName(final SessionContext ctx)
	{
		// A null context or a context without a language raises an exception before any read,
		// since one localized value needs one language.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedContentBlock.getName requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, NAME);
	}

	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}

	public Map<Language,String> getAllName(final SessionContext ctx)
	{
		// Reads the name under each language the C2LManager instance returns, so no session
		// language is needed here.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,NAME,C2LManager.getInstance().getAllLanguages());
	}

	public Map<Language,String> getAllName()
	{
		return getAllName( getSession().getSessionContext() );
	}

	public void setName(final SessionContext ctx, final String value)
	{
		// Same guard as getName: a write without a language is refused with an exception.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedContentBlock.setName requires a session language", 0 );
		}
		setLocalizedProperty(ctx, NAME,value);
	}

	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}

	public void setAllName(final SessionContext ctx, final Map<Language,String> value)
	{
		// Writes the map's entries as the name under their languages in one call, with no session
		// language check.
		setAllLocalizedProperties(ctx,NAME,value);
	}

	public void setAllName(final Map<Language,String> value)
	{
		setAllName( getSession().getSessionContext(), value );
	}

	public CatalogVersion getCatalogVersion(final SessionContext ctx)
	{
		return (CatalogVersion)getProperty( ctx, CATALOGVERSION);
	}

	public CatalogVersion getCatalogVersion()
	{
		return getCatalogVersion( getSession().getSessionContext() );
	}

	public void setCatalogVersion(final SessionContext ctx, final CatalogVersion value)
	{
		setProperty(ctx, CATALOGVERSION,value);
	}

	public void setCatalogVersion(final CatalogVersion value)
	{
		setCatalogVersion( getSession().getSessionContext(), value );
	}

	// Abstract: how a block turns into content is decided by each subclass.
	public abstract String getRenderedContent(final SessionContext ctx);

	public String getRenderedContent()
	{
		return getRenderedContent( getSession().getSessionContext() );
	}

	public Collection<Category> getCategories(final SessionContext ctx)
	{
		// Reads the items linked to this block through CATEGORY2CONTENTBLOCKRELATION and hands the
		// list back as the category collection.
		final List<Category> items = getLinkedItems( ctx, false, GeneratedPrintConstants.Relations.CATEGORY2CONTENTBLOCKRELATION, null, false, false );
		return items;
	}

	public Collection<Category> getCategories()
	{
		return getCategories( getSession().getSessionContext() );
	}

	public void setCategories(final SessionContext ctx, final Collection<Category> value)
	{
		// Replaces the linked categories with value through the same relation and flags the read
		// uses, so a later getCategories sees what was written.
		setLinkedItems( ctx, false, GeneratedPrintConstants.Relations.CATEGORY2CONTENTBLOCKRELATION, null, value, false, false, true );
	}

	public void setCategories(final Collection<Category> value)
	{
		setCategories( getSession().getSessionContext(), value );
	}
}
