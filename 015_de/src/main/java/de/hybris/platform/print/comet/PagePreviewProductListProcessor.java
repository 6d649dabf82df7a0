package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.soap.CometCondition;
import de.hybris.platform.print.comet.soap.CometProduct;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.AutoCometJob;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * ProductListProcessor for the PagePreview module. The PagePreviewProductList process fills the Product-List(Navigation pane) with data.
 */
public class PagePreviewProductListProcessor implements ProductListProcessor
{
	private static final Logger log = Logger.getLogger("print.soap.productlistprocessor.preview"); //$NON-NLS-1$

	/** The methods to which this processor listens. */
	public static final String[] METHODS =
	{ "PagePreviewProductList" }; //$NON-NLS-1$

	/** {@inheritDoc} **/
	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	/** {@inheritDoc} **/
	@Override
	public CometProduct[] process(final Map<String, CometCondition> parameters) throws CometException
	{
		final List<CometProduct> result = new ArrayList<CometProduct>();
		final CometCondition jobIDCondition = parameters.get("jobid");
		// Same precondition as the page adaption list: "jobid" must be present and numeric.
		final Integer jobId = Integer.valueOf(jobIDCondition.getValue());
		final AutoCometJob job = PrintManager.getInstance().getAutoCometJob(jobId);
		if (job == null)
		{
			log.error("Could not return PagePreviewProductList, could not find AutoCometJob.");
			return result.toArray(new CometProduct[result.size()]);
		}

		final Item contextItem = job.getContextItem();
		if (contextItem == null)
		{
			log.error("Could not return PagePreviewProductList, could not find related context item for AutoCometJob [" + jobId
					+ "].");
			return result.toArray(new CometProduct[result.size()]);
		}

		// A context item of any other type leaves the result empty, and an empty array is
		// returned.
		if (contextItem instanceof Page)
		{
			result.addAll(getPageEntries((Page) contextItem));
		}
		else if (contextItem instanceof Chapter)
		{
			result.addAll(getChapterEntries((Chapter) contextItem));
		}
		else if (contextItem instanceof Publication)
		{
			result.addAll(getPublicationEntries((Publication) contextItem));
		}

		// Every entry's name is overwritten with the context item's PK. This replaces the file
		// names and chapter PKs set by getCometProduct and getCometChapter.
		setCometProductNames(result, contextItem.getPK().toString());

		return result.toArray(new CometProduct[result.size()]);
	}

	/**
	 * Method for fetching the page data from the given page and fill it into the CometProduct list.
	 * @param contextItem the Page object retrieved from the databse.
	 * @return a list containing the page item as its only element.
	 */
	protected List<CometProduct> getPageEntries(final Page contextItem)
	{
		final List<CometProduct> result = new ArrayList<CometProduct>();
		// A single page gets position 0, while chapter and publication lists start numbering at 1.
		result.add(getCometProduct(contextItem, 0));
		return result;
	}

	/**
	 * Method for fetching the page data from the given chapter and fill it into the CometProduct list.
	 * @param contextItem the chapter object retrieved from the database.
	 * @return a list containing all direct subitems of the chapter (sub-chapters, then pages).
	 */
	protected List<CometProduct> getChapterEntries(final Chapter contextItem)
	{
		final List<CometProduct> result = new ArrayList<CometProduct>();
		// Numbering starts at 1 and runs on from sub-chapters into pages. Two sub-chapters and
		// three pages give chapters 1 and 2, then pages 3, 4 and 5, in collection iteration order.
		int counter = 1;
		final Collection<Chapter> chapters = contextItem.getSubChapters();
		if (chapters != null)
		{
			for (final Chapter chapter : chapters)
			{
				result.add(getCometChapter(chapter, counter));
				counter++;
			}
		}
		final Collection<Page> pages = contextItem.getPages();
		if (pages != null)
		{
			for (final Page page : pages)
			{
				result.add(getCometProduct(page, counter));
				counter++;
			}
		}
		return result;
	}

	/**
	 * Method for fetching the page data from the given publication and fill it into the CometProduct list.
	 * @param contextItem the publiaction object retrieved from the database.
	 * @return a list containing the root chapters of the publication.
	 */
	protected List<CometProduct> getPublicationEntries(final Publication contextItem)
	{
		final List<CometProduct> result = new ArrayList<CometProduct>();
		int counter = 1;
		// Only root chapters are listed; nested chapters and pages are not added here.
		final Collection<Chapter> chapters = contextItem.getRootChapters();
		if (chapters != null)
		{
			for (final Chapter chapter : chapters)
			{
				result.add(getCometChapter(chapter, counter));
				counter++;
			}
			return result;
		}
		return result;
	}

	/**
	 * Creates a representation of the given page in form of a {@link CometProduct}.
	 * @param page the page which should be added.
	 * @param counter the position where the page gets added within in its subpages.
	 * @return the cometProduct representation of the given page.
	 */
	protected CometProduct getCometProduct(final Page page, final int counter)
	{
		String pageInfo = page.getMasterPage() != null ? page.getMasterPage().getCode() : "";
		pageInfo += "|" + page.getAlignment().getCode(); //$NON-NLS-1$
		pageInfo += "|" + page.getPageMode().getCode(); //$NON-NLS-1$
		EnumerationValue gridMode = page.getGridMode();
		Integer gridId = page.getGridId();
		// Flow placement or a missing grid sends grid mode "0" and grid id 0 to the client.
		if (GeneratedPrintConstants.Enumerations.PlacementMode.FLOW.equals(page.getPlacementMode().getCode())
				|| page.getGrid() == null)
		{
			gridMode = null;
			gridId = null;
		}
		// The counter fills both the second and the third position. For chapters the second
		// position carries the flow control instead.
		return new CometProduct(CometConstants.ProductListNodeType.Page.id(), counter, counter,
				CometConstants.Icon.Page.id(), CometConstants.ClassID.Product.id(), page.getCode(), page.getFileName(), false,
				(DefaultPublicationController.hasSubItems(page) ? 20000 : 0), 0, pageInfo, (gridMode != null ? gridMode.getCode()
						: "0"), "", (gridId != null ? gridId.intValue() : 0), 0, 0, page.getId());
	}

	/**
	 * Creates a representation of the given chapter in form of a {@link CometProduct}.
	 * @param chapter the chapter which should be added.
	 * @param counter the position where the chapter gets added within in its subchapters/pages.
	 * @return the cometProduct representation of the given chapter.
	 */
	protected CometProduct getCometChapter(final Chapter chapter, final int counter)
	{
		// The name slot holds the chapter PK, but process replaces it with the context item's PK
		// anyway.
		return new CometProduct(CometConstants.ProductListNodeType.Chapter.id(), chapter.getFlowControlAsInt(), counter,
				CometConstants.Icon.Chapter.id(), CometConstants.ClassID.Product.id(), chapter.getCode(), chapter.getPK()
						.toString(), false, (DefaultPublicationController.hasSubItems(chapter) ? 20000 : 0), 0, "", "", "", 0, 0, 0,
				chapter.getId());
	}

	/**
	 * Method to set the name of all cometProducts in the given list.
	 * @param products list with cometProducts which should get the name (usually PK) of the publication ctx element
	 *           attached.
	 */
	public static void setCometProductNames(final List<CometProduct> products, final String name)
	{
		// The products are changed in place; nothing is returned.
		for (final CometProduct prod : products)
		{
			prod.setName(name);
		}
	}

}
