/*
 * Validates a print page by checking each changed attribute (page mode, grid, alternative grid)
 * against the page planner chosen for the page's grid mode. isValid reads the item's model
 * context, so only attributes marked dirty are checked, and it returns false at the first change
 * the planner rejects. The planner registry is fetched from the Spring application context on
 * every call.
 */
package de.hybris.platform.fenleno.constraints;

import de.hybris.platform.core.Registry;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.printcockpit.constraints.PrintPageGridAndMode;
import de.hybris.platform.fenleno.pagemanagment.PagePlanner;
import de.hybris.platform.fenleno.pagemanagment.PagePlannerRegistry;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.servicelayer.model.ModelContextUtils;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class PrintPageGridAndModeValidator implements ConstraintValidator<PrintPageGridAndMode, PageModel>
{
	private static final String PAGE_PLANNER_REGISTRY = "pagePlannerRegistry";


	@Override
	public void initialize(final PrintPageGridAndMode constraintAnnotation)
	{
	}

	@Override
	public boolean isValid(final PageModel page, final ConstraintValidatorContext context)
	{
		final PageMode pageMode = page.getPageMode();
		final GridModel alternativeGrid = page.getAlternativeGrid();
		final GridModel gridModel = page.getGrid();

		// The planner is looked up before any dirty check, so it is fetched even when nothing
		// changed.
		final PagePlanner pagePlanner = getPagePlannerRegistry().getPagePlanner(page.getGridMode());

		final ItemModelContext ctx = ModelContextUtils.getItemModelContext(page);

		if (ctx.isDirty("pageMode"))
		{
			if (!pagePlanner.canChangePageMode(page, pageMode))
			{
				return false;
			}
		}
		// a grid change is only checked for pages that already exist; only a sequence page may lose its grid
		if (!ctx.isNew() && ctx.isDirty("grid"))
		{
			// With grid null and mode SEQUENCE the change passes; with null under any other mode
			// it fails; otherwise the planner decides.
			if (gridModel == null ? pageMode != PageMode.SEQUENCE : !pagePlanner.canChangeGridForPage(page, gridModel))
			{
				return false;
			}
		}
		// Unlike the grid check, this runs for new pages too, and a null alternative grid goes to
		// the planner unchanged.
		if (ctx.isDirty("alternativeGrid"))
		{
			if (!pagePlanner.canChangeAlternativeGridForPage(page, alternativeGrid))
			{
				return false;
			}
		}
		return true;
	}


	private PagePlannerRegistry getPagePlannerRegistry()
	{
		return Registry.getApplicationContext().getBean(PAGE_PLANNER_REGISTRY, PagePlannerRegistry.class);
	}
}
