package de.hybris.platform.fenleno.model.layout.impl;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.fenleno.pagemanagment.PagePlanner;
import de.hybris.platform.fenleno.pagemanagment.PagePlannerRegistry;
import de.hybris.platform.fenleno.pagemanagment.PlacementHandler;
import de.hybris.platform.fenleno.view.layouts.grid.GridPreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.GridPreviewSlot;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewElementUpdate;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.SpreadPosition;
import de.hybris.platform.print.model.GridElementModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlaceholderTemplateModel;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.printcockpitnew.services.FenlenoService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;


/**
 * The base of the preview models of one page (its grid mode decides where its placements go): builds the preview
 * pages of the page's grid (slots at the positions of the grid's elements, in the order of their ids), and has the
 * placement handler of the page's grid mode lay out and move the placements, the page planner of that mode decide
 * what fits.
 */
public abstract class AbstractPagePreviewModel implements PreviewModel
{
	private static final Logger LOG = Logger.getLogger(AbstractPagePreviewModel.class);

	private ModelService modelService;
	private LayoutService layoutService;
	private FenlenoService fenlenoService;
	private ModelHelper cockpitModelHelper;
	private PagePlannerRegistry pagePlannerRegistry;
	private Map<GridMode, PlacementHandler> placementsHandlerRegistry;

	/**
	 * Lays the page's placements out on the preview pages through the placement handler of the page's grid mode, and
	 * saves the placements whose page numbers it changed.
	 *
	 * @return the change to announce: everything updated
	 */
	protected List<PreviewElementUpdate> initPlacements(final PageModel page, final List<PreviewPage> previewPages)
	{
		final Set<ItemModel> modelsToSave = getPlacementsHandlerRegistry().get(page.getGridMode()).initializePlacements(page,
				previewPages);
		if (!modelsToSave.isEmpty())
		{
			try
			{
				getCockpitModelHelper().saveModels(modelsToSave, false, false);
			}
			catch (final ValueHandlerPermissionException e)
			{
				setNotification(new Notification(Labels.getLabel("cockpit.permissionerror.general")));
			}
			catch (final ValueHandlerException e)
			{
				LOG.error(e.getMessage(), e);
				setNotification(new Notification(Labels.getLabel("cockpit.error.general")));
			}
		}
		return Collections.singletonList(new PreviewElementUpdate(PreviewElementUpdate.ACTION.ALL_UPDATED));
	}

	/**
	 * Makes the preview page of the index: a slot for each element of the page's grid (of its alternative grid for
	 * the second page of a spread, if it has one), at the element's position and size.
	 */
	protected PreviewPage createNewPage(final PreviewModel previewModel, final int width, final int height, final int pageIndex)
	{
		final PageModel page = (PageModel) previewModel.getTypedPage().getObject();
		final GridModel grid = pageIndex % 2 == 1 && page.getAlternativeGrid() != null ? page.getAlternativeGrid()
				: page.getGrid();
		final GridPreviewPage previewPage = new GridPreviewPage(previewModel, width, height);
		for (final Integer gridElementID : getFenlenoService().getGridIds(grid))
		{
			final GridElementModel element = getFenlenoService().getElement(grid, gridElementID.intValue());
			previewPage.addSlot(new GridPreviewSlot(previewPage, gridElementID.intValue(), valueOf(element.getXpos()),
					valueOf(element.getYpos()), valueOf(element.getXsize()), valueOf(element.getYsize())));
		}
		return previewPage;
	}

	private static double valueOf(final Double value)
	{
		return value == null ? 0 : value.doubleValue();
	}

	/**
	 * @return the page planner of the page's grid mode
	 */
	protected PagePlanner getPagePlannerForPage(final PageModel page)
	{
		ServicesUtil.validateParameterNotNull(page, "page cannot be null");
		return getPagePlannerRegistry().getPagePlanner(page.getGridMode());
	}

	/**
	 * Gives the item placement the page's default placeholder template for its item and the default layout template
	 * for that, if the user may change placements; an error saving it is shown as a notification.
	 */
	@Override
	public void setDefaultTemplate(final PageModel pageModel, final ItemPlacementModel placement)
	{
		if (UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(GeneratedPrintConstants.TC.PLACEMENT,
				"change"))
		{
			final PlaceholderTemplateModel placeholderTemplate = getLayoutService().getDefaultPlaceholderTemplate(pageModel,
					placement, placement.getItem());
			placement.setPlaceholderTemplate(placeholderTemplate);
			final SpreadPosition gridType = pageModel.getGrid().getSpreadPosition();
			placement.setLayoutTemplate(getLayoutService().getDefaultLayoutTemplate(pageModel, placeholderTemplate, placement,
					placement.getItem(), gridType));
			try
			{
				getCockpitModelHelper().saveModel(placement, false, false);
			}
			catch (final ValueHandlerPermissionException e)
			{
				setNotification(new Notification(Labels.getLabel("cockpit.permissionerror.general")));
			}
			catch (final ValueHandlerException e)
			{
				LOG.error(e.getMessage(), e);
				setNotification(new Notification(Labels.getLabel("cockpit.error.general")));
			}
		}
	}

	/**
	 * Shows the notification in the current perspective's notifier.
	 */
	protected void setNotification(final Notification notification)
	{
		UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
	}

	public ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	public LayoutService getLayoutService()
	{
		return layoutService;
	}

	@Required
	public void setLayoutService(final LayoutService layoutService)
	{
		this.layoutService = layoutService;
	}

	public FenlenoService getFenlenoService()
	{
		return fenlenoService;
	}

	@Required
	public void setFenlenoService(final FenlenoService fenlenoService)
	{
		this.fenlenoService = fenlenoService;
	}

	public ModelHelper getCockpitModelHelper()
	{
		return cockpitModelHelper;
	}

	@Required
	public void setCockpitModelHelper(final ModelHelper cockpitModelHelper)
	{
		this.cockpitModelHelper = cockpitModelHelper;
	}

	public PagePlannerRegistry getPagePlannerRegistry()
	{
		return pagePlannerRegistry;
	}

	@Required
	public void setPagePlannerRegistry(final PagePlannerRegistry pagePlannerRegistry)
	{
		this.pagePlannerRegistry = pagePlannerRegistry;
	}

	/**
	 * @return the placement handlers by the grid modes they lay pages out for
	 */
	public Map<GridMode, PlacementHandler> getPlacementsHandlerRegistry()
	{
		return placementsHandlerRegistry;
	}

	@Required
	public void setPlacementsHandlerRegistry(final Map<GridMode, PlacementHandler> placementsHandlerRegistry)
	{
		this.placementsHandlerRegistry = placementsHandlerRegistry;
	}
}
