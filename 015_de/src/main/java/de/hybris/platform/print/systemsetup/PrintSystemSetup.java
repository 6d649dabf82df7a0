/*
 * Runs data repairs and one import for the print extension during system setup. Three update-phase
 * methods each query cell, column or row entries whose catalog version differs from that of their
 * owning TableBlock, and copy the table's catalog version onto them. An init-phase method imports
 * a workflow template CSV through PrintManager. Another update-phase method finds pages with
 * comments that lack a comment group and hands each page to updateCommentGroupsForPage, which
 * creates at most one group per page. All writes go through the injected ModelService, with one
 * save per changed item.
 */
package de.hybris.platform.print.systemsetup;

import de.hybris.platform.comments.model.CommentGroupModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.services.CommentGroupService;
import de.hybris.platform.core.initialization.SystemSetup;
import de.hybris.platform.core.initialization.SystemSetup.Process;
import de.hybris.platform.core.initialization.SystemSetup.Type;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.servicelayer.user.UserService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SystemSetup(extension = "print")
public class PrintSystemSetup
{
	private static final Logger LOG = LoggerFactory.getLogger(PrintSystemSetup.class);

	@Resource
	private CommentGroupService commentGroupService;
	@Resource
	private FlexibleSearchService flexibleSearchService;
	@Resource
	private ModelService modelService;
	/**
	 * Supplies the current user, which is passed along when a comment group is created.
	 */
	@Resource
	private UserService userService;


	/**
	 * Sets the catalog version of every {@link CellEntryModel} whose catalog version differs from that of its table to
	 * the table's catalog version.
	 */
	@SystemSetup(type = Type.ESSENTIAL, process = Process.UPDATE)
	public void updateCellEntriesCatalogVersion()
	{
		// Joins TableBlock t with cell entries c on c.table = t.pk and keeps only the pairs whose
		// catalog versions differ. Entries that already match their table never reach the loop.
		final SearchResult<CellEntryModel> searchResult = flexibleSearchService.search(String.format(
				"SELECT {c:%s} FROM {%s as t}, {%s as c} WHERE {t:%s} <> {c:%s} AND {t:%s} = {c:%s}", ItemModel.PK,
				"TableBlock", CellEntryModel._TYPECODE, "catalogVersion", "catalogVersion",
				ItemModel.PK, "table"));
		// With no matches the loop is skipped, and nothing is loaded or saved.
		if (searchResult.getCount() > 0)
		{
			for (final CellEntryModel entry : searchResult.getResult())
			{
				// Each result is re-checked with a reference comparison before saving. Only an
				// entry whose catalog version object is not the table's own is changed.
				if (entry.getCatalogVersion() != entry.getTable().getCatalogVersion())
				{
					LOG.info(String.format("Updating null %s of %s[%s] with [%s]", "catalogVersion", CellEntryModel._TYPECODE,
							entry.getPk(), entry.getTable().getCatalogVersion()));
					// The table is read again here, so the entry always takes the table's current
					// catalog version.
					entry.setCatalogVersion(entry.getTable().getCatalogVersion());
					modelService.save(entry);
				}
			}
		}
	}

	/**
	 * Sets the catalog version of every {@link ColumnEntryModel} whose catalog version differs from that of its table to
	 * the table's catalog version.
	 */
	@SystemSetup(type = Type.ESSENTIAL, process = Process.UPDATE)
	public void updateColumnEntriesCatalogVersion()
	{
		// This is the same join and repair as for cell entries, applied to column entries.
		final SearchResult<ColumnEntryModel> searchResult = flexibleSearchService.search(String.format(
				"SELECT {c:%s} FROM {%s as t}, {%s as c} WHERE {t:%s} <> {c:%s} AND {t:%s} = {c:%s}", ItemModel.PK,
				"TableBlock", ColumnEntryModel._TYPECODE, "catalogVersion", "catalogVersion",
				ItemModel.PK, "table"));
		if (searchResult.getCount() > 0)
		{
			for (final ColumnEntryModel entry : searchResult.getResult())
			{
				if (entry.getCatalogVersion() != entry.getTable().getCatalogVersion())
				{
					LOG.info(String.format("Updating null %s of %s[%s] with [%s]", "catalogVersion",
							ColumnEntryModel._TYPECODE, entry.getPk(), entry.getTable().getCatalogVersion()));
					entry.setCatalogVersion(entry.getTable().getCatalogVersion());
					modelService.save(entry);
				}
			}
		}
	}

	/**
	 * Sets the catalog version of every {@link RowEntryModel} whose catalog version differs from that of its table to
	 * the table's catalog version.
	 */
	@SystemSetup(type = Type.ESSENTIAL, process = Process.UPDATE)
	public void updateRowEntriesCatalogVersion()
	{
		// This is the same join and repair as for cell entries, applied to row entries.
		final SearchResult<RowEntryModel> searchResult = flexibleSearchService.search(String.format(
				"SELECT {r:%s} FROM {%s as t}, {%s as r} WHERE {t:%s} <> {r:%s} AND {t:%s} = {r:%s}", ItemModel.PK,
				"TableBlock", RowEntryModel._TYPECODE, "catalogVersion", "catalogVersion",
				ItemModel.PK, "table"));
		if (searchResult.getCount() > 0)
		{
			for (final RowEntryModel entry : searchResult.getResult())
			{
				if (entry.getCatalogVersion() != entry.getTable().getCatalogVersion())
				{
					LOG.info(String.format("Updating null %s of %s[%s] with [%s]", "catalogVersion", RowEntryModel._TYPECODE,
							entry.getPk(), entry.getTable().getCatalogVersion()));
					entry.setCatalogVersion(entry.getTable().getCatalogVersion());
					modelService.save(entry);
				}
			}
		}
	}

	/**
	 * Imports the collaboration workflow template.
	 */
	@SystemSetup(type = Type.ESSENTIAL, process = Process.INIT)
	public void createCollaborationWorkflowTemplate()
	{
		LOG.info("Creating collaboration workflow template:");
		// The CSV is read from the classpath. The method is bound to the INIT process, so an
		// update run does not import it again.
		PrintManager.getInstance().importCSVFromResources("/print/import/Print_8_jobworkflowtemplate.csv");
	}

	/**
	 * Finds all {@link PageModel}s that have related {@link CommentModel}s without a {@link CommentGroupModel} and
	 * assigns a newly created comment group to those comments.
	 */
	@SystemSetup(type = Type.ESSENTIAL, process = Process.UPDATE)
	public void updateCommentsCommentGroup()
	{
		// Pages are joined to comments through CommentItemRelation, with the page as target and
		// the comment as source. Comment groups are left-joined, so a null group pk selects
		// comments that have no group. GROUP BY returns each page once, even when several of its
		// comments qualify.
		final SearchResult<PageModel> searchResult = flexibleSearchService
				.search("SELECT {page:pk} FROM {Page as page JOIN CommentItemRelation as rel ON {page:pk}={rel:target} JOIN Comment as comment ON {rel:source}={comment:pk}  LEFT JOIN CommentGroup as commentgroup ON {comment:commentGroup}={commentgroup:pk} } WHERE {commentgroup:pk} IS NULL GROUP BY {page:pk}");
		if (searchResult.getCount() > 0)
		{
			// The count logged here is of pages, not of comments.
			LOG.warn(new StringBuilder(String.valueOf(searchResult.getCount()))
					.append(" Pages related to Comments with missing CommentGroup found! (CommentModels related to a PageModel must have a CommentGroupModel). Starting to create/add CommentGroups now:")
					.toString());
			for (final PageModel page : searchResult.getResult())
			{
				updateCommentGroupsForPage(page);
			}
		}
	}

	/**
	 * Walks every comment of the page, not only the ones that matched the query. Each comment
	 * without a group gets the same lazily created group, and a page whose comments all have
	 * groups gets no new group.
	 */
	protected void updateCommentGroupsForPage(final PageModel page)
	{
		CommentGroupModel commentGroup = null;
		for (final CommentModel comment : page.getComments())
		{
			if (comment.getCommentGroup() == null)
			{
				// one new group per page, shared by all of its comments lacking a group
				if (commentGroup == null)
				{
					commentGroup = commentGroupService.createCommentGroup(page, userService.getCurrentUser());
					// The group is saved before any comment is pointed at it, so each later
					// comment save refers to a stored group and the log can print its pk.
					modelService.save(commentGroup);
					LOG.info(String.format("Created new %s[%s] for Page [%s][%s]", "commentGroup", commentGroup.getPk(),
							page.getPk(), page.getCode()));
				}
				LOG.info(String.format("Adding %s[%s] to %s[%s]", "commentGroup", commentGroup.getPk(),
						"Comment", comment.getPk()));
				comment.setCommentGroup(commentGroup);
				// Each comment is saved on its own. If one save fails, the comments handled before
				// it keep their new group.
				modelService.save(comment);
			}
		}
	}
}
