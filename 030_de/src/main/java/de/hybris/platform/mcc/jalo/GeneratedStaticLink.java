/*
 * Backs the StaticLink type as a persistent item holding a localized title and description, an
 * icon media, a URL, an extension name and a self-referencing parent/sublink tree. Plain
 * attributes are read and written through getProperty/setProperty, and localized ones through the
 * localized variants, each keyed by the qualifier constants. The parent/sublink relation goes
 * through two static handlers built on the same relation ends ("parentLink" and "parentLinkPOS"):
 * one works from the child side, the other from the parent side. Each overload without a
 * SessionContext delegates to its context version using the current session's context. On
 * creation, createItem lets the parent handler act on the attribute map before the superclass
 * creates the item.
 */
package de.hybris.platform.mcc.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.mcc.constants.GeneratedMccConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class for type StaticLink.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedStaticLink extends AbstractLinkEntry
{
	/** Qualifier of the <code>StaticLink.title</code> attribute **/
	public static final String TITLE = "title";
	/** Qualifier of the <code>StaticLink.descriptionIcon</code> attribute **/
	public static final String DESCRIPTIONICON = "descriptionIcon";
	/** Qualifier of the <code>StaticLink.description</code> attribute **/
	public static final String DESCRIPTION = "description";
	/** Qualifier of the <code>StaticLink.url</code> attribute **/
	public static final String URL = "url";
	/** Qualifier of the <code>StaticLink.extensionName</code> attribute **/
	public static final String EXTENSIONNAME = "extensionName";
	/** Qualifier of the <code>StaticLink.parentLinkPOS</code> attribute **/
	public static final String PARENTLINKPOS = "parentLinkPOS";
	/** Qualifier of the <code>StaticLink.parentLink</code> attribute **/
	public static final String PARENTLINK = "parentLink";
	/** Qualifier of the <code>StaticLink.sublinks</code> attribute **/
	public static final String SUBLINKS = "sublinks";
	/**
	* {@link OneToManyHandler} for handling 1:n PARENTLINK's relation attributes from 'many' side.
	**/
	protected static final BidirectionalOneToManyHandler<GeneratedStaticLink> PARENTLINKHANDLER = new BidirectionalOneToManyHandler<GeneratedStaticLink>(
	GeneratedMccConstants.TC.STATICLINK,
	false,
	"parentLink",
	"parentLinkPOS",
	true,
	true,
	2
	);
	/**
	* {@link OneToManyHandler} for handling 1:n SUBLINKS's relation attributes from 'one' side.
	**/
	protected static final OneToManyHandler<StaticLink> SUBLINKSHANDLER = new OneToManyHandler<StaticLink>(
	GeneratedMccConstants.TC.STATICLINK,
	false,
	"parentLink",
	"parentLinkPOS",
	true,
	true,
	2
	);
	// Shared map from attribute qualifier to attribute mode, built once in the static block and
	// returned by getDefaultAttributeModes for every instance.
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from the parent type's defaults so inherited attributes keep their modes, then
		// marks this type's own attributes INITIAL. SUBLINKS is not added because the sublink list
		// is read from the children's parentLink and parentLinkPOS attributes, not stored on this
		// item.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(AbstractLinkEntry.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(TITLE, AttributeMode.INITIAL);
		tmp.put(DESCRIPTIONICON, AttributeMode.INITIAL);
		tmp.put(DESCRIPTION, AttributeMode.INITIAL);
		tmp.put(URL, AttributeMode.INITIAL);
		tmp.put(EXTENSIONNAME, AttributeMode.INITIAL);
		tmp.put(PARENTLINKPOS, AttributeMode.INITIAL);
		tmp.put(PARENTLINK, AttributeMode.INITIAL);
		// Wrapped unmodifiable because the one map is shared by all instances and subclasses.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// performing special initial attribute changes for ParentLink on required side
		PARENTLINKHANDLER.newInstance(ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
	}
	
	public String getDescription(final SessionContext ctx)
	{
		// A localized read needs a language, so a null context or a context without a language
		// throws instead of returning null.
		if(ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty( ctx, DESCRIPTION);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedStaticLink.getDescription requires a session language", 0 );
		}
	}
	
	public String getDescription()
	{
		return getDescription( getSession().getSessionContext() );
	}
	
	public Map<Language,String> getAllDescription(final SessionContext ctx)
	{
		// Returns one entry per language that C2LManager knows, fetched in a single call,
		// independent of the session language.
		return (Map<Language,String>) getAllLocalizedProperties(ctx,DESCRIPTION,C2LManager.getInstance().getAllLanguages());
	}
	
	public Map<Language,String> getAllDescription()
	{
		return getAllDescription( getSession().getSessionContext() );
	}
	
	
	// Same language requirement as the getter; without a language nothing is written and an
	// exception is thrown.
	public void setDescription(final SessionContext ctx, final String value)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, DESCRIPTION,value);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedStaticLink.setDescription requires a session language", 0 );
		}
	}
	
	public void setDescription(final String value)
	{
		setDescription( getSession().getSessionContext(), value );
	}
	
	// No language check here, because each map key names the language its value belongs to.
	public void setAllDescription(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,DESCRIPTION,value);
	}
	
	public void setAllDescription(final Map<Language,String> value)
	{
		setAllDescription( getSession().getSessionContext(), value );
	}
	
	public Media getDescriptionIcon(final SessionContext ctx)
	{
		return (Media)getProperty( ctx, DESCRIPTIONICON);
	}
	
	public Media getDescriptionIcon()
	{
		return getDescriptionIcon( getSession().getSessionContext() );
	}
	
	public void setDescriptionIcon(final SessionContext ctx, final Media value)
	{
		setProperty(ctx, DESCRIPTIONICON,value);
	}
	
	public void setDescriptionIcon(final Media value)
	{
		setDescriptionIcon( getSession().getSessionContext(), value );
	}
	
	public String getExtensionName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, EXTENSIONNAME);
	}
	
	public String getExtensionName()
	{
		return getExtensionName( getSession().getSessionContext() );
	}
	
	public void setExtensionName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, EXTENSIONNAME,value);
	}
	
	public void setExtensionName(final String value)
	{
		setExtensionName( getSession().getSessionContext(), value );
	}
	
	// Reads the stored parent reference directly, while the setter below goes through the relation
	// handler.
	public StaticLink getParentLink(final SessionContext ctx)
	{
		return (StaticLink)getProperty( ctx, PARENTLINK);
	}
	
	public StaticLink getParentLink()
	{
		return getParentLink( getSession().getSessionContext() );
	}
	
	public void setParentLink(final SessionContext ctx, final StaticLink value)
	{
		// Writes through the bidirectional handler instead of setProperty. The handler was built
		// with the parentLinkPOS qualifier, so the position attribute is part of the same
		// relation. Arguments are (parent, child), the same order addToSublinks uses as (this,
		// value).
		PARENTLINKHANDLER.addValue( ctx, value, this  );
	}
	
	public void setParentLink(final StaticLink value)
	{
		setParentLink( getSession().getSessionContext(), value );
	}
	
	// Package-private position of this link among its parent's sublinks; it can be null when no
	// position is stored.
	Integer getParentLinkPOS(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, PARENTLINKPOS);
	}
	
	Integer getParentLinkPOS()
	{
		return getParentLinkPOS( getSession().getSessionContext() );
	}
	
	int getParentLinkPOSAsPrimitive(final SessionContext ctx)
	{
		Integer value = getParentLinkPOS( ctx );
		// A missing position becomes 0, so a link with no stored position reports the same value
		// as one at position 0.
		return value != null ? value.intValue() : 0;
	}
	
	int getParentLinkPOSAsPrimitive()
	{
		return getParentLinkPOSAsPrimitive( getSession().getSessionContext() );
	}
	
	void setParentLinkPOS(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, PARENTLINKPOS,value);
	}
	
	void setParentLinkPOS(final Integer value)
	{
		setParentLinkPOS( getSession().getSessionContext(), value );
	}
	
	void setParentLinkPOS(final SessionContext ctx, final int value)
	{
		// The int overloads box the value and delegate, so every write ends at the single
		// setProperty call.
		setParentLinkPOS( ctx,Integer.valueOf(value) );
	}
	
	void setParentLinkPOS(final int value)
	{
		setParentLinkPOS( getSession().getSessionContext(), value );
	}
	
	public List<StaticLink> getSublinks(final SessionContext ctx)
	{
		// The handler builds the list from the links whose parentLink is this item. The cast to
		// List<StaticLink> is unchecked.
		return (List<StaticLink>)SUBLINKSHANDLER.getValues( ctx, this );
	}
	
	public List<StaticLink> getSublinks()
	{
		return getSublinks( getSession().getSessionContext() );
	}
	
	public void setSublinks(final SessionContext ctx, final List<StaticLink> value)
	{
		// Replaces the whole child set in one handler call, rather than adding or removing links
		// one by one.
		SUBLINKSHANDLER.setValues( ctx, this, value );
	}
	
	public void setSublinks(final List<StaticLink> value)
	{
		setSublinks( getSession().getSessionContext(), value );
	}
	
	public void addToSublinks(final SessionContext ctx, final StaticLink value)
	{
		SUBLINKSHANDLER.addValue( ctx, this , value );
	}
	
	public void addToSublinks(final StaticLink  value)
	{
		addToSublinks( getSession().getSessionContext(), value );
	}
	
	public void removeFromSublinks(final SessionContext ctx, final StaticLink value)
	{
		SUBLINKSHANDLER.removeValue( ctx, this , value );
	}
	
	public void removeFromSublinks(final StaticLink  value)
	{
		removeFromSublinks( getSession().getSessionContext(), value );
	}
	
	// The title follows the same rules as the description: a language is required for single-value
	// access, but not for the all-languages map.
	public String getTitle(final SessionContext ctx)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			return (String)getLocalizedProperty( ctx, TITLE);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedStaticLink.getTitle requires a session language", 0 );
		}
	}
	
	public String getTitle()
	{
		return getTitle( getSession().getSessionContext() );
	}
	
	public Map<Language,String> getAllTitle(final SessionContext ctx)
	{
		return (Map<Language,String>) getAllLocalizedProperties(ctx,TITLE,C2LManager.getInstance().getAllLanguages());
	}
	
	public Map<Language,String> getAllTitle()
	{
		return getAllTitle( getSession().getSessionContext() );
	}
	
	
	public void setTitle(final SessionContext ctx, final String value)
	{
		if(ctx != null && ctx.getLanguage() != null)
		{
			setLocalizedProperty(ctx, TITLE,value);
		}
		else
		{
			throw new JaloInvalidParameterException("GeneratedStaticLink.setTitle requires a session language", 0 );
		}
	}
	
	public void setTitle(final String value)
	{
		setTitle( getSession().getSessionContext(), value );
	}
	
	public void setAllTitle(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,TITLE,value);
	}
	
	public void setAllTitle(final Map<Language,String> value)
	{
		setAllTitle( getSession().getSessionContext(), value );
	}
	
	// The URL is a plain, non-localized string read without any language check.
	public String getUrl(final SessionContext ctx)
	{
		return (String)getProperty( ctx, URL);
	}
	
	public String getUrl()
	{
		return getUrl( getSession().getSessionContext() );
	}
	
	public void setUrl(final SessionContext ctx, final String value)
	{
		setProperty(ctx, URL,value);
	}
	
	public void setUrl(final String value)
	{
		setUrl( getSession().getSessionContext(), value );
	}
	
}
