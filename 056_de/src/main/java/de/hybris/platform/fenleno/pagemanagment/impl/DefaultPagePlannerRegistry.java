/*
 * Looks up the page planner registered for a grid mode, keeping the planners in a map keyed by
 * GridMode. The map can be filled entry by entry through addPagePlanner or replaced entirely
 * through setPagePlanners.
 */
package de.hybris.platform.fenleno.pagemanagment.impl;

import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.fenleno.pagemanagment.PagePlanner;
import de.hybris.platform.fenleno.pagemanagment.PagePlannerRegistry;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Page planner registry implementation responsible for returning page planners depending on grid mode value.
 */
public class DefaultPagePlannerRegistry implements PagePlannerRegistry
{
	private static final Logger LOG = Logger.getLogger(DefaultPagePlannerRegistry.class);
	/**
	 * Starts as an empty map; setPagePlanners replaces it with the caller's map, and
	 * addPagePlanner then writes into that map.
	 */
	private Map<GridMode, PagePlanner> pagePlanners = new HashMap<GridMode, PagePlanner>();

	public void setPagePlanners(final Map<GridMode, PagePlanner> pagePlanners)
	{
		this.pagePlanners = pagePlanners;
	}

	public void addPagePlanner(final GridMode gridMode, final PagePlanner pagePlanner)
	{
		this.pagePlanners.put(gridMode, pagePlanner);
	}

	@Override
	public PagePlanner getPagePlanner(final GridMode gridMode)
	{
		PagePlanner pagePlanner = null;
		if (this.pagePlanners.containsKey(gridMode))
		{
			pagePlanner = this.pagePlanners.get(gridMode);
		}
		else if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("Cannot find page planner for floowing Grid Mode value : ").append(gridMode.getCode())
					.toString());
		}
		// Returns null when no planner is registered for the mode; with debug logging on, the
		// missing mode's code is logged.
		return pagePlanner;
	}
}
