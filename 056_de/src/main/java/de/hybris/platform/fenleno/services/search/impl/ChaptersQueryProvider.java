/*
 * Restricts a chapter search to the current selection. Without a publication it matches the
 * selected chapters and their readable descendants. With a publication it uses a readable-chapter
 * PK list only when chapter read restrictions exist there, and otherwise it compares the
 * publication field. The expanded list is written back into the selected chapters, so later calls
 * start from it.
 */
package de.hybris.platform.fenleno.services.search.impl;

import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.Operator;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PublicationModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

public class ChaptersQueryProvider extends AbstractPrintPerspectiveQueryProvider
{
	private static final Logger LOG = Logger.getLogger(ChaptersQueryProvider.class);


	@Override
	public List<GenericCondition> createConditions(final Query query, final GenericQuery genQuery)
	{
		final List<GenericCondition> conditions = new ArrayList<GenericCondition>();
		conditions.addAll(super.createConditions(query, genQuery));

		final Collection<ChapterModel> selectedChapters = getSelectedChapters();
		final PublicationModel selectedPublication = getSelectedPublication();

		// With no publication and no chapters the expanded list is empty, which becomes the
		// null-PK IN condition, so nothing matches.
		if (selectedPublication == null)
		{
			setSelectedChapters(selectedChapters == null ? Collections.EMPTY_LIST : getAllSubchapters(new ArrayList<ChapterModel>(
					selectedChapters)));
			conditions.add(buildOracleCompatibleInCondition(new GenericSearchField("pk"), toPKList(getSelectedChapters())));
		}
		else
		{
			// PKs are listed only when this publication has chapter read restrictions; otherwise
			// the plain publication comparison returns all of its chapters.
			if (userRightsExist(selectedPublication, "Chapter"))
			{
				// The union joins the expanded selection with every readable chapter of the
				// publication.
				setSelectedChapters(CollectionUtils.union(selectedChapters == null ? Collections.emptyList() : getAllSubchapters(
						new ArrayList<ChapterModel>(selectedChapters)), getAllChapters(selectedPublication)));
				conditions.add(buildOracleCompatibleInCondition(new GenericSearchField("pk"), toPKList(getSelectedChapters())));
			}
			else
			{
				conditions.add(GenericCondition.createConditionForValueComparison(new GenericSearchField("publication"),
						Operator.EQUAL, selectedPublication));
			}
		}
		return conditions;
	}

	/**
	 * The chapter is refreshed before its sub-chapters are read. Only the getAllChapters path
	 * reaches this overload; getAllSubchapters(List) calls the internal method directly.
	 */
	@Override
	protected List<ChapterModel> getAllSubchapters(final ChapterModel chapter)
	{
		UISessionUtils.getCurrentSession().getModelService().refresh(chapter);
		return super.getAllSubchapters(chapter);
	}

}
