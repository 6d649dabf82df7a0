/*
 * Undo entry that restores a chapter's ordered page list: undo writes the old list and redo the
 * new one, and each then saves the chapter. Both directions do nothing when the chapter item is no
 * longer valid or its type is not writable for the current user. They also drop pages that are
 * null or already removed before saving.
 */
package de.hybris.platform.fenleno.model.undo.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.undo.UndoableOperation;
import de.hybris.platform.cockpit.model.undo.impl.CannotRedoException;
import de.hybris.platform.cockpit.model.undo.impl.CannotUndoException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UndoTools;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.util.resource.Labels;

public class ChapterPagesUndoableOperation implements UndoableOperation
{

	private final TypedObject chapter;
	/**
	 * Page list from before the move; redo uses newPages instead. This class never modifies either
	 * list and copies the kept pages into a new list.
	 */
	private final List<PageModel> oldPages;
	private final List<PageModel> newPages;

	public ChapterPagesUndoableOperation(final TypedObject chapter, final List<PageModel> oldPages,
			final List<PageModel> newPages)
	{
		this.chapter = chapter;
		this.newPages = newPages;
		this.oldPages = oldPages;
	}

	@Override
	public boolean canRedo()
	{
		return true;
	}

	@Override
	public boolean canUndo()
	{
		return true;
	}

	@Override
	public String getRedoContextDescription()
	{
		return null;
	}

	@Override
	public String getRedoPresentationName()
	{
		return Labels.getLabel("redo.move.pages");
	}

	@Override
	public String getUndoContextDescription()
	{
		return null;
	}

	@Override
	public String getUndoPresentationName()
	{
		return Labels.getLabel("undo.move.pages");
	}

	@Override
	public void redo() throws CannotRedoException
	{
		// Returns silently instead of throwing CannotRedoException, so a redo on a deleted
		// chapter, or without write access, leaves the data unchanged.
		if (!(UndoTools.isItemValid(this.chapter) && UISessionUtils.getCurrentSession().getUiAccessRightService()
				.isWritable(this.chapter.getType())))
		{
			return;
		}
		final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();
		final ChapterModel chapterModel = (ChapterModel) this.chapter.getObject();

		// Example: newPages [P1, null, P2] with P2 removed gives [P1], so the chapter ends up with
		// only P1.
		final List<PageModel> pages = new ArrayList<PageModel>();
		for (final PageModel page : this.newPages)
		{
			if ((page != null) && (!modelService.isRemoved(page)))
			{
				pages.add(page);
			}
		}
		chapterModel.setPages(pages);

		modelService.save(chapterModel);
	}

	@Override
	public void undo() throws CannotUndoException
	{
		if (!(UndoTools.isItemValid(this.chapter) && UISessionUtils.getCurrentSession().getUiAccessRightService()
				.isWritable(this.chapter.getType())))
		{
			return;
		}
		final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();
		final ChapterModel chapterModel = (ChapterModel) this.chapter.getObject();

		final List<PageModel> pages = new ArrayList<PageModel>();
		for (final PageModel page : this.oldPages)
		{
			if ((page != null) && (!modelService.isRemoved(page)))
			{
				pages.add(page);
			}
		}
		chapterModel.setPages(pages);

		modelService.save(chapterModel);
	}

}
