/*
 * Root node of one facet's tree: it has no facet value of its own, shows the facet code with the
 * facet's total hit count, always counts as active and starts expanded. update adds the facet's
 * top-level values, those with no parent value, as children, creating only those with hits and
 * recursing into existing ones.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.lucenesearch.jalo.Facet;
import de.hybris.platform.lucenesearch.jalo.Facet.FacetValue;

import org.apache.log4j.Logger;

public class SearchResultTreeRootChip extends SearchResultTreeChip
{
	private final static Logger log = Logger.getLogger(SearchResultTreeRootChip.class);
	private Facet facet;

	public SearchResultTreeRootChip(final DisplayState displayState, final SearchResultNavigationChip parent, final Facet facet)
	{
		// The value is null here, which is why getName, getIcon, update and toString are
		// overridden to use the facet instead.
		super(displayState, parent, null);
		this.facet = facet;
		setExpanded(true);
		// Marks the root as gathered so gatherChildren never asks the navigation for sub values of
		// the root itself.
		hasGathered = true;
	}

	@Override
	public boolean isActive()
	{
		return true;
	}

	@Override
	public String getIcon()
	{
		final ComposedType type = TypeManager.getInstance().getComposedType(Item.class);
		return StructureLoader.getIcon(type);
	}

	@Override
	public String getName()
	{
		return facet.getCode() + " (" + facet.getAllHitsCount() + ")";
	}

	public Facet getFacet()
	{
		return facet;
	}

	@Override
	public void update(final Facet facet)
	{
		// Times are taken only when debug logging is on, so the extra clock calls cost nothing
		// otherwise.
		long startTime = 0, endTime = 0;
		if (log.isDebugEnabled())
		{
			startTime = System.currentTimeMillis();
		}
		this.facet = facet;
		for (final FacetValue value : facet.getValues())
		{
			if (value.getParentValue() == null)
			{
				SearchResultTreeChip child = getChild(value.getCode());
				if (child == null && value.getHitCount() > 0)
				{
					child = new SearchResultTreeChip(getDisplayState(), getParentNavigation(), value);
					addChild(child);
				}
				if (child != null)
				{
					child.setValue(value);
					child.update(facet);
				}
			}
		}
		setChildrenInternal(null);
		if (log.isDebugEnabled())
		{
			endTime = System.currentTimeMillis();
			log.debug("actualize tree '" + getFacet().getCode() + "' in " + (endTime - startTime) + "ms");
		}
	}

	@Override
	public String toString()
	{
		return getFacet().getCode();
	}

}
