/*
 * Gives a chapters configuration item a localized name and an ordered list of chapter
 * configurations. The single-language getName and setName work through the session language and
 * reject a context that has none, while getAllName and setAllName read or write every language at
 * once as a map keyed by Language. The chapter list is not a property of this item: it is read and
 * replaced through a one-to-many handler set up on the chapter configuration type. Each overload
 * without a context forwards to its context form with the current session's context.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.OneToManyHandler;

import java.util.List;
import java.util.Map;


/**
 * Generated base of {@link ChaptersConfiguration}: the accessors of the attributes of the type ChaptersConfiguration.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedChaptersConfiguration extends GenericItem
{
	/** Qualifier of the <code>ChaptersConfiguration.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>ChaptersConfiguration.chapterConfigurations</code> attribute **/
	public static final String CHAPTERCONFIGURATIONS = "chapterConfigurations";
	/**
	 * {@link OneToManyHandler} for handling 1:n CHAPTERCONFIGURATIONS's relation attributes from 'many' side.
	 **/
	protected static final OneToManyHandler<ChapterConfiguration> CHAPTERCONFIGURATIONSHANDLER = new OneToManyHandler<ChapterConfiguration>(
			GeneratedPrintConstants.TC.CHAPTERCONFIGURATION, true, "chaptersConfiguration", "chaptersConfigurationPOS", true, true,
			2);

	public String getName(final SessionContext ctx)
	{
		// A localized value can only be picked for one language, so a null context or a context
		// without a language fails at once with an exception instead of reading anything.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedChaptersConfiguration.getName requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, NAME);
	}

	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}

	public Map<Language,String> getAllName(final SessionContext ctx)
	{
		// Reads the name under each language returned by the C2LManager instance, so this form
		// needs no session language and does no language check.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,NAME,C2LManager.getInstance().getAllLanguages());
	}

	public Map<Language,String> getAllName()
	{
		return getAllName( getSession().getSessionContext() );
	}

	public void setName(final SessionContext ctx, final String value)
	{
		// Same guard as the getter: without a language the write has no slot to go to, so it is
		// refused before setLocalizedProperty is reached.
		if( ctx == null || ctx.getLanguage() == null )
		{
			throw new JaloInvalidParameterException("GeneratedChaptersConfiguration.setName requires a session language", 0 );
		}
		setLocalizedProperty(ctx, NAME,value);
	}

	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}

	public void setAllName(final SessionContext ctx, final Map<Language,String> value)
	{
		setAllLocalizedProperties(ctx,NAME,value);
	}

	public void setAllName(final Map<Language,String> value)
	{
		setAllName( getSession().getSessionContext(), value );
	}

	public List<ChapterConfiguration> getChapterConfigurations(final SessionContext ctx)
	{
		// The handler is configured with the chaptersConfiguration attribute and the
		// chaptersConfigurationPOS position attribute of the chapter configuration type, which is
		// where the list and its order come from.
		return (List<ChapterConfiguration>)CHAPTERCONFIGURATIONSHANDLER.getValues( ctx, this );
	}

	public List<ChapterConfiguration> getChapterConfigurations()
	{
		return getChapterConfigurations( getSession().getSessionContext() );
	}

	public void setChapterConfigurations(final SessionContext ctx, final List<ChapterConfiguration> value)
	{
		// Replaces the whole list through the handler; nothing is stored on this item itself.
		CHAPTERCONFIGURATIONSHANDLER.setValues( ctx, this, value );
	}

	public void setChapterConfigurations(final List<ChapterConfiguration> value)
	{
		setChapterConfigurations( getSession().getSessionContext(), value );
	}
}
