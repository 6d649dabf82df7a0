package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.deeplink.jalo.rules.DeeplinkUrl;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.mobileservices.jalo.text.MobileSendItemLinkAction MobileSendItemLinkAction}.
 */
@SuppressWarnings("unused")
public abstract class GeneratedMobileSendItemLinkAction extends AbstractMobileSendAction
{
	/** Qualifier of the <code>MobileSendItemLinkAction.subject</code> attribute **/
	public static final String SUBJECT = "subject";
	/** Qualifier of the <code>MobileSendItemLinkAction.defaultItem</code> attribute **/
	public static final String DEFAULTITEM = "defaultItem";
	/** Qualifier of the <code>MobileSendItemLinkAction.deeplinkUrl</code> attribute **/
	public static final String DEEPLINKURL = "deeplinkUrl";
	
	/**
	 * Copies the parent's creation attributes and adds subject, defaultItem and deeplinkUrl. The
	 * parent's map is left unchanged and the result is unmodifiable.
	 */
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Item.AttributeMode> tmp = new HashMap<>(AbstractMobileSendAction.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put( SUBJECT, Item.AttributeMode.INITIAL );
		tmp.put( DEFAULTITEM, Item.AttributeMode.INITIAL );
		tmp.put( DEEPLINKURL, Item.AttributeMode.INITIAL );
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	/**
	 * Overrides the parent so that the three added attributes are included.
	 */
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileSendItemLinkAction.deeplinkUrl</code> attribute.
	* @return the deeplinkUrl
	 */
	public DeeplinkUrl getDeeplinkUrl(final SessionContext ctx)
	{
		return (DeeplinkUrl)getProperty( ctx, DEEPLINKURL);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileSendItemLinkAction.deeplinkUrl</code> attribute.
	* @return the deeplinkUrl
	 */
	public DeeplinkUrl getDeeplinkUrl()
	{
		return getDeeplinkUrl( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileSendItemLinkAction.deeplinkUrl</code> attribute.
	* @param value the deeplinkUrl
	 */
	public void setDeeplinkUrl(final SessionContext ctx, final DeeplinkUrl value)
	{
		setProperty(ctx, DEEPLINKURL,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileSendItemLinkAction.deeplinkUrl</code> attribute.
	* @param value the deeplinkUrl
	 */
	public void setDeeplinkUrl(final DeeplinkUrl value)
	{
		setDeeplinkUrl( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileSendItemLinkAction.defaultItem</code> attribute.
	* @return the defaultItem
	 */
	public Item getDefaultItem(final SessionContext ctx)
	{
		return (Item)getProperty( ctx, DEFAULTITEM);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileSendItemLinkAction.defaultItem</code> attribute.
	* @return the defaultItem
	 */
	public Item getDefaultItem()
	{
		return getDefaultItem( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileSendItemLinkAction.defaultItem</code> attribute.
	* @param value the defaultItem
	 */
	public void setDefaultItem(final SessionContext ctx, final Item value)
	{
		setProperty(ctx, DEFAULTITEM,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileSendItemLinkAction.defaultItem</code> attribute.
	* @param value the defaultItem
	 */
	public void setDefaultItem(final Item value)
	{
		setDefaultItem( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileSendItemLinkAction.subject</code> attribute.
	* @return the subject
	 */
	public String getSubject(final SessionContext ctx)
	{
		// subject is localized, so a read needs a session language. A null ctx fails here with the
		// same message.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedMobileSendItemLinkAction.getSubject requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, SUBJECT);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileSendItemLinkAction.subject</code> attribute.
	* @return the subject
	 */
	public String getSubject()
	{
		return getSubject( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileSendItemLinkAction.subject</code> attribute.
	* @return the subject
	 */
	public Map<Language,String> getAllSubject(final SessionContext ctx)
	{
		// Returns values for every language known to C2LManager and does not need a session
		// language.
		return getAllLocalizedProperties(ctx,SUBJECT,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>MobileSendItemLinkAction.subject</code> attribute.
	* @return the subject
	 */
	public Map<Language,String> getAllSubject()
	{
		return getAllSubject( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileSendItemLinkAction.subject</code> attribute.
	* @param value the subject
	 */
	public void setSubject(final SessionContext ctx, final String value)
	{
		// A null ctx and a missing language are reported separately, and both checks run before
		// anything is written.
		if( ctx == null )
		{
			throw new JaloInvalidParameterException( "ctx is null" , 0 );
		}
		if( ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedMobileSendItemLinkAction.setSubject requires a session language", 0 );
		}
		setLocalizedProperty(ctx, SUBJECT,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileSendItemLinkAction.subject</code> attribute.
	* @param value the subject
	 */
	public void setSubject(final String value)
	{
		setSubject( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileSendItemLinkAction.subject</code> attribute.
	* @param value the subject
	 */
	public void setAllSubject(final SessionContext ctx, final Map<Language,String> value)
	{
		// Writes all languages in one call, without the session language check that setSubject
		// makes.
		setAllLocalizedProperties(ctx,SUBJECT,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>MobileSendItemLinkAction.subject</code> attribute.
	* @param value the subject
	 */
	public void setAllSubject(final Map<Language,String> value)
	{
		setAllSubject( getSession().getSessionContext(), value );
	}
	
}
