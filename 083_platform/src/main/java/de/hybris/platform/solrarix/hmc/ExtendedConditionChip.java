package de.hybris.platform.solrarix.hmc;

import de.hybris.platform.solrarix.jalo.AbstractSolraRixSearchParameter;
import de.hybris.platform.core.Operator;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;

/**
 * Interface providing methods of the extended expert conditions.
 */
public interface ExtendedConditionChip
{
	/**
	 * @return search parameter which expects this search
	 */
	AbstractSolraRixSearchParameter getQueryParameter();

	/**
	 * @return the operator to be used for the search
	 */
	Operator getOperator();

	/**
	 * @return the editor component to display the value
	 */
	AbstractAttributeEditorChip getValueEditor();
}
