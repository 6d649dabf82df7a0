package de.hybris.platform.fenleno.pagemanagment;

import de.hybris.platform.print.enums.GridMode;

/**
 * Registry for page planner objects
 * 
 */
public interface PagePlannerRegistry
{
	/**
	 * Returns pageplanner assigned for given grid mode
	 * 
	 * @param mode
	 * @return {@link PagePlanner} pageplanner
	 */
	PagePlanner getPagePlanner(GridMode mode);

}
