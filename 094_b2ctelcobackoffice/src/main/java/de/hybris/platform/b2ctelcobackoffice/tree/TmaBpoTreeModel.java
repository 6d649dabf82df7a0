package de.hybris.platform.b2ctelcobackoffice.tree;

import de.hybris.platform.b2ctelcoservices.model.TmaBundledProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.zkoss.zul.AbstractTreeModel;
import org.zkoss.zul.TreeNode;
import org.zkoss.zul.event.TreeDataEvent;

/**
 * Implementation of org.zkoss.zul.TreeModel based on AbstractTreeModel
 */
public class TmaBpoTreeModel<T extends TmaProductOfferingModel> extends AbstractTreeModel<TmaPoTreeNode>
{

	public TmaBpoTreeModel(final TmaPoTreeNode root)
	{
		super(root);
	}


	/**
	 * The root is a leaf only when it has no attached nodes. Any other node is expandable only
	 * when its data is a bundle with a non-empty children collection.
	 */
	@Override
	public boolean isLeaf(final TmaPoTreeNode node)
	{
		if (node == super.getRoot())
		{
			if (node.getChildCount() == 0)
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		final TmaProductOfferingModel child = node.getData();

		if (child instanceof TmaBundledProductOfferingModel)
		{
			final TmaBundledProductOfferingModel bpoChild = (TmaBundledProductOfferingModel) child;
			if (!bpoChild.getChildren().isEmpty())
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * For a non-root node, an index past the attached nodes builds the nodes from the bundle's
	 * children up to that index, each appended to the parent, so every attached node sits at its
	 * index.
	 */
	@Override
	public TmaPoTreeNode getChild(final TmaPoTreeNode parent, final int index)
	{
		if (parent == super.getRoot())
		{
			return (TmaPoTreeNode) parent.getChildAt(index);
		}

		if (parent.getChildCount() > index)
		{
			return (TmaPoTreeNode) parent.getChildAt(index);
		}
		else
		{
			final TmaProductOfferingModel node = parent.getData();
			//parent element is BPO
			if (node instanceof TmaBundledProductOfferingModel)
			{
				while (parent.getChildCount() < index)
				{
					getChild(parent, parent.getChildCount());
				}
				final TmaProductOfferingModel childData = getChildren(node).get(index);

				//child element is BPO
				if (childData instanceof TmaBundledProductOfferingModel)
				{
					final TmaBundledProductOfferingModel bpoChildNode = (TmaBundledProductOfferingModel) childData;

					final List<TreeNode<TmaProductOfferingModel>> childNodes = bpoChildNode.getChildren() //
							.stream() //
							.map(TmaPoTreeNode::new) //
							.collect(Collectors.toList());

					// A bundled child gets its own children wrapped as plain nodes and attached at
					// once.
					return new TmaPoTreeNode(bpoChildNode, childNodes, parent);
				}
				// child element is not BPO
				else
				{
					return new TmaPoTreeNode(childData, parent);
				}
			}
		}

		// Reached when the parent is not a bundle and the index is past its attached nodes.
		return null;
	}


	/**
	 * Non-root counts come from the bundle data, not from attached nodes, so a node can report
	 * children before any are built.
	 */
	@Override
	public int getChildCount(final TmaPoTreeNode parent)
	{
		if (parent == super.getRoot())
		{
			return parent.getChildren().size();
		}

		final TmaProductOfferingModel node = parent.getData();

		return getChildren(node).size();
	}

	private List<TmaProductOfferingModel> getChildren(final TmaProductOfferingModel node)
	{
		//element is BPO
		if (node instanceof TmaBundledProductOfferingModel)
		{
			final TmaBundledProductOfferingModel offeringModel = (TmaBundledProductOfferingModel) node;
			// Copied into a list so children can be addressed by index.
			return new ArrayList<>(offeringModel.getChildren());
		}
		//element is not BPO
		else
		{
			return new ArrayList<>();
		}
	}


	/**
	 * Path and index are taken before detaching, while the node can still be found under its
	 * parent.
	 */
	public void remove(final TmaPoTreeNode node)
	{
		final TmaPoTreeNode parent = (TmaPoTreeNode) node.getParent();
		final int[] path = this.getPath(node);
		final int index = parent.getIndex(node);
		parent.remove(node);
		fireEvent(TreeDataEvent.INTERVAL_REMOVED, this.getPath(parent), index, index, path);
	}

	public void addNewNode(final TmaPoTreeNode parentNode, final TmaProductOfferingModel productOfferingModel)
	{
		final TmaPoTreeNode nodeToBeAdded = new TmaPoTreeNode(productOfferingModel);
		insert(nodeToBeAdded, parentNode);
	}

	/**
	 * The event reports the index equal to the parent's attached child count. The root's children
	 * are its attached nodes, so the child is appended there; any other node builds its children
	 * from the bundle's data when they are fetched.
	 */
	private void insert(final TmaPoTreeNode child, final TmaPoTreeNode parent)
	{
		final int newIndex = parent.getChildCount();
		if (parent == getRoot())
		{
			parent.add(child);
		}

		fireEvent(TreeDataEvent.INTERVAL_ADDED, this.getPath(parent), newIndex, newIndex, this.getPath(child));
	}

	/**
	 * Walks up to the root, putting each index at the front. For example, child 1 of the root's
	 * child 2 gives [2, 1]. The walk stops at a node without a parent.
	 */
	@Override
	public int[] getPath(TmaPoTreeNode child)
	{
		final TmaPoTreeNode root = (TmaPoTreeNode) this.getRoot();
		final List<Integer> indices = new ArrayList<>();
		TmaPoTreeNode parent;
		for (; root != child; child = parent)
		{
			parent = (TmaPoTreeNode) child.getParent();
			if (parent == null)
			{
				break;
			}

			final int j = parent.getChildCount();

			for (int i = 0; i < j; ++i)
			{
				// Nodes are matched by identity. When no match is found, that level adds no index.
				if (parent.getChildAt(i) == child)
				{
					indices.add(0, Integer.valueOf(i));
					break;
				}
			}
		}

		final Integer[] objs = indices.toArray(new Integer[indices.size()]);
		final int[] path = new int[objs.length];

		for (int j = 0; j < objs.length; ++j)
		{
			path[j] = objs[j].intValue();
		}

		return path;
	}
}
