/*
 * Fills the header fields of a Note from a CommentInfo: type, title, parent UIDs from the info's
 * page, parent IDs from the comment's first metadata entry, and the created, changed and
 * responsible stamps. Workflow state comes from the collaboration facade, which decides whether
 * the comment is a job and supplies its current workflow action and most recent change. That
 * facade must be set before populate. All timestamps use the same 14-digit, year-first format, and
 * each stamp records one uid as both user and role.
 */
package de.hybris.platform.print.comet.converter.impl;

import com.google.common.collect.Iterables;

import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.ReplyModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.print.comet.notes.definition.xml.Changed;
import de.hybris.platform.print.comet.notes.definition.xml.Created;
import de.hybris.platform.print.comet.notes.definition.xml.Note;
import de.hybris.platform.print.comet.notes.definition.xml.NoteParentIDs;
import de.hybris.platform.print.comet.notes.definition.xml.NoteParentUIDs;
import de.hybris.platform.print.comet.notes.definition.xml.NoteType;
import de.hybris.platform.print.comet.notes.definition.xml.Responsible;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.CometFileModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.workflow.model.WorkflowActionModel;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class NoteInfoPopulator implements Populator<CommentInfo, Note>
{
	private PrintCollaborationFacade printCollaborationFacade;

	/* (non-Javadoc)
	 * @see de.hybris.platform.converters.Populator#populate(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void populate(final CommentInfo commentInfo, final Note note) throws ConversionException, IllegalArgumentException
	{
		CommentModel comment = commentInfo.getComment();

		note.setType(printCollaborationFacade.isJob(comment) ? NoteType.TODO : NoteType.HINT);

		// A null subject yields an empty title, so the title is never null.
		note.setTitle(comment.getSubject() == null ? "" : comment.getSubject());

		NoteParentUIDs parentUID = createParentUIDs(commentInfo.getPage());

		note.setParentUIDs(parentUID);


		note.setParentIDs(createParentIDs(comment.getCommentMetadata(), commentInfo));

		Created created = new Created();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		created.setUser(comment.getAuthor().getUid());
		created.setRole(comment.getAuthor().getUid());
		created.setOn(dateFormat.format(comment.getCreationtime()));
		note.setCreated(created);

		note.setChanged(createChanged(comment));

		note.setResponsible(createResponsible(comment));

	}

	protected Changed createChanged(final CommentModel comment)
	{


		Changed changed = new Changed();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		WorkflowActionModel currentAction = printCollaborationFacade.getCurrentAction(comment);
		ItemModel latestChange = printCollaborationFacade.getLastChange(comment);
		// commentDate is the later of creation and modification. A missing modification time, or
		// one not after creation, keeps the creation time, while a comment created at 10:00 and
		// modified at 10:05 gives 10:05.
		final Date commentDate = comment.getModifiedtime() == null
				|| !comment.getCreationtime().before(comment.getModifiedtime()) ? comment.getCreationtime() : comment
				.getModifiedtime();
		if (latestChange == null)
		{
			changed.setState("todo");
			changed.setOn(dateFormat.format(commentDate));
			changed.setUser(comment.getAuthor().getUid());
			changed.setRole(comment.getAuthor().getUid());
		}
		else
		{
			if (latestChange.getModifiedtime().after(commentDate))
			{
				changed.setState(currentAction == null ? "todo"
						: currentAction.getTemplate().getCode().toLowerCase());
				changed.setOn(dateFormat.format(latestChange.getModifiedtime()));
			}
			else
			{
				changed.setState(currentAction == null ? "todo"
						: currentAction.getTemplate().getCode().toLowerCase());
				changed.setOn(dateFormat.format(commentDate));
			}

			// User and role follow the kind of change: a reply's author or the action's assigned
			// principal; any other item type leaves them unset.
			if (latestChange instanceof ReplyModel)
			{
				final ReplyModel reply = (ReplyModel) latestChange;
				changed.setUser(reply.getAuthor().getUid());
				changed.setRole(reply.getAuthor().getUid());
			}
			else if (latestChange instanceof WorkflowActionModel)
			{
				final WorkflowActionModel wfa = (WorkflowActionModel) latestChange;
				changed.setUser(wfa.getPrincipalAssigned().getUid());
				changed.setRole(wfa.getPrincipalAssigned().getUid());
			}
		}
		return changed;
	}

	/**
	 * @return the NoteParentID
	 */
	protected NoteParentIDs createParentIDs(final Collection<CommentMetadataModel> collection, final CommentInfo commentInfo)
	{
		NoteParentIDs noteParentID = new NoteParentIDs();
		// check if the comment has related items (component or file)
		if (CollectionUtils.isEmpty(collection))
		{
			noteParentID.setPage("0");
			noteParentID.setSpread("0");
		}
		else
		{
			// Only the first element in the collection's iteration order is used; further metadata
			// entries are ignored.
			final CommentMetadataModel commentMetadataModel = Iterables.get(collection, 0);

			final ItemModel itemModel = commentMetadataModel.getItem();
			if (itemModel instanceof CometFileModel)
			{
				final CometFileModel file = (CometFileModel) itemModel;
				final String fileCode = file.getCode();

				// Stays "0" when the code has no bracketed part, which the decrement below turns
				// into page "-1"; non-integer content between the brackets makes Integer.parseInt
				// throw NumberFormatException.
				String virtualPage = "0";

				// the virtual page is the number inside the last pair of parentheses of the file code
				int end = fileCode.lastIndexOf(41);
				// The opening bracket is searched only before the closing one, so it is the
				// nearest one to its left, and start is below end whenever both are found.
				int start = end >= 0 ? fileCode.substring(0, end).lastIndexOf(40) : -1;
				if (start >= 0 && end >= 0)
				{
					virtualPage = fileCode.substring(start + 1, end);
				}

				// Converts to a zero-based index, so a file code whose number is 3 gives page "2".
				final String virtualPageZeroCount = String.valueOf(Integer.parseInt(virtualPage) - 1);
				noteParentID.setPage(virtualPageZeroCount);

				// In single-page mode each page is its own spread, so spread equals page.
				if (commentInfo.getPage().getPageMode().equals(PageMode.SINGLE))
				{
					noteParentID.setSpread(virtualPageZeroCount);
				}
				else
				{
					final int pageNumer = Integer.parseInt(virtualPageZeroCount);
					// Even pages map to half their index, so 4 becomes 2. Odd pages add one
					// more, so 5 becomes 3 and 1 becomes 1; a negative result is clamped to 0.
					int doublePageNumer = (pageNumer / 2) + (pageNumer % 2);
					if (doublePageNumer < 0)
					{
						noteParentID.setSpread("0");
					}
					else
					{
						noteParentID.setSpread(String.valueOf(doublePageNumer));
					}
				}
			}
			else
			{//if no file is related, then the given page will become related
				// Page comes straight from the metadata's page index, and spread stays "0".
				noteParentID.setPage(commentMetadataModel.getPageIndex().toString());
				noteParentID.setSpread("0");
			}
		}
		return noteParentID;
	}

	/**
	 * Only the page id varies; the page must be non-null since its id is read unconditionally.
	 */
	protected NoteParentUIDs createParentUIDs(final PageModel page)
	{
		NoteParentUIDs parentUID = new NoteParentUIDs();
		parentUID.setFrame("");
		parentUID.setSpread("0");// spread UIDs are always 0
		parentUID.setPage(page.getId());
		return parentUID;
	}


	/**
	 * With a current workflow action, its assigned principal is responsible as of the action's
	 * last modification. Without one, user and date are empty and only the role names the
	 * comment's author.
	 */
	protected Responsible createResponsible(final CommentModel comment)
	{
		Responsible responsible = new Responsible();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		WorkflowActionModel currentAction = printCollaborationFacade.getCurrentAction(comment);
		if (currentAction != null)
		{
			responsible.setUser(currentAction.getPrincipalAssigned().getUid());
			responsible.setRole(currentAction.getPrincipalAssigned().getUid());
			responsible.setOn(dateFormat.format(currentAction.getModifiedtime()));
		}
		else
		{
			responsible.setUser("");
			responsible.setRole(comment.getAuthor().getUid());
			responsible.setOn("");
		}
		return responsible;
	}

	/**
	 * @param printCollaborationFacade the printCollaborationFacade to set
	 */
	@Required
	public void setPrintCollaborationFacade(final PrintCollaborationFacade printCollaborationFacade)
	{
		this.printCollaborationFacade = printCollaborationFacade;
	}



}
