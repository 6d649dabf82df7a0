/*
 * Restricts a page search by the most specific selection: pages first, then chapters with their
 * readable descendants, then the publication; with no selection it matches nothing. The
 * publication found along the way decides whether the page-level rights condition is added. In the
 * publication branch the readable chapters are stored as the selected chapters, so on a later call
 * with no selected pages the chapter branch applies.
 */
package de.hybris.platform.fenleno.services.search.impl;

import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.session.UISessionUtils;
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

public class PagesQueryProvider extends AbstractPrintPerspectiveQueryProvider
{
	private static final Logger LOG = Logger.getLogger(PagesQueryProvider.class);

	@Override
	public List<GenericCondition> createConditions(final Query query, final GenericQuery genQuery)
	{
		final List<GenericCondition> conditions = new ArrayList<GenericCondition>();
		conditions.addAll(super.createConditions(query, genQuery));

		PublicationModel publication = null;

		final Collection<PageModel> selectedPages = getSelectedPages();
		final Collection<ChapterModel> selectedChapters = getSelectedChapters();
		final PublicationModel selectedPublication = getSelectedPublication();

		if (selectedPages != null && !selectedPages.isEmpty())
		{
			// The first selected page supplies the publication for the rights check at the end;
			// the other pages are not consulted for it.
			publication = selectedPages.iterator().next().getPublication();
			conditions.add(buildOracleCompatibleInCondition(new GenericSearchField("pk"), toPKList(selectedPages)));
		}
		else if (selectedChapters != null && !selectedChapters.isEmpty())
		{
			publication = selectedChapters.iterator().next().getPublication();
			// Matches pages whose chapter field is one of the selected chapters or a readable
			// descendant of them.
			conditions
					.add(buildOracleCompatibleInCondition(new GenericSearchField("chapter"), toPKList(getAllSubchapters(new ArrayList<ChapterModel>(
							selectedChapters)))));
		}
		else if (selectedPublication != null)
		{
			publication = selectedPublication;
			// When the publication has no chapter read restrictions, comparing the publication
			// field is enough and no chapter PKs are needed.
			if (userRightsExist(selectedPublication, "Chapter"))
			{
				// No readable chapter gives an empty list, which matches no page.
				setSelectedChapters(getAllChapters(selectedPublication));
				conditions
						.add(buildOracleCompatibleInCondition(new GenericSearchField("chapter"), toPKList(getAllSubchapters(new ArrayList<ChapterModel>(
								getSelectedChapters())))));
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
			// pages.
			conditions.add(buildOracleCompatibleInCondition(new GenericSearchField("pk"), Collections.<PK> emptyList()));
		}

		// The page rights condition is added when no publication is known or when page read
		// restrictions exist in that publication; otherwise every page passes.
		if (publication == null || userRightsExist(publication, "Page"))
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
	 * The chapter is refreshed so that its sub-chapter list is current before the readable tree is
	 * resolved.
	 */
	@Override
	protected List<ChapterModel> getAllSubchapters(final ChapterModel chapter)
	{
		UISessionUtils.getCurrentSession().getModelService().refresh(chapter);
		return super.getAllSubchapters(chapter);
	}

}
