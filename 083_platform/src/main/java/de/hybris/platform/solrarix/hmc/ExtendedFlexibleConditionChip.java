package de.hybris.platform.solrarix.hmc;

import de.hybris.platform.solrarix.jalo.AbstractSolraRixSearchParameter;
import de.hybris.platform.core.Operator;
import de.hybris.platform.hmc.generic.FlexibleConditionChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

/**
 * an FlexibleConditionChip which has an operator inside the UI representation an inherit from
 * FlexibleConditionChip
 */
public class ExtendedFlexibleConditionChip extends FlexibleConditionChip implements ExtendedConditionChip
{
	private static final long serialVersionUID = 1L;

	private final AbstractSolraRixSearchParameter queryParameter;

	public ExtendedFlexibleConditionChip(final DisplayState displayState, final Chip parent,
			final AbstractSolraRixSearchParameter queryParameter)
	{
		// The label falls back to the search parameter name when the parameter has no name.
		super(displayState, parent, queryParameter.getUniqueSearchParameterPlaceHolder(),
				queryParameter.getName() != null ? queryParameter.getName() : queryParameter.getSearchParameterName(),
				queryParameter.getValueType());
		// use uniqueSearchPlaceHolder as Qualifier, the original one may be defined several times
		this.queryParameter = queryParameter;
	}

	@Override
	public AbstractSolraRixSearchParameter getQueryParameter()
	{
		return queryParameter;
	}

	@Override
	public Operator getOperator()
	{
		// The operator is fixed by the parameter and cannot be chosen in the UI.
		return getQueryParameter().getOperator();
	}
}
