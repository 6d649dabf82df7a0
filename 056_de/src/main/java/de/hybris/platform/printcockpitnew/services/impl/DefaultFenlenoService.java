/*
 * Serves the print cockpit's publication tree, in which a publication holds root chapters and
 * unassigned pages, chapters hold subchapters and pages, and pages hold placements. Read methods
 * walk this tree level by level to collect ids or find an item by PK, query recently modified
 * items, and build clickable breadcrumb paths. Write methods reorder, save and delete tree items
 * behind cockpit permission checks. Save failures from the model helper become on-screen
 * notifications, while recursive deletes throw SecurityException. Clipboard methods find or create
 * the user's print cockpit clipboard collection and record whether its content was cut.
 */
package de.hybris.platform.printcockpitnew.services.impl;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.constants.GeneratedCockpitConstants;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.ObjectCollectionService;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageType;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.GridElementModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.constants.GeneratedPrintCockpitConstants;
import de.hybris.platform.fenleno.jalo.FenleNoManager;
import de.hybris.platform.printcockpit.model.PrintcockpitClipboardCollectionModel;
import de.hybris.platform.printcockpit.model.publication.impl.PublicationNode;
import de.hybris.platform.fenleno.util.FenleNoUtilities;
import de.hybris.platform.printcockpitnew.services.FenlenoService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zkplus.spring.SpringUtil;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

public class DefaultFenlenoService implements FenlenoService
{
	private static final Logger LOG = Logger.getLogger(DefaultFenlenoService.class);
	/**
	 * Used for plain saves, removals, refreshes and lookups by PK, and for getting the jalo item
	 * behind a model.
	 */
	private ModelService modelService;
	/**
	 * Wraps item models as typed objects for the label text and component attribute set in
	 * prepareNode.
	 */
	private TypeService typeService;
	/**
	 * Finds, fills and empties the clipboard special collections.
	 */
	private ObjectCollectionService objectCollectionService;
	/**
	 * Saves through the cockpit value-handler layer; its checked ValueHandler exceptions are what
	 * the save and remove methods turn into notifications.
	 */
	private ModelHelper modelHelper;

	/**
	 * Collects the ids of all items reachable from the publication, breadth first: root chapters
	 * and unassigned pages, then their subchapters, pages and placements, one level per pass of
	 * the outer loop. Only chapters and pages contribute children, so the walk ends once a level
	 * adds nothing. The LinkedHashSet keeps first-seen order and drops repeated ids, and null ids
	 * are skipped.
	 */
	@Override
	public Set<String> getAllIDs(final PublicationModel pub)
	{
		final Set<String> ret = new LinkedHashSet<String>();
		Collection<PublicationComponentModel> nodes = new ArrayList<PublicationComponentModel>();
		nodes.addAll(pub.getRootChapters());
		nodes.addAll(pub.getUnassignedPages());
		Collection newNodes;
		for (; !nodes.isEmpty(); nodes = newNodes)
		{
			newNodes = new ArrayList();
			final Iterator nodeIterator = nodes.iterator();

			while (nodeIterator.hasNext())
			{
				final PublicationComponentModel node = (PublicationComponentModel) nodeIterator.next();
				final String id = node.getId();

				if (id != null)
				{
					ret.add(id);
				}

				if (node instanceof ChapterModel)
				{
					newNodes.addAll(((ChapterModel) node).getSubChapters());
					newNodes.addAll(((ChapterModel) node).getPages());
				}
				else if (node instanceof PageModel)
				{
					newNodes.addAll(((PageModel) node).getPlacements());
				}
			}
		}

		return ret;
	}

	/**
	 * Scans the grid's elements in list order and returns the first whose id equals gridElementID.
	 * It returns null when none matches or the grid has no elements. Ids are unboxed and compared
	 * as ints.
	 */
	@Override
	public GridElementModel getElement(final GridModel gridModel, final int gridElementID)
	{
		final List<GridElementModel> elements = gridModel.getElements();
		final Iterator elementIterator = elements.iterator();

		GridElementModel element;
		do
		{
			if (!elementIterator.hasNext())
			{
				return null;
			}

			element = (GridElementModel) elementIterator.next();
		}
		while (element.getId().intValue() != gridElementID);

		return element;
	}

	/**
	 * Returns each element id of the grid sorted ascending, e.g. elements with ids 3, 1, 2 give
	 * [1, 2, 3]; repeated ids are kept.
	 */
	@Override
	public List<Integer> getGridIds(final GridModel gridModel)
	{
		final List<GridElementModel> elements = gridModel.getElements();
		final List<Integer> ret = new ArrayList<Integer>(elements.size());
		final Iterator elementIterator = elements.iterator();

		while (elementIterator.hasNext())
		{
			final GridElementModel el = (GridElementModel) elementIterator.next();
			ret.add(Integer.valueOf(el.getId().intValue()));
		}

		Collections.sort(ret);
		return ret;
	}

	public ModelService getModelService()
	{
		return this.modelService;
	}

	public ModelHelper getModelHelper()
	{
		return this.modelHelper;
	}

	/**
	 * Runs four queries, for publications, chapters, pages and placements, each limited to the
	 * count most recently modified rows, then merges them and sorts newest first. Fetching count
	 * rows per type is enough because the overall newest count items can include at most count of
	 * any one type. With count 5, up to 20 items are merged and the 5 newest are returned.
	 */
	@Override
	public List<ItemModel> getRecentlyEditedPublicationElements(final int count)
	{
		final List<ItemModel> elements = new ArrayList<ItemModel>();
		try
		{
			String query = "SELECT {pk} FROM {Publication} ORDER BY {modifiedTime} DESC";
			// Fetched by bean name from the application context on each call; it is not one of the
			// injected fields.
			final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) SpringUtil
					.getBean("flexibleSearchService");
			FlexibleSearchQuery flexibleSearchQuery = new FlexibleSearchQuery(query);
			flexibleSearchQuery.setStart(0);
			flexibleSearchQuery.setCount(count);
			SearchResult<ItemModel> search = flexibleSearchService.search(flexibleSearchQuery);
			elements.addAll(search.getResult());

			query = "SELECT {pk} FROM {Chapter} ORDER BY {modifiedTime} DESC";
			flexibleSearchQuery = new FlexibleSearchQuery(query);
			flexibleSearchQuery.setStart(0);
			flexibleSearchQuery.setCount(count);

			search = flexibleSearchService.search(flexibleSearchQuery);
			elements.addAll(search.getResult());

			query = "SELECT {pk} FROM {Page} ORDER BY {modifiedTime} DESC";
			flexibleSearchQuery = new FlexibleSearchQuery(query);
			flexibleSearchQuery.setStart(0);
			flexibleSearchQuery.setCount(count);

			search = flexibleSearchService.search(flexibleSearchQuery);
			elements.addAll(search.getResult());

			query = "SELECT {pk} FROM {Placement} ORDER BY {modifiedTime} DESC";
			flexibleSearchQuery = new FlexibleSearchQuery(query);
			flexibleSearchQuery.setStart(0);
			flexibleSearchQuery.setCount(count);

			search = flexibleSearchService.search(flexibleSearchQuery);
			elements.addAll(search.getResult());
			Collections.sort(elements, new Comparator<ItemModel>()
			{
				@Override
				public int compare(final ItemModel item0, final ItemModel item1)
				{
					// Arguments are swapped so later modification times come first.
					return item1.getModifiedtime().compareTo(item0.getModifiedtime());
				}
			});
		}
		catch (final Exception e)
		{
			// Any failure is logged and swallowed. The caller still gets what was gathered before
			// it, unsorted if the sort was not reached, cut to count.
			LOG.error(e.getMessage(), e);
		}
		// Math.min keeps the end index in range when fewer than count items were found; the result
		// is a view of elements.
		return elements.subList(0, Math.min(elements.size(), count));
	}

	/**
	 * Finds the item whose PK equals the parsed pk by the same level-by-level walk as getAllIDs,
	 * following each node's getChildren, and returns null when nothing matches. Each node is used
	 * both as a PublicationNode for its children and as a PublicationComponentModel for its PK.
	 */
	@Override
	public PublicationComponentModel getRegisteredElement(final PublicationModel pub, final String pk)
	{
		Collection<PublicationNode> nodes = new ArrayList<PublicationNode>();
		nodes.addAll(pub.getRootChapters());
		nodes.addAll(pub.getUnassignedPages());
		final PK thePK = PK.parse(pk);
		Collection<PublicationNode> newNodes;
		for (; !nodes.isEmpty(); nodes = newNodes)
		{
			newNodes = new ArrayList<PublicationNode>();

			final Iterator nodeIterator = nodes.iterator();

			while (nodeIterator.hasNext())
			{
				final PublicationNode n = (PublicationNode) nodeIterator.next();

				final PublicationComponentModel i = (PublicationComponentModel) n;

				if (thePK.equals(i.getPk()))
				{
					return i;
				}

				newNodes.addAll(n.getChildren());
			}
		}

		return null;
	}

	/**
	 * True only when the page has a grid mode whose code matches the FIXED constant ignoring case;
	 * a page without a grid mode counts as not fixed. The typed object must wrap a PageModel.
	 */
	@Override
	public boolean isFixedMode(final TypedObject page)
	{
		final GridMode gridMode = ((PageModel) page.getObject()).getGridMode();
		return gridMode == null ? false
				: GeneratedPrintConstants.Enumerations.GridMode.FIXED.equalsIgnoreCase(gridMode.getCode());
	}

	/**
	 * Does nothing when the session user may not remove placements. Otherwise the placement is
	 * taken out of its page's list, the page is saved with the shorter list, and only then is the
	 * placement removed. A permission error from the save shows the permission notification, and
	 * any other value-handler error is logged and shows the general error. In both cases the
	 * placement is not removed, since the remove follows the save inside the try.
	 */
	@Override
	public void removePlacement(final PlacementModel placementToRemove)
	{
		if (UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "remove"))
		{
			final PageModel page = placementToRemove.getPage();
			final List<PlacementModel> pagePlacements = page.getPlacements();
			// Copy, so the page's own list is not edited before setPlacements hands over the new
			// one.
			final List<PlacementModel> placements = new ArrayList<PlacementModel>(pagePlacements);
			placements.remove(placementToRemove);
			page.setPlacements(placements);
			try
			{
				this.modelHelper.saveModel(page, false, false);
				this.modelService.remove(placementToRemove);
			}
			catch (final ValueHandlerPermissionException e)
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
			catch (final ValueHandlerException e)
			{
				LOG.error(e.getMessage(), e);
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
		}
	}

	/**
	 * Moves or inserts chapter under superChapter at insertPosition, or makes it a root chapter
	 * when superChapter is null; nothing happens without change permission on chapters.
	 */
	@Override
	public void saveChapter(final ChapterModel superChapter, final ChapterModel chapter, final int insertPosition)
	{
		if (UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.CHAPTER, "change"))
		{
			int position = insertPosition;
			// The chapter is detached and saved first. Its place among root chapters is then
			// written as the publicationPOS attribute on the jalo Chapter, with positions outside
			// 0 to the root chapter count becoming that count. Jalo failures here are only logged,
			// with no notification.
			if (superChapter == null)
			{
				chapter.setSuperChapter((ChapterModel) null);
				this.modelService.save(chapter);
				final Collection<ChapterModel> rootChaptersCollection = chapter.getPublication().getRootChapters();
				final List<ChapterModel> rootChapters = new ArrayList<ChapterModel>(rootChaptersCollection);
				final Chapter itemChapter = (Chapter) this.modelService.getSource(chapter);
				try
				{
					if ((position >= 0) && (position <= rootChapters.size()))
					{
						itemChapter.setAttribute("publicationPOS", Integer.valueOf(position));
					}
					else
					{
						itemChapter.setAttribute("publicationPOS", Integer.valueOf(rootChapters.size()));
					}
				}
				catch (final JaloInvalidParameterException e)
				{
					LOG.error(new StringBuilder().append("Saving chapter faild because of: ").append(e).toString());
				}
				catch (final JaloSecurityException e)
				{
					LOG.error(new StringBuilder().append("Saving chapter faild because of: ").append(e).toString());
				}
				catch (final JaloBusinessException e)
				{
					LOG.error(new StringBuilder().append("Saving chapter faild because of: ").append(e).toString());
				}
			}
			else
			{
				// Positions below 0 or above the current subchapter count mean append. The list
				// from getSubChapters is edited directly and then set back.
				final List<ChapterModel> chapters = superChapter.getSubChapters();
				if ((position < 0) || (position > chapters.size()))
				{
					position = chapters.size();
				}

				// Position counts slots in the list before the chapter is taken out, so removing
				// an earlier entry shifts the target down by one. Example: in [A, B, C], moving A
				// to 2 removes it to get [B, C] and inserts at 1, giving [B, A, C]; moving C to 0
				// gives [C, A, B].
				if (chapters.contains(chapter))
				{
					final int oldIndex = chapters.indexOf(chapter);
					chapters.remove(oldIndex);
					if (oldIndex < position)
					{
						chapters.add(position - 1, chapter);
					}
					else
					{
						chapters.add(position, chapter);
					}
				}
				else
				{
					chapters.add(position, chapter);
				}
				superChapter.setSubChapters(chapters);
				try
				{
					// Only the parent is saved in this branch; the moved chapter itself is not
					// saved here.
					this.getModelHelper().saveModel(superChapter, false, false);
				}
				catch (final ValueHandlerPermissionException e)
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
				catch (final ValueHandlerException e)
				{
					LOG.error(e.getMessage(), e);
					final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}

			}
		}

	}



	/**
	 * Uses the same clamping and move rule as saveChapter, applied to the chapter's pages; without
	 * a chapter the page is only saved as it is and insertPosition is ignored. Nothing happens
	 * without change permission on pages, and save errors become notifications as in
	 * removePlacement.
	 */
	@Override
	public void savePage(final PageModel page, final ChapterModel chapter, final int insertPosition)
	{
		if (UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PAGE, "change"))
		{
			int position = insertPosition;
			if (chapter == null)
			{
				try
				{
					this.getModelHelper().saveModel(page, false, false);
				}
				catch (final ValueHandlerPermissionException e)
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
				catch (final ValueHandlerException e)
				{
					LOG.error(e.getMessage(), e);
					final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
			}
			else
			{
				final List<PageModel> pages = chapter.getPages();
				if ((position < 0) || (position > pages.size()))
				{
					position = pages.size();
				}

				if (pages.contains(page))
				{
					final int oldIndex = pages.indexOf(page);
					pages.remove(oldIndex);
					if (oldIndex < position)
					{
						pages.add(position - 1, page);
					}
					else
					{
						pages.add(position, page);
					}
				}
				else
				{
					pages.add(position, page);
				}
				chapter.setPages(pages);
				// The LinkedHashSet keeps the save order page, then chapter.
				final Set<ItemModel> modelsToSave = new LinkedHashSet();
				modelsToSave.add(page);
				modelsToSave.add(chapter);
				try
				{
					this.modelHelper.saveModels(modelsToSave, false, false);
				}
				catch (final ValueHandlerPermissionException e)
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
				catch (final ValueHandlerException e)
				{
					LOG.error(e.getMessage(), e);
					final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}

			}
		}

	}

	/**
	 * Uses the same clamping and move rule as saveChapter, but on a copy of the page's placements;
	 * without a page the placement is only saved. Example: placements [P0, P1] with a new
	 * placement X at position 7 clamp to 2 and append, giving [P0, P1, X].
	 */
	@Override
	public void savePlacement(final PlacementModel placement, final PageModel page, final int insertPosition)
	{
		if (UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "change"))
		{
			int position = insertPosition;
			if (page == null)
			{
				try
				{
					this.getModelHelper().saveModel(placement, false, false);
				}
				catch (final ValueHandlerPermissionException e)
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
				catch (final ValueHandlerException e)
				{
					LOG.error(e.getMessage(), e);
					final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
			}
			else
			{
				final List<PlacementModel> pagePlacements = page.getPlacements();
				final List<PlacementModel> placements = new ArrayList<PlacementModel>();
				placements.addAll(pagePlacements);
				if ((position < 0) || (position > placements.size()))
				{
					position = placements.size();
				}

				if (placements.contains(placement))
				{
					final int oldIndex = placements.indexOf(placement);
					placements.remove(oldIndex);
					if (oldIndex < position)
					{
						placements.add(position - 1, placement);
					}
					else
					{
						placements.add(position, placement);
					}
				}
				else
				{
					placements.add(position, placement);
				}
				page.setPlacements(placements);
				final Set<ItemModel> modelsToSave = new LinkedHashSet();
				modelsToSave.add(placement);
				modelsToSave.add(page);
				try
				{
					this.modelHelper.saveModels(modelsToSave, false, false);
					// After a successful save, each placement of the page is refreshed so the
					// in-memory models reflect what was persisted.
					final Iterator placementIterator = page.getPlacements().iterator();

					while (placementIterator.hasNext())
					{
						final PlacementModel plcmnt = (PlacementModel) placementIterator.next();
						this.modelService.refresh(plcmnt);
					}
				}
				catch (final ValueHandlerPermissionException e)
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
				catch (final ValueHandlerException e)
				{
					LOG.error(e.getMessage(), e);
					final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}

			}
		}

	}

	/**
	 * @param modelService
	 *           the modelService to set
	 */
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @param modelHelper
	 *           the modelHelper to set
	 */
	@Required
	public void setModelHelper(final ModelHelper modelHelper)
	{
		this.modelHelper = modelHelper;
	}

	/**
	 * Removes the given publication element together with the elements it contains.
	 *
	 * @throws SecurityException
	 *            if the user is not allowed to remove the contained elements
	 */
	@Override
	public void removePublicationElementRecursively(final TypedObject publicationElement) throws SecurityException
	{
		// Dispatches on the element type. A placement goes through removePlacement, which reports
		// problems by notification rather than throwing. An element of any other type is left
		// untouched.
		final ItemModel model = (ItemModel) publicationElement.getObject();
		if (FenleNoUtilities.isPublication(publicationElement))
		{
			removePublicationElements((PublicationModel) model);
		}
		else if (FenleNoUtilities.isChapter(publicationElement))
		{
			removeChapterElements((ChapterModel) model);
		}
		else if (FenleNoUtilities.isPage(publicationElement))
		{
			removePageElements((PageModel) model);
		}
		else if (FenleNoUtilities.isPlacement(publicationElement))
		{
			removePlacement((PlacementModel) model);
		}
	}

	/**
	 * Removes the page's placements and then the page. If the page has placements and the user may
	 * not remove placements, it throws before anything is removed. A page the user may not remove
	 * is silently kept once its placements are gone. Null pages are ignored.
	 */
	private void removePageElements(final PageModel page) throws SecurityException
	{
		if (page == null)
		{
			return;
		}

		if (!page.getPlacements().isEmpty() && !UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "remove"))
		{
			throw new SecurityException(new StringBuilder().append("User is not allowed to delete items of type '")
					.append(GeneratedPrintConstants.TC.PLACEMENT).append("'").toString());
		}
		for (final PlacementModel placement : page.getPlacements())
		{
			if (UISessionUtils.getCurrentSession().getSystemService()
					.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "remove"))
			{
				getModelService().remove(placement);
			}
		}
		if (UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(GeneratedPrintConstants.TC.PAGE, "remove"))
		{
			getModelService().remove(page);
		}
	}

	/**
	 * Removes depth first: each subchapter's own content and then the subchapter, then this
	 * chapter's pages with their placements, and finally the chapter. The upfront check throws
	 * only when this chapter has pages and page removal is not allowed. It does not cover
	 * subchapters, whose pages are checked by their own recursive calls.
	 */
	private void removeChapterElements(final ChapterModel chapter) throws SecurityException
	{
		if (chapter == null)
		{
			return;
		}

		if (!chapter.getPages().isEmpty() && !UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PAGE, "remove"))
		{
			throw new SecurityException(new StringBuilder().append("User is not allowed to delete items of type '")
					.append(GeneratedPrintConstants.TC.PAGE).append("'").toString());
		}

		// remove CHAPTER_SUBCHAPTERS relations
		for (final ChapterModel subchapter : chapter.getSubChapters())
		{
			// remove other elements connected with given chapter ( pages for subchapters )
			removeChapterElements(subchapter);
			// removing subchapter, unless the recursive call already removed it
			if (!getModelService().isRemoved(subchapter) && UISessionUtils.getCurrentSession().getSystemService()
					.checkPermissionOn(GeneratedPrintConstants.TC.CHAPTER, "remove"))
			{
				getModelService().remove(subchapter);
			}
		}

		// remove sub-element of  page and placements
		for (final PageModel page : chapter.getPages())
		{
			removePageElements(page);
		}

		// removing chapter
		if (UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(GeneratedPrintConstants.TC.CHAPTER, "remove"))
		{
			getModelService().remove(chapter);
		}

	}

	/**
	 * Removes each root chapter with its whole subtree, then the publication. It throws before any
	 * removal when there are root chapters and chapter removal is not allowed. Unassigned pages
	 * are not visited here.
	 */
	private void removePublicationElements(final PublicationModel publication) throws SecurityException
	{
		if (publication == null)
		{
			return;
		}

		if (!publication.getRootChapters().isEmpty() && !UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.CHAPTER, "remove"))
		{
			throw new SecurityException(new StringBuilder().append("User is not allowed to delete items of type '")
					.append(GeneratedPrintConstants.TC.CHAPTER).append("'").toString());
		}

		// remove chapter-element relations
		for (final ChapterModel chapter : publication.getRootChapters())
		{
			removeChapterElements(chapter);
		}

		// removing publication
		if (UISessionUtils.getCurrentSession().getSystemService()
				.checkPermissionOn(GeneratedPrintConstants.TC.PUBLICATION, "remove"))
		{
			getModelService().remove(publication);
		}
	}

	/**
	 * Builds a breadcrumb Div for a publication, chapter, page or placement. The publication comes
	 * first, then its chapter chain root first, then the page and placement where they apply, with
	 * a separator between nodes. Example: a placement on page P in chapter C2 under C1 of
	 * publication Pub gives Pub / C1 / C2 / P / placement. Other item types are logged and give
	 * null.
	 */
	@Override
	public Component getNavigablePath(final TypedObject typedObject, final String attribConstant, final String nodeStyleClass,
			Component separator, final EventListener pathClickListener, final boolean useButton)
	{
		if (separator == null)
		{
			// Default separator. Each use appends a clone, because a ZK component can have only
			// one parent.
			separator = new Label(" / ");
		}

		final ItemModel itemModel = (ItemModel) typedObject.getObject();
		PublicationModel publication = null;
		List<ChapterModel> chapters = Collections.EMPTY_LIST;
		PageModel page = null;
		PlacementModel placement = null;

		if (itemModel instanceof PublicationModel)
		{
			publication = (PublicationModel) itemModel;
		}
		else if (itemModel instanceof PublicationComponentModel)
		{
			publication = ((PublicationComponentModel) itemModel).getPublication();

			if (itemModel instanceof ChapterModel)
			{
				chapters = getAllSuperChapters((ChapterModel) itemModel);
			}
			else if (itemModel instanceof PageModel)
			{
				// A page without a chapter gets an empty chain, so its path is Pub / P.
				chapters = getAllSuperChapters(((PageModel) itemModel).getChapter());
				page = (PageModel) itemModel;
			}
			else if (itemModel instanceof PlacementModel)
			{
				chapters = getAllSuperChapters(((PlacementModel) itemModel).getPage().getChapter());
				page = ((PlacementModel) itemModel).getPage();
				placement = (PlacementModel) itemModel;
			}
			else
			{
				LOG.warn(new StringBuilder().append("Can't generate navigable path for: ").append(itemModel.getItemtype())
						.append(" it's to new type.").toString());
				return null;
			}
		}
		else
		{
			LOG.warn(new StringBuilder().append("Can't generate navigable path for: ").append(itemModel.getItemtype())
					.append(" only publication releted items are allowed.").toString());
			return null;
		}

		final Div path = new Div();

		path.appendChild(prepareNode(publication, nodeStyleClass, pathClickListener, useButton, attribConstant));

		for (final ListIterator<ChapterModel> it = chapters.listIterator(); it.hasNext();)
		{
			final ChapterModel chapter = it.next();
			path.appendChild((Component) separator.clone());
			path.appendChild(prepareNode(chapter, nodeStyleClass, pathClickListener, useButton, attribConstant));
		}

		if (page != null)
		{
			path.appendChild((Component) separator.clone());
			path.appendChild(prepareNode(page, nodeStyleClass, pathClickListener, useButton, attribConstant));
		}

		if (placement != null)
		{
			path.appendChild((Component) separator.clone());
			path.appendChild(prepareNode(placement, nodeStyleClass, pathClickListener, useButton, attribConstant));
		}

		return path;

	}

	/**
	 * Creates a Button or a Label showing the item's label text and stores the wrapped item under
	 * attribConstant, so a click listener can tell which node was hit. It also sets the style
	 * class, and the click listener is attached only when one is given.
	 */
	private HtmlBasedComponent prepareNode(final ItemModel model, final String nodeStyleClass,
			final EventListener pathClickListener, final boolean useButton, final String attribConstant)
	{
		final LabelService labelService = UISessionUtils.getCurrentSession().getLabelService();
		Object component;
		if (useButton)
		{
			component = new Button(labelService.getObjectTextLabel(typeService.wrapItem(model)));
		}
		else
		{
			component = new Label(labelService.getObjectTextLabel(typeService.wrapItem(model)));
		}
		((HtmlBasedComponent) component).setAttribute(attribConstant, typeService.wrapItem(model));
		((HtmlBasedComponent) component).setSclass(nodeStyleClass);
		if (pathClickListener != null)
		{
			((HtmlBasedComponent) component).addEventListener(Events.ON_CLICK, pathClickListener);
		}

		return (HtmlBasedComponent) component;
	}

	/**
	 * Returns the chain from the topmost chapter down to chapter itself by walking getSuperChapter
	 * upward and inserting each parent at the front. Example: C3 under C2 under C1 gives [C1, C2,
	 * C3].
	 */
	@Override
	public List<ChapterModel> getAllSuperChapters(final ChapterModel chapter)
	{
		final List<ChapterModel> superChapters = new ArrayList<ChapterModel>();
		// pages that are not assigned to a chapter have no chapter path
		if (chapter == null)
		{
			return superChapters;
		}
		superChapters.add(chapter);

		ChapterModel superChapter = chapter.getSuperChapter();
		while (superChapter != null)
		{
			superChapters.add(0, superChapter);
			superChapter = superChapter.getSuperChapter();
		}

		return superChapters;
	}

	/**
	 * @param typeService
	 *           the typeService to set
	 */
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	public void setObjectCollectionService(final ObjectCollectionService objectCollectionService)
	{
		this.objectCollectionService = objectCollectionService;
	}

	/**
	 * Looks among the user's clipboard-type special collections for the first one qualified
	 * "clipboard" whose stored item is a print cockpit clipboard collection. When none is found,
	 * it creates one through the manager with the user's jalo item, that qualifier and the
	 * clipboard collection type. It then calls itself again to return the new collection.
	 */
	@Override
	public ObjectCollection getFenlenoClipboardCollection(final UserModel user)
	{
		final List<ObjectCollection> specialCollections = objectCollectionService.getSpecialCollections(user,
				GeneratedCockpitConstants.Enumerations.CockpitSpecialCollectionType.CLIPBOARD);
		ObjectCollection clipboard = null;
		if (!specialCollections.isEmpty())
		{
			for (final ObjectCollection col : specialCollections)
			{
				if ("clipboard".equals(col.getQualifier()))
				{
					// Loaded by PK only to check the concrete item type, so a clipboard collection
					// of another item type is passed over.
					final ItemModel model = modelService.get(col.getPK());
					if (GeneratedPrintCockpitConstants.TC.PRINTCOCKPITCLIPBOARDCOLLECTION.equals(model.getItemtype()))
					{
						clipboard = col;
						break;
					}
				}
			}
		}
		if (clipboard == null)
		{
			final Map<String, Object> attr = new HashMap<String, Object>();
			attr.put("qualifier", "clipboard");
			attr.put("user", modelService.getSource(user));
			attr.put("collectionType",
					JaloSession.getCurrentSession().getEnumerationManager().getEnumerationValue(
							GeneratedCockpitConstants.TC.COCKPITSPECIALCOLLECTIONTYPE,
							GeneratedCockpitConstants.Enumerations.CockpitSpecialCollectionType.CLIPBOARD));
			FenleNoManager.getInstance().createFenlenoClipboardCollection(attr);
			clipboard = getFenlenoClipboardCollection(user);
		}
		return clipboard;
	}

	/**
	 * Adds the elements to the collection, then records isCut on the clipboard item and saves it.
	 * The flag belongs to the whole collection, so each call overwrites the value set by earlier
	 * calls. The collection's item must be a print cockpit clipboard collection, since it is cast
	 * to that model.
	 */
	@Override
	public void addToClipboardCollection(final ObjectCollection collection, final List<TypedObject> elements,
			final boolean isCut)
	{
		objectCollectionService.addToCollection(collection, elements);
		final PrintcockpitClipboardCollectionModel clipboardModel = (PrintcockpitClipboardCollectionModel) modelService
				.get(collection.getPK());
		clipboardModel.isCut();
		clipboardModel.setCut(isCut);
		getModelService().save(clipboardModel);

	}

	@Override
	public void clearClipboardCollection(final ObjectCollection collection)
	{
		// A copy of the element list is passed, so the call is not handed the same collection it
		// is emptying.
		objectCollectionService.removeFromCollection(collection, new ArrayList<>(collection.getElements()));
	}

	/**
	 * True only for pages whose type is DOUBLE; a page with no type gives false.
	 */
	@Override
	public boolean isDoublePage(final TypedObject typedPage)
	{
		final PageType pageType = ((PageModel) typedPage.getObject()).getPageType();
		return PageType.DOUBLE.equals(pageType);
	}

}
