/*
 * Tree node for the publication navigation tree, holding a wrapped item, its parent and a depth
 * one greater than the parent's. The leaf state is stored only after it is first computed, so the
 * tree model can work it out once per node.
 */
package de.hybris.platform.printcockpit.components.navigationarea.renderer;

public class PublicationNavigationTreenode
{

	private PublicationNavigationTreenode parent;
	private Object item;
	private final int depth;
	private Object data;
	/**
	 * Null means the leaf state has not been computed yet.
	 */
	private Boolean leaf;

	public PublicationNavigationTreenode()
	{
		this.depth = 0;
	}

	public PublicationNavigationTreenode(final Object item, final PublicationNavigationTreenode parent, final Object data)
	{
		this.item = item;
		this.parent = parent;
		this.data = data;
		// Depth counts from the root. For example, root 0, publication 1, root chapter 2,
		// subchapter 3.
		this.depth = parent == null ? 0 : parent.depth + 1;
	}

	public Object getData()
	{
		return this.data;
	}

	public int getDepth()
	{
		return this.depth;
	}

	public Object getItem()
	{
		return this.item;
	}

	public PublicationNavigationTreenode getParent()
	{
		return this.parent;
	}

	public boolean hasLeafInformation()
	{
		if (leaf != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean isLeaf()
	{
		if (leaf == null)
		{
			// When the state is unknown, the node reports that it is not a leaf; callers check
			// hasLeafInformation first.
			return false;
		}

		return leaf.booleanValue();
	}

	public void setLeaf(final boolean leaf)
	{
		this.leaf = Boolean.valueOf(leaf);
	}
}
