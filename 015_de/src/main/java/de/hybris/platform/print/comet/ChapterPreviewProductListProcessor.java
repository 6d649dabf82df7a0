/*
 * Lists the pages beneath a chapter as numbered CometProduct entries for a chapter preview.
 * getChapterEntries overrides the parent's hook. It collects pages through the recursive
 * getAllChapterPages and turns each page into an entry with the inherited getCometProduct, passing
 * a running position that starts at 1.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.print.comet.soap.CometProduct;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.Page;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ChapterPreviewProductListProcessor extends PagePreviewProductListProcessor
{
	private static final Logger log = Logger.getLogger("print.soap.productlistprocessor.preview");

	/**
	 * Single call name reported by getMethods.
	 */
	public final static String[] METHODS = new String[]
	{ "ChapterPreviewProductList" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	@Override
	protected List<CometProduct> getChapterEntries(final Chapter contextItem)
	{
		final List<Page> resultPages = getAllChapterPages(contextItem);
		// Position counts pages in the order they were collected, so the third page collected gets
		// 3.
		int counter = 1;
		final List<CometProduct> result = new ArrayList<CometProduct>();
		for (final Page page : resultPages)
		{
			result.add(getCometProduct(page, counter));
			counter++;
		}
		return result;
	}

	/**
	 * Returns all pages of all subchapters, scanning entire chapter hierarchy in deep.
	 * 
	 * @param chapter
	 *           chapter to scan
	 * @return list of {@link Page}s of specified chapter
	 */
	protected List<Page> getAllChapterPages(final Chapter chapter)
	{
		final List<Page> returnList = new ArrayList<Page>();
		// A null chapter yields an empty list instead of failing, which also covers null entries
		// reached through recursion.
		if (chapter != null)
		{
			// Subchapter pages are gathered depth-first before this chapter's own pages. A chapter
			// whose subchapter holds p1 and p2, and which itself holds p3, yields p1, p2, p3.
			if (chapter.getSubChapters() != null && !chapter.getSubChapters().isEmpty())
			{
				for (final Chapter subchapter : chapter.getSubChapters())
				{
					returnList.addAll(getAllChapterPages(subchapter));
				}
			}

			if (chapter.getPages() != null)
			{
				for (final Page page : chapter.getPages())
				{
					returnList.add(page);
				}
			}
		}

		return returnList;
	}

}
