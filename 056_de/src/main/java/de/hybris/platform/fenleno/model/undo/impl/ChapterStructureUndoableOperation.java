/*
 * Undo entry for a chapter move that rewrites the chapters under one parent, either a
 * publication's root chapters or a super chapter's sub chapters. Undo applies oldChapters and redo
 * applies newChapters with the same steps. Each non-null chapter that is not removed is re-linked
 * to the parent through the model layer and saved. Its Jalo item then gets publicationPOS set to
 * the chapter's index in the collection. The parent kind is decided at run time with
 * FenleNoUtilities.isPublication, and Jalo errors are rethrown as CannotUndoException or
 * CannotRedoException.
 */
package de.hybris.platform.fenleno.model.undo.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.undo.UndoableOperation;
import de.hybris.platform.cockpit.model.undo.impl.CannotRedoException;
import de.hybris.platform.cockpit.model.undo.impl.CannotUndoException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UndoTools;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.print.jalo.PublicationComponent;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.fenleno.util.FenleNoUtilities;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.zkoss.util.resource.Labels;

/**
 * UndoableOperation for moving chapters
 */
public class ChapterStructureUndoableOperation implements UndoableOperation
{

	/**
	 * Either a publication or a chapter; redo and undo cast getObject() to the matching model type
	 * after checking which one it is.
	 */
	private final TypedObject parent;
	/**
	 * Children of the parent before the move, in order; on undo, the position of each element
	 * becomes its publicationPOS.
	 */
	private final Collection<ChapterModel> oldChapters;
	/**
	 * Children after the move, in order; redo uses them the same way.
	 */
	private final Collection<ChapterModel> newChapters;

	public ChapterStructureUndoableOperation(final TypedObject parent, final Collection<ChapterModel> oldChapters,
			final Collection<ChapterModel> newChapters)
	{
		this.parent = parent;
		this.newChapters = newChapters;
		this.oldChapters = oldChapters;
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
		return Labels.getLabel("redo.move.chapters");
	}

	@Override
	public String getUndoContextDescription()
	{
		return null;
	}

	@Override
	public String getUndoPresentationName()
	{
		return Labels.getLabel("undo.move.chapters");
	}

	@Override
	public void redo() throws CannotRedoException
	{
		// An invalid parent, or a type the user may not write, makes redo a silent no-op rather
		// than a CannotRedoException.
		if (!(UndoTools.isItemValid(this.parent) && UISessionUtils.getCurrentSession().getUiAccessRightService()
				.isWritable(this.parent.getType())))
		{
			return;
		}
		final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();

		if (FenleNoUtilities.isPublication(this.parent))
		{
			final PublicationModel publication = (PublicationModel) this.parent.getObject();
			// The loop index sets the position, not a count of written chapters: for [A, null, B],
			// A gets 0 and B gets 2, leaving a gap where the skipped entry was.
			for (int i = 0; i < this.newChapters.size(); i++)
			{
				// CollectionUtils.get reads the i-th element in the collection's iteration order,
				// so the order of the collection passed in decides the positions.
				final ChapterModel rootChapterModel = (ChapterModel) CollectionUtils.get(this.newChapters, i);
				if ((rootChapterModel != null) && (!modelService.isRemoved(rootChapterModel)))
				{
					// A root chapter has no super chapter and points directly to the publication.
					rootChapterModel.setSuperChapter(null);
					rootChapterModel.setPublication(publication);

					// The parent links are saved through the model service first. The position is
					// then written straight onto the underlying Jalo item by attribute name,
					// outside the model.
					modelService.save(rootChapterModel);

					final PublicationComponent rootChapter = (PublicationComponent) modelService.getSource(rootChapterModel);

					try
					{
						rootChapter.setAttribute("publicationPOS", Integer.valueOf(i));
					}
					catch (final JaloInvalidParameterException e)
					{
						// Any of the three Jalo failures aborts the loop; chapters already handled
						// keep their new links and positions.
						throw new CannotRedoException(e.getLocalizedMessage(), e);
					}
					catch (final JaloSecurityException e)
					{
						throw new CannotRedoException(e.getLocalizedMessage(), e);
					}
					catch (final JaloBusinessException e)
					{
						throw new CannotRedoException(e.getLocalizedMessage(), e);
					}
				}
			}
		}
		else
		{
			final ChapterModel superchapter = (ChapterModel) this.parent.getObject();
			for (int i = 0; i < this.newChapters.size(); i++)
			{
				final ChapterModel chapterModel = (ChapterModel) CollectionUtils.get(this.newChapters, i);
				if ((chapterModel != null) && (!modelService.isRemoved(chapterModel)))
				{
					// A sub chapter takes over its super chapter's publication, so it stays in the
					// same publication as its parent.
					chapterModel.setPublication(superchapter.getPublication());
					chapterModel.setSuperChapter(superchapter);
					modelService.save(chapterModel);

					try
					{
						final PublicationComponent chapter = (PublicationComponent) modelService.getSource(chapterModel);
						// Sub chapters get publicationPOS too, the same attribute used for root
						// chapters.
						chapter.setAttribute("publicationPOS", Integer.valueOf(i));
					}
					catch (final JaloInvalidParameterException e)
					{
						throw new CannotRedoException(e.getLocalizedMessage(), e);
					}
					catch (final JaloSecurityException e)
					{
						throw new CannotRedoException(e.getLocalizedMessage(), e);
					}
					catch (final JaloBusinessException e)
					{
						throw new CannotRedoException(e.getLocalizedMessage(), e);
					}
				}
			}
		}
	}

	@Override
	public void undo() throws CannotUndoException
	{
		// Same guard as redo, written with the negations distributed; if either check fails, the
		// method returns without changes.
		if ((!UndoTools.isItemValid(this.parent))
				|| (!UISessionUtils.getCurrentSession().getUiAccessRightService().isWritable(this.parent.getType())))
		{
			return;
		}
		final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();

		if (FenleNoUtilities.isPublication(this.parent))
		{
			final PublicationModel publication = (PublicationModel) this.parent.getObject();
			// Mirrors redo but walks oldChapters, restoring the parent links and positions from
			// before the move.
			for (int i = 0; i < this.oldChapters.size(); i++)
			{
				final ChapterModel rootChapterModel = (ChapterModel) CollectionUtils.get(this.oldChapters, i);
				if ((rootChapterModel != null) && (!modelService.isRemoved(rootChapterModel)))
				{
					rootChapterModel.setSuperChapter(null);
					rootChapterModel.setPublication(publication);

					modelService.save(rootChapterModel);

					final PublicationComponent rootChapter = (PublicationComponent) modelService.getSource(rootChapterModel);

					try
					{
						rootChapter.setAttribute("publicationPOS", Integer.valueOf(i));
					}
					catch (final JaloInvalidParameterException e)
					{
						throw new CannotUndoException(e.getLocalizedMessage(), e);
					}
					catch (final JaloSecurityException e)
					{
						throw new CannotUndoException(e.getLocalizedMessage(), e);
					}
					catch (final JaloBusinessException e)
					{
						throw new CannotUndoException(e.getLocalizedMessage(), e);
					}
				}
			}
		}
		else
		{
			final ChapterModel superchapter = (ChapterModel) this.parent.getObject();
			for (int i = 0; i < this.oldChapters.size(); i++)
			{
				final ChapterModel chapterModel = (ChapterModel) CollectionUtils.get(this.oldChapters, i);
				if ((chapterModel != null) && (!modelService.isRemoved(chapterModel)))
				{
					chapterModel.setPublication(superchapter.getPublication());
					chapterModel.setSuperChapter(superchapter);
					modelService.save(chapterModel);

					try
					{
						final PublicationComponent chapter = (PublicationComponent) modelService.getSource(chapterModel);
						chapter.setAttribute("publicationPOS", Integer.valueOf(i));
					}
					catch (final JaloInvalidParameterException e)
					{
						throw new CannotUndoException(e.getLocalizedMessage(), e);
					}
					catch (final JaloSecurityException e)
					{
						throw new CannotUndoException(e.getLocalizedMessage(), e);
					}
					catch (final JaloBusinessException e)
					{
						throw new CannotUndoException(e.getLocalizedMessage(), e);
					}
				}
			}
		}
	}
}
