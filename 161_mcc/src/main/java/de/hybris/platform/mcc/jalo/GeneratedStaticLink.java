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
 * Generated class for type {@link de.hybris.platform.mcc.jalo.StaticLink StaticLink}.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedStaticLink extends AbstractLinkEntry
{
	/** Qualifier of the <code>StaticLink.parentLink</code> attribute **/
	public static final String PARENTLINK = "parentLink";
	/** Qualifier of the <code>StaticLink.title</code> attribute **/
	public static final String TITLE = "title";
	/** Qualifier of the <code>StaticLink.parentLinkPOS</code> attribute **/
	public static final String PARENTLINKPOS = "parentLinkPOS";
	/** Qualifier of the <code>StaticLink.description</code> attribute **/
	public static final String DESCRIPTION = "description";
	/** Qualifier of the <code>StaticLink.url</code> attribute **/
	public static final String URL = "url";
	/** Qualifier of the <code>StaticLink.descriptionIcon</code> attribute **/
	public static final String DESCRIPTIONICON = "descriptionIcon";
	/** Qualifier of the <code>StaticLink.sublinks</code> attribute **/
	public static final String SUBLINKS = "sublinks";
	/** Qualifier of the <code>StaticLink.extensionName</code> attribute **/
	public static final String EXTENSIONNAME = "extensionName";
	/**
	* {@link BidirectionalOneToManyHandler} for handling 1:n SUBLINKS's parent handler.
	*/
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
	* {@link OneToManyHandler} for handling 1:n SUBLINKS's default handler.
	*/
	protected static final OneToManyHandler<StaticLink> SUBLINKSHANDLER = new OneToManyHandler<StaticLink>(
	GeneratedMccConstants.TC.STATICLINK,
	false,
	"parentLink",
	"parentLinkPOS",
	true,
	true,
	2
	);
	/** Default attribute modes of this type. */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from a copy of the inherited modes so the AbstractLinkEntry attributes keep their
		// defaults, and this type's own attributes are added on top. SUBLINKS is left out because
		// the list is held on each child through parentLink and parentLinkPOS.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(AbstractLinkEntry.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(PARENTLINK, AttributeMode.INITIAL);
		tmp.put(TITLE, AttributeMode.INITIAL);
		tmp.put(PARENTLINKPOS, AttributeMode.INITIAL);
		tmp.put(DESCRIPTION, AttributeMode.INITIAL);
		tmp.put(URL, AttributeMode.INITIAL);
		tmp.put(DESCRIPTIONICON, AttributeMode.INITIAL);
		tmp.put(EXTENSIONNAME, AttributeMode.INITIAL);
		// The map is shared by every instance through getDefaultAttributeModes, so it is made
		// read-only to keep callers from changing the defaults for all items.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return	DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	// Creating a link must go through the parent link handler first, because super.createItem
	// builds the item from allAttributes, so anything the handler puts in that map has to be there
	// before that call.
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
	throws JaloBusinessException 
	{
		// let the parent link handler prepare the attributes before the item is created
		PARENTLINKHANDLER.newInstance(ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
	}
	
	/**
	 * Returns the localized description.
	 *
	 * @param ctx the session context.
	 * @return the description
	 * @throws JaloInvalidParameterException if the session language is missing
	 */
	public String getDescription(final SessionContext ctx)
	{
		// A null context or a context without a language fails here with an explicit message
		// instead of a NullPointerException further down.
		if (ctx == null || ctx.getLanguage()==null)
		{
			throw new JaloInvalidParameterException("GeneratedStaticLink.getDescription requires a session language", 0);
		}
		return (String)getLocalizedProperty( ctx, DESCRIPTION);
	}
	
	/**
	 * Returns the localized description.
	 *
	 * @return the description
	 */
	public String getDescription()
	{
		// The overloads without a context always use the current session's context, so they
		// inherit its language and fail the same way when it has none.
		return getDescription( getSession().getSessionContext() );
	}
	
	/**
	 * Returns the description in all languages.
	 *
	 * @param ctx the session context.
	 * @return the description per language
	 */
	public Map<Language,String> getAllDescription(final SessionContext ctx)
	{
		// No language check is needed here, since every language known to C2LManager is requested,
		// not just the session language.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,DESCRIPTION,C2LManager.getInstance().getAllLanguages());
	}
	
	
	/**
	 * Returns the description in all languages.
	 *
	 * @return the description per language
	 */
	public Map<Language,String> getAllDescription()
	{
		return getAllDescription( getSession().getSessionContext() );
	}
	
	/**
	 * Sets the localized description.
	 *
	 * @param ctx the session context.
	 * @param value the description
	 * @throws JaloInvalidParameterException if the session language is missing
	 */
	public void setDescription(final SessionContext ctx, final String value)
	{
		if (ctx == null  || ctx.getLanguage()==null)
		{
			throw new JaloInvalidParameterException("GeneratedStaticLink.setDescription requires a session language", 0);
		}
		setLocalizedProperty(ctx, DESCRIPTION,value);
	}
	
	/**
	 * Sets the localized description.
	 *
	 * @param value the description
	 */
	public void setDescription(final String value)
	{
		setDescription( getSession().getSessionContext(), value );
	}
	
	/**
	 * Sets the description in all given languages.
	 *
	 * @param ctx the session context.
	 * @param value the description per language
	 */
	public void setAllDescription(final SessionContext ctx, final Map<Language,String> value)
	{
		// No session language is required because each value is stored under the language of its
		// own map key.
		setAllLocalizedProperties(ctx,DESCRIPTION,value);
	}
	
	
	/**
	 * Sets the description in all given languages.
	 *
	 * @param value the description per language
	 */
	public void setAllDescription(final Map<Language,String> value)
	{
		setAllDescription( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the session context.
	 * @return the descriptionIcon
	 */
	public Media getDescriptionIcon(final SessionContext ctx)
	{
		return (Media)getProperty( ctx, DESCRIPTIONICON);
	}
	
	/**
	 * @return the descriptionIcon
	 */
	public Media getDescriptionIcon()
	{
		return getDescriptionIcon( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the session context.
	 * @param value the descriptionIcon
	 */
	public void setDescriptionIcon(final SessionContext ctx, final Media value)
	{
		setProperty(ctx, DESCRIPTIONICON,value);
	}
	
	/**
	 * @param value the descriptionIcon
	 */
	public void setDescriptionIcon(final Media value)
	{
		setDescriptionIcon( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the session context.
	 * @return the extensionName
	 */
	public String getExtensionName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, EXTENSIONNAME);
	}
	
	/**
	 * @return the extensionName
	 */
	public String getExtensionName()
	{
		return getExtensionName( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the session context.
	 * @param value the extensionName
	 */
	public void setExtensionName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, EXTENSIONNAME,value);
	}
	
	/**
	 * @param value the extensionName
	 */
	public void setExtensionName(final String value)
	{
		setExtensionName( getSession().getSessionContext(), value );
	}
	
		
	/**
	* 
	* @return the parentLink
	 */
	public StaticLink getParentLink(final SessionContext ctx)
	{
		return (StaticLink)getProperty( ctx, PARENTLINK);
	}
	
	/**
	 * 
	 * @return the parentLink
	 */
	public StaticLink getParentLink()
	{
		return getParentLink( getSession().getSessionContext() );
	}
	
	
	/**
	 * 
	 * @param value the parentLink
	 */
	public void setParentLink(final SessionContext ctx, final StaticLink value)
	{
		// The parent is set through the relation handler, not setProperty, so this link also
		// appears in the new parent's sublinks. The parent comes first and this link second, the
		// same order addToSublinks uses.
		PARENTLINKHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * 
	 * @param value the parentLink
	 */
	public void setParentLink(final StaticLink value)
	{
		setParentLink( getSession().getSessionContext(), value );
	}
	
	/**
	* 
	* @return the parentLinkPOS
	 */
	Integer getParentLinkPOS(final SessionContext ctx)
	{
		// Both relation handlers name this attribute as the position qualifier of the sublinks
		// relation. That is why the accessors are package-private rather than public.
		return (Integer)getProperty( ctx, PARENTLINKPOS);
	}
	
	/**
	 * 
	 * @return the parentLinkPOS
	 */
	Integer getParentLinkPOS()
	{
		return getParentLinkPOS( getSession().getSessionContext() );
	}
	
	/**
	* 
	* @return the parentLinkPOS - Primitive
	 */
	int getParentLinkPOSAsPrimitive(final SessionContext ctx)
	{
		Integer value = getParentLinkPOS( ctx );
		// A missing position is reported as 0, so an unset position cannot be told apart from the
		// first slot.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * 
	 * @return the parentLinkPOS - Primitive
	 */
	int getParentLinkPOSAsPrimitive()
	{
		return getParentLinkPOSAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * 
	 * @param value the parentLinkPOS
	 */
	void setParentLinkPOS(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, PARENTLINKPOS,value);
	}
	
	/**
	 * 
	 * @param value the parentLinkPOS
	 */
	void setParentLinkPOS(final Integer value)
	{
		setParentLinkPOS( getSession().getSessionContext(), value );
	}
	
	/**
	 * 
	 * @param value the parentLinkPOS
	 */
	void setParentLinkPOS(final SessionContext ctx, final int value)
	{
		// Boxes the primitive so every setter overload ends up in the Integer version.
		setParentLinkPOS( ctx, Integer.valueOf(value) );
	}
	
	/**
	 * 
	 * @param value the parentLinkPOS
	 */
	void setParentLinkPOS(final int value)
	{
		setParentLinkPOS( getSession().getSessionContext(), value );
	}
	
		
	/**
	* 
	* @return the sublinks
	 */
	@SuppressWarnings("unchecked")
	public List<StaticLink> getSublinks(final SessionContext ctx)
	{
		// The sublinks are the links whose parentLink points at this one, read through the handler
		// rather than from a stored property of this item.
		return (List<StaticLink>)SUBLINKSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * 
	 * @return the sublinks
	 */
	public List<StaticLink> getSublinks()
	{
		return getSublinks( getSession().getSessionContext() );
	}
	
	
	/**
	 * 
	 * @param value the sublinks
	 */
	public void setSublinks(final SessionContext ctx, final List<StaticLink> value)
	{
		// This replaces the whole sublinks list with the given one rather than merging it into the
		// current list.
		SUBLINKSHANDLER.setValues( ctx, this, value  );
	}
	
	/**
	 * 
	 * @param value the sublinks
	 */
	public void setSublinks(final List<StaticLink> value)
	{
		setSublinks( getSession().getSessionContext(), value );
	}
	
	public void addToSublinks(final SessionContext ctx, final StaticLink value)
	{
		// This link is the parent and value becomes its child. It is the mirror of calling
		// value.setParentLink(this).
		SUBLINKSHANDLER.addValue( ctx, this, value  );
	}
	
	public void addToSublinks(final StaticLink value)
	{
		addToSublinks( getSession().getSessionContext(), value );
	}
	
	public void removeFromSublinks(final SessionContext ctx, final StaticLink value)
	{
		SUBLINKSHANDLER.removeValue( ctx, this, value  );
	}
	
	public void removeFromSublinks(final StaticLink value)
	{
		removeFromSublinks( getSession().getSessionContext(), value );
	}
	
	/**
	 * Returns the localized title.
	 *
	 * @param ctx the session context.
	 * @return the title
	 * @throws JaloInvalidParameterException if the session language is missing
	 */
	public String getTitle(final SessionContext ctx)
	{
		// Same rule as for description: reading one localized title needs a session language.
		if (ctx == null || ctx.getLanguage()==null)
		{
			throw new JaloInvalidParameterException("GeneratedStaticLink.getTitle requires a session language", 0);
		}
		return (String)getLocalizedProperty( ctx, TITLE);
	}
	
	/**
	 * Returns the localized title.
	 *
	 * @return the title
	 */
	public String getTitle()
	{
		return getTitle( getSession().getSessionContext() );
	}
	
	/**
	 * Returns the title in all languages.
	 *
	 * @param ctx the session context.
	 * @return the title per language
	 */
	public Map<Language,String> getAllTitle(final SessionContext ctx)
	{
		return (Map<Language,String>)getAllLocalizedProperties(ctx,TITLE,C2LManager.getInstance().getAllLanguages());
	}
	
	
	/**
	 * Returns the title in all languages.
	 *
	 * @return the title per language
	 */
	public Map<Language,String> getAllTitle()
	{
		return getAllTitle( getSession().getSessionContext() );
	}
	
	/**
	 * Sets the localized title.
	 *
	 * @param ctx the session context.
	 * @param value the title
	 * @throws JaloInvalidParameterException if the session language is missing
	 */
	public void setTitle(final SessionContext ctx, final String value)
	{
		// Writing one localized title also needs a session language, since the value is stored
		// under that language.
		if (ctx == null  || ctx.getLanguage()==null)
		{
			throw new JaloInvalidParameterException("GeneratedStaticLink.setTitle requires a session language", 0);
		}
		setLocalizedProperty(ctx, TITLE,value);
	}
	
	/**
	 * Sets the localized title.
	 *
	 * @param value the title
	 */
	public void setTitle(final String value)
	{
		setTitle( getSession().getSessionContext(), value );
	}
	
	/**
	 * Sets the title in all given languages.
	 *
	 * @param ctx the session context.
	 * @param value the title per language
	 */
	public void setAllTitle(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,TITLE,value);
	}
	
	
	/**
	 * Sets the title in all given languages.
	 *
	 * @param value the title per language
	 */
	public void setAllTitle(final Map<Language,String> value)
	{
		setAllTitle( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the session context.
	 * @return the url
	 */
	public String getUrl(final SessionContext ctx)
	{
		return (String)getProperty( ctx, URL);
	}
	
	/**
	 * @return the url
	 */
	public String getUrl()
	{
		return getUrl( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the session context.
	 * @param value the url
	 */
	public void setUrl(final SessionContext ctx, final String value)
	{
		setProperty(ctx, URL,value);
	}
	
	/**
	 * @param value the url
	 */
	public void setUrl(final String value)
	{
		setUrl( getSession().getSessionContext(), value );
	}
	
}
