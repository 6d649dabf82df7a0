package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.print.util.PagePreviewTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * A print publication: its chapters, pages, previews and settings.
 */
public class Publication extends GeneratedPublication implements PrintPublication
{
	private static final long serialVersionUID = 1L;

	/**
	 * A principal may read the publication if it is an admin, or the publication names no readers, or names the
	 * principal or one of its groups.
	 */
	public boolean isReadable(final Principal principal)
	{
		return PublicationComponent.isPermitted(principal, getReadPrincipals());
	}

	/**
	 * A principal may write the publication if it is an admin, or the publication names no writers, or names the
	 * principal or one of its groups.
	 */
	public boolean isWritable(final Principal principal)
	{
		return PublicationComponent.isPermitted(principal, getWritePrincipals());
	}

	/**
	 * @return whether the prices of the publication's products are net prices (attribute pricesAreNet)
	 */
	public boolean isUsingNetPrices()
	{
		return Boolean.TRUE.equals(getProperty(getSession().getSessionContext(), PRICESARENET));
	}

	/**
	 * @return whether a localized value missing in the session's language falls back to the fallback languages
	 *         (attribute languageFallbackEnabled)
	 */
	public boolean useLanguageFallback()
	{
		return Boolean.TRUE.equals(getProperty(getSession().getSessionContext(), LANGUAGEFALLBACKENABLED));
	}

	/**
	 * @return the component (chapter, page or placement) of the publication with the ID given, null if it has none
	 */
	public Item getPublicationElementById(final String id)
	{
		for (final PublicationComponent component : getComponents())
		{
			if (id != null && id.equals(component.getId()))
			{
				return component;
			}
		}
		return null;
	}

	@Override
	public Collection<Chapter> getRootChapters(final SessionContext ctx)
	{
		final List<Chapter> chapters = new ArrayList<Chapter>();
		for (final PublicationComponent component : getComponents(ctx))
		{
			if (component instanceof Chapter && ((Chapter) component).getSuperChapter(ctx) == null)
			{
				chapters.add((Chapter) component);
			}
		}
		return chapters;
	}

	@Override
	public Collection<Page> getUnassignedPages(final SessionContext ctx)
	{
		final List<Page> pages = new ArrayList<Page>();
		for (final PublicationComponent component : getComponents(ctx))
		{
			if (component instanceof Page && ((Page) component).getChapter(ctx) == null)
			{
				pages.add((Page) component);
			}
		}
		return pages;
	}

	/**
	 * The planned revenue of the root chapters and the pages outside chapters.
	 */
	@Override
	public Double getPlannedRevenue(final SessionContext ctx)
	{
		double ret = 0;
		for (final Chapter chapter : getRootChapters(ctx))
		{
			ret += chapter.getPlannedRevenueAsPrimitive();
		}
		for (final Page page : getUnassignedPages(ctx))
		{
			ret += page.getPlannedRevenueAsPrimitive();
		}
		return Double.valueOf(ret);
	}

	/**
	 * The reached revenue of the root chapters and the pages outside chapters.
	 */
	@Override
	public Double getReachedRevenue(final SessionContext ctx)
	{
		double ret = 0;
		for (final Chapter chapter : getRootChapters(ctx))
		{
			ret += chapter.getReachedRevenueAsPrimitive();
		}
		for (final Page page : getUnassignedPages(ctx))
		{
			ret += page.getReachedRevenueAsPrimitive();
		}
		return Double.valueOf(ret);
	}

	@Override
	public Collection<CometFile> getPreviewImages(final SessionContext ctx)
	{
		return PagePreviewTools.getPagePreviewMedias("pagepreview_img_" + getPK());
	}

	@Override
	public Collection<CometFile> getPreviewPdfs(final SessionContext ctx)
	{
		return PagePreviewTools.getPagePreviewMedias("pagepreview_pdf_" + getPK());
	}
}
