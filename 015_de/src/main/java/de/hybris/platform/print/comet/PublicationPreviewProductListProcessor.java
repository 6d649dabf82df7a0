package de.hybris.platform.print.comet;

import de.hybris.platform.print.comet.soap.CometProduct;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.Publication;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The PublicationPreviewProductListProcessor returns list value entries for all pages of the currently active
 * {@link Publication}.
 */
public class PublicationPreviewProductListProcessor extends ChapterPreviewProductListProcessor
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger("print.soap.productlistprocessor.preview");
	public static final String[] METHODS =
	{ "PublicationPreviewProductList" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	/**
	 * Pages of the root chapters come first, in chapter order, followed by pages not assigned to
	 * any chapter. A null publication gives an empty list.
	 */
	@Override
	protected List<CometProduct> getPublicationEntries(final Publication contextItem)
	{
		final List<Page> resultPages = new ArrayList<Page>();

		// query all pages of the current publications, iterate through chapters

		if (contextItem != null && contextItem.getRootChapters() != null && !contextItem.getRootChapters().isEmpty())
		{
			for (final Chapter chapter : contextItem.getRootChapters())
			{
				resultPages.addAll(getAllChapterPages(chapter));
			}
		}

		if (contextItem != null && contextItem.getUnassignedPages() != null && !contextItem.getUnassignedPages().isEmpty())
		{
			// sometimes there are pages not yet assigned to a chapter
			// these pages are not part of the root chapters
			// add them now to the preview
			resultPages.addAll(contextItem.getUnassignedPages());
		}

		// add all processed pages to the list of the result
		int counter = 1;
		final List<CometProduct> result = new ArrayList<CometProduct>();
		for (final Page page : resultPages)
		{
			result.add(getCometProduct(page, counter));
			counter++;
		}
		return result;
	}

}
