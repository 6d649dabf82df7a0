package com.calvitro.cockpitng.tree.node;

import com.calvitro.backoffice.navigation.NavigationNode;

import java.util.List;


/**
 * Gives the children of a dynamic node of the explorer tree when they are asked for.
 */
public interface DynamicNodePopulator
{
	List<NavigationNode> getChildren(NavigationNode parent);
}
