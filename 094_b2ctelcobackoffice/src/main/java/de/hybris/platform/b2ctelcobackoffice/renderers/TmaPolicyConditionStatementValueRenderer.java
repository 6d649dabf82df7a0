/*
 * Gives the base renderer the statement of a policy condition for the shared renderer chain; rows
 * must be TmaPolicyConditionModel or the cast throws ClassCastException.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import de.hybris.platform.b2ctelcoservices.model.TmaPolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyStatementModel;

/**
 * Renders the content {@link TmaPolicyStatementModel} from {@link TmaPolicyConditionModel}
 */
public class TmaPolicyConditionStatementValueRenderer extends AbstractTmaPolicyStatementValueRenderer
{
	@Override
	public TmaPolicyStatementModel getPolicyStatement(final Object object)
	{
		return ((TmaPolicyConditionModel) object).getStatement();
	}
}
