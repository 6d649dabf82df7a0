package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.util.PagePreviewTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * Page item type (JALO).
 * 
 */
public class Page extends GeneratedPage
{

	/**
	 * The candidate templates are those registered for this page's own composed type.
	 */
	protected Collection<PlaceholderTemplate> getAllUsablePlaceholderTemplates(final SessionContext ctx)
	{
		final List<PlaceholderTemplate> result = new ArrayList<PlaceholderTemplate>();
		result.addAll(PrintManager.getInstance().getAllPlaceholderTemplates(getComposedType()));
		return result;
	}

	@Override
	public Collection<MasterPage> getAllUsableMasterPages(final SessionContext ctx)
	{
		// Without templates the result is an empty list. Otherwise a set collects the master
		// pages, so a master page shared by several templates appears once.
		final Collection<PlaceholderTemplate> pts = getAllUsablePlaceholderTemplates(ctx);
		if (pts.isEmpty())
		{
			return Collections.EMPTY_LIST;
		}
		else
		{
			final Set<MasterPage> result = new HashSet<MasterPage>();
			for (final PlaceholderTemplate pt : pts)
			{
				result.addAll(PrintManager.getInstance().getMasterPages(pt));
			}
			return result;
		}
	}

	/**
	 * Null when no grid id is set or the publication has no configuration.
	 */
	@Override
	public Grid getGrid(final SessionContext ctx)
	{
		final Integer gridId = getGridId(ctx);
		if (gridId != null && getPublication().getConfiguration() != null)
		{
			return getPublication().getConfiguration().getGridById(gridId);
		}
		else
		{
			return null;
		}
	}

	@Override
	public void setGrid(final SessionContext ctx, final Grid grid)
	{
		if (grid == null)
		{
			setGridId(ctx, Integer.valueOf(0));
		}
		else
		{
			setGridId(grid.getId(ctx));
		}
	}

	@Override
	public void setGridId(final SessionContext ctx, final Integer value)
	{
		// Null and negative ids are both stored as 0. For example, -3 is stored the same way as
		// null.
		if (value == null || value.intValue() < 0)
		{
			super.setGridId(ctx, Integer.valueOf(0));
		}
		else
		{
			super.setGridId(ctx, value);
		}
	}

	/**
	 * With CHAPTER file handling the chapter's value is used, and with PUBLICATION the
	 * publication's. Any other code, or no file handling at all, uses the page's own value.
	 */
	@Override
	public String getDocumentTemplate(final SessionContext ctx)
	{
		final String fileHandling = getPublication().getFileHandling() == null ? null : getPublication().getFileHandling()
				.getCode();

		if (GeneratedPrintConstants.Enumerations.FileHandling.CHAPTER.equals(fileHandling))
		{
			return getChapter().getDocumentTemplate(ctx);
		}
		else if (GeneratedPrintConstants.Enumerations.FileHandling.PUBLICATION.equals(fileHandling))
		{
			return getPublication(ctx).getDocumentTemplate(ctx);
		}
		else
		{
			return super.getDocumentTemplate(ctx);
		}
	}

	@Override
	public String getFileName(final SessionContext ctx)
	{
		final String fileHandling = getPublication().getFileHandling() == null ? null : getPublication().getFileHandling()
				.getCode();

		if (GeneratedPrintConstants.Enumerations.FileHandling.CHAPTER.equals(fileHandling))
		{
			return getChapter().getFileName(ctx);
		}
		else if (GeneratedPrintConstants.Enumerations.FileHandling.PUBLICATION.equals(fileHandling))
		{
			return getPublication(ctx).getFileName(ctx);
		}
		else
		{
			return super.getFileName(ctx);
		}
	}

	@Override
	public String getFilePath(final SessionContext ctx)
	{
		final String fileHandling = getPublication().getFileHandling() == null ? null : getPublication().getFileHandling()
				.getCode();

		if (GeneratedPrintConstants.Enumerations.FileHandling.CHAPTER.equals(fileHandling))
		{
			return getChapter().getFilePath(ctx);
		}
		else if (GeneratedPrintConstants.Enumerations.FileHandling.PUBLICATION.equals(fileHandling))
		{
			return getPublication(ctx).getFilePath(ctx);
		}
		else
		{
			return super.getFilePath(ctx);
		}
	}

	@Override
	public void setDocumentTemplate(final SessionContext ctx, final String value)
	{
		final String fileHandling = getPublication().getFileHandling() == null ? null : getPublication().getFileHandling()
				.getCode();

		// Writes go to the same owner that the getter reads. With CHAPTER handling, setting this
		// on a page changes the value for every page that reads it from that chapter.
		if (GeneratedPrintConstants.Enumerations.FileHandling.CHAPTER.equals(fileHandling))
		{
			getChapter().setDocumentTemplate(ctx, value);
		}
		else if (GeneratedPrintConstants.Enumerations.FileHandling.PUBLICATION.equals(fileHandling))
		{
			getPublication(ctx).setDocumentTemplate(ctx, value);
		}
		else
		{
			super.setDocumentTemplate(ctx, value);
		}
	}

	@Override
	public void setFileName(final de.hybris.platform.jalo.SessionContext ctx, final java.lang.String value)
	{
		final String fileHandling = getPublication().getFileHandling() == null ? null : getPublication().getFileHandling()
				.getCode();

		if (GeneratedPrintConstants.Enumerations.FileHandling.CHAPTER.equals(fileHandling))
		{
			getChapter().setFileName(ctx, value);
		}
		else if (GeneratedPrintConstants.Enumerations.FileHandling.PUBLICATION.equals(fileHandling))
		{
			getPublication(ctx).setFileName(ctx, value);
		}
		else
		{
			super.setFileName(ctx, value);
		}
	}

	@Override
	public void setFilePath(final de.hybris.platform.jalo.SessionContext ctx, final java.lang.String value)
	{
		final String fileHandling = getPublication().getFileHandling() == null ? null : getPublication().getFileHandling()
				.getCode();

		if (GeneratedPrintConstants.Enumerations.FileHandling.CHAPTER.equals(fileHandling))
		{
			getChapter().setFilePath(ctx, value);
		}
		else if (GeneratedPrintConstants.Enumerations.FileHandling.PUBLICATION.equals(fileHandling))
		{
			getPublication(ctx).setFilePath(ctx, value);
		}
		else
		{
			super.setFilePath(ctx, value);
		}
	}

	/**
	 * Keeps the first image plus the following images whose code has the same timestamp segment,
	 * stopping at the first one that differs. The kept images are then ordered by the number in
	 * parentheses. With one image or none, the images are returned unsorted.
	 */
	@Override
	public Collection<Media> getActualPreviewImages(final SessionContext ctx)
	{
		final Collection<CometFile> allImages = getPreviewImages();
		if (allImages.size() > 1)
		{
			final ArrayList actualList = new ArrayList();

			final Iterator<CometFile> it = allImages.iterator();
			final CometFile first = it.next();
			actualList.add(first);
			final String firstTS = extractTS(first);

			while (it.hasNext())
			{
				final CometFile media = it.next();
				if (extractTS(media).equals(firstTS) == false)
				{
					break;
				}
				actualList.add(media);
			}

			Collections.sort(actualList, new Comparator<Media>()
			{
				@Override
				public int compare(final Media o1, final Media o2)
				{
					return extractIndex(o1) - extractIndex(o2);
				}
			});

			return actualList;
		}
		else
		{
			return new ArrayList<Media>(allImages);
		}
	}

	/**
	 * The timestamp segment is the text between the last two underscores. For example, "p_abc_(2)"
	 * gives "abc". A code with fewer than two underscores gives "".
	 */
	private String extractTS(final Media previewPic)
	{
		final String ts = previewPic.getCode();
		final int end = ts.lastIndexOf('_');
		final int start = end >= 0 ? ts.substring(0, end).lastIndexOf('_') : -1;
		return (start >= 0 && end >= 0) ? ts.substring(start + 1, end) : "";
	}

	/**
	 * The index is the number in the last pair of parentheses. For example, "p_abc_(2)" gives 2,
	 * and a code without parentheses gives 0. Non-numeric text between the parentheses makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	private int extractIndex(final Media previewPic)
	{
		final String ts = previewPic.getCode();
		final int end = ts.lastIndexOf(')');
		final int start = end >= 0 ? ts.substring(0, end).lastIndexOf('(') : -1;
		return (start >= 0 && end >= 0) ? Integer.parseInt(ts.substring(start + 1, end)) : 0;
	}

	/**
	 * Null when there is no preview PDF; otherwise the first one in iteration order.
	 */
	@Override
	public Media getActualPreviewPdf(final SessionContext ctx)
	{
		final Collection<CometFile> allPdfs = getPreviewPdfs(ctx);
		if (allPdfs.isEmpty())
		{
			return null;
		}
		else
		{
			return allPdfs.iterator().next();
		}
	}


	@Override
	public Collection<CometFile> getPreviewImages(final SessionContext ctx)
	{
		// Preview media are found by a key built from this page's PK, so they cannot be shared
		// between pages.
		return PagePreviewTools.getPagePreviewMedias("pagepreview_img_" + getPK());
	}

	@Override
	public Collection<CometFile> getPreviewPdfs(final SessionContext ctx)
	{
		return PagePreviewTools.getPagePreviewMedias("pagepreview_pdf_" + getPK());
	}

	@Override
	public void setChapter(final de.hybris.platform.jalo.SessionContext ctx, final Chapter chapter)
	{
		super.setChapter(ctx, chapter);
	}

	/**
	 * sums revenues of the page's placements
	 */
	@Override
	public Double getPlannedRevenue(final SessionContext ctx)
	{
		// A page without placements sums to 0.0.
		double ret = 0.0;
		if (getPlacements() != null)
		{
			for (final Placement p : getPlacements())
			{
				ret += p.getPlannedRevenueAsPrimitive();
			}
		}
		return new Double(ret);
	}

	/**
	 * sums revenues of the page's placements
	 */
	@Override
	public Double getReachedRevenue(final SessionContext ctx)
	{
		double ret = 0.0;
		if (getPlacements() != null)
		{
			for (final Placement p : getPlacements())
			{
				ret += p.getReachedRevenueAsPrimitive();
			}
		}
		return new Double(ret);
	}

	@Override
	public boolean isReadable(final Principal principal)
	{
		SessionContext ctx = null;
		try
		{
			// The check runs in a local session context with the disableRestrictions attribute
			// set. The local context is removed in finally only when it was created, so the
			// session's context stack stays balanced even if a check throws.
			ctx = JaloSession.getCurrentSession().createLocalSessionContext();
			ctx.setAttribute("disableRestrictions", Boolean.TRUE);

			boolean result = true;

			// Admins can always read, and no principal or chapter check is made for them.
			if (principal.isAdmin())
			{
				result = true;
			}
			else
			{
				final List<Principal> principals = getReadPrincipals();

				// if there are no read principals OR the read principals contain the given principal OR
				// the read principals contain one group of the given principal we are allowed to read the page
				result = principals.isEmpty() || principals.contains(principal)
						|| CollectionUtils.containsAny(principals, principal.getAllGroups());

				// if we are allowed to read the page according to the title page constraints
				// we also have to test chapter's read restrictions - we can only read the page if we can also read the chapter
				if (result)
				{
					// page and its content is visible from chapter point of view if the page belongs to a chapter and
					// we are allowed to read the chapter or if the page does not belong to a chapter at all
					final Chapter chapter = getChapter();
					if (chapter != null)
					{
						result = chapter.isReadable(principal);
					}
				}
			}
			return result;
		}
		finally
		{
			if (ctx != null)
			{
				JaloSession.getCurrentSession().removeLocalSessionContext();
			}
		}
	}

	@Override
	public boolean isWritable(final Principal principal)
	{
		SessionContext ctx = null;
		try
		{
			// The local context is handled the same way as in isReadable.
			ctx = JaloSession.getCurrentSession().createLocalSessionContext();
			ctx.setAttribute("disableRestrictions", Boolean.TRUE);

			boolean result = true;

			if (principal.isAdmin())
			{
				result = true;
			}
			else
			{
				final List<Principal> principals = getWritePrincipals();

				// if there are no write principals OR the write principals contain the given principal OR
				// the write principals contain one group of the given principal
				// we are allowed to write the page
				result = principals.isEmpty() || principals.contains(principal)
						|| CollectionUtils.containsAny(principals, principal.getAllGroups());

				// if we are allowed to write the page according to the title page constraints
				// we also have to test chapter's write restrictions - we can only write the page if we can also write the chapter
				if (result)
				{
					// page and its content is writable from chapter point of view if the page belongs to a chapter and
					// we are allowed to write the chapter or if the page does not belong to a chapter at all
					final Chapter chapter = getChapter();
					if (chapter != null)
					{
						result = chapter.isWritable(principal);
					}
				}
			}
			return result;
		}
		finally
		{
			if (ctx != null)
			{
				JaloSession.getCurrentSession().removeLocalSessionContext();
			}
		}
	}

	@Override
	public Grid getAlternativeGrid(final SessionContext ctx)
	{
		// Same rules as getGrid, applied to the alternative grid id.
		final Integer gridId = getAlternativeGridId(ctx);
		if (gridId != null && getPublication().getConfiguration() != null)
		{
			return getPublication().getConfiguration().getGridById(gridId);
		}
		else
		{
			return null;
		}
	}

	@Override
	public void setAlternativeGrid(final SessionContext ctx, final Grid grid)
	{
		if (grid == null)
		{
			setAlternativeGridId(ctx, Integer.valueOf(0));
		}
		else
		{
			setAlternativeGridId(grid.getId(ctx));
		}
	}

	@Override
	public void setAlternativeGridId(final SessionContext ctx, final Integer value)
	{
		// Same normalisation as setGridId: null and negative ids are stored as 0.
		if (value == null || value.intValue() < 0)
		{
			super.setAlternativeGridId(ctx, Integer.valueOf(0));
		}
		else
		{
			super.setAlternativeGridId(ctx, value);
		}
	}
}
