/*
 * Restricts a placement search by the most specific selection: selected pages match directly,
 * while chapters or a publication are resolved through an inner join to the placement's page. With
 * no selection nothing matches. Page-level rights go onto the joined page alias, and
 * placement-level rights onto the placement itself, each only when restrictions of that kind exist
 * in the publication or no publication is known.
 */
package de.hybris.platform.fenleno.services.search.impl;

import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.Operator;
import de.hybris.platform.core.PK;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class PlacementsQueryProvider extends AbstractPrintPerspectiveQueryProvider
{
	private static final Logger LOG = Logger.getLogger(PlacementsQueryProvider.class);

	@Override
	public List<GenericCondition> createConditions(final Query query, final GenericQuery genQuery)
	{
		final List<GenericCondition> conditions = new ArrayList<GenericCondition>();
		conditions.addAll(super.createConditions(query, genQuery));

		PublicationModel publication = null;
		final Collection<PageModel> selectedPages = getSelectedPages();
		final Collection<ChapterModel> selectedChapters = getSelectedChapters();
		final PublicationModel selectedPublication = getSelectedPublication();

		// Pages take precedence over chapters, and chapters over the publication; only the first
		// non-empty selection is used.
		if (selectedPages != null && !selectedPages.isEmpty())
		{
			publication = selectedPages.iterator().next().getPublication();
			// Placements reference their page through the page field, so selected pages are
			// matched by PK there.
			conditions.add(buildOracleCompatibleInCondition(new GenericSearchField("page"), toPKList(selectedPages)));
		}
		else if (selectedChapters != null && !selectedChapters.isEmpty())
		{
			publication = selectedChapters.iterator().next().getPublication();
			// Unlike the other branches, this one adds its conditions straight to genQuery through
			// addChaptersCondition instead of to the returned list.
			addChaptersCondition(genQuery, getAllSubchapters(new ArrayList<ChapterModel>(selectedChapters)), publication);
		}
		else if (selectedPublication != null)
		{
			publication = selectedPublication;
			// Chapter PKs are needed when either chapter or page read restrictions exist, because
			// both are checked through the joined page; otherwise the publication comparison
			// suffices.
			if (userRightsExist(selectedPublication, "Chapter") || userRightsExist(selectedPublication, "Page"))
			{
				addChaptersCondition(genQuery, getAllChapters(selectedPublication), publication);
			}
			else
			{
				conditions.add(GenericCondition.createConditionForValueComparison(new GenericSearchField("publication"),
						Operator.EQUAL, selectedPublication));
			}
		}
		else
		{
			// An empty list becomes an IN on the null PK, so a search with no selection returns no
			// placements.
			conditions.add(buildOracleCompatibleInCondition(new GenericSearchField("pk"), Collections.<PK> emptyList()));
		}

		// Placement rights use the default alias item, so they apply to the placement rather than
		// to its page.
		if (publication == null || userRightsExist(publication, "Placement"))
		{
			final GenericCondition userRightsCond = getUserRightsCondition();
			if (userRightsCond != null)
			{
				conditions.add(userRightsCond);
			}
		}
		return conditions;
	}

	/**
	 * Adds an inner join to Page under the alias page, keeps placements whose page belongs to one
	 * of the given chapters, and adds page rights on that alias when needed. Calling it more than
	 * once on the same query would add the join again.
	 */
	private void addChaptersCondition(final GenericQuery genericQuery, final Collection<ChapterModel> chapters,
			final PublicationModel publication)
	{
		// The join condition compares the placement's page field with the PK of the joined page
		// row.
		genericQuery.addInnerJoin(PageModel._TYPECODE, "page", GenericCondition.createConditionForFieldComparison(
				new GenericSearchField("page"), Operator.EQUAL, new GenericSearchField("page", "PK")));
		genericQuery.addCondition(buildOracleCompatibleInCondition(new GenericSearchField("page", PageModel.CHAPTER),
				toPKList(chapters)));
		// Page rights are added only when no publication is known or page read restrictions exist
		// in it, mirroring the rule that PagesQueryProvider applies.
		if (publication == null || userRightsExist(publication, "Page"))
		{
			final GenericCondition userRightsCond = getUserRightsCondition("page", "pk");
			if (userRightsCond != null)
			{
				genericQuery.addCondition(userRightsCond);
			}
		}
	}

}
