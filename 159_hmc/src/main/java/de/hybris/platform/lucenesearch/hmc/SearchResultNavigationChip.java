/*
 * Shows facet navigation for search results as a tree built from a facet, framed by header and
 * footer toolbars that each carry a blank text label. The chip remembers the selected tree node,
 * starting at the root. Tree chips report a new selection through update(caller), which makes the
 * parent SearchResultChip refresh. Tree chips ask for child values through gatherSubValues, which
 * gets a facet from the parent and hands it back to the caller.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.DefaultFooterChip;
import de.hybris.platform.hmc.DefaultToolbarChip;
import de.hybris.platform.hmc.TextLabelToolbarActionChip;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.lucenesearch.jalo.Facet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchResultNavigationChip extends AbstractChip
{

	private AbstractToolbarChip headerToolbar;
	private AbstractToolbarChip footerToolbar;
	private SearchResultTreeRootChip rootTree;

	//keeps track on which tree node was selected
	private SearchResultTreeChip selectedChip;

	/**
	 * create a search result navigation using <code>model</code> as the initial root facet
	 */
	public SearchResultNavigationChip(final DisplayState displayState, final SearchResultChip parent, final Facet model)
	{
		super(displayState, parent);
		createToolbars();
		// Toolbars come first, then the tree. createRootTree also selects the root, so
		// selectedChip is set before any getter can run.
		createRootTree(model);
	}

	@Override
	public String getJSPURI()
	{
		return "/ext/lucenesearch/searchResultNavigationChip.jsp";
	}

	@Override
	public void processEvents(final Map events)
	{
	}

	/**
	 * creates the root tree chip for the given facet
	 * */
	private void createRootTree(final Facet model)
	{
		rootTree = new SearchResultTreeRootChip(getDisplayState(), this, model);
		selectedChip = rootTree; //root chip is selected by default
	}

	protected void createToolbars()
	{
		headerToolbar = new DefaultToolbarChip(this);
		headerToolbar.setToolbarType(2);
		final TextLabelToolbarActionChip header = new TextLabelToolbarActionChip(getDisplayState(), headerToolbar, " ");
		header.setLocalized(false);
		headerToolbar.addCoreActionChip(header);
		footerToolbar = new DefaultFooterChip(getDisplayState(), this);
		final TextLabelToolbarActionChip footerLabel = new TextLabelToolbarActionChip(getDisplayState(), footerToolbar, " ");
		footerLabel.setLocalized(false);
		footerToolbar.addCoreActionChip(footerLabel);
	}

	@Override
	public AbstractToolbarChip getHeaderToolbar()
	{
		return headerToolbar;
	}

	@Override
	public AbstractToolbarChip getFooterToolbar()
	{
		return footerToolbar;
	}

	public Facet getFacet()
	{
		return rootTree.getFacet();
	}

	public void update(final SearchResultTreeChip caller)
	{
		selectedChip = caller;
		// The new selection is stored before the parent refresh, so code reading it during that
		// refresh sees the new node.
		getParentChip().update(this, true /* underlyingSubs */);
	}

	public void update(final Facet newModel)
	{
		rootTree.update(newModel);
	}

	public boolean isSelected(final SearchResultTreeChip caller)
	{
		// Nodes are compared by identity, not by equals.
		if (selectedChip == caller)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * returns the current selected value in the tree, or null if the root is selected
	 */
	public Facet.FacetValue getSelectedValue()
	{
		if (selectedChip == rootTree)
		{
			return null;
		}
		else
		{
			return selectedChip.getValue();
		}
	}

	/**
	 * get the current sub values of the current selected tree
	 */
	public List<Facet.FacetValue> getSelectedSubValues()
	{
		// Returns the shared immutable empty list for a leaf, so callers must not add to the
		// result. Otherwise a new list holds the children's values in child order.
		if (!selectedChip.hasChildren())
		{
			return Collections.EMPTY_LIST; //immutable list
		}
		final List<Facet.FacetValue> ret = new ArrayList<Facet.FacetValue>();
		for (final Iterator<SearchResultTreeChip> it = selectedChip.getChildren().iterator(); it.hasNext();)
		{
			final SearchResultTreeChip child = it.next();
			ret.add(child.getValue());
		}
		return ret;
	}

	private SearchResultChip getParentChip()
	{
		return (SearchResultChip) getParent();
	}

	protected void gatherSubValues(final SearchResultTreeChip caller)
	{
		// The parent builds the facet for the caller's value, and the caller rebuilds itself from
		// that facet.
		final Facet newFacet = getParentChip().gatherSubValues(caller.getValue());
		caller.update(newFacet);
	}

	@Override
	public String toString()
	{
		return getFacet().getCode();
	}

	public SearchResultTreeRootChip getRootTreeChip()
	{
		return rootTree;
	}

}
