package com.calvitro.backoffice.widgets.advancedsearch;

import com.calvitro.backoffice.navigation.NavigationNode;
import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;
import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.util.DefaultWidgetController;


/**
 * A widget that initializes the advanced search of an explorer-tree node: when the node of
 * {@link #getNavigationNodeId()} is selected (input socket <code>nodeSelected</code>), it sends the search of
 * {@link #getTypeCode()} with its conditions out of its socket <code>searchData</code>.
 */
public abstract class AbstractInitAdvancedSearchAdapter extends DefaultWidgetController
{
	private static final long serialVersionUID = 1L;

	public static final String SOCKET_IN_NODE_SELECTED = "nodeSelected";
	public static final String SOCKET_OUT_SEARCH_DATA = "searchData";

	@SocketEvent(socketId = SOCKET_IN_NODE_SELECTED)
	public void navigationNodeSelected(final NavigationNode node)
	{
		if (node != null && getNavigationNodeId().equals(node.getId()))
		{
			final AdvancedSearchData searchData = new AdvancedSearchData(getTypeCode());
			addSearchDataConditions(searchData);
			sendOutput(SOCKET_OUT_SEARCH_DATA, searchData);
		}
	}

	/**
	 * Adds the node's conditions to the search.
	 */
	public abstract void addSearchDataConditions(AdvancedSearchData searchData);

	public abstract String getTypeCode();

	public abstract String getNavigationNodeId();
}
