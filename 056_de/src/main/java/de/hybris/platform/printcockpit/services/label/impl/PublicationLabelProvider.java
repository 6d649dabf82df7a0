package de.hybris.platform.printcockpit.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.print.jalo.Publication;

import org.apache.commons.lang.StringUtils;

/**
 * Custom label provider for publications.
 * <p>
 * Forms publications name out of its title or code. For icon, uses publication's logo, its picture or default
 * fallback.
 */
public class PublicationLabelProvider extends AbstractObjectLabelProvider<Publication>
{
	public static final String ICON_PATH = "/fenleno/images/toolbar_publication.gif";


	@Override
	protected String getItemLabel(final Publication pub)
	{
		// Unlocalized label: the title in the session language, or the code if the title is blank or the session has no
		// language (a localized value can't be read without one).
		String label = JaloSession.getCurrentSession().getSessionContext().getLanguage() == null ? null : pub.getTitle();

		if (StringUtils.isBlank(label))
		{
			label = pub.getCode();
		}

		return label;
	}


	@Override
	protected String getItemLabel(final Publication pub, final String languageIso)
	{
		// A null languageIso uses the session's current context. Otherwise the language is set
		// only on a context from createSessionContext, not on the session's current context.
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

		final String title = ctx.getLanguage() == null ? null : pub.getTitle(ctx);
		if (StringUtils.isBlank(title))
		{
			// A blank localized title (or none, without a language) falls back to the session-language title, then to
			// the code.
			return getItemLabel(pub);
		}
		return title;
	}


	@Override
	protected String getIconPath(final Publication item)
	{
		String iconPath = null;
		// Icon precedence is logo, then picture, then the default. A present media with a null URL
		// also moves on to the next option.
		if (item.getLogo() != null)
		{
			iconPath = item.getLogo().getURL();
		}
		if (iconPath == null && item.getPicture() != null)
		{
			iconPath = item.getPicture().getURL();
		}
		if (iconPath == null)
		{
			iconPath = ICON_PATH;
		}
		return iconPath;
	}


	@Override
	protected String getIconPath(final Publication item, final String languageIso)
	{
		return getIconPath(item);
	}


	@Override
	protected String getItemDescription(final Publication item)
	{
		// Null selects the current session's language for the description lookup.
		return getItemDescription(item, null);
	}


	@Override
	protected String getItemDescription(final Publication item, final String languageIso)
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

		// Without a language no localized value can be read, so only the comment (not localized) is left.
		if (ctx.getLanguage() == null)
		{
			return item.getComment(ctx);
		}

		// The fallback order is description, subtitle, second subtitle, then comment. If all are
		// blank, the comment's value is returned unchanged, which may be null or blank.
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
