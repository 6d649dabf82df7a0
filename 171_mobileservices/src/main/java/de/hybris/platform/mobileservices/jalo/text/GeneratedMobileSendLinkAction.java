package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 *  Generated base class for type MobileSendLinkAction.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedMobileSendLinkAction extends AbstractMobileSendAction
{
	/** Qualifier of the <code>MobileSendLinkAction.link</code> attribute **/
	public static final String LINK = "link";
	/** Qualifier of the <code>MobileSendLinkAction.subject</code> attribute **/
	public static final String SUBJECT = "subject";
	
	// Hides the parent's field of the same name rather than replacing it, because static fields
	// are not polymorphic.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	
	static
	{
		// Copies the parent's modes first so inherited attributes keep them. The parent class is
		// always initialized before this block runs, so its map is already filled.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(AbstractMobileSendAction.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(LINK, AttributeMode.INITIAL);
		tmp.put(SUBJECT, AttributeMode.INITIAL);
		// Wrapped read-only, so later types can only copy it as done above, never change it.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	// This override is needed because of that hiding. Without it, code calling the parent's method
	// would see only the parent's map, without link and subject.
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileSendLinkAction.link</code> attribute.
	 * @return the link
	 */
	public String getLink(final SessionContext ctx)
	{
		// A null context and a missing language share one message here. The setters below report a
		// null context separately.
		if(ctx == null || ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedMobileSendLinkAction.getLink requires a session language", 0);
		}
		return (String)getLocalizedProperty( ctx, LINK);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileSendLinkAction.link</code> attribute.
	 * @return the link
	 */
	public String getLink()
	{
		// Uses the current session's context, so the session language decides which localized
		// value is returned.
		return getLink( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileSendLinkAction.link</code> attribute. 
	 * @return the link
	 */
	public Map<Language,String> getAllLink(final SessionContext ctx)
	{
		// No language check here, since values are read for every language C2LManager returns. The
		// raw cast is unchecked and assumes each stored value is a String.
		return (Map)getAllLocalizedProperties(ctx,LINK,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileSendLinkAction.link</code> attribute. 
	 * @return the link
	 */
	public Map<Language,String> getAllLink()
	{
		return getAllLink( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MobileSendLinkAction.link</code> attribute. 
	 * @param value the link
	 */
	public void setLink(final SessionContext ctx, final String value)
	{
		if(ctx == null)
		{
			throw new JaloInvalidParameterException("ctx is null",0);
		}
		if(ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedMobileSendLinkAction.setLink requires a session language", 0);
		}
		setLocalizedProperty(ctx, LINK,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MobileSendLinkAction.link</code> attribute. 
	 * @param value the link
	 */
	public void setLink(final String value)
	{
		setLink( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MobileSendLinkAction.link</code> attribute. 
	 * @param value the link
	 */
	public void setAllLink(final SessionContext ctx, final Map<Language,String> value)
	{
		// Unlike setLink, nothing is checked before delegating, so a null context or missing
		// language is not rejected here.
		setAllLocalizedProperties(ctx,LINK,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MobileSendLinkAction.link</code> attribute. 
	 * @param value the link
	 */
	public void setAllLink(final Map<Language,String> value)
	{
		setAllLink( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileSendLinkAction.subject</code> attribute.
	 * @return the subject
	 */
	public String getSubject(final SessionContext ctx)
	{
		// As in getLink, both null cases end in the same message, while setSubject tells them
		// apart.
		if(ctx == null || ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedMobileSendLinkAction.getSubject requires a session language", 0);
		}
		return (String)getLocalizedProperty( ctx, SUBJECT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileSendLinkAction.subject</code> attribute.
	 * @return the subject
	 */
	public String getSubject()
	{
		return getSubject( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileSendLinkAction.subject</code> attribute. 
	 * @return the subject
	 */
	public Map<Language,String> getAllSubject(final SessionContext ctx)
	{
		// Reads all languages regardless of the context's language. The raw cast assumes String
		// values.
		return (Map)getAllLocalizedProperties(ctx,SUBJECT,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>MobileSendLinkAction.subject</code> attribute. 
	 * @return the subject
	 */
	public Map<Language,String> getAllSubject()
	{
		return getAllSubject( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MobileSendLinkAction.subject</code> attribute. 
	 * @param value the subject
	 */
	public void setSubject(final SessionContext ctx, final String value)
	{
		if(ctx == null)
		{
			throw new JaloInvalidParameterException("ctx is null",0);
		}
		if(ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedMobileSendLinkAction.setSubject requires a session language", 0);
		}
		setLocalizedProperty(ctx, SUBJECT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MobileSendLinkAction.subject</code> attribute. 
	 * @param value the subject
	 */
	public void setSubject(final String value)
	{
		setSubject( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MobileSendLinkAction.subject</code> attribute. 
	 * @param value the subject
	 */
	public void setAllSubject(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,SUBJECT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>MobileSendLinkAction.subject</code> attribute. 
	 * @param value the subject
	 */
	public void setAllSubject(final Map<Language,String> value)
	{
		setAllSubject( getSession().getSessionContext(), value );
	}
	
}
