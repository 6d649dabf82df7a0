/*
 * Keeps a tree node's fixed identity (id, root flag, populator, indexed depth) alongside display
 * state that callers set later. Children are never stored: each request hands this node to the
 * populator, which builds the list.
 */
package com.calvitro.cockpitng.tree.node;

import com.calvitro.backoffice.navigation.NavigationNode;
import com.calvitro.cockpitng.core.context.CockpitContext;

import java.math.BigInteger;
import java.util.List;


/**
 * A node of the explorer tree whose children its populator gives each time they are asked for.
 */
public class DynamicNode implements NavigationNode
{
	/**
	 * The id, root flag, populator and indexed depth are fixed by the constructor.
	 */
	private final String id;
	private final boolean rootNode;
	private final DynamicNodePopulator populator;
	private final BigInteger indexedDepth;
	/**
	 * Name, data, parent and context stay null, and selectable stays false, until their setters
	 * are called.
	 */
	private String name;
	private Object data;
	private NavigationNode parent;
	private CockpitContext context;
	private boolean selectable;

	/**
	 * @param indexedDepth
	 *           how deep the tree indexes the node's descendants for its search
	 */
	public DynamicNode(final String id, final boolean rootNode, final DynamicNodePopulator populator,
			final BigInteger indexedDepth)
	{
		this.id = id;
		this.rootNode = rootNode;
		this.populator = populator;
		this.indexedDepth = indexedDepth;
	}

	public DynamicNode(final String id, final DynamicNodePopulator populator, final BigInteger indexedDepth)
	{
		// A node built this way is never a root node.
		this(id, false, populator, indexedDepth);
	}

	@Override
	public String getId()
	{
		return id;
	}

	public boolean isRootNode()
	{
		return rootNode;
	}

	public DynamicNodePopulator getPopulator()
	{
		return populator;
	}

	public BigInteger getIndexedDepth()
	{
		return indexedDepth;
	}

	@Override
	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	@Override
	public Object getData()
	{
		return data;
	}

	public void setData(final Object data)
	{
		this.data = data;
	}

	@Override
	public NavigationNode getParent()
	{
		return parent;
	}

	/**
	 * Only this node's link is set; the parent's children come from its own populator, not from
	 * this call.
	 */
	public void setParent(final NavigationNode parent)
	{
		this.parent = parent;
	}

	public CockpitContext getContext()
	{
		return context;
	}

	public void setContext(final CockpitContext context)
	{
		this.context = context;
	}

	public boolean isSelectable()
	{
		return selectable;
	}

	public void setSelectable(final boolean selectable)
	{
		this.selectable = selectable;
	}

	@Override
	public List<NavigationNode> getChildren()
	{
		// Nothing is cached, so each call may build a new list, and a null populator throws
		// NullPointerException here.
		return populator.getChildren(this);
	}
}
