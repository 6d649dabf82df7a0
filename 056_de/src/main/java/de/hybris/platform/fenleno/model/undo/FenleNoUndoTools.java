/*
 * Records undo steps for drag-and-drop moves of print chapters and pages in the cockpit. The two
 * get...OriginalValues methods snapshot, per parent PK, the child list of each parent touched by a
 * drop: the publication or super chapter for chapters, and the chapter for pages.
 * createUndoForPublicationChapterDrop reloads each parent in such a map and pairs the snapshot
 * with its current children in a ChapterStructureUndoableOperation, so the snapshot must be taken
 * before the move is saved. A page moved to another chapter is instead recorded as one item change
 * of the page's chapter attribute.
 */
package de.hybris.platform.fenleno.model.undo;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.undo.UndoableOperation;
import de.hybris.platform.cockpit.model.undo.impl.ItemChangeUndoableOperation;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.fenleno.model.undo.impl.ChapterStructureUndoableOperation;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FenleNoUndoTools
{

	/**
	 * Every dropped item is cast to ChapterModel, so the set may hold only chapters. Each chapter
	 * maps to one parent: its publication when it has no super chapter, otherwise its super
	 * chapter. Several chapters under one parent write the same key again, so the result holds one
	 * entry per parent.
	 */
	public static Map<PK, Collection<ChapterModel>> getChapterDropOriginalValues(final Set<TypedObject> drop)
	{
		final Map<PK, Collection<ChapterModel>> origValues = new HashMap<PK, Collection<ChapterModel>>();

		for (final ItemModel item : UISessionUtils.getCurrentSession().getTypeService().<ItemModel> unwrapItems(drop))
		{
			final ChapterModel chapterModel = (ChapterModel) item;
			if (chapterModel.getSuperChapter() == null)
			{
				final PK parentPK = chapterModel.getPublication().getPk();
				origValues.put(parentPK,
						((PublicationModel) UISessionUtils.getCurrentSession().getModelService().get(parentPK)).getRootChapters());
			}
			else
			{
				final PK parentPK = chapterModel.getSuperChapter().getPk();
				origValues.put(parentPK,
						((ChapterModel) UISessionUtils.getCurrentSession().getModelService().get(parentPK)).getSubChapters());
			}
		}

		return origValues;
	}

	public static Map<PK, List<PageModel>> getPageDropOriginalValues(final Set<TypedObject> drop)
	{
		final Map<PK, List<PageModel>> origValues = new HashMap<PK, List<PageModel>>();

		for (final ItemModel item : UISessionUtils.getCurrentSession().getTypeService().<ItemModel> unwrapItems(drop))
		{
			final PageModel pageModel = (PageModel) item;
			// Only the first page seen for a chapter loads that chapter's page list; later pages
			// of the same chapter are skipped. The page is fetched again by PK, and its chapter's
			// pages are read from that instance.
			if (!origValues.containsKey(pageModel.getChapter().getPk()))
			{
				origValues.put(pageModel.getChapter().getPk(),
						((PageModel) UISessionUtils.getCurrentSession().getModelService().get(pageModel.getPk())).getChapter()
								.getPages());
			}
		}

		return origValues;
	}

	public static void createUndoForPublicationChapterDrop(final Map<PK, Collection<ChapterModel>> origValues,
			final List<UndoableOperation> operations)
	{
		for (final Map.Entry<PK, Collection<ChapterModel>> entry : origValues.entrySet())
		{
			final PK parentPK = entry.getKey();

			final TypedObject typedObject = UISessionUtils.getCurrentSession().getTypeService().wrapItem(parentPK);

			final ItemModel current = (ItemModel) UISessionUtils.getCurrentSession().getModelService().get(parentPK);
			// Refresh reloads the parent from the database, so its child list shows the state
			// after the move rather than cached values.
			UISessionUtils.getCurrentSession().getModelService().refresh(current);

			if (current instanceof PublicationModel)
			{
				// Inserting at index 0 places these entries before anything already in the list,
				// in reverse of the map's iteration order, which a HashMap leaves unspecified.
				operations.add(0, new ChapterStructureUndoableOperation(typedObject, entry.getValue(),
						((PublicationModel) current).getRootChapters()));
			}
			else
			{
				operations.add(0, new ChapterStructureUndoableOperation(typedObject, entry.getValue(),
						((ChapterModel) current).getSubChapters()));
			}
		}
	}

	public static ItemChangeUndoableOperation createUndoForPageToChapterDrop(final TypedObject page,
			final ChapterModel oldChapter, final ChapterModel newChapter)
	{
		final ObjectValueContainer valueContainer = new ObjectValueContainer(page.getType(), page.getObject());
		final PropertyDescriptor pageChapter = UISessionUtils
				.getCurrentSession()
				.getTypeService()
				.getPropertyDescriptor(
						new StringBuilder(String.valueOf(GeneratedPrintConstants.TC.PAGE)).append(".")
								.append("chapter").toString());
		// The chapter property is recorded with no language, with the old chapter wrapped as the
		// original value and the new chapter as the local value, so the returned operation can
		// switch the page between the two.
		valueContainer.addValue(pageChapter, null,
				UISessionUtils.getCurrentSession().getTypeService().wrapItem(oldChapter)).setLocalValue(newChapter);

		return new ItemChangeUndoableOperation(page, valueContainer);
	}
}
