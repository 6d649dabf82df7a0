/*
 * Restricts a publication search to the publication held in the query's context parameters and to
 * publications the current user may read. The selection is read from the query on each call rather
 * than from the instance fields. Chapters and pages in the context only decide whether
 * createPublicationConditions is called; that method builds a condition from the publication
 * alone.
 */
package de.hybris.platform.fenleno.services.search.impl;

import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.Operator;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

public class PrintPerspectiveQueryProvider extends AbstractPrintPerspectiveQueryProvider
{
	private static final Logger LOG = Logger.getLogger(PrintPerspectiveQueryProvider.class);

	@Override
	public List<GenericCondition> createConditions(final Query query, final GenericQuery genQuery)
	{
		final List<GenericCondition> conditions = new ArrayList<GenericCondition>();
		conditions.addAll(super.createConditions(query, genQuery));

		// Casts are unchecked, so the context parameters must hold these types when they are set.
		final PublicationModel selectedPublication = (PublicationModel) query.getContextParameter(SELECTED_PUBLICATION);
		final Collection<ChapterModel> selectedChapters = (Collection<ChapterModel>) query
				.getContextParameter(SELECTED_CHAPTERS);
		final Collection<PageModel> selectedPages = (Collection<PageModel>) query.getContextParameter(SELECTED_PAGES);

		// Nothing is added when none of the three parameters holds a selection.
		if ((selectedPublication != null)
				|| ((selectedChapters != null) && (!selectedChapters.isEmpty()))
				|| ((selectedPages != null) && (!selectedPages.isEmpty())))
		{
			// With chapters or pages selected but no publication, this returns null and no
			// selection condition is added.
			final GenericCondition condition = createPublicationConditions(selectedPublication, selectedChapters, selectedPages);
			if (condition != null)
			{
				conditions.add(condition);
			}
		}

		// The publication rights condition is added on every call unless the user is an admin,
		// whatever the selection.
		final GenericCondition userRightsCond = getUserRightsConditionForPublications();
		if (userRightsCond != null)
		{
			conditions.add(userRightsCond);
		}

		return conditions;
	}

	protected GenericCondition createPublicationConditions(final PublicationModel selectedPublication,
			final Collection<ChapterModel> selectedChapters, final Collection<PageModel> selectedPages)
	{
		final List<GenericCondition> conditions = new ArrayList(3);

		if (selectedPublication != null)
		{
			conditions.add(GenericCondition.createConditionForValueComparison(new GenericSearchField("publication"),
					Operator.EQUAL, selectedPublication.getPk()));
		}

		// Returns null for no condition, the single condition itself for one, and an OR only when
		// there is more than one.
		return conditions.isEmpty() ? null : (conditions.size() == 1 ? (GenericCondition) conditions.get(0) : GenericCondition
				.or(conditions));
	}

}
