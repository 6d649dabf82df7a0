/*
 * Adds a localized text attribute to a content block. Reading or writing it for one language needs
 * a session context that has a language. getAllText and setAllText work on a map keyed by
 * language, and getAllText covers every language C2LManager returns. The forms without a context
 * use the current session's context.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused","cast"})
public abstract class GeneratedTextBlock extends ContentBlock
{
	/** Qualifier of the <code>TextBlock.text</code> attribute **/
	public static final String TEXT = "text";
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Copies ContentBlock's unmodifiable defaults before adding text as INITIAL.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(ContentBlock.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(TEXT, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	public String getText(final SessionContext ctx)
	{
		// Fails fast with JaloInvalidParameterException when there is no context or no language,
		// since a localized value cannot be picked without one.
		if(ctx == null || ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedTextBlock.getText requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, TEXT);
	}
	
	public String getText()
	{
		return getText( getSession().getSessionContext() );
	}
	
	public Map<Language,String> getAllText(final SessionContext ctx)
	{
		return (Map<Language,String>)getAllLocalizedProperties(ctx,TEXT,C2LManager.getInstance().getAllLanguages());
	}
	
	public Map<Language,String> getAllText()
	{
		return getAllText( getSession().getSessionContext() );
	}
	
	public void setText(final SessionContext ctx, final String value)
	{
		if(ctx == null || ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedTextBlock.setText requires a session language", 0 );
		}
		setLocalizedProperty(ctx, TEXT, value);
	}
	
	public void setText(final String value)
	{
		setText( getSession().getSessionContext(), value );
	}
	
	public void setAllText(final SessionContext ctx, final Map<Language,String> value)
	{
		// Needs no language on the context, because each map entry names its own language.
		setAllLocalizedProperties(ctx,TEXT,value);
	}
	
	public void setAllText(final Map<Language,String> value)
	{
		setAllText( getSession().getSessionContext(), value );
	}
	
}
