/*
 * Builds the product-list entry for an AutoCometJob whose context item is a Page: it reads the job
 * id from the "jobid" condition, resolves the page through getAdaptionItem, stores the page's
 * publication in the session manager, and returns one CometProduct that describes the page. Every
 * lookup failure is logged and answered with an empty array rather than an exception, so the
 * result holds either nothing or exactly one product.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.Item;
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
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * ProductListProcessor for the PageAdaption module. The PageAdaptionProductList process fills the Product-List(Navigation pane) with data.
 */
public class PageAdaptionProductListProcessor implements ProductListProcessor
{
	private static final Logger log = Logger.getLogger("print.soap.productlistprocessor.pageadaption"); //$NON-NLS-1$

	/** This processor's methods to which it listens. */
	public static final String[] METHODS =
	{ "PageAdaptionProductList" }; //$NON-NLS-1$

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
		final List<CometProduct> result = new ArrayList<>();
		final CometCondition jobIDCondition = parameters.get("jobid");
		// Requires a "jobid" condition whose value parses as an int; a non-numeric value makes
		// Integer.valueOf throw NumberFormatException.
		final Integer jobId = Integer.valueOf(jobIDCondition.getValue());
		final AutoCometJob job = PrintManager.getInstance().getAutoCometJob(jobId);

		if (job == null)
		{
			log.error("Could not return PageAdaptionProductList, could not find AutoCometJob.");
			return result.toArray(new CometProduct[result.size()]);
		}

		// getAdaptionItem returns null unless the job's context item is a Page, so only pages get
		// past this check.
		Item adaptionItem = getAdaptionItem(job);
		if (adaptionItem == null)
		{
			log.error("Could not return PageAdaptionProductList, could not find related page for AutoCometJob [" + jobId + "].");
			return result.toArray(new CometProduct[result.size()]);
		}

		Publication publication = null;

		// the related publication is taken from a Publication, Chapter or Page
		if (adaptionItem instanceof Publication)
		{
			publication = (Publication) adaptionItem;
		}
		else if (adaptionItem instanceof Chapter)
		{
			publication = ((Chapter) adaptionItem).getPublication();

		}
		else if (adaptionItem instanceof Page)
		{
			publication = ((Page) adaptionItem).getPublication();
		}
		else
		{
			log.error("Could not return PageAdaptionProductList, could not find related publication for AutoCometJob [" + jobId
					+ "].");
			return result.toArray(new CometProduct[result.size()]);
		}

		// The publication is stored on the shared session manager before the entry is built;
		// PreviewPanelHandler reads it from there when its "publication" parameter is set.
		PrintManager.getInstance().getSessionManager().setPublication(publication);

		// Defaults for the CometProduct arguments; the Chapter and Page branches below overwrite
		// them.
		int flowControl = 0;
		int iconID = 0;
		String number = null;
		String name = null;
		String pageInfo = null;
		String gridname = null;
		int gridid = 0;
		String stringid = null;
		if (adaptionItem instanceof Publication)
		{
			log.warn("Using PageAdaption on a complete Publication is not yet supported. Could not proceed adaption for AutoCometJob [" //$NON-NLS-1$
					+ jobId + "].");
			return result.toArray(new CometProduct[result.size()]);
		}
		if (adaptionItem instanceof Chapter)
		{
			flowControl = ((Chapter) adaptionItem).getFlowControlAsInt();
			iconID = CometConstants.Icon.Chapter.id();
			number = ((Chapter) adaptionItem).getCode();
			name = ((Chapter) adaptionItem).getFileName();
			//chapters do not have these values, leaving these fields empty
			pageInfo = "";
			gridname = "";
			gridid = 0;
			stringid = ((Chapter) adaptionItem).getId();
		}
		else if (adaptionItem instanceof Page)
		{
			// A page has no flow control of its own and uses its chapter's; getChapter is
			// dereferenced without a null check.
			flowControl = ((Page) adaptionItem).getChapter().getFlowControlAsInt();
			iconID = CometConstants.Icon.Page.id();
			number = ((Page) adaptionItem).getCode();
			name = ((Page) adaptionItem).getFileName();

			// pageInfo joins master page code, alignment code and page mode code with "|", e.g.
			// "M1", "A", "B" give "M1|A|B", and a page without master page gives "|A|B".
			pageInfo = ((Page) adaptionItem).getMasterPage() != null ? ((Page) adaptionItem).getMasterPage().getCode() : "";
			pageInfo += "|" + ((Page) adaptionItem).getAlignment().getCode();
			pageInfo += "|" + ((Page) adaptionItem).getPageMode().getCode();

			gridname = ((Page) adaptionItem).getGridMode().getCode();
			gridid = ((Page) adaptionItem).getGridIdAsPrimitive();

			stringid = ((Page) adaptionItem).getId();

			// Flow placement or a missing grid clears the grid data to gridname "0" and gridid 0,
			// matching what the page preview sends for a page without grid mode.
			if (GeneratedPrintConstants.Enumerations.PlacementMode.FLOW.equals(((Page) adaptionItem).getPlacementMode().getCode())
					|| ((Page) adaptionItem).getGrid() == null)
			{
				gridname = "0";
				gridid = 0;
			}
		}
		else
		{
			log.error("Could not prepare values for PageAdaptionProductList. AdaptionItem of job [" + job.getIdAsPrimitive() //$NON-NLS-1$
					+ "] is not a Publication or a Chapter or a Page, but a [" + adaptionItem.getClass().getName() + "]"); //$NON-NLS-1$
			return result.toArray(new CometProduct[result.size()]);
		}

		// A page without file name is sent with an empty name instead of null.
		if (name == null)
		{
			name = "";
		}
		// The value 20000 is passed when DefaultPublicationController.hasSubItems reports
		// sub-items for the item, otherwise 0.
		result.add(new CometProduct(CometConstants.ProductListNodeType.Page.id(), flowControl, 3, iconID,
				CometConstants.ClassID.Product.id(), number, name, false, (DefaultPublicationController.hasSubItems(adaptionItem) ? 20000 : 0), //$NON-NLS-1$
				0, pageInfo, gridname, "", gridid, 0, 0, stringid));

		return result.toArray(new CometProduct[result.size()]);
	}

	/**
	 * Checks the job context of the given {@link de.hybris.platform.print.jalo.AutoCometJob} and returns it's as
	 * (supported) {@link de.hybris.platform.jalo.Item}. Currently only {@link de.hybris.platform.print.jalo.Page}
	 * instances are supported. If that's not the case or if the context item is <code>null</code> the returned
	 * {@link de.hybris.platform.jalo.Item} is <code>null</code>.
	 */
	protected Item getAdaptionItem(final AutoCometJob job)
	{
		final Item jobItem = job.getContextItem();
		if (jobItem == null)
		{
			return null;
		}

		// Only Page context items are accepted; any other type is logged and yields null, which
		// process reports as a missing page.
		if (jobItem instanceof Page)
		{
			return jobItem;
		}

		log.error("Could not find page. Job context item of job [" + job.getIdAsPrimitive() + "] is not an AdvertDocument but a [" //$NON-NLS-1$
				+ jobItem.getClass().getName() + "]"); //$NON-NLS-1$
		return null;
	}
}
