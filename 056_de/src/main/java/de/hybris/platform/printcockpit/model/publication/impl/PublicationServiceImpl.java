/*
 * Implements the print cockpit's publication operations over a tree in which a publication holds
 * root chapters and unassigned pages, chapters hold sub-chapters and pages, and pages hold
 * placements. The clone methods build new models recursively and pick free codes through
 * renameIfNecessary and isCodeInUse. They then replace component IDs that collide with IDs already
 * in the publication, broadcast an ItemChangedEvent and pass each node to fenlenoService for
 * saving. Read and write checks combine cockpit UI access rights on the item type with ACL checks
 * on the underlying Jalo items. A most-recent-first list of publication PKs is stored as a
 * property on the session user.
 */
package de.hybris.platform.printcockpit.model.publication.impl;

import com.google.common.base.Preconditions;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.security.Principal;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.ChapterStatus;
import de.hybris.platform.print.enums.PlacementStatus;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.PlaceholderTemplate;
import de.hybris.platform.print.jalo.Placement;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.jalo.PublicationComponent;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlaceholderTemplateModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.cockpit.services.impl.AbstractServiceImpl;
import de.hybris.platform.printcockpit.model.general.impl.ListSearchResult;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.fenleno.services.FenlenoUIAccessRightService;
import de.hybris.platform.fenleno.util.FenleNoUtilities;
import de.hybris.platform.printcockpit.util.ProgressInfo;
import de.hybris.platform.printcockpit.util.ProgressInfoHandler;
import de.hybris.platform.printcockpitnew.services.FenlenoService;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContextImpl;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;

/**
 * Holds no per-request state of its own; every method works through the injected services and the
 * current cockpit or Jalo session, so the collaborators set through the setters must be in place
 * before any method runs.
 */
public class PublicationServiceImpl extends AbstractServiceImpl
		implements PublicationService
{
	/**
	 * Property to store, load and sort recently opened publications.
	 * 
	 */
	public static final String FENLENO_RECENTLY_OPENED_PROPERTY = "fenleno.recently.opened";

	/**
	 * Plain Object marker; being a distinct instance it compares equal only to itself, so it can
	 * serve as an identity token.
	 */
	final Object CHECK_ATTRIBUTE_VIA_PK = new Object();

	/**
	 * Second identity marker, distinct from CHECK_ATTRIBUTE_VIA_PK for the same reason.
	 */
	final Object DO_NOT_CHECK_ATTRIBUTE = new Object();

	private static final Logger LOG = Logger.getLogger(PublicationServiceImpl.class.getName());

	/**
	 * Wraps models into TypedObjects for the ItemChangedEvents sent after cloning and page
	 * creation.
	 */
	private TypeService typeService;

	private LayoutService layoutService;

	/**
	 * Used by createPlacement to save new placements, so that permission and value errors surface
	 * as ValueHandler exceptions.
	 */
	private ModelHelper modelHelper;



	/**
	 * Supplies grid IDs, the set of component IDs in a publication, registered element lookup and
	 * the save calls that attach chapters, pages and placements to their parent at a position.
	 */
	private FenlenoService fenlenoService;
	/**
	 * The model service
	 */
	private ModelService modelService;
	/**
	 * Access Right Service for {@link PublicationModel}s
	 */
	private FenlenoUIAccessRightService uiAccessRightService;

	@Override
	public void addRecentlyOpened(final PublicationModel pub)
	{
		// Moves the publication to the front of the stored list: any earlier entry for the same PK
		// is removed first, so the list holds the PK once. For example, [B, A, C] becomes [A, B,
		// C] when A is opened.
		final PK pk = pub.getPk();
		final List<PK> pks = new ArrayList<PK>(readRecentlyOpened());
		pks.remove(pk);
		pks.add(0, pk);
		writeRecentlyOpened(pks);
	}



	@Override
	public void autoAssignPlacements(final PageModel page)
	{
		// Without a grid there are no IDs to hand out, so the placements are left unchanged.
		final GridModel grid = page.getGrid();
		if (grid != null)
		{
			// Collects the page grid's IDs and then those of only one side grid: the left grid
			// when present, otherwise the right one.
			final List<Integer> ids = fenlenoService.getGridIds(grid);
			final GridModel left = grid.getLeftGrid();
			final GridModel right = grid.getRightGrid();

			if (left != null)
			{
				ids.addAll(fenlenoService.getGridIds(left));
			}
			else if (right != null)
			{
				ids.addAll(fenlenoService.getGridIds(right));
			}

			int i = 0;
			// Assigns IDs round robin in placement order. With IDs [1, 2, 3] and five placements,
			// the placements get 1, 2, 3, 1, 2.
			for (final PlacementModel pl : page.getPlacements())
			{
				pl.getGridElementId();
				pl.setGridElementId(ids.get(i));
				i = (i + 1) % ids.size();
			}

		}
	}

	/*
	 * (non-Javadoc)
	 * @see de.hybris.platform.printcockpit.model.publication.PublicationService#autoCreateCodeString(Class itemclass, java.lang.String, de.hybris
	 * .platform.print.model.PublicationModel)
	 */
	@Override
	public String autoCreateCodeString(@SuppressWarnings("rawtypes") final Class itemclass, final String localized_code,
			final PublicationModel publication)
	{
		String ret = null;
		// Publication codes must be unique among active publications. Codes of other item types
		// only need to be unique inside the given publication, which renameIfNecessary handles.
		if (itemclass.equals(PublicationModel.class))
		{
			final List<PublicationModel> pubs = getExistingPublications(true);
			final Set<String> codes = new HashSet<String>();
			for (final PublicationModel p : pubs)
			{
				codes.add(p.getCode());
			}
			String default_code = localized_code;
			if (default_code == null || default_code.trim().isEmpty())
			{
				default_code = "publication";
			}



			ret = default_code;
			int i = 1;
			// Appends an increasing counter to the base code until it is free. With "publication"
			// and "publication(1)" taken, the result is "publication(2)".
			while (codes.contains(ret))
			{
				ret = new StringBuilder(default_code).append("(").append(i++).append(")").toString();
			}
			return ret;
		}
		// Page and chapter codes fall back to a type name when blank. An item class other than
		// publication, page or chapter leaves ret null before it reaches renameIfNecessary.
		if (itemclass.equals(PageModel.class))
		{
			ret = localized_code;
			if (StringUtils.isBlank(ret))
			{
				ret = "page";
			}
		}
		else if (itemclass.equals(ChapterModel.class))
		{
			ret = localized_code;
			if (StringUtils.isBlank(ret))
			{
				ret = "chapter";
			}
		}

		ret = renameIfNecessary(ret, publication);

		return ret;
	}

	@Override
	public boolean checkAccessPermission(final ItemModel item, final String userright, final boolean recursive)
	{
		boolean ret = true;
		// Children are checked first, and the loop stops at the first child that fails. The item's
		// own type permission is then ANDed in, so a single failing node anywhere below makes the
		// result false.
		if (recursive)
		{
			for (final PublicationNode node : ((PublicationNode) item).getChildren())
			{
				if (!checkAccessPermission((ItemModel) node, userright, recursive))
				{
					ret = false;
					break;
				}
			}
		}
		ret &= UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(item.getItemtype(), userright);
		return ret;
	}

	/**
	 * Walks a cloned subtree and gives a fresh generated ID to each chapter, page or placement
	 * whose ID is already in ids. Placements reached through a page are checked there, while a
	 * placement passed directly matches neither branch.
	 */
	protected void checkAndReplaceIDs(final PublicationComponentModel element, final PublicationModel publication,
			final Set<String> ids)
	{
		if (element instanceof ChapterModel)
		{
			if (ids.contains(element.getId()))
			{
				replaceID(element);
			}
			for (final ChapterModel c : ((ChapterModel) element).getSubChapters())
			{
				checkAndReplaceIDs(c, publication, ids);
			}
			for (final PageModel p : ((ChapterModel) element).getPages())
			{
				checkAndReplaceIDs(p, publication, ids);
			}
		}
		else if (element instanceof PageModel)
		{
			if (ids.contains(element.getId()))
			{
				replaceID(element);
			}
			for (final PlacementModel p : ((PageModel) element).getPlacements())
			{
				if (ids.contains(p.getId()))
				{
					replaceID(p);
				}
			}
		}
	}

	@Override
	public ChapterModel cloneChapter(final PublicationModel _publication, final ChapterModel superChapter,
			final ChapterModel originalChapter)
	{
		// A null publication argument means the clone joins the original chapter's publication.
		final PublicationModel publication = _publication == null ? originalChapter.getPublication() : _publication;

		final ChapterModel chapter = modelService.create(ChapterModel.class);


		// first collect all ids from the current publication
		final Set<String> ids = fenlenoService.getAllIDs(publication);
		chapter.setPublication(publication);
		chapter.setSuperChapter(superChapter);
		// copy dynamic attribute
		getContext(chapter).setAttributeProvider(getContext(originalChapter).getAttributeProvider());


		chapter.setComment(originalChapter.getComment());
		// A code already used by a chapter or page in the target publication gets a numeric
		// suffix, for example "Intro" becomes "Intro(1)".
		final String newCode = renameIfNecessary(originalChapter.getCode(), publication);
		chapter.setCode(newCode);
		// the clones of the sub chapters and pages are saved into this new chapter, which holds none yet
		chapter.setSubChapters(new ArrayList<ChapterModel>());
		chapter.setPages(new ArrayList<PageModel>());
		final List<ChapterModel> subChapters = originalChapter.getSubChapters();
		final List<ChapterModel> clonedSubChapters = new ArrayList<ChapterModel>();
		// Each nested clone is created and passed to fenlenoService in its own recursive call,
		// with this new chapter as its parent, before this chapter itself is saved.
		for (final ChapterModel subChapter : subChapters)
		{
			clonedSubChapters.add(cloneChapter(publication, chapter, subChapter));
		}
		chapter.setSubChapters(clonedSubChapters);


		final List<PageModel> originalPages = originalChapter.getPages();
		final List<PageModel> clonedPages = new ArrayList<PageModel>();
		for (final PageModel originalPage : originalPages)
		{
			clonedPages.add(clonePage(publication, chapter, originalPage));
		}
		chapter.setPages(clonedPages);

		checkAndReplaceIDs(chapter, publication, ids);


		// Observers are notified before the save call below.
		UISessionUtils.getCurrentSession().sendGlobalEvent(new ItemChangedEvent(this, typeService.wrapItem(chapter), null));
		// Position -1 is passed to saveChapter under the given super chapter, which may be null.
		fenlenoService.saveChapter(superChapter, chapter, -1);

		return chapter;
	}

	@Override
	public PageModel clonePage(final PublicationModel _publication, final ChapterModel _chapter, final PageModel originalPage)
	{
		final PublicationModel publication = _publication == null ? originalPage.getPublication() : _publication;
		// Null publication or chapter arguments fall back to those of the original page, so the
		// clone lands beside the original.
		final ChapterModel chapter = _chapter == null ? originalPage.getChapter() : _chapter;
		// first collect all ids from the current publication
		final Set<String> ids = fenlenoService.getAllIDs(publication);

		final PageModel page = modelService.create(PageModel.class);
		page.setPublication(publication);
		page.setChapter(chapter);
		page.setAlignment(originalPage.getAlignment());
		// copy dynamic attribute
		getContext(page).setAttributeProvider(getContext(originalPage).getAttributeProvider());
		page.setComment(originalPage.getComment());
		final String newCode = renameIfNecessary(originalPage.getCode(), publication);
		page.setCode(newCode);
		final String dtPath = originalPage.getFilePath();
		final String dtFile = originalPage.getFileName();
		String dt = null;
		// The document template is rebuilt as path plus file name, with a null path treated as
		// empty. When the file name is null or empty the clone gets a null template even if a path
		// is set.
		if (dtFile != null && dtFile.length() > 0)
		{
			dt = new StringBuilder(dtPath == null ? "" : dtPath).append(dtFile).toString();
		}
		page.setDocumentTemplate(dt);
		// the clones of the placements are saved onto this new page, which holds none yet
		page.setPlacements(new ArrayList<PlacementModel>());
		final List<PlacementModel> originalPlacements = originalPage.getPlacements();
		final List<PlacementModel> clonedPlacements = new ArrayList<PlacementModel>();
		// Placements are cloned onto the new page and saved through savePlacement inside
		// clonePlacement, before the page itself is saved below.
		for (final PlacementModel originalPlacement : originalPlacements)
		{
			clonedPlacements.add(clonePlacement(publication, page, originalPlacement));
		}
		page.setPlacements(clonedPlacements);

		checkAndReplaceIDs(page, publication, ids);

		UISessionUtils.getCurrentSession().sendGlobalEvent(new ItemChangedEvent(this, typeService.wrapItem(page), null));
		fenlenoService.savePage(page, chapter, -1);

		return page;
	}

	@Override
	public PlacementModel clonePlacement(final PublicationModel _publication, final PageModel _page,
			final PlacementModel originalPlacement)
	{
		final PublicationModel publication = _publication == null ? originalPlacement.getPublication() : _publication;
		final PageModel page = _page == null ? originalPlacement.getPage() : _page;
		// first collect all ids from the current publication
		final Set<String> ids = fenlenoService.getAllIDs(publication);


		// Created with the original's item type code rather than a fixed class, so a placement
		// subtype is cloned as that subtype; the result is cast to ItemPlacementModel.
		final ItemPlacementModel placement = modelService.create(originalPlacement.getItemtype());
		LOG.debug("cloned placement before save: isNew?:" + modelService.isNew(placement));

		placement.setAreaUsed(originalPlacement.getAreaUsed());
		// copy dynamic attributes
		getContext(placement).setAttributeProvider(getContext(originalPlacement).getAttributeProvider());
		placement.setForcePageBreak(originalPlacement.getForcePageBreak());
		placement.setGridElementId(originalPlacement.getGridElementId());
		placement.setStatus(originalPlacement.getStatus());
		// The read and write principal collections are passed on from the original as they are.
		placement.setReadPrincipals(originalPlacement.getReadPrincipals());
		placement.setWritePrincipals(originalPlacement.getWritePrincipals());
		// The clone points to the same placed item as the original; the item itself is not cloned.
		placement.setItem(((ItemPlacementModel) originalPlacement).getItem());

		// Only the placement's own ID is renewed when it is already present in the publication.
		checkAndReplaceIDs(placement, publication, ids);


		LOG.debug("cloned placement before save and after setting some attribs: isNew?:" + modelService.isNew(placement));

		UISessionUtils.getCurrentSession().sendGlobalEvent(new ItemChangedEvent(this, typeService.wrapItem(placement), null));

		fenlenoService.savePlacement(placement, page, -1);

		return placement;
	}



	@Override
	public ListSearchResult convertSearchResult(final ListSearchResult result, final PublicationModel pub)
	{
		final List<PublicationComponentModel> hits = new ArrayList<PublicationComponentModel>();

		// The result entries are treated as PK strings of publication components. Entries that
		// fail to resolve are logged and skipped, so the returned hit list can be shorter than the
		// input.
		for (final String pk : (List<String>) result.getResult())
		{
			try
			{
				hits.add(fenlenoService.getRegisteredElement(pub, pk));
			}
			catch (final Exception e)
			{
				LOG.warn(e.getMessage(), e);
			}
		}

		// The rebuilt result carries only the resolved hits; its second list is always empty.
		return new ListSearchResult(hits, Collections.EMPTY_LIST);
	}

	@Override
	public ChapterModel createChapter(final PublicationModel publication)
	{
		final Map<String, Object> attr = new HashMap<String, Object>();
		attr.put(ChapterModel.PUBLICATION, publication);
		// The returned chapter is new and unsaved; callers such as createPublication set its code
		// and status and save it through fenlenoService.
		final ChapterModel ret = getModelService().create(ChapterModel.class);

		return ret;
	}

	@Override
	public PageModel createPage(final PublicationModel publication, final ChapterModel chapter)
	{
		final Map<String, Object> attr = new HashMap<String, Object>();
		attr.put(PageModel.PUBLICATION, publication);
		if (chapter != null)
		{
			attr.put(PageModel.CHAPTER, chapter);
		}
		// Fills attr with the type's default page type, grid mode, alignment and status.
		getDefaultPageAttributeValuesMap(attr);
		final PageModel page = getModelService().create(PageModel.class);

		// Listeners are notified of the new page before any code is set or any save happens; the
		// caller saves it.
		UISessionUtils.getCurrentSession().sendGlobalEvent(new ItemChangedEvent(this, typeService.wrapItem(page), null));

		return page;
	}

	@Override
	public ItemPlacementModel createPlacement(final PageModel page, final ItemModel item)
	{

		// The placement type code comes from the "fenleno.roottype.placement" setting and falls
		// back to the generated item placement type code.
		final String placementTypeCode = Config.getString("fenleno.roottype.placement",
				GeneratedPrintConstants.TC.ITEMPLACEMENT);

		// Without create permission on that type, nothing is created and null is returned.
		if (UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(placementTypeCode, "create"))
		{
			final ItemPlacementModel placement = modelService.create(placementTypeCode);
			placement.setPublication(page.getPublication());
			placement.setPage(page);
			placement.setItem(item);

			// set default state for new placement
			for (final HybrisEnumValue enumValue : getAvailablePlacementStates())
			{
				// Uses the placement status whose code is "DRAFT"; if there is none, the status
				// stays unset.
				if (enumValue.getCode().equals("DRAFT"))
				{
					placement.setStatus((PlacementStatus) enumValue);
					break;
				}
			}

			// A permission failure and any other value handler failure each set a notification in
			// the current perspective and return null. Only the second is logged.
			try
			{
				modelHelper.saveModel(placement, false, false);
			}
			catch (final ValueHandlerPermissionException e)
			{
				final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				return null;
			}
			catch (final ValueHandlerException e)
			{
				LOG.error(e.getMessage(), e);
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				return null;
			}

			return placement;
		}
		return null;
	}

	@Override
	public PublicationModel createPublication()
	{
		// Creates an empty publication with no chapters or pages.
		return createPublication(0, 0, null);
	}

	@Override
	public PublicationModel createPublication(final int initialRootChapters, final int pagesPerRootChapter,
			final Map<String, Object> ctx)
	{
		final PublicationModel publication = modelService.create(PublicationModel.class);

		if (initialRootChapters > 0)
		{
			// Chapter and page codes are built as the default code from ctx followed by a 1-based
			// counter.
			final String chapter_default_code = ctx == null ? null : (String) ctx.get("chapter_default_code");
			final String page_default_code = ctx == null ? null : (String) ctx.get("page_default_code");

			// The "DRAFT" chapter status is looked up once; if it is missing, chapters keep their
			// default status.
			final HybrisEnumValue defaultStatus = FenleNoUtilities.getEnumByCode("DRAFT", getAvailableChapterStates());

			int cc = 0;
			for (int i = 0; i < initialRootChapters; ++i)
			{
				final ChapterModel chapter = createChapter(publication);
				chapter.setCode(new StringBuilder(String.valueOf(chapter_default_code)).append(i + 1).toString());

				if (defaultStatus != null)
				{
					chapter.setStatus((ChapterStatus) defaultStatus);
				}


				// Root chapters are saved with no super chapter, at positions 0, 1, 2 in creation
				// order.
				fenlenoService.saveChapter(null, chapter, i);

				for (int j = 0; j < pagesPerRootChapter; ++j)
				{
					PageModel page = createPage(publication, chapter);
					// The page code counter cc runs across all chapters, while the position j
					// restarts in each one. With two chapters of three pages, the codes end in 1
					// to 6 and the positions in each chapter are 0 to 2.
					page.setCode(new StringBuilder(String.valueOf(page_default_code)).append(cc + 1).toString());
					fenlenoService.savePage(page, chapter, j);
					++cc;
				}
			}
			return publication;
		}
		else
		{
			return publication;
		}
	}

	@Override
	public PublicationModel createPublication(final PublicationModel templatePublication)
	{
		// The template publication is returned through loadPublication rather than copied.
		final PublicationModel publication = loadPublication(templatePublication);
		return publication;
	}

	@Override
	public void deleteElements(final List<Object> elements)
	{
		final ProgressInfoHandler infoHandler = ProgressInfo.getHandler();
		final JaloSession js = JaloSession.getCurrentSession();
		// Only models with a PK are collected; duplicates are dropped and the first-seen order is
		// kept.
		final Set<PK> pks = new LinkedHashSet<PK>(elements.size());
		for (final Object o : elements)
		{
			if ((o instanceof ItemModel) && (((ItemModel) o).getPk() != null))
			{
				pks.add(((ItemModel) o).getPk());
			}
		}
		int count = 0;
		// Removal failures are printed and still counted, so progress always reaches the total.
		// With three items the completion goes 33, 66, 100 through integer division. When no PKs
		// are collected, the loop does not run and only the final 100 is reported.
		for (final Item toRemove : js.getItems(null, pks, true, false))
		{
			try
			{
				toRemove.remove();
			}
			catch (final Exception e)
			{
				System.err.println(e);
			}
			++count;
			if (infoHandler != null)
			{
				infoHandler.setCompletion(count * 100 / pks.size());
			}
		}
		if (infoHandler != null)
		{
			infoHandler.setCompletion(100);
			infoHandler.notifyDone(null);
		}
	}

	@Override
	public void deletePublication(final PublicationModel publication)
	{
		try
		{
			// Removes the underlying Jalo publication; any exception is logged as a warning and
			// not rethrown.
			final Publication p = (Publication) modelService.getSource(publication);
			if (p != null)
			{
				p.remove();
			}
		}
		catch (final Exception e)
		{
			LOG.warn("Error when deleting publication", e);
		}
	}

	@Override
	public Collection<PageModel> getAllPages(final Collection<ChapterModel> chapters)
	{
		// Recurses through readable sub-chapters before adding the chapter's own readable pages,
		// so sub-chapter pages come first. Unreadable chapters hide all pages beneath them.
		final Collection<ChapterModel> readableChapters = getReadableElements(chapters);

		final Collection<PageModel> pages = new ArrayList<PageModel>();
		for (final ChapterModel chapter : readableChapters)
		{
			final List<ChapterModel> subChapters = getReadableElements(chapter.getSubChapters());
			if (subChapters != null && !subChapters.isEmpty())
			{
				pages.addAll(getAllPages(subChapters));
			}
			pages.addAll(getReadableElements(chapter.getPages()));
		}
		return pages;
	}

	@Override
	public Collection<PlacementModel> getAllPlacements(final Collection<PageModel> pages)
	{
		final Collection<PlacementModel> placements = new ArrayList<PlacementModel>();
		// Only the placements directly on the given pages that the session user can read are
		// collected.
		for (final PageModel page : pages)
		{
			placements.addAll(getReadableElements(page.getPlacements()));
		}
		return placements;
	}

	@Override
	public List<Object> getAllRegisteredElements(final PublicationModel publicationModel)
	{
		final List<Object> ret = new ArrayList<Object>();
		Collection<PublicationComponentModel> nodes = new ArrayList<PublicationComponentModel>();

		// Walks the tree level by level. The result lists roots and unassigned pages first, then
		// their sub-chapters and pages, and so on, with placements added as leaves.
		nodes.addAll(publicationModel.getRootChapters());
		nodes.addAll(publicationModel.getUnassignedPages());

		while (!nodes.isEmpty())
		{
			final Collection<PublicationComponentModel> newNodes = new ArrayList<PublicationComponentModel>();
			for (final PublicationComponentModel n : nodes)
			{
				ret.add(n);
				if (n instanceof ChapterModel)
				{
					newNodes.addAll(((ChapterModel) n).getSubChapters());
					newNodes.addAll(((ChapterModel) n).getPages());
				}
				else if (n instanceof PageModel)
				{
					newNodes.addAll(((PageModel) n).getPlacements());
				}
			}
			nodes = newNodes;
		}
		return ret;
	}

	@Override
	public List<HybrisEnumValue> getAvailableChapterStates()
	{
		return getEnums(GeneratedPrintConstants.TC.CHAPTERSTATUS);
	}

	@Override
	public List<HybrisEnumValue> getAvailableFileHandlingModes()
	{
		return getEnums(GeneratedPrintConstants.TC.FILEHANDLING);
	}

	@Override
	public List<HybrisEnumValue> getAvailablePageStates()
	{
		return getEnums(GeneratedPrintConstants.TC.PAGESTATUS);
	}



	@Override
	public List<String> getAvailablePlaceholderTemplates()
	{
		// Selects only the code column of every placeholder template, so the result is a list of
		// code strings.
		final String typecode = TypeManager.getInstance().getComposedType(PlaceholderTemplate.class).getCode();

		final StringBuilder query = new StringBuilder("SELECT { ").append(PlaceholderTemplate.CODE).append(" } FROM { ")
				.append(typecode).append(" }");
		final SearchResult res = FlexibleSearch.getInstance().search(query.toString(), Collections.emptyMap(),
				Collections.singletonList(String.class), false, false, 0, -1);

		return res.getResult();
	}

	@Override
	public List<HybrisEnumValue> getAvailablePlacementStates()
	{
		return getEnums(GeneratedPrintConstants.TC.PLACEMENTSTATUS);
	}

	@Override
	public List<HybrisEnumValue> getAvailablePublicationStates()
	{
		return getEnums(GeneratedPrintConstants.TC.PUBLICATIONSTATUS);
	}

	@Override
	public Collection<ItemModel> getChildren(final Object object)
	{
		final Collection<ItemModel> children = new ArrayList<ItemModel>();
		ItemModel item = null;
		// Accepts a TypedObject wrapper or a model. For any other object, or for an item that is
		// not a publication, chapter or page, the result is an empty collection.
		if (object instanceof TypedObject)
		{
			item = (ItemModel) ((TypedObject) object).getObject();
		}
		else if (object instanceof ItemModel)
		{
			item = (ItemModel) object;
		}
		if (item instanceof PublicationModel)
		{
			children.addAll(((PublicationModel) item).getRootChapters());
			children.addAll(((PublicationModel) item).getUnassignedPages());
		}
		else if (item instanceof ChapterModel)
		{
			children.addAll(((ChapterModel) item).getSubChapters());
			children.addAll(((ChapterModel) item).getPages());
		}
		else if (item instanceof PageModel)
		{
			children.addAll(((PageModel) item).getPlacements());
		}
		return children;
	}

	@Override
	public CometConfigurationModel getDefaultCometConfiguration()
	{
		// Converts the platform's default comet configuration into a model through the current
		// cockpit session's model service.
		final CometConfiguration c = PrintManager.getInstance().getDefaultCometConfiguration();
		return UISessionUtils.getCurrentSession().getModelService().get(c);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.hybris.platform.printcockpit.model.publication.PublicationService#getDefaultPageAttributeValuesMap(java.util.Map)
	 */
	@Override
	public void getDefaultPageAttributeValuesMap(final Map<String, Object> attr)
	{
		// Reads the default values declared on the page type's attribute descriptors and converts
		// each to a model. Existing entries for these four keys in attr are overwritten.
		final ComposedType type = JaloSession.getCurrentSession().getTypeManager()
				.getComposedType(GeneratedPrintConstants.TC.PAGE);
		AttributeDescriptor desc = type.getAttributeDescriptor(PageModel.PAGETYPE);
		attr.put(PageModel.PAGETYPE, getModelService().get(desc.getDefaultValue()));
		desc = type.getAttributeDescriptor(PageModel.GRIDMODE);
		attr.put(PageModel.GRIDMODE, getModelService().get(desc.getDefaultValue()));
		desc = type.getAttributeDescriptor(PageModel.ALIGNMENT);
		attr.put(PageModel.ALIGNMENT, getModelService().get(desc.getDefaultValue()));
		desc = type.getAttributeDescriptor(PageModel.STATUS);
		attr.put(PageModel.STATUS, getModelService().get(desc.getDefaultValue()));

	}

	@Override
	public List<PublicationModel> getExistingPublications(final boolean onlyActive)
	{
		final List<PublicationModel> ret = new ArrayList<PublicationModel>();
		for (final Publication publ : PrintManager.getInstance().getAllPublications())
		{
			// With onlyActive, inactive publications are skipped before any permission check.
			if ((onlyActive) && (!publ.isActiveAsPrimitive()))
			{
				continue;
			}

			// check UIAccessRight and ACL
			final TypedObject typedObject = UISessionUtils.getCurrentSession().getTypeService().wrapItem(publ);
			// A publication is returned only if the UI access rights allow reading its type and
			// the item's ACL allows the session user to read it.
			if (UISessionUtils.getCurrentSession().getUiAccessRightService().isReadable(typedObject.getType())
					&& publ.isReadable(JaloSession.getCurrentSession().getUser()))
			{
				ret.add((PublicationModel) getModelService().get(publ));
			}
		}

		return ret;
	}

	protected int getItemsToLoad(final Publication p)
	{
		// Counts the publication components whose publication is p and returns the single count
		// row as an int.
		return ((Integer) FlexibleSearch.getInstance()
				.search(new StringBuilder("SELECT COUNT({").append(Item.PK).append("}) ").append("FROM {")
						.append(GeneratedPrintConstants.TC.PUBLICATIONCOMPONENT).append("} ").append("WHERE {publication} = ?p ")
						.toString(), Collections.singletonMap("p", p), Integer.class).getResult().get(0)).intValue();
	}

	/**
	 * @return the layoutService
	 */
	public LayoutService getLayoutService()
	{
		return layoutService;
	}

	@Override
	public ModelService getModelService()
	{
		return modelService;
	}

	@Override
	public ItemModel getParent(final Object object)
	{
		ItemModel item = null;
		if (object instanceof TypedObject)
		{
			item = (ItemModel) ((TypedObject) object).getObject();
		}
		else if (object instanceof ItemModel)
		{
			item = (ItemModel) object;
		}
		ItemModel parent = null;
		// A chapter's parent is its super chapter, or the publication for a root chapter. A page's
		// parent is its chapter, or the publication for an unassigned page. A placement's parent
		// is its page, and anything else yields null.
		if (!(item instanceof PublicationModel))
		{
			if (item instanceof ChapterModel)
			{
				parent = ((ChapterModel) item).getSuperChapter();
				if (parent == null)
				{
					parent = ((ChapterModel) item).getPublication();
				}
			}
			else if (item instanceof PageModel)
			{
				parent = ((PageModel) item).getChapter();
				if (parent == null)
				{
					parent = ((PageModel) item).getPublication();
				}
			}
			else if (item instanceof PlacementModel)
			{
				parent = ((PlacementModel) item).getPage();
			}
		}
		return parent;
	}

	/**
	 * @return the fenlenoService
	 */
	public FenlenoService getFenlenoService()
	{
		return fenlenoService;
	}

	@Override
	public <T extends ItemModel, C extends Collection<T>> C getReadableElements(final C publications)
	{
		// Uses the user of the current cockpit session.
		return getReadableElements(publications, UISessionUtils.getCurrentSession().getUser());
	}

	@SuppressWarnings("unchecked")
	public <T extends ItemModel, C extends Collection<T>> C getReadableElements(final C publications, final UserModel user)
	{
		// A null collection yields an empty list. Otherwise CollectionUtils.select builds a new
		// collection of the readable members, which is cast to the caller's collection type.
		if (publications == null)
		{
			return (C) Collections.EMPTY_LIST;
		}
		return (C) CollectionUtils.select(publications, getReadablePredicator(user));
	}

	/**
	 * @param user
	 * 
	 * @return predicate evaluating readability of the object for a given user
	 */
	protected Predicate getReadablePredicator(final UserModel user)
	{
		return new Predicate()
		{
			@Override
			public boolean evaluate(final Object object)
			{
				// Objects that are not item models are never readable; item models are judged by
				// the access right service for the given user.
				if (object instanceof ItemModel
						&& getUiAccessRightService().canRead(user, (ItemModel) object))
				{
					return true;
				}
				return false;
			}
		};
	}

	@Override
	public List<PublicationModel> getRecentlyOpened()
	{
		final List<PublicationModel> ret = new ArrayList<PublicationModel>();
		final List<PK> pks = readRecentlyOpened();
		final List<PK> cleanList = new ArrayList<PK>();
		// Skips duplicate PKs and PKs whose item no longer exists, so the returned list holds each
		// stored publication at most once, in stored order.
		for (final PK pk : pks)
		{
			if (cleanList.contains(pk))
			{
				continue;
			}
			try
			{
				ret.add((PublicationModel) getModelService().get(pk));
				cleanList.add(pk);
			}
			catch (final JaloItemNotFoundException e)
			{
				//fine
			}
		}

		// if items were removed, persist the pks
		if (!pks.equals(cleanList))
		{
			writeRecentlyOpened(cleanList);
		}

		return ret;
	}

	/**
	 * @return the typeService
	 */
	public TypeService getTypeService()
	{
		return typeService;
	}

	@Override
	public boolean isCodeInUse(final PublicationModel publication, final String code)
	{
		// A null code fails at once with an IllegalArgumentException.
		Preconditions.checkArgument(code != null);
		Collection<PublicationComponentModel> nodes = new ArrayList<PublicationComponentModel>();

		nodes.addAll(publication.getRootChapters());
		nodes.addAll(publication.getUnassignedPages());

		// Breadth-first walk comparing chapter and page codes only. Placements are never queued,
		// and unassigned pages have no children to visit.
		while (!nodes.isEmpty())
		{
			final Collection<PublicationComponentModel> newNodes = new ArrayList<PublicationComponentModel>();
			for (final PublicationComponentModel n : nodes)
			{
				String code2 = null;
				if (n instanceof ChapterModel)
				{
					code2 = ((ChapterModel) n).getCode();
					newNodes.addAll(((ChapterModel) n).getSubChapters());
					newNodes.addAll(((ChapterModel) n).getPages());
				}
				else if (n instanceof PageModel)
				{
					code2 = ((PageModel) n).getCode();
				}
				if (code.equals(code2))
				{
					return true;
				}
			}
			nodes = newNodes;
		}
		return false;
	}

	/**
	 * @param principal
	 *           - could be GROUP or USER
	 * 
	 * @return true when the current user or any of the user groups the current user is a member of to have read access
	 *         the placement to be checked for readability.
	 */
	/**
	 * 
	 * @deprecated use {@link #uiAccessRightService}'s canRead
	 * 
	 *             {@inheritDoc}
	 * 
	 * @see de.hybris.platform.printcockpit.model.publication.PublicationService#isReadable(de.hybris.platform.core.model.
	 *      ItemModel, de.hybris.platform.jalo.security.Principal)
	 */
	@Override
	@Deprecated
	public boolean isReadable(final ItemModel item, final Principal principal)
	{
		boolean readable = item == null;
		Principal realUser = null;
		// A null principal means the current Jalo session user.
		if (principal == null)
		{
			realUser = JaloSession.getCurrentSession().getUser();
		}
		else
		{
			realUser = principal;
		}

		Object source = (Item) modelService.getSource(item);
		readable = source == null;

		//local real type check (standalone)
		final TypedObject typedObject = UISessionUtils.getCurrentSession().getTypeService().wrapItem(source);
		// The UI access right for the item's type sets the base value; the steps before it do not
		// affect the result.
		readable = UISessionUtils.getCurrentSession().getUiAccessRightService().isReadable(typedObject.getType());

		// A placement is judged by the ACL of its page.
		if (source instanceof Placement)
		{
			source = ((Placement) source).getPage();
		}
		if (source instanceof Publication)
		{
			// For publications, chapters and pages the ACL check for realUser is ANDed with the
			// type check.
			readable &= ((Publication) source).isReadable(realUser);
		}
		else if (source instanceof Chapter)
		{
			readable &= ((PublicationComponent) source).isReadable(realUser);
		}
		else if (source instanceof Page)
		{
			readable &= ((PublicationComponent) source).isReadable(realUser);
		}

		return readable;

	}

	@Override
	public boolean isSubelement(final TypedObject parent, final TypedObject elementToCheck)
	{
		if (parent == null || elementToCheck == null)
		{
			return false;
		}
		final Object parentModel = parent.getObject();
		ItemModel elementParent = (ItemModel) elementToCheck.getObject();
		// Walks up the parent chain starting with the element itself, so an element counts as a
		// sub-element of itself. The walk ends true at the first match and false once getParent
		// returns null.
		do
		{
			if (parentModel.equals(elementParent))
			{
				return true;
			}
			elementParent = getParent(elementParent);
		}
		while (elementParent != null);
		return false;
	}

	@Override
	public boolean isWritable(final ItemModel item)
	{
		boolean writable = item == null;
		final User realUser = JaloSession.getCurrentSession().getUser();

		Object source = (Item) modelService.getSource(item);
		// A model with no Jalo source counts as writable. A source that is neither a publication
		// nor a component, after a placement is mapped to its page, counts as not writable.
		writable = source == null;

		if (source instanceof Placement)
		{
			source = ((Placement) source).getPage();
		}
		if (source instanceof Publication)
		{
			writable = ((Publication) source).isWritable(realUser);
		}
		else if (source instanceof PublicationComponent)
		{
			writable = ((PublicationComponent) source).isWritable(realUser);
		}
		return writable;
	}

	@Override
	public boolean isWritable(final ItemModel item, final boolean recursive)
	{
		boolean ret = true;
		if (recursive)
		{
			// Every descendant is visited even after one fails, because the results are ANDed
			// rather than short-circuited; the item's own check is added last.
			for (final ItemModel itemModel : getChildren(item))
			{
				ret &= isWritable(itemModel, true);
			}
		}
		ret &= isWritable(item);

		return ret;
	}

	@Override
	public PublicationModel loadPublication(final PublicationModel selected)
	{
		return selected;
	}

	@Override
	public PublicationModel loadPublicationForChooser(final PK selected)
	{
		// Resolves the PK straight to a model.
		final PublicationModel pub = getModelService().get(selected);
		return pub;

	}

	@Override
	public PlaceholderTemplateModel loadTemplate(final String code)
	{
		final String typecode = TypeManager.getInstance().getComposedType(PlaceholderTemplate.class).getCode();

		final Map values = new HashMap();
		values.put(PlaceholderTemplate.CODE, code);
		// Builds a query for the PK of the placeholder template whose code equals the given code,
		// bound as a named parameter.
		final StringBuilder query = new StringBuilder("SELECT { ").append(Item.PK).append(" } FROM { ").append(typecode)
				.append(" } ");
		query.append("WHERE { ").append(PlaceholderTemplate.CODE).append(" } = ?").append(PlaceholderTemplate.CODE);

		final SearchResult res = FlexibleSearch.getInstance().search(query.toString(), values,
				Collections.singletonList(String.class), false, false, 0, -1);

		// Takes the first matching PK, or returns null when there is none.
		final String pk = (res.getResult() == null || res.getResult().isEmpty()) ? null
				: (String) res.getResult().iterator().next();

		if (pk == null)
		{
			return null;
		}

		final PlaceholderTemplate template = (PlaceholderTemplate) JaloSession.getCurrentSession().getItem(PK.parse(pk));
		return getModelService().get(template);
	}

	@Override
	public boolean mustFixPlacements(final PageModel page, final GridModel grid, final HybrisEnumValue gridMode)
	{
		final GridModel oldGrid = page.getGrid();
		final HybrisEnumValue oldGridMode = page.getGridMode();

		List<Integer> ids = null;

		// Checks further only when the grid or the grid mode actually changes, with both compared
		// by identity or equals, when both new values are non-null and when the new mode is FIXED.
		if ((((oldGrid != grid) && ((oldGrid == null) || (!oldGrid.equals(grid))))
				|| ((oldGridMode != gridMode) && ((oldGridMode == null) || (!oldGridMode.equals(gridMode)))))
				&& ((grid != null) && (gridMode != null))
				&& (GeneratedPrintConstants.Enumerations.GridMode.FIXED.equals(gridMode.getCode())))
		{
			final GridModel left = grid.getLeftGrid();
			final GridModel right = grid.getRightGrid();

			// Uses whichever of the left or right grid has more IDs than the main grid, preferring
			// the left. Otherwise it uses the main grid's IDs.
			if ((left != null) && (fenlenoService.getGridIds(left).size() > fenlenoService.getGridIds(grid).size()))
			{
				ids = fenlenoService.getGridIds(left);
			}
			else if ((right != null) && (fenlenoService.getGridIds(right).size() > fenlenoService.getGridIds(grid).size()))
			{
				ids = fenlenoService.getGridIds(right);
			}
			else
			{
				ids = fenlenoService.getGridIds(grid);
			}

			// Returns true as soon as a placement's grid element ID is missing from the chosen ID
			// list.
			for (final PlacementModel pl : page.getPlacements())
			{
				if (!ids.contains(pl.getGridElementId()))
				{
					return true;
				}
			}
		}

		return false;
	}

	@SuppressWarnings("unchecked")
	protected List<PK> readRecentlyOpened()
	{
		final List<PK> ret = (List<PK>) JaloSession.getCurrentSession().getUser().getProperty(FENLENO_RECENTLY_OPENED_PROPERTY);
		// A user without the property gets an empty list rather than null.
		return ret != null ? ret : Collections.emptyList();
	}

	protected String renameIfNecessary(final String val, final PublicationModel publication)
	{
		String ret = val;
		int i = 1;
		// Each attempt appends the counter to the original value, not the previous attempt. If
		// "Intro" and "Intro(1)" are taken, the result is "Intro(2)", never "Intro(1)(2)".
		while (isCodeInUse(publication, ret))
		{
			ret = new StringBuilder(val).append("(").append(i++).append(")").toString();
		}
		return ret;
	}

	protected void replaceID(final PublicationComponentModel p)
	{
		// The new ID comes from the print manager's generator.
		p.setId(PrintManager.getInstance().generateUniqueComponentID());
	}

	/**
	 * @param layoutService
	 *           the layoutService to set
	 */
	@Autowired
	public void setLayoutService(final LayoutService layoutService)
	{
		this.layoutService = layoutService;
	}

	@Override
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * @param fenlenoService
	 *           the fenlenoService to set
	 */
	public void setFenlenoService(final FenlenoService fenlenoService)
	{
		this.fenlenoService = fenlenoService;
	}

	/**
	 * @param typeService
	 *           the typeService to set
	 */
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	protected void storePositions(final ItemModel parent, final List<ItemModel> oldList, final List<ItemModel> newList,
			final String parentAttr, final String posAttr)
	{
		// Delegates to the variant that rewrites the parent and position on every member of
		// newList.
		storePositionsComplete(parent, oldList, newList, parentAttr, posAttr);
	}

	/**
	 * mark all members of newList to change their position or parents
	 * 
	 * @param parent
	 * @param oldList
	 * @param newList
	 * @param parentAttr
	 * @param posAttr
	 */
	protected void storePositionsComplete(final ItemModel parent, final List<ItemModel> oldList, final List<ItemModel> newList,
			final String parentAttr, final String posAttr)
	{
		final Map<String, Object> attributes = new HashMap<String, Object>();
		// The parent attribute is set only when both the parent and its attribute name are given.
		if (parent != null && parentAttr != null)
		{
			attributes.put(parentAttr, modelService.getSource(parent));
		}

		for (final ItemModel pl : newList)
		{

			// The same map is reused, so each item gets the shared parent value and its own index.
			// The index comes from indexOf, which gives the first occurrence when an item appears
			// twice.
			attributes.put(posAttr, newList.indexOf(pl));
			try
			{
				final Item item = (Item) modelService.getSource(pl);
				item.setAllAttributes(attributes);
			}
			catch (final Exception e)
			{
				LOG.warn(e.getMessage(), e);
			}
		}
	}

	/**
	 * mark only the members of newList to change their position or parents, which were not direct members of the same
	 * oldList
	 * 
	 * @param parent
	 * @param oldList
	 * @param newList
	 * @param parentAttr
	 * @param posAttr
	 */
	protected void storePositionsDiff(final ItemModel parent, final List<ItemModel> oldList, final List<ItemModel> newList,
			final String parentAttr, final String posAttr)
	{
		// Selects the items added to the list plus the items kept but moved. With old [A, B, C]
		// and new [B, A, C, D], the items A, B and D are updated and C is not.
		final Set<ItemModel> toChange = new HashSet<ItemModel>(newList);
		toChange.removeAll(oldList);

		for (final ItemModel oldOne : oldList)
		{
			if (newList.contains(oldOne) && oldList.indexOf(oldOne) != newList.indexOf(oldOne))
			{
				toChange.add(oldOne);
			}
		}

		final Map<String, Object> attributes = new HashMap<String, Object>();
		// Unlike storePositionsComplete, the parent attribute is always written, whatever the
		// parent and attribute name are.
		attributes.put(parentAttr, modelService.getSource(parent));
		for (final ItemModel pl : toChange)
		{
			attributes.put(posAttr, newList.indexOf(pl));

			try
			{
				((Item) modelService.getSource(pl)).setAllAttributes(attributes);
			}
			catch (final Exception e)
			{
				LOG.warn(e.getMessage(), e);
			}
		}
	}

	/**
	 * Stores the list on the Jalo session user; a list over the size limit is cut to its leading,
	 * most recent, entries.
	 */
	protected void writeRecentlyOpened(List<PK> pks)
	{
		if (pks.size() > 10)
		{
			pks = pks.subList(0, 11);
		}
		JaloSession.getCurrentSession().getUser().setProperty(FENLENO_RECENTLY_OPENED_PROPERTY, pks);
	}



	/**
	 * @return the uiAccessRightService
	 */
	public FenlenoUIAccessRightService getUiAccessRightService()
	{
		return uiAccessRightService;
	}

	/**
	 * @param uiAccessRightService
	 *           the uiAccessRightService to set
	 */
	public void setUiAccessRightService(final FenlenoUIAccessRightService uiAccessRightService)
	{
		this.uiAccessRightService = uiAccessRightService;
	}

	@Required
	public void setModelHelper(final ModelHelper modelHelper)
	{
		this.modelHelper = modelHelper;
	}

	public ModelHelper getModelHelper()
	{
		return modelHelper;
	}

	private ItemModelContextImpl getContext(final AbstractItemModel model)
	{
		// Casts the model's context to the implementation class so the clone methods can read and
		// set its attribute provider.
		return (ItemModelContextImpl) ModelContextUtils.getItemModelContext(model);
	}
}
