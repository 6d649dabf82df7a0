/*
 * ZK tree model over publications, their readable root chapters, each chapter's readable
 * subchapters and pages, and each page's placements. Each node is a PublicationNavigationTreenode
 * wrapping a TypedObject, and getChild creates the nodes under the renderer's root dummy. getChild
 * and getChildCount must agree on the order of children: subchapters first, then pages. isLeaf
 * works out and caches each node's leaf state from the chapter level on the navigation area. The
 * readable-child lists are read once per chapter or publication and kept in maps for the life of
 * the model, so a new model is needed to see later changes.
 */
package de.hybris.platform.printcockpit.components.navigationarea.renderer;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.model.publication.PublicationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zul.AbstractTreeModel;

public class PublicationTreeModel extends AbstractTreeModel
{
	private final PublicationService publicationService;

	public static final boolean SHOW_ACTIVE_PUBLICATION_BY_DEFAULT = true;

	private final List<PublicationModel> publications;

	private final PublicationSelectorSectionRenderer sectionRenderer;

	/**
	 * Caches filled lazily by the getReadable methods and never cleared within this class.
	 */
	private final Map<ChapterModel, List<ChapterModel>> readableSubchapters;
	private final Map<ChapterModel, List<PageModel>> readablePages;
	private final Map<PublicationModel, List<ChapterModel>> readableRootchapters;

	/**
	 * Publications are loaded once here, filtered by onlyActive, through the renderer's
	 * publication service. The readable-element filtering below uses the Spring bean instead.
	 */
	public PublicationTreeModel(final PublicationSelectorSectionRenderer sectionRenderer, final boolean onlyActive)
	{
		super(sectionRenderer.getRootDummy());
		publicationService = (PublicationService) SpringUtil.getBean("publicationService");
		this.sectionRenderer = sectionRenderer;
		publications = sectionRenderer.getPublicationService().getExistingPublications(onlyActive);
		readableSubchapters = new HashMap<ChapterModel, List<ChapterModel>>();
		readablePages = new HashMap<ChapterModel, List<PageModel>>();
		readableRootchapters = new HashMap<PublicationModel, List<ChapterModel>>();
	}

	/**
	 * Get the currently set chapter level from the navigation area model
	 */
	private int getChapterLevel()
	{
		return sectionRenderer.getNavigationArea().getChapterLevel();
	}

	/**
	 *
	 * (non-Javadoc)
	 *
	 * @see org.zkoss.zul.TreeModel#getChild(java.lang.Object, int)
	 */
	@Override
	public Object getChild(final Object parent, final int index)
	{
		TypedObject ret = null;
		final PublicationNavigationTreenode parentNode = (PublicationNavigationTreenode) parent;
		final Object itemValue = parentNode.getItem();
		// Always null, so the nodes created here carry no data.
		final Object data = null;
		final ItemModel item = itemValue == null ? null : (ItemModel) ((TypedObject) itemValue).getObject();

		// The root's children are the publications, read without a bounds check, so index must be
		// below publications.size().
		if (parentNode.getDepth() == 0)
		{
			// depth 0, parent must be asked
			ret = sectionRenderer.getTypedService().wrapItem(publications.get(index));
		}
		else if (item instanceof PublicationModel)
		{
			// depth 1, publication is parent 
			final List<ChapterModel> rootChapters = getReadableRootchapters((PublicationModel) item);
			ret = index < rootChapters.size() ? sectionRenderer.getTypedService().wrapItem(rootChapters.get(index)) : null;
		}
		else if (item instanceof ChapterModel)
		{
			final List<ChapterModel> subChapters = getReadableSubchapters((ChapterModel) item);
			final List<PageModel> pages = getReadablePages((ChapterModel) item);
			// Subchapters come first, then pages. For example, with 2 subchapters and 3 pages,
			// indices 0–1 give subchapters, index 3 gives pages.get(1), and index 5 gives null.
			if (index < subChapters.size())
			{
				ret = sectionRenderer.getTypedService().wrapItem(subChapters.get(index));
			}
			else if (index < subChapters.size() + pages.size())
			{
				ret = sectionRenderer.getTypedService().wrapItem(pages.get(index - subChapters.size()));
			}
		}
		else if (item instanceof PageModel)
		{
			//check permission
			if (UISessionUtils.getCurrentSession().getSystemService()
					.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "read"))
			{
				final List<PlacementModel> placements = ((PageModel) item).getPlacements();
				ret = index < placements.size() ? sectionRenderer.getTypedService().wrapItem(placements.get(index)) : null;
			}
		}

		// A new node is returned even when nothing matched, such as an index out of range or a
		// missing permission; its item is then null.
		return new PublicationNavigationTreenode(ret, parentNode, data);
	}

	/**
	 * 
	 * (non-Javadoc)
	 * 
	 * @see org.zkoss.zul.TreeModel#getChildCount(java.lang.Object)
	 */
	@Override
	public int getChildCount(final Object parent)
	{
		int ret = 0;
		final PublicationNavigationTreenode parentNode = (PublicationNavigationTreenode) parent;
		final Object itemValue = parentNode.getItem();
		final ItemModel item = itemValue == null ? null : (ItemModel) ((TypedObject) itemValue).getObject();

		// depth 0, asking parent
		if (parentNode.getDepth() == 0)
		{
			ret = publications.size();
		}
		else if (item instanceof PublicationModel)
		{
			ret = getReadableRootchapters((PublicationModel) item).size();
		}
		else if (item instanceof ChapterModel)
		{
			// Must equal the index range that getChild accepts for a chapter: subchapters plus
			// pages.
			ret = getReadableSubchapters((ChapterModel) item).size() + getReadablePages((ChapterModel) item).size();
		}
		else if (item instanceof PageModel)
		{
			//check permission
			if (UISessionUtils.getCurrentSession().getSystemService()
					.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "read"))
			{
				ret = ((PageModel) item).getPlacements().size();
			}
		}
		return ret;

	}

	/**
	 * 
	 * (non-Javadoc)
	 * 
	 * @see org.zkoss.zul.TreeModel#isLeaf(java.lang.Object)
	 */
	@Override
	public boolean isLeaf(final Object node)
	{
		if (!(node instanceof PublicationNavigationTreenode))
		{
			throw new IllegalArgumentException(String.format("Unexpected type of node: %s. %s expected", node.getClass(),
					PublicationNavigationTreenode.class));
		}

		final PublicationNavigationTreenode treenode = (PublicationNavigationTreenode) node;

		// The leaf state is computed only on the first call for a node and then read from the
		// node.
		if (!treenode.hasLeafInformation())
		{
			boolean leaf = true;

			Object data = treenode.getItem();
			if (data == null)
			{
				throw new NullPointerException("Node data unexpectedly null");
			}

			if (data instanceof TypedObject)
			{
				data = ((TypedObject) data).getObject();
			}

			if (data instanceof PlacementModel)
			{
				leaf = true;
			}
			else if (data instanceof PageModel)
			{
				// A page is a leaf at chapter level 2, or at level 3 when its chapter has a super
				// chapter, or when placements may not be read. For example, at level 3 a page in a
				// root chapter can expand to placements, while a page in a subchapter cannot. At
				// level 3 the page must have a chapter.
				leaf = ((getChapterLevel() == 2) || (getChapterLevel() == 3 && ((PageModel) data).getChapter().getSuperChapter() != null))
						|| !UISessionUtils.getCurrentSession().getSystemService()
								.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "read");
			}
			else if (data instanceof ChapterModel)
			{
				// Uses the counts of the readable subchapters and pages, as getChildCount does.
				leaf = !showChildren(treenode)
						|| (getReadableSubchapters((ChapterModel) data).size() + getReadablePages((ChapterModel) data).size() <= 0);
			}
			else if (data instanceof PublicationModel)
			{
				// Counts all root chapters, not only the readable ones that getChildCount uses.
				leaf = (getChapterLevel() == 0) || ((PublicationModel) data).getRootChapters().size() == 0;
			}
			else
			{
				throw new IllegalStateException(String.format("Unexpected type of node data: %s. %s or %s expected",
						data.getClass(), CategoryModel.class, CatalogVersionModel.class));
			}

			treenode.setLeaf(leaf);
		}
		return treenode.isLeaf();
	}

	private boolean showChildren(final PublicationNavigationTreenode node)
	{
		Object item = node.getItem();
		if (item instanceof TypedObject)
		{
			item = ((TypedObject) item).getObject();
		}

		boolean ret = true;

		// Children are hidden at level 0, hidden for chapters at level 1, and hidden when the node
		// is deeper than the level. For example, at level 2 a root chapter (depth 2) expands, but
		// a subchapter (depth 3) does not.
		if ((getChapterLevel() == 0) || (getChapterLevel() == 1 && item instanceof ChapterModel)
				|| (node.getDepth() > getChapterLevel()))
		{
			ret = false;
		}

		return ret;
	}


	public boolean isEmpty()
	{
		// True only when no publication was loaded at construction.
		return publications.isEmpty();
	}

	private List<ChapterModel> getReadableSubchapters(final ChapterModel parentChapter)
	{
		List<ChapterModel> subchapters = readableSubchapters.get(parentChapter);
		if (subchapters == null)
		{
			// Only elements that the publication service reports as readable are kept, and the
			// result is cached per chapter.
			subchapters = publicationService.getReadableElements(parentChapter.getSubChapters());
			readableSubchapters.put(parentChapter, subchapters);
		}
		return subchapters;
	}

	private List<PageModel> getReadablePages(final ChapterModel parentChapter)
	{
		List<PageModel> pages = readablePages.get(parentChapter);
		if (pages == null)
		{
			pages = publicationService.getReadableElements(parentChapter.getPages());
			readablePages.put(parentChapter, pages);
		}
		return pages;
	}

	private List<ChapterModel> getReadableRootchapters(final PublicationModel publication)
	{
		List<ChapterModel> chapters = readableRootchapters.get(publication);
		if (chapters == null)
		{
			// Unlike the subchapter and page lists, the root chapter result is copied into a new
			// ArrayList before caching.
			chapters = new ArrayList(publicationService.getReadableElements(publication.getRootChapters()));
			readableRootchapters.put(publication, chapters);
		}
		return chapters;
	}

}
