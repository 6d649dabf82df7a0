/*
 * Builds a ZK tree-node hierarchy that mirrors policy conditions. The first constructor gives a
 * composite condition one child node per sub-condition, recursively, while the second attaches
 * children that were built beforehand. Whether a node is a leaf depends on the condition type, not
 * on the attached children.
 */
package de.hybris.platform.b2ctelcobackoffice.tree;

import de.hybris.platform.b2ctelcoservices.model.TmaAtomicPolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompositePolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyConditionModel;

import java.util.ArrayList;
import java.util.Collection;

import org.zkoss.zul.DefaultTreeNode;
import org.zkoss.zul.TreeNode;

/**
 * Implementation of org.zkoss.zul.TreeNode based on DefaultTreeNode
 *
 */
public class TmaPoConditionTreeNode extends DefaultTreeNode<TmaPolicyConditionModel>
{
	/**
	 * Create a tree node of TmaPolicyConditionModel type
	 *
	 * @param data     policy condition model data to be stored
	 */
	public TmaPoConditionTreeNode(final TmaPolicyConditionModel data)
	{
		// Starts with an empty mutable child list, so the loop below can attach children during
		// construction.
		super(data, new ArrayList<TreeNode<TmaPolicyConditionModel>>(), false);

		if (data instanceof TmaCompositePolicyConditionModel)
		{
			final TmaCompositePolicyConditionModel compositeCondition = (TmaCompositePolicyConditionModel) data;
			// addChileNode calls this constructor again, so the whole nested condition structure
			// is built up front.
			for (final TmaPolicyConditionModel child : compositeCondition.getChildren())
			{
				addChileNode(child);
			}
		}
	}

	public TmaPoConditionTreeNode(final TmaPolicyConditionModel data,
			final Collection<? extends TreeNode<TmaPolicyConditionModel>> children)
	{
		super(data, children, false);
	}

	@Override
	public boolean isLeaf()
	{
		// Only atomic conditions are leaves, so a composite with no sub-conditions still reports
		// false, as does any other condition type.
		if (getData() instanceof TmaAtomicPolicyConditionModel)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	private void addChileNode(final TmaPolicyConditionModel tmaPolicyConditionModel)
	{
		final TmaPoConditionTreeNode childNode = new TmaPoConditionTreeNode(tmaPolicyConditionModel);
		add(childNode);
	}
}
