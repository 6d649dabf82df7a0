/*
 * Base for the print cockpit search providers. It turns the current user's read and write grants
 * on publications and publication components into query conditions, resolves readable chapter
 * trees, and builds PK IN conditions that are split into chunks on Oracle. Subclasses call the
 * rights helpers, userRightsExist and the chapter helpers from their createConditions, and keep
 * the selected publication, chapters and pages in mutable fields on this instance. Every chapter
 * lookup passes through getReadableChaptersOneLevel, which applies the rights condition.
 * beforeSearch and afterSearch must run as a pair, because afterSearch restores a session flag
 * that beforeSearch saved.
 */
package de.hybris.platform.fenleno.services.search.impl;

import de.hybris.platform.cockpit.services.search.impl.GenericQuerySearchProvider;
import de.hybris.platform.cockpit.services.search.impl.GenericSearchSubQuery;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.Operator;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchContext;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class AbstractPrintPerspectiveQueryProvider extends GenericQuerySearchProvider
{

	/**
	 * Keys under which the selection is read from the query's context parameters, as
	 * PrintPerspectiveQueryProvider does.
	 */
	public static final String SELECTED_CHAPTERS = "selectedChapters";
	public static final String SELECTED_PUBLICATION = "selectedPublication";
	public static final String SELECTED_PAGES = "selectedPages";

	private PublicationService publicationService;
	private PublicationModel selectedPublication;
	private Collection<ChapterModel> selectedChapters = new ArrayList<ChapterModel>();
	private Collection<PageModel> selectedPages = new ArrayList<PageModel>();
	/**
	 * Largest number of PKs put into one IN list on Oracle; the default of 999 stays below
	 * Oracle's limit of 1000 expressions per IN list.
	 */
	private int maxChapterCount = 999;
	/**
	 * Value of the session's disableRestrictions attribute as it was before the current search; it
	 * is set in beforeSearch and written back in afterSearch.
	 */
	private Boolean restrDisabled;

	/**
	 * Utility method to get the user rights condition which restricts the query to return only a rights based search
	 * result.
	 * 
	 * @return user rights condition or <code>null</code> if no condition is needed
	 */
	protected GenericCondition getUserRightsCondition()
	{
		// The alias "item" matches the initial type alias that getReadableChaptersOneLevel sets on
		// its query.
		return getUserRightsCondition("item", "pk");
	}

	/**
	 * Builds an OR of up to three conditions on itemAlias:attribute: items with no read
	 * restriction at all, items granted to the user, and items granted to any of the user's
	 * groups. An admin gets null, so callers add no restriction.
	 */
	protected GenericCondition getUserRightsCondition(final String itemAlias, final String attribute)
	{
		final UserModel currentUserModel = UISessionUtils.getCurrentSession().getUser();
		final User currentUser = (User) UISessionUtils.getCurrentSession().getModelService().getSource(currentUserModel);

		if (currentUser.isAdmin())
		{
			return null;
		}

		final List<GenericCondition> readConditions = new ArrayList<GenericCondition>();

		//component without any read restriction
		final String readFilter = new StringBuilder(
				"NOT EXISTS ({{ SELECT {PK} FROM {Principal2ReadablePublicationComponentRelation} WHERE {target}={").append(
				itemAlias).append(":").append(attribute).append("} }})").toString();
		// The subquery matches items that no principal has a read relation to, so unrestricted
		// components stay visible to everyone.
		readConditions.add(GenericSearchSubQuery.createSearchSubQuery(readFilter));

		//user's component
		final List<PK> pkList = new ArrayList<PK>();
		// Read and write grants both count as readable; the union merges the two collections
		// before their PKs are collected.
		for (final Object model : CollectionUtils.union(currentUserModel.getReadPublicationComponent(),
				currentUserModel.getWritePublicationComponent()))
		{
			pkList.add(((PublicationComponentModel) model).getPk());
		}
		// The IN condition is added only for a non-empty list, because an empty list would become
		// an IN on the null PK.
		if (!pkList.isEmpty())
		{
			readConditions.add(buildOracleCompatibleInCondition(new GenericSearchField(itemAlias, attribute), pkList));
		}

		//group's component
		final List<PK> pkGroupList = new ArrayList<PK>();
		// The same PK can be granted to several groups, so pkGroupList may hold duplicates; the IN
		// condition still matches each item once.
		for (final PrincipalGroupModel group : currentUserModel.getAllGroups())
		{
			for (final Object model : CollectionUtils.union(group.getReadPublicationComponent(),
					group.getWritePublicationComponent()))
			{
				pkGroupList.add(((PublicationComponentModel) model).getPk());
			}
		}
		if (!pkGroupList.isEmpty())
		{
			readConditions.add(buildOracleCompatibleInCondition(new GenericSearchField(itemAlias, attribute), pkGroupList));
		}

		// The list always holds at least the NOT EXISTS condition, so the OR is never empty.
		return GenericCondition.or(readConditions);
	}

	/**
	 * Same three-part OR as getUserRightsCondition, but built on publications and their read
	 * relation, with the subquery fixed to the alias item:pk.
	 */
	protected GenericCondition getUserRightsConditionForPublications()
	{
		final UserModel currentUserModel = UISessionUtils.getCurrentSession().getUser();
		final User currentUser = (User) UISessionUtils.getCurrentSession().getModelService().getSource(currentUserModel);

		if (currentUser.isAdmin())
		{
			return null;
		}

		final List<GenericCondition> readConditions = new ArrayList<GenericCondition>();

		//publication without any read restriction
		readConditions
				.add(GenericSearchSubQuery
						.createSearchSubQuery("NOT EXISTS ({{ SELECT {PK} FROM {Principal2ReadablePublicationRelation} WHERE {target}={item:pk} }})"));

		//user's publication
		final List<PK> pkList = new ArrayList<PK>();
		for (final Object model : CollectionUtils.union(currentUserModel.getReadPublication(),
				currentUserModel.getWritePublication()))
		{
			pkList.add(((PublicationModel) model).getPk());
		}
		if (!pkList.isEmpty())
		{
			readConditions.add(buildOracleCompatibleInCondition(new GenericSearchField(PublicationModel.PK), pkList));
		}

		//group's publication
		final List<PK> pkGroupList = new ArrayList<PK>();
		for (final PrincipalGroupModel group : currentUserModel.getAllGroups())
		{
			for (final Object model : CollectionUtils.union(group.getReadPublication(), group.getWritePublication()))
			{
				pkGroupList.add(((PublicationModel) model).getPk());
			}
		}
		if (!pkGroupList.isEmpty())
		{
			readConditions.add(buildOracleCompatibleInCondition(new GenericSearchField(PublicationModel.PK), pkGroupList));
		}

		return GenericCondition.or(readConditions);
	}

	/**
	 * Determines if the current user has defined any Read rights for the given type of publication component for the
	 * given publication. It is used to allow or deny search for this type of component within the given publication.
	 * 
	 * @param publication
	 *           - give publication
	 * @param publicationComponentType
	 *           - type code of component, i.e. 'Chapter', 'Page', 'Placement'
	 * @return true if currently user has any read rights for given publication component type
	 */
	protected boolean userRightsExist(final PublicationModel publication, final String publicationComponentType)
	{
		// Selects readers of any component of the given type code within the publication; the type
		// code is concatenated into the query text, while the publication is bound as ?publ.
		final String query = (new StringBuilder("SELECT {rel:source} FROM ")).append(
				"{Principal2ReadablePublicationComponentRelation AS rel JOIN ").append(publicationComponentType)
				.append(" AS pc ON {pc:PK} = {rel:target} } ").append("WHERE {pc:").append("publication")
				.append("} = ?publ").toString();
		final FlexibleSearchQuery fsQuery = new FlexibleSearchQuery(query, Collections.singletonMap("publ", publication));
		// Only existence matters, so at most one row is fetched and no total count is computed.
		fsQuery.setCount(1);
		fsQuery.setNeedTotal(false);
		return getFlexibleSearchService().search(fsQuery).getCount() > 0 ? true : false;
	}


	@Override
	protected void beforeSearch()
	{
		super.beforeSearch();
		// When the cockpit does not disable search restrictions the session is left unchanged, and
		// afterSearch makes the same check so that it restores nothing.
		if (!UITools.searchRestrictionsDisabledInCockpit())
		{
			return;
		}
		final JaloSession jaloSession = JaloSession.getCurrentSession();
		// The previous value, which may be null, is saved before the attribute is forced to TRUE.
		restrDisabled = (Boolean) jaloSession.getAttribute("disableRestrictions");
		jaloSession.setAttribute("disableRestrictions", Boolean.TRUE);
	}

	@Override
	protected void afterSearch()
	{
		super.afterSearch();
		if (!UITools.searchRestrictionsDisabledInCockpit())
		{
			return;
		}
		final JaloSession jaloSession = JaloSession.getCurrentSession();
		jaloSession.setAttribute("disableRestrictions", restrDisabled);
	}

	/**
	 * Returns the readable given chapters together with all their readable sub-chapters
	 * 
	 * @param superchapters
	 *           - list of parent chapters
	 * @return list of readable parent chapters and their sub chapters
	 */
	protected List<ChapterModel> getAllSubchapters(final List<ChapterModel> superchapters)
	{
		// The given chapters are filtered first; each readable one is followed by its readable
		// descendants, depth first.
		final List<ChapterModel> readableSuperhapters = getReadableChaptersOneLevel(superchapters);
		final List<ChapterModel> result = new ArrayList<ChapterModel>();
		for (final ChapterModel chapter : readableSuperhapters)
		{
			result.add(chapter);
			result.addAll(getAllSubchaptersInternal(chapter, 0));
		}

		return result;
	}

	/**
	 * Returns Collection of sub-chapters for given parent chapter
	 * 
	 * @param superchapter
	 *           - parent chapter
	 * @return list of readable sub chapters of the given chapter
	 */
	protected List<ChapterModel> getAllSubchapters(final ChapterModel superchapter)
	{
		return getAllSubchaptersInternal(superchapter, 0);
	}

	/**
	 * Recurses depth first and lists each readable chapter before its descendants. An unreadable
	 * sub-chapter is dropped together with its whole subtree.
	 */
	protected List<ChapterModel> getAllSubchaptersInternal(final ChapterModel superchapter, final int level)
	{
		// limits the recursion depth
		if (level >= 50)
		{
			return Collections.EMPTY_LIST;
		}

		final List<ChapterModel> subchapters = getReadableChaptersOneLevel(superchapter.getSubChapters());
		final List<ChapterModel> allChapters = new ArrayList<ChapterModel>();
		for (final ChapterModel chapter : subchapters)
		{
			allChapters.add(chapter);
			allChapters.addAll(getAllSubchaptersInternal(chapter, (level + 1)));
		}

		return allChapters;
	}

	/**
	 * Returns a List of all readable chapters of the given publication.
	 * 
	 * @param publication
	 *           - the publication
	 * @return list of all publication's chapters
	 */
	protected List<ChapterModel> getAllChapters(final PublicationModel publication)
	{
		// The root chapters are copied into a list because getReadableChaptersOneLevel takes a
		// List.
		final List<ChapterModel> rootChapters = getReadableChaptersOneLevel(new ArrayList<ChapterModel>(
				publication.getRootChapters()));
		final List<ChapterModel> allChapters = new ArrayList<ChapterModel>();
		for (final ChapterModel chapter : rootChapters)
		{
			allChapters.add(chapter);
			// This calls the single-chapter overload, which subclasses override, for example to
			// refresh the chapter before its sub-chapters are read.
			allChapters.addAll(getAllSubchapters(chapter));
		}

		return allChapters;
	}


	/**
	 * Builds an IN condition on searchField. On Oracle, with more PKs than getMaxChapterCount, the
	 * list is cut into chunks that are ORed: 2500 PKs with 999 give [0,999), [999,1998) and
	 * [1998,2500), so three IN conditions.
	 */
	protected GenericCondition buildOracleCompatibleInCondition(final GenericSearchField searchField,
			final List<PK> collection)
	{
		final int size = collection.size();
		final int maxCount = getMaxChapterCount();

		if (Config.isOracleUsed() && size > maxCount)
		{
			final List<PK> copyList = new ArrayList<PK>(collection);
			final List<GenericCondition> conditions = new ArrayList<GenericCondition>();
			for (int i = 0; i < size; i += getMaxChapterCount())
			{
				final int end = Math.min(i + getMaxChapterCount(), size);
				conditions.add(GenericCondition.createConditionForValueComparison(searchField, Operator.IN,
						copyList.subList(i, end)));
			}
			return (conditions.size() == 1) ? conditions.get(0) : GenericCondition.or(conditions);
		}
		else
		{
			return GenericCondition.createConditionForValueComparison(searchField, Operator.IN,
					collection.isEmpty() ? Collections.singleton(PK.NULL_PK) : collection);
		}
	}

	/**
	 * Returns the chapters among the given ones that the current user may read, in the order of
	 * the search result; an empty input matches nothing and yields an empty list.
	 */
	protected List<ChapterModel> getReadableChaptersOneLevel(final List<ChapterModel> chapters)
	{
		final GenericQuery query = new GenericQuery("Chapter");
		query.setInitialTypeAlias("item");
		query.addCondition(buildOracleCompatibleInCondition(new GenericSearchField(ChapterModel.PK), toPKList(chapters)));
		final GenericCondition rightsCondition = getUserRightsCondition();
		if (rightsCondition != null)
		{
			query.addCondition(rightsCondition);
		}
		final SearchContext ctx = JaloSession.getCurrentSession().createSearchContext();
		// Only the rows are used, so the generic search skips counting the total.
		ctx.setProperty("genericsearch.dontNeedTotal", Boolean.TRUE);
		final SearchResult<Object> searchResult = JaloSession.getCurrentSession().search(query, ctx);
		return (List<ChapterModel>) resultToModelList(searchResult.getResult());
	}

	/**
	 * Converts jalo items to models through the model service and passes models through unchanged;
	 * entries of any other kind are skipped.
	 */
	private List<? extends ItemModel> resultToModelList(final List result)
	{
		final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();
		final List<ItemModel> pmodelList = new ArrayList<ItemModel>(result.size());
		for (final Object entry : result)
		{
			if (entry instanceof Item)
			{
				pmodelList.add((ItemModel) modelService.get(entry));
			}
			else if (entry instanceof ItemModel)
			{
				pmodelList.add((ItemModel) entry);
			}
		}
		return pmodelList;
	}

	protected List<PK> toPKList(final Collection<? extends ItemModel> items)
	{
		final List<PK> pkList = new ArrayList<PK>(items.size());
		for (final ItemModel item : items)
		{
			pkList.add(item.getPk());
		}
		return pkList;
	}

	protected PublicationService getPublicationService()
	{
		return publicationService;
	}

	public int getMaxChapterCount()
	{
		return maxChapterCount;
	}

	/**
	 * Returns the field itself, which subclasses replace through setSelectedChapters during
	 * createConditions.
	 */
	public Collection<ChapterModel> getSelectedChapters()
	{
		return selectedChapters;
	}

	public Collection<PageModel> getSelectedPages()
	{
		return selectedPages;
	}

	public PublicationModel getSelectedPublication()
	{
		return selectedPublication;
	}

	public void setMaxChapterCount(final int maxChapterCount)
	{
		this.maxChapterCount = maxChapterCount;
	}

	public void setSelectedChapters(final Collection<ChapterModel> selectedChapters)
	{
		this.selectedChapters = selectedChapters;
	}

	public void setSelectedPages(final Collection<PageModel> selectedPages)
	{
		this.selectedPages = selectedPages;
	}

	public void setSelectedPublication(final PublicationModel selectedPublication)
	{
		this.selectedPublication = selectedPublication;
	}

	/**
	 * Dependency injection method for {@link PublicationService} Bean.
	 */
	@Required
	public void setPublicationService(final PublicationService publicationService)
	{
		this.publicationService = publicationService;
	}

}
