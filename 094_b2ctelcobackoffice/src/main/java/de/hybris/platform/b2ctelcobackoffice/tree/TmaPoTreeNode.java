/*
 * A ZK tree node for product offerings that keeps its own child list and parent link. Adding a
 * child through add or the constructors also sets that child's parent to this node. The
 * constructors that take a parent append the new node to it. Leaf status is read from the offering
 * data, and clone copies the whole subtree.
 */
package de.hybris.platform.b2ctelcobackoffice.tree;

import de.hybris.platform.b2ctelcoservices.model.TmaBundledProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zul.DefaultTreeModel;
import org.zkoss.zul.TreeNode;

/**
 * Implementation of org.zkoss.zul.TreeNode for product offerings
 *
 */
public class TmaPoTreeNode implements TreeNode<TmaProductOfferingModel>
{
	/**
	 * setModel accepts a value only while no model is set or the node has no parent.
	 */
	private DefaultTreeModel<TmaProductOfferingModel> model;
	private TreeNode<TmaProductOfferingModel> parent;
	private List<TreeNode<TmaProductOfferingModel>> children;
	private TmaProductOfferingModel data;

	/**
	 * Create a tree node of TmaProductOfferingModel type
	 *
	 * @param data data to be stored
	 */
	public TmaPoTreeNode(final TmaProductOfferingModel data)
	{
		this.data = data;
		this.children = new ArrayList<>();
	}


	public TmaPoTreeNode(final TmaProductOfferingModel data, final List<TreeNode<TmaProductOfferingModel>> children)
	{
		this.data = data;
		this.children = new ArrayList<>();

		for (final TreeNode<TmaProductOfferingModel> node : children)
		{
			// Each child is re-parented to this node, and a child that is not a TmaPoTreeNode
			// fails with a ClassCastException.
			addNode(node);
		}
	}

	public TmaPoTreeNode(final TmaProductOfferingModel data, final List<TreeNode<TmaProductOfferingModel>> childNodes,
			final TmaPoTreeNode parent)
	{
		this(data, childNodes);
		// Appends this node after the parent's existing children, so its index equals the parent's
		// earlier child count.
		parent.add(this);
	}

	public TmaPoTreeNode(final TmaProductOfferingModel data, final TmaPoTreeNode node)
	{
		this(data, new ArrayList<>());
		node.add(this);
	}

	@Override
	public boolean isLeaf()
	{

		// A bundle with at least one child offering is not a leaf even before any child nodes are
		// attached, and every other offering is a leaf.
		if (getData() instanceof TmaBundledProductOfferingModel)
		{
			final TmaBundledProductOfferingModel offeringModel = (TmaBundledProductOfferingModel) getData();
			if (!offeringModel.getChildren().isEmpty())
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public void insert(final TreeNode<TmaProductOfferingModel> treeNode, final int i)
	{
		// Unlike add, this leaves the inserted node's parent field as it was.
		children.add(i, treeNode);
	}

	@Override
	public final void add(final TreeNode<TmaProductOfferingModel> treeNode)
	{
		addNode(treeNode);
	}

	private final void addNode(final TreeNode<TmaProductOfferingModel> treeNode)
	{
		children.add(treeNode);
		((TmaPoTreeNode) treeNode).setParent(this);
	}

	@Override
	public void remove(final int i)
	{
		children.remove(i);
	}

	@Override
	public void remove(final TreeNode<TmaProductOfferingModel> treeNode)
	{
		children.remove(treeNode);
	}

	@Override
	public DefaultTreeModel<TmaProductOfferingModel> getModel()
	{
		return model;
	}

	@Override
	public void setModel(final DefaultTreeModel<TmaProductOfferingModel> defaultTreeModel)
	{
		// For example, a root that already has a model may be given a new one, but a node with
		// both a parent and a model throws.
		if (model == null || parent == null)
		{
			model = defaultTreeModel;
		}
		else
		{
			throw new IllegalStateException("Only root node is allowed to set the model, " + this);
		}
	}

	@Override
	public TmaProductOfferingModel getData()
	{
		return data;
	}

	@Override
	public void setData(final TmaProductOfferingModel productOfferingModel)
	{
		this.data = productOfferingModel;
	}

	@Override
	public List<TreeNode<TmaProductOfferingModel>> getChildren()
	{
		return children;
	}

	@Override
	public TreeNode<TmaProductOfferingModel> getChildAt(final int i)
	{
		return children.get(i);
	}

	@Override
	public int getChildCount()
	{
		return this.getChildren().size();
	}

	@Override
	public TreeNode<TmaProductOfferingModel> getParent()
	{
		return parent;
	}

	private void setParent(final TreeNode<TmaProductOfferingModel> parent)
	{
		this.parent = parent;
	}

	@Override
	public int getIndex(final TreeNode<TmaProductOfferingModel> treeNode)
	{
		// Returns -1 when the node is not among the children.
		return children.indexOf(treeNode);
	}

	@Override
	public Object clone()
	{
		try
		{
			// The copy made here shares data and model with the original.
			final TmaPoTreeNode clone = (TmaPoTreeNode) super.clone();
			// The clone refers to the same parent but is not added to that parent's child list.
			clone.parent = this.parent; //set parent to clone

			if (this.children != null)
			{
				clone.children = new ArrayList<>();

				// Each child is cloned recursively and re-parented to the new clone, so the copied
				// subtree is detached from the original.
				this.children.stream().map(child -> (TmaPoTreeNode) child.clone())
						.forEach(childClone -> {
							childClone.setParent(clone); //clone sets itself as parent for it's children
							clone.children.add(childClone);
						});
			}
			return clone;
		}
		catch (final CloneNotSupportedException exception)
		{
			throw new RuntimeException("Exception during cloning", exception);
		}
	}
}
