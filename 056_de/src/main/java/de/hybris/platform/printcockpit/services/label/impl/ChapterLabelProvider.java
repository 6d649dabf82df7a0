package de.hybris.platform.printcockpit.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.print.jalo.Chapter;

import org.apache.commons.lang.StringUtils;

/**
 * Custom label provider for chapters.
 * <p>
 * Forms chapter name out of its title or code. For icon, uses chapter's picture or default fallback.
 */
public class ChapterLabelProvider extends AbstractObjectLabelProvider<Chapter>
{
	public static final String ICON_PATH = "/fenleno/images/toolbar_chapter.gif";


	@Override
	protected String getItemLabel(final Chapter chap)
	{
		// the title in the session language, or the code if the title is blank or the session has no language (a
		// localized value can't be read without one)
		String label = JaloSession.getCurrentSession().getSessionContext().getLanguage() == null ? null : chap.getTitle();

		if (StringUtils.isBlank(label))
		{
			label = chap.getCode();
		}

		return label;
	}


	@Override
	protected String getItemLabel(final Chapter chap, final String languageIso)
	{
		// A null languageIso reads the title in the current session's language. Otherwise the
		// language is set only on a context from createSessionContext, not on the session's
		// current context.
		SessionContext ctx = null;
		if (languageIso == null)
		{
			ctx = JaloSession.getCurrentSession().getSessionContext();
		}
		else
		{
			final JaloSession session = JaloSession.getCurrentSession();
			ctx = session.createSessionContext();
			final Language lang = C2LManager.getInstance().getLanguageByIsoCode(languageIso);

			ctx.setLanguage(lang);
		}

		final String title = ctx.getLanguage() == null ? null : chap.getTitle(ctx);
		if (StringUtils.isBlank(title))
		{
			// A blank localized title falls back to the plain label: the title in the session
			// language, then the code.
			return getItemLabel(chap);
		}
		return title;
	}


	@Override
	protected String getIconPath(final Chapter item)
	{
		String iconPath = null;
		if (item.getPicture() != null)
		{
			iconPath = item.getPicture().getURL();
		}
		// This also covers a picture whose URL is null, so the default toolbar icon is used then
		// as well.
		if (iconPath == null)
		{
			iconPath = ICON_PATH;
		}
		return iconPath;
	}


	@Override
	protected String getIconPath(final Chapter item, final String languageIso)
	{
		return getIconPath(item);
	}


	@Override
	protected String getItemDescription(final Chapter item)
	{
		// Null means the description is read in the current session's language, with the same
		// fallback chain.
		return getItemDescription(item, null);
	}


	@Override
	protected String getItemDescription(final Chapter item, final String languageIso)
	{
		SessionContext ctx = null;
		if (languageIso == null)
		{
			ctx = JaloSession.getCurrentSession().getSessionContext();
		}
		else
		{
			final JaloSession session = JaloSession.getCurrentSession();
			ctx = session.createSessionContext();
			final Language lang = C2LManager.getInstance().getLanguageByIsoCode(languageIso);

			ctx.setLanguage(lang);
		}

		// Localized values can't be read without a language, so only the comment (not localized) is left then.
		if (ctx.getLanguage() == null)
		{
			return item.getComment(ctx);
		}

		// The fallback order is description, then subtitle, then second subtitle, then comment. If
		// all are blank, the comment's value is returned as it is, which may be null or blank.
		String description = item.getDescription(ctx);
		if (StringUtils.isBlank(description))
		{
			description = item.getSubTitle(ctx);
		}
		if (StringUtils.isBlank(description))
		{
			description = item.getSubTitle2(ctx);
		}
		if (StringUtils.isBlank(description))
		{
			description = item.getComment(ctx);
		}
		return description;
	}

}
