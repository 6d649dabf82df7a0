package de.hybris.platform.printcockpit.pagemanagment.impl;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.SpreadPosition;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlaceholderTemplateModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.fenleno.pagemanagment.PagePlanner;
import de.hybris.platform.fenleno.pagemanagment.PagePlannerRegistry;
import de.hybris.platform.fenleno.pagemanagment.PlacementHandler;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;
import de.hybris.platform.printcockpitnew.services.FenlenoService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Messagebox;

/**
 * Shared slot and page arithmetic for placement handlers working on a preview grid. Grid element
 * IDs are 1-based, while page indexes are used as positions in the preview page list.
 */
public abstract class AbstractPlacementHandler implements PlacementHandler
{

    /**
     * Log4j logger
     */
    private static final Logger LOG = Logger.getLogger(AbstractPlacementHandler.class);

    @Resource
    private TypeService cockpitTypeService;

    @Resource
    private FenlenoService fenlenoService;

    @Resource
    private PagePlannerRegistry pagePlannerRegistry;

    @Resource
    private LayoutService layoutService;

    /**
     * This is injected by field name, separately from modelHelper. Saving in this class goes
     * through this helper.
     */
    @Resource
    private ModelHelper cockpitModelHelper;

    @Resource
    private PublicationService publicationService;

    @Resource
    private ModelService modelService;

    @Resource
    private ModelHelper modelHelper;

    protected TypeService getCockpitTypeService()
    {
        return cockpitTypeService;
    }

    /**
     * Returns the slot index of the placement; if the placement has no slot index, the first empty slot of an incomplete
     * preview page is used, otherwise 0.
     * 
     * @param previewPage
     * @param placement
     * @return int - slot index
     */
    protected int resolveSlotIndex(final PreviewPage previewPage, final PlacementModel placement)
    {
        int slotIndex;

        if (placement.getGridElementId() != null)
        {
            // Grid element IDs are 1-based and slot indexes are 0-based. Example: element 3 gives
            // slot index 2.
            slotIndex = placement.getGridElementId().intValue() - 1;
        }
        else if (previewPage != null && !previewPage.isComplete())
        {
            slotIndex = previewPage.getFirstEmptySlot().getGridElementID() - 1;
        }
        else
        {
            slotIndex = 0;
        }

        if (LOG.isDebugEnabled())
        {
            LOG.debug(new StringBuilder("slot index for placement [").append(placement).append("] resolved : [").append(slotIndex)
                    .append("]").toString());
        }

        return slotIndex;
    }

    /**
     * Returns the page index for the placement: its own page number if set, otherwise the index of an incomplete preview
     * page, otherwise the index of the last preview page.
     * 
     * @param previewPages
     * @param previewPage
     * @param placement
     * @return int - page index
     */
    protected int resolvePageIndex(final List<PreviewPage> previewPages, final PreviewPage previewPage,
            final PlacementModel placement)
    {
        int pageIndex = -1;

        // A negative page number is treated like an unset one and falls through to the
        // preview-based choices.
        if (placement.getPageNumber() != null && placement.getPageNumber().intValue() >= 0)
        {
            pageIndex = placement.getPageNumber().intValue();
        }
        else if (previewPage != null && !previewPage.isComplete())
        {
            pageIndex = previewPage.getPageIndex();
        }
        else
        {
            // With no preview pages this yields -1.
            pageIndex = previewPages.size() - 1;
        }

        if (LOG.isDebugEnabled())
        {
            LOG.debug(new StringBuilder("page index for placement [").append(placement).append("] resolved : [").append(pageIndex)
                    .append("]").toString());
        }

        return pageIndex;
    }

    protected void displayInfoMessage(final String msg)
    {
        try
        {
            // msg is a label key, not display text. The title uses the "general_warning" label
            // while the box shows the information style.
            Messagebox.show(Labels.getLabel(msg), Labels.getLabel("general_warning"), Messagebox.OK, "z-msgbox z-msgbox-information");
        }
        catch (final InterruptedException e)
        {
            LOG.warn(e.getMessage(), e);
        }
    }

    protected FenlenoService getFenlenoService()
    {
        return fenlenoService;
    }

    public void setFenlenoService(final FenlenoService fenlenoService)
    {
        this.fenlenoService = fenlenoService;
    }

    /**
     * Returns next slot no matter if it is empty or filled
     * 
     * @param slot
     * @param previewPages
     * @return {@link PreviewSlot}
     */
    protected PreviewSlot getNextSlot(final PreviewSlot slot, final List<PreviewPage> previewPages)
    {
        int pageIndex = slot.getPage().getPageIndex();
        // The slot's page index is used as its position in previewPages.
        final List<PreviewSlot> slots = previewPages.get(pageIndex).getSlots();

        // If slot is not in this page's list, indexOf gives -1 and the first slot of the page is
        // returned.
        final int nextSlotIndex = slots.indexOf(slot) + 1;
        if (nextSlotIndex < slots.size())
        {
            return slots.get(nextSlotIndex);
        }

        if (previewPages.size() > ++pageIndex)
        {
            final PreviewPage nextPage = previewPages.get(pageIndex);
            return nextPage.getSlots().get(0);
        }

        // Null means slot was the last slot of the last preview page. This is what ends the loop
        // in getNextPlacement.
        return null;
    }

    /**
     * Returns an index of the next placement starting with <code>slot</code> and ignoring placements within
     * <code>placementsToSkip</code>.
     * 
     * @param previewModel
     * @param slot
     * @param placementsToSkip
     * @return - next placement index. Returns -1 if a placement index cannot be determined.
     */
    protected int getNextPlacementIndex(final PreviewModel previewModel, final PreviewSlot slot,
            final Collection<Object> placementsToSkip)
    {
        final PageModel page = (PageModel)previewModel.getTypedPage().getObject();

        final PlacementModel nextPlacement = getNextPlacement(previewModel, slot, placementsToSkip);
        int nextPlacementIndex = -1;
        if (nextPlacement == null)
        {
            // With no placement after slot, the index points past the end, so an insert there
            // appends.
            nextPlacementIndex = page.getPlacements().size();
        }
        else
        {
            // This is -1 if the found placement is not in the page's own placement list.
            nextPlacementIndex = page.getPlacements().indexOf(nextPlacement);
        }

        return nextPlacementIndex;
    }

    /**
     * Returns next placement starting with <code>slot</code> and ignoring placements within <code>placementsToSkip</code>.
     * 
     * @param previewModel
     * @param slot
     * @param placementsToSkip
     * @return {@link PlacementModel}
     */
    protected PlacementModel getNextPlacement(final PreviewModel previewModel, final PreviewSlot slot,
            final Collection<Object> placementsToSkip)
    {
        // The search includes slot itself, not only the slots after it.
        PreviewSlot nextSlot = slot;
        while (nextSlot != null)
        {
            final TypedObject typedPlacement = nextSlot.getPlacement();
            if (typedPlacement != null)
            {
                final PlacementModel placement = (PlacementModel)nextSlot.getPlacement().getObject();
                if (!placementsToSkip.contains(placement))
                {
                    return placement;
                }
            }

            nextSlot = getNextSlot(nextSlot, previewModel.getPreviewPages());
        }
        return null;
    }

    /**
     * Returns number of slots between <code>slot</code> and the first non-empty slot after.
     * 
     * @param previewModel
     * @param slot
     * @param placementsToSkip
     * @return int
     */
    public int getSlotsDistance(final PreviewModel previewModel, final PreviewSlot slot, final Collection<Object> placementsToSkip)
    {
        final int startPageIndex = slot.getPage().getPageIndex();
        final int startSlotIndex = slot.getGridElementID();

        final PlacementModel nextPlacement = getNextPlacement(previewModel, slot, placementsToSkip);
        final List<PreviewPage> previewPages = previewModel.getPreviewPages();
        int endPageIndex = -1;
        int endSlotIndex = -1;
        int lastEmptyCorrection = -1;
        // check if there is no further placement
        if (nextPlacement == null)
        {
            // use last page with last empty slot
            endPageIndex = previewPages.size() - 1;
            endSlotIndex = previewPages.get(endPageIndex).getSlots().size();
            // needs correction for empty slot on last page
            lastEmptyCorrection = 1;
        }
        else
        {
            // The placement's page number is compared directly with preview page indexes, so both
            // must use the same numbering.
            endPageIndex = nextPlacement.getPageNumber();
            endSlotIndex = nextPlacement.getGridElementId().intValue();
            lastEmptyCorrection = 0;
        }
        int distance = -1;

        // check if next placement is on the same page
        if (endPageIndex == startPageIndex)
        {
            // On the same page the distance counts grid positions from slot up to, but not
            // including, the next placement. Example: start at element 2, next placement at
            // element 5, so 5 - 2 = 3 slots. With no next placement the correction of 1 also
            // counts the last slot: 4 slots, start at 2, so 4 - 2 + 1 = 3.
            distance = endSlotIndex - startSlotIndex + lastEmptyCorrection;
        }
        else
        // otherwise
        {
            // slots to drop on first page
            final int startPageCapacity = previewPages.get(startPageIndex).getSlots().size();
            // Element IDs are 1-based, so this counts slot itself through the end of its page.
            // Example: capacity 4, start at element 3, so 4 - 3 + 1 = 2.
            final int remainingSlotsFromPage1 = startPageCapacity - startSlotIndex + 1;
            // slots to drop on next page
            final int additionalSlotsFromPage2 = endSlotIndex - 1 + lastEmptyCorrection;
            distance = remainingSlotsFromPage1 + additionalSlotsFromPage2;
            // slots of pages in between
            for (int i = startPageIndex + 1; i < endPageIndex; i++)
            {
                distance += previewPages.get(i).getSlots().size();
            }
        }

        return distance;

    }

    /**
     * @param nextSlot
     * @return page number of the given slot or -1 if no slot presented.
     */
    protected int getPageIndexForSlot(final PreviewSlot nextSlot)
    {
        if (nextSlot != null)
        {
            return nextSlot.getPage().getPageIndex();
        }
        return -1;
    }

    /**
     * Returns proper page planner.
     * 
     * @param page
     * @return {@link PagePlanner}
     */
    protected PagePlanner getPagePlannerForPage(final PageModel page)
    {
        // A null page is rejected before any planner lookup. The planner is chosen only by the
        // page's grid mode.
        ServicesUtil.validateParameterNotNull(page, "page cannot be null");
        final GridMode gridMode = page.getGridMode();
        return pagePlannerRegistry.getPagePlanner(gridMode);
    }

    /**
     * Sets the default templates on the placement if the current user has change permission for placements. Shows an
     * error notification if saving the placement fails.
     * 
     * @param pageModel
     * @param placement
     */
    public void setDefaultTemplate(final PageModel pageModel, final ItemPlacementModel placement)
    {
        final boolean hasPermission = UISessionUtils.getCurrentSession().getSystemService()
                .checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT, "change");
        // Without change permission on placements nothing is modified and no message is shown.
        if (hasPermission)
        {
            final PlaceholderTemplateModel placeholderTemplate = getLayoutService().getDefaultPlaceholderTemplate(pageModel,
                    placement, placement.getItem());
            // update models
            placement.getPlaceholderTemplate();
            // The placeholder template must be set first, because the default layout template is
            // derived from it.
            placement.setPlaceholderTemplate(placeholderTemplate);
            final SpreadPosition gridType = pageModel.getGrid().getSpreadPosition();
            placement.getLayoutTemplate();
            placement.setLayoutTemplate(getLayoutService().getDefaultLayoutTemplate(pageModel, placeholderTemplate, placement,
                    placement.getItem(), gridType));
            try
            {
                // The same placement instance is modified and then saved here. A failed save
                // leaves the new templates set on the model in memory.
                getCockpitModelHelper().saveModel(placement, false, false);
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
     * Returns first empty slot found on pages from <code>previewPages</code>.
     * 
     * @param previewPages
     * @return {@link PreviewSlot}
     */
    protected PreviewSlot getFirstEmptySlot(final List<PreviewPage> previewPages)
    {
        // Pages are checked in list order and slots in page order. Null is returned when no slot
        // is empty, including when there are no pages.
        for (final PreviewPage page : previewPages)
        {
            for (final PreviewSlot slot : page.getSlots())
            {
                if (slot.isEmpty())
                {
                    return slot;
                }
            }
        }
        return null;
    }

    public PagePlannerRegistry getPagePlannerRegistry()
    {
        return pagePlannerRegistry;
    }

    public void setPagePlannerRegistry(final PagePlannerRegistry pagePlannerRegistry)
    {
        this.pagePlannerRegistry = pagePlannerRegistry;
    }

    protected LayoutService getLayoutService()
    {
        return layoutService;
    }

    public void setLayoutService(final LayoutService layoutService)
    {
        this.layoutService = layoutService;
    }

    protected ModelHelper getCockpitModelHelper()
    {
        return cockpitModelHelper;
    }

    public void setCockpitModelHelper(final ModelHelper cockpitModelHelper)
    {
        this.cockpitModelHelper = cockpitModelHelper;
    }

    protected PublicationService getPublicationService()
    {
        return publicationService;
    }

    public void setPublicationService(final PublicationService publicationService)
    {
        this.publicationService = publicationService;
    }

    protected ModelService getModelService()
    {
        return modelService;
    }

    public void setModelService(final ModelService modelService)
    {
        this.modelService = modelService;
    }

    public ModelHelper getModelHelper()
    {
        return modelHelper;
    }

    public void setModelHelper(final ModelHelper modelHelper)
    {
        this.modelHelper = modelHelper;
    }

    public void setCockpitTypeService(final TypeService cockpitTypeService)
    {
        this.cockpitTypeService = cockpitTypeService;
    }


}
