/*
 * Answers the SearchProductList call with those placements of the session publication whose
 * display names fit the search.name condition. process reads the parent from parent.StringID and
 * falls back to the session publication. It then loads that publication's placements with a
 * flexible search, filters each one through itemAllowed and maps the placements that pass to
 * CometProduct rows. Several CometProduct slots carry placement data rather than what their names
 * say, such as the master page code in the color slot.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.soap.CometCondition;
import de.hybris.platform.print.comet.soap.CometProduct;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.Grid;
import de.hybris.platform.print.jalo.LayoutTemplate;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.Placement;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.print.jalo.Publication;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * This class handles the search request of the print base service
 */
public class SearchProductListProcessor implements ProductListProcessor
{

	private static final Logger log = Logger.getLogger("print.soap.productlistprocessor.search");
	public static final String[] METHODS =
	{ "SearchProductList" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}


	@Override
	public CometProduct[] process(final Map<String, CometCondition> parameters) throws CometException
	{
		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
		final Collection<CometProduct> result = new LinkedList<CometProduct>();

		CometCondition pkCondition = parameters.get("parent.StringID");

		String superObjectID = null;

		Item superItem = null;

		// A missing condition and the literal token <parent.StringID> are both treated as no
		// parent.
		if (pkCondition == null || pkCondition.getValue().equals("<parent.StringID>"))
		{
			log.debug("Parent element was not specified. This may be the case if we are at the root.");
		}
		else
		{
			superObjectID = pkCondition.getValue();
			// Quotes are stripped so the value can be used as an element id.
			superObjectID = CometPrintTools.removeQuotes(superObjectID);
		}

		final PrintPublication publication = PrintManager.getInstance().getSessionManager().getPublication();
		// The element lookup runs only when a publication exists. Only this fallback sets
		// superItem, so a parent that resolves to an element, or any parent given while no
		// publication is in the session, leaves superItem null and yields an empty array.
		if (superObjectID == null || (publication != null && publication.getPublicationElementById(superObjectID) == null))
		{
			// Without a parent, or with one that names no element of the publication, a missing
			// session publication returns an empty array, and a non-Publication type throws.
			if (publication == null)
			{
				return new CometProduct[]
				{};
			}
			else if (publication instanceof Publication)
			{
				superItem = (Publication) publication;
			}
			else
			{
				throw new JaloItemNotFoundException(
						"Could not find sub ordinated items. Specified publication item is ot of type Publication but of type ["
								+ publication.getClass().getName() + "].", 0);
			}
		}

		if (superItem instanceof Publication)
		{
			Collection<Placement> placements = null;

			final Map params = new HashMap();
			params.put("publication", superItem);

			// Selects the PKs of the placements whose publication attribute equals the bound
			// publication; the results come back as Placement items.
			final String query = "SELECT {" + Item.PK + "} " +
					"FROM {" + GeneratedPrintConstants.TC.PLACEMENT + "} " +
					"WHERE {" + "publication" + "} = ?" +
					"publication" + " ";
			final SearchResult searchResult = JaloSession.getCurrentSession().getFlexibleSearch()
					.search(query, params, Collections.singletonList(Placement.class), true, true, 0, -1);

			// An empty result leaves placements null, which skips the loop and returns an empty
			// array.
			if (searchResult.getResult().size() > 0)
			{
				placements = searchResult.getResult();
			}
			if (placements != null)
			{
				for (final Placement placement : placements)
				{
					if (itemAllowed(placement, parameters, ctx))
					{

						String name = placement.getDisplayName(ctx);
						if (name == null)
						{
							name = "";
						}

						int layoutTemplateID = 0;
						final LayoutTemplate layoutTemplate = placement.getLayoutTemplate(ctx);
						final Page page = placement.getPage(ctx);
						Grid grid = page != null ? page.getGrid() : null;

						// This is the master page code, or an empty string when there is no page
						// or no master page; it travels in the color slot.
						final String masterPage = page != null && page.getMasterPage(ctx) != null ? page.getMasterPage(ctx).getCode()
								: "";
						// In FLOW placement mode the grid is dropped, so UsageCount reports 0 for
						// placements on such pages.
						if (grid != null
								&& GeneratedPrintConstants.Enumerations.PlacementMode.FLOW.equals(page.getPlacementMode().getCode()))
						{
							grid = null;
						}
						if (layoutTemplate != null)
						{
							layoutTemplateID = layoutTemplate.getIdAsPrimitive();
						}
						// Field mapping: the display name fills both StringID and title.
						// ProgressText is 20000 when the placement has sub items and 0 otherwise.
						// UsageCount holds the grid id, ItemType the grid element id, Code the
						// layout template id and ProductNumber the placement id.
						result.add(new CometProduct(CometConstants.ProductListNodeType.Product.id(), 0, 0, CometConstants.Icon.Product
								.id(), // icon
								CometConstants.ClassID.Product.id(), // classFI
								name, // "StringID"
								name, // title
								false, // selected
								DefaultPublicationController.hasSubItems(ctx, placement) ? 20000 : 0, // ProgressText
								0, // ProgressValue
								masterPage, // Color
								"", // Image
								"", // TimeStamp
								grid != null ? grid.getIdAsPrimitive() : 0, // UsageCount - Grid
								placement.getGridElementIdAsPrimitive(), // ItemType - PlacementType
								layoutTemplateID, // Code
								placement.getId() // ProductNumber
						));
					}
				}
			}

		}
		return result.toArray(new CometProduct[result.size()]);
	}


	private boolean itemAllowed(final Placement placement, final Map<String, CometCondition> conditions, final SessionContext ctx)
	{
		// A null placement or a null condition map rejects the item.
		if (placement != null && conditions != null)
		{
			final CometCondition nameCondition = conditions.get("search.name");

			String conditionValue = CometPrintTools.removeQuotes(nameCondition.getValue());
			// After quote removal, a bare "%" accepts every placement without building a pattern.
			if ("%".equals(conditionValue))
			{
				return true;
			}
			else
			{

				// All characters other than "*" are matched literally.
				conditionValue = conditionValue.replace("%", "");
				// "*" becomes a lazy wildcard and "%" is dropped. For example "Shoe*" matches
				// "Shoes", and "a.b%" matches only "a.b".
				final StringBuilder regex = new StringBuilder();
				// Limit -1 keeps trailing empty parts, so a trailing "*" still adds its wildcard.
				// For example, "*boot" splits into "" and "boot", and the resulting pattern
				// matches "Snowboot" but not "Boots".
				final String[] parts = conditionValue.split("\\*", -1);
				for (int i = 0; i < parts.length; i++)
				{
					if (i > 0)
					{
						regex.append(".*?");
					}
					regex.append(Pattern.quote(parts[i]));
				}
				conditionValue = regex.toString();

				// convert the condition value into regex and check against value
				final Pattern p = Pattern.compile(conditionValue);
				final String displayName = placement.getDisplayName(ctx);
				// matches requires the whole name to fit. A null display name is tested as "",
				// which only a pattern from an empty or all-"*" condition matches.
				final Matcher m = p.matcher(displayName != null ? displayName : "");
				return m.matches();
			}
		}
		else
		{
			return false;
		}
	}
}
