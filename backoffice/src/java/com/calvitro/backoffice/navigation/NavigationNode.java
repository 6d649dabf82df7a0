package com.calvitro.backoffice.navigation;

import java.util.List;


/**
 * A node of the explorer tree: an id, a name, the object it stands for, its parent and its children.
 */
public interface NavigationNode
{
	String getId();

	String getName();

	Object getData();

	NavigationNode getParent();

	List<NavigationNode> getChildren();
}
