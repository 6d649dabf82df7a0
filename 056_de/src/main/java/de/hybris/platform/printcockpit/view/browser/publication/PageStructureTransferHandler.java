/*
 * Handles drag and drop onto a page layout preview: preview pages dropped on a page are reordered,
 * and placements or other items dropped on a preview page or slot are moved, cloned or added
 * there. The constructor captures the container's preview model and the publication of the
 * previewed page. importData checks write access on that page, dispatches on the type of the first
 * dropped element, and then clears the container's selections. After new placements are added,
 * item placements that have an item but no placeholder template get a default template through the
 * preview model.
 */
package de.hybris.platform.printcockpit.view.browser.publication;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.fenleno.services.FenlenoUIAccessRightService;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;
import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.zkoss.zkplus.spring.SpringUtil;

public class PageStructureTransferHandler extends AbstractPublicationTransferHandler
{
	/**
	 * Both services are looked up from the Spring application context when the class is
	 * initialised, so that context must exist before the class is first used.
	 */
	private static FenlenoUIAccessRightService accessRightService = (FenlenoUIAccessRightService) SpringUtil
			.getApplicationContext().getBean("FenlenoUIAccessRightService");
	private static PublicationService publicationService = (PublicationService) SpringUtil.getApplicationContext().getBean(
			"publicationService");

	private final PageLayoutContainer pageLayoutContainer;
	private final PreviewModel previewModel;
	private final PublicationModel originalPublication;


	public PageStructureTransferHandler(final PageLayoutContainer pageLayoutContainer)
	{
		this.pageLayoutContainer = pageLayoutContainer;
		this.previewModel = pageLayoutContainer.getPreviewModel();
		// Assumes the previewed typed page wraps a PageModel; dropPlacements compares each dropped
		// placement's publication with this one to decide between moving and cloning.
		this.originalPublication = ((PageModel) (this.previewModel.getTypedPage().getObject())).getPublication();
	}

	@Override
	public Collection<String> getAcceptedTypes(final Object data)
	{
		// Starts from the parent's types; the LinkedHashSet keeps their order and drops duplicates
		// when the model types and "dragTypedObject" are added.
		final Collection<String> ret = new LinkedHashSet<String>(super.getAcceptedTypes(data));
		if (data instanceof PreviewPage)
		{
			ret.addAll(getAcceptedTypes(PageModel.class));
		}
		else if (data instanceof PreviewSlot)
		{
			ret.addAll(getAcceptedTypes(PlacementModel.class));
		}
		ret.add("dragTypedObject");
		return ret;
	}

	@Override
	public String getTransferType(final Object data)
	{
		// Preview pages travel as PageModel data and preview slots as PlacementModel data; any
		// other object uses the parent's rule.
		if (data instanceof PreviewPage)
		{
			return getTransferType(PageModel.class);
		}
		else if (data instanceof PreviewSlot)
		{
			return getTransferType(PlacementModel.class);
		}
		return super.getTransferType(data);
	}

	@Override
	public void importData(final DataTransferLocation location, final Object transferData, final int action)
	{
		// Write access is checked on the previewed page before anything else; on denial the method
		// returns before the selections are cleared.
		if (!accessRightService.canWrite(null, (PageModel) this.previewModel.getTypedPage().getObject()))
		{
			FenleNoTools.showNoPermissionMessage();
			return;
		}
		// Only the first element picks the branch, so the whole collection is handled as that
		// element's kind; a TypedObject wrapping neither a placement nor an item is ignored.
		final Collection elements = FenleNoTools.toColl(transferData);
		if (!elements.isEmpty())
		{
			final Object firstElement = elements.iterator().next();
			if (firstElement instanceof PreviewPage)
			{
				dropPreviewPages(location, elements, action);
			}
			else if (firstElement instanceof TypedObject)
			{
				final Object object = ((TypedObject) firstElement).getObject();
				if (object instanceof PlacementModel)
				{
					dropPlacements(location, elements, action);
				}
				else if (object instanceof ItemModel)
				{
					dropItems(location, elements, action);
				}
			}
		}
		// Runs after every handled drop, including an empty one, so no stale selection remains in
		// the layout.
		this.pageLayoutContainer.clearAllPlacementsSelections();
		this.pageLayoutContainer.clearAllPreviewPageContainersSelections();
	}

	private void dropPreviewPages(final DataTransferLocation location, final Collection<PreviewPage> previewPages, final int action)
	{
		// An action code of 8 sets overwrite; any other code passes false to the preview model.
		final boolean overwrite = (8 == action);
		final Object target = location.getTarget();
		// Only a preview page can take dropped pages; its page index is the move destination, and
		// any other target leaves the preview unchanged.
		if (target instanceof PreviewPage)
		{
			final PreviewPage page = (PreviewPage) target;
			final int moveToPosition = page.getPageIndex();
			this.previewModel.movePreviewPages(previewPages, moveToPosition, overwrite);
		}
	}

	private void dropPlacements(final DataTransferLocation location, final Collection<TypedObject> typedPlacements, final int action)
	{
		final boolean overwrite = (8 == action);
		boolean newElementsAdded = false;
		final List dropedPlacements = new ArrayList();
		final Object target = location.getTarget();
		for (final TypedObject typedPlacement : typedPlacements)
		{
			final PlacementModel placement = (PlacementModel) typedPlacement.getObject();
			// A placement from the same publication is kept as it is; a placement from any other
			// publication is replaced by a clone made in this publication.
			if (this.originalPublication.equals(placement.getPublication()))
			{
				dropedPlacements.add(placement);
			}
			else
			{
				// placements from another publication are cloned into this one
				newElementsAdded = true;
				dropedPlacements.add(publicationService.clonePlacement(this.originalPublication, null, placement));
			}
			// Once one clone exists the flag stays set, so later elements are checked against
			// "create" instead of "change"; a failed check returns before the preview model is
			// touched.
			if (newElementsAdded)
			{
				if (!UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "create"))
				{
					return;
				}
			}
			else if (!UISessionUtils.getCurrentSession().getSystemService()
					.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "change"))
			{
				return;
			}
		}
		if (target instanceof PreviewSlot)
		{
			// Any clone sends the whole list through addPlacements, e.g. [own placement, foreign
			// placement] becomes [own, clone] and both are added; without a clone the list is only
			// moved.
			if (newElementsAdded)
			{
				this.previewModel.addPlacements(dropedPlacements, (PreviewSlot) target, overwrite);
				checkDefaultTemplates(((PageModel) this.previewModel.getTypedPage().getObject()).getPlacements());
			}
			else
			{
				this.previewModel.movePlacements(dropedPlacements, (PreviewSlot) target, overwrite);
			}
		}
		else if (target instanceof PreviewPage)
		{
			if (newElementsAdded)
			{
				this.previewModel.addPlacements(dropedPlacements, (PreviewPage) target, overwrite);
				checkDefaultTemplates(((PageModel) this.previewModel.getTypedPage().getObject()).getPlacements());
			}
			else
			{
				this.previewModel.movePlacements(dropedPlacements, (PreviewPage) target, overwrite);
			}
		}
	}

	/**
	 * Flattens pages into the placements of their non-empty slots, in page order and then slot
	 * order.
	 */
	private Collection<PlacementModel> extractPlacements(final Collection<PreviewPage> previewPages)
	{
		final Collection<PlacementModel> ret = new ArrayList<PlacementModel>();
		for (final PreviewPage page : previewPages)
		{
			for (final PreviewSlot slot : page.getSlots())
			{
				if (!slot.isEmpty())
				{
					ret.add((PlacementModel) slot.getPlacement().getObject());
				}
			}
		}
		return ret;
	}

	protected void checkDefaultTemplates(final Collection placementsOrPreviewPages)
	{
		if (!(placementsOrPreviewPages.isEmpty()))
		{
			Collection<PlacementModel> placements = null;
			// The first element decides whether the collection holds preview pages, which are
			// flattened to placements, or holds placements already.
			if (placementsOrPreviewPages.iterator().next() instanceof PreviewPage)
			{
				placements = extractPlacements(placementsOrPreviewPages);
			}
			else
			{
				placements = placementsOrPreviewPages;
			}
			final Collection<PlacementModel> placementsWithoutPT = new ArrayList<PlacementModel>();
			final Set<String> types = new HashSet<String>();
			for (final PlacementModel pl : placements)
			{
				if (pl instanceof ItemPlacementModel)
				{
					final ItemPlacementModel itemPlacement = (ItemPlacementModel) pl;
					// Only item placements that carry an item and lack a placeholder template get
					// a default template, set for the placement's own page.
					if ((itemPlacement.getPlaceholderTemplate() == null) && (itemPlacement.getItem() != null))
					{
						this.previewModel.setDefaultTemplate(itemPlacement.getPage(), itemPlacement);
					}
					if ((itemPlacement.getPlaceholderTemplate() == null) && (itemPlacement.getItem() != null))
					{
						final String type = itemPlacement.getItem().getItemtype();
						types.add(type);
						placementsWithoutPT.add(itemPlacement);
					}
				}
			}
		}
	}

	private void dropItems(final DataTransferLocation location, final Collection<TypedObject> elements, final int action)
	{
		final boolean overwrite = (8 == action);
		boolean newElementsAdded = false;

		final List dropedElements = new ArrayList();

		final Object target = location.getTarget();
		for (final TypedObject typedObject : elements)
		{
			final Object item = typedObject.getObject();
			// Each ItemModel sets the flag, so after the first item the "create" permission is
			// checked; elements that are not items are skipped but still checked against "change"
			// while no item has been seen.
			if (item instanceof ItemModel)
			{
				newElementsAdded = true;
				dropedElements.add(item);
			}

			if (newElementsAdded)
			{
				if (!UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "create"))
				{
					return;
				}
			}
			else if (!UISessionUtils.getCurrentSession().getSystemService()
					.checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "change"))
			{
				return;
			}
		}
		if (target instanceof PreviewSlot)
		{
			if (newElementsAdded)
			{
				// Raw items are passed to addPlacements, and the page's placements are then
				// checked for default templates.
				this.previewModel.addPlacements(dropedElements, (PreviewSlot) target, overwrite);
				checkDefaultTemplates(((PageModel) this.previewModel.getTypedPage().getObject()).getPlacements());
			}
			else
			{
				this.previewModel.movePlacements(dropedElements, (PreviewSlot) target, overwrite);
			}
		}
		else if (target instanceof PreviewPage)
		{
			if (newElementsAdded)
			{
				this.previewModel.addPlacements(dropedElements, (PreviewPage) target, overwrite);
				checkDefaultTemplates(((PageModel) this.previewModel.getTypedPage().getObject()).getPlacements());
			}
			else
			{
				this.previewModel.movePlacements(dropedElements, (PreviewPage) target, overwrite);
			}
		}
	}
}
