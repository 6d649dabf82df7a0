/*
 * Builds the DefaultProductList answer, listing the children of one publication element as
 * CometProduct entries. process requires the session publication to be a Publication and resolves
 * the parent from the optional "parent.StringID" condition, falling back to the publication
 * itself. It then branches on the parent's type. A publication lists its readable root chapters,
 * and a chapter lists its readable subchapters followed by its readable pages. A page lists its
 * placements, and a placement lists its placeholders with their values. Number and name texts come
 * from protected hooks that subclasses can override.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.soap.CometCondition;
import de.hybris.platform.print.comet.soap.CometProduct;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.Grid;
import de.hybris.platform.print.jalo.LayoutTemplate;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.Placeholder;
import de.hybris.platform.print.jalo.Placement;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.print.jalo.Publication;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;

import org.apache.log4j.Logger;

public class DefaultProductListProcessor implements ProductListProcessor
{

	private static final Logger log = Logger.getLogger("print.soap.productlistprocessor.default");

	public final static String[] METHODS = new String[]
	{ "DefaultProductList" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.print.comet.ProductListProcessor#process(java.util.Map)
	 */
	@Override
	public CometProduct[] process(final Map<String, CometCondition> parameters) throws CometException
	{
		final PrintPublication publication = PrintManager.getInstance().getSessionManager().getPublication();
		// Anything other than a Publication, including null, is logged and rejected with the
		// Common result code.
		if (!(publication instanceof Publication))
		{
			log.error(new StringBuilder("DefaultProductListProcessor accepts only publications of type '")
					.append(GeneratedPrintConstants.TC.PUBLICATION).append("'").toString());
			throw new CometException(CometConstants.ResultCode.Common);
		}
		final Collection<CometProduct> result = new LinkedList<CometProduct>();
		final CometCondition idCondition = parameters.get("parent.StringID");
		String superObjectID = null;
		Item superItem = null;
		if (idCondition != null)
		{
			superObjectID = idCondition.getValue();
			// Quotes are stripped from the condition value before it is used as an element ID.
			superObjectID = CometPrintTools.removeQuotes(superObjectID);
		}
		if (superObjectID == null)
		{
			superItem = (Publication) publication;
		}
		else
		{
			// An unknown ID falls back to the publication, so a stale parent ID lists the root
			// chapters instead of failing.
			superItem = publication.getPublicationElementById(superObjectID);
			if (superItem == null)
			{
				superItem = (Publication) publication;
			}
		}
		if (superItem instanceof Publication)
		{
			// The counter advances only for readable chapters, so skipped chapters leave no gaps
			// in the positions.
			int counter = 1;
			final Collection<Chapter> chapters = ((Publication) superItem).getRootChapters();
			if (chapters != null)
			{
				for (final Chapter chapter : chapters)
				{
					// Readability is checked per chapter against the current session user.
					if (chapter.isReadable(JaloSession.getCurrentSession().getUser())) // TODO: filter them in DB
					{
						// A chapter entry carries the chapter's flow control, its position, and
						// its code and title from the hooks. Its flag is 20000 when the chapter
						// has sub items and 0 otherwise.
						result.add(new CometProduct(CometConstants.ProductListNodeType.Chapter.id(), //
								chapter.getFlowControlAsInt(), //
								counter, CometConstants.Icon.Chapter.id(), //
								CometConstants.ClassID.Product.id(), //
								getChapterNumber(chapter, superItem), //
								getChapterName(chapter, superItem), false, //
								DefaultPublicationController.hasSubItems(chapter) ? 20000 : 0, //
								0, "", "", "", 0, 0, // altGridID
								0, // layoutTemplateID;
								chapter.getId() //
								));
						counter++;
					}
				}
			}
		}
		else if (superItem instanceof Chapter)
		{
			// One counter spans both loops, so pages continue the subchapter numbering. With two
			// readable subchapters, the first readable page gets 3.
			int counter = 1;
			final Collection<Chapter> chapters = ((Chapter) superItem).getSubChapters();
			if (chapters != null)
			{
				for (final Chapter chapter : chapters)
				{
					if (chapter.isReadable(JaloSession.getCurrentSession().getUser())) // TODO: filter them in DB
					{
						result.add(new CometProduct(CometConstants.ProductListNodeType.Chapter.id(), //
								chapter.getFlowControlAsInt(), //
								counter, CometConstants.Icon.Chapter.id(), //
								CometConstants.ClassID.Product.id(), //
								getChapterNumber(chapter, superItem), //
								getChapterName(chapter, superItem), false, //
								DefaultPublicationController.hasSubItems(chapter) ? 20000 : 0, //
								0, "", "", "", 0, 0, // altGridID
								0, // layoutTemplateID;
								chapter.getId() //
								));
						counter++;
					}
				}
			}
			final Collection<Page> pages = ((Chapter) superItem).getPages();
			if (pages != null)
			{
				for (final Page page : pages)
				{
					if (page.isReadable(JaloSession.getCurrentSession().getUser())) // TODO: filter them in DB
					{
						// pageInfo joins the master page code, alignment and page mode with "|". A
						// page without a master page gives a value that starts with "|".
						String pageInfo = (page.getMasterPage() != null ? page.getMasterPage().getCode() : "");
						pageInfo = pageInfo + "|" + page.getAlignment().getCode();
						pageInfo = pageInfo + "|" + page.getPageMode().getCode();
						EnumerationValue gridMode = page.getGridMode();
						Integer gridId = page.getGridId();
						final Integer altGridId = page.getAlternativeGridId();
						// In flow placement mode, or when the page has no grid, the grid mode and
						// grid ID are dropped, so the entry reports "0" and 0. The alternative
						// grid ID is then used if set, otherwise 0.
						if (GeneratedPrintConstants.Enumerations.PlacementMode.FLOW.equals(page.getPlacementMode().getCode())
								|| (page.getGrid() == null))
						{
							gridMode = null;
							gridId = null;
						}
						// For page entries the counter fills both the level and the position slot.
						result.add(new CometProduct(CometConstants.ProductListNodeType.Page.id(), //
								counter, // level
								counter, CometConstants.Icon.Page.id(), //
								CometConstants.ClassID.Product.id(), //
								getPageNumber(page, superItem), //
								getPageName(page, superItem), false, //
								DefaultPublicationController.hasSubItems(page) ? 20000 : 0,
								// flags
								0, // DateIn
								pageInfo, //
								gridMode != null ? gridMode.getCode() : "0", //
								"", //
								gridId != null ? gridId.intValue() : 0, // gridId
								altGridId != null ? altGridId.intValue() : (gridId != null ? gridId.intValue() : 0),
								// altGridId
								0, // layoutTemplateID;
								page.getId() //
								));
						counter++;
					}
				}
			}
		}
		else if (superItem instanceof Page)
		{
			final Page page = (Page) superItem;
			final Collection<Placement> placements = page.getPlacements();
			final String masterPage = (page.getMasterPage() != null ? page.getMasterPage().getCode() : "");
			if (placements != null)
			{
				for (final Placement placement : placements)
				{
					// In dynamic grid mode the grid element ID is always sent as 0, whatever the
					// placement stores.
					int gridElementID = placement.getGridElementIdAsPrimitive();
					if ((page.getGridMode() != null)
							&& page.getGridMode().getCode().equals(GeneratedPrintConstants.Enumerations.GridMode.DYNAMIC))
					{
						gridElementID = 0;
					}
					int layoutTemplateID = 0;
					final LayoutTemplate layoutTemplate = placement.getLayoutTemplate();
					// The grid is chosen per placement because it depends on that placement's page
					// number.
					final Grid gridOrAltGrid = findGridUsedWithThePlacement(page, placement);
					if (layoutTemplate != null)
					{
						layoutTemplateID = layoutTemplate.getIdAsPrimitive();
					}
					// A placement entry has level and position 0. The slots commented DateIn,
					// gridId and altGridId carry the placement's page number, the effective grid's
					// ID (or 0) and the grid element ID.
					result.add(new CometProduct(CometConstants.ProductListNodeType.Product.id(), //
							0, // level
							0, CometConstants.Icon.Product.id(), //
							CometConstants.ClassID.Product.id(), //
							getPlacementNumber(placement, superItem), //
							getPlacementName(placement, superItem), false, //
							DefaultPublicationController.hasSubItems(placement) ? 20000 : 0, //
							// flags
							placement.getPageNumberAsPrimitive(), // DateIn
							masterPage, //
							"", "", //
							gridOrAltGrid != null ? gridOrAltGrid.getIdAsPrimitive() : 0, // gridId
							gridElementID, // altGridId
							layoutTemplateID, // layoutTemplateID;
							placement.getId() //
							));

				}
			}
		}
		else if (superItem instanceof Placement)
		{
			int counter = 1;
			final Placement placement = (Placement) superItem;
			final Collection<Placeholder> placeholders = placement.getPlaceholderTemplate().getPlaceholders();
			if (placeholders != null)
			{
				for (final Placeholder placeholder : placeholders)
				{
					// Each placeholder's value is read for this placement. A null value gives an
					// empty name, and the placeholder's qualifier serves as the number.
					final Object value = placeholder.getValue(placement);
					String name = value != null ? String.valueOf(value) : null;
					if (name == null)
					{
						name = "";
					}

					result.add(new CometProduct(0, counter, counter, CometConstants.Icon.Attribute.id(),
							CometConstants.ClassID.Product.id(), placeholder.getQualifier(), name, false, 0, 0, "", "", "", 0, 0,
							0, placement.getId()));
					counter++;
				}
			}
		}
		// Entries keep insertion order in the returned array. A parent of none of the four handled
		// types gives an empty array.
		return result.toArray(new CometProduct[result.size()]);
	}

	/**
	 * Returns the grid in effect for the placement: on odd pages the alternative grid, unless the page has none or is
	 * in sequence mode.
	 */
	private Grid findGridUsedWithThePlacement(final Page page, final Placement placement)
	{
		if ((page.getAlternativeGrid() == null)
				|| GeneratedPrintConstants.Enumerations.PageMode.SEQUENCE.equals(page.getPageMode().getCode()))
		{
			return page.getGrid();
		}
		final int pageNumberAsPrimitive = placement.getPageNumberAsPrimitive();
		// Even page numbers use the main grid, so page 4 uses the main grid and page 5 uses the
		// alternative grid.
		if (pageNumberAsPrimitive % 2 == 0)
		{
			return page.getGrid();
		}
		return page.getAlternativeGrid();
	}

	/**
	 * Overwrite this to change the product number in product list
	 */
	protected String getChapterNumber(final Chapter chapter, final Item superItem)
	{
		// By default the chapter's code serves as its number.
		return chapter.getCode();
	}

	/**
	 * Overwrite this to change the product name in product list
	 */
	protected String getChapterName(final Chapter chapter, final Item superItem)
	{
		// A missing title becomes an empty name rather than null.
		String name = chapter.getTitle();
		if (name == null)
		{
			name = "";
		}
		return name;
	}

	protected String getPageNumber(final Page page, final Item superItem)
	{
		// By default the page's code serves as its number.
		return page.getCode();
	}

	protected String getPageName(final Page page, final Item superItem)
	{
		// Pages carry no name unless a subclass supplies one.
		return "";
	}

	protected String getPlacementNumber(final Placement placement, final Item parent)
	{
		// Both number and name default to the placement's display name, with an empty string when
		// it is absent.
		String name = placement.getDisplayName();
		if (name == null)
		{
			name = "";
		}
		return name;
	}

	protected String getPlacementName(final Placement placement, final Item parent)
	{
		String name = placement.getDisplayName();
		if (name == null)
		{
			name = "";
		}
		return name;
	}
}
