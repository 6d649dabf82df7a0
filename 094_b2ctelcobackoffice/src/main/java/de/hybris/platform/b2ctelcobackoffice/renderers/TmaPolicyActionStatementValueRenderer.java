/*
 * Gives the base renderer the statement of a policy action, so the shared statement-renderer chain
 * draws each row; rows must be TmaPolicyActionModel or the cast throws.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import de.hybris.platform.b2ctelcoservices.model.TmaPolicyActionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyStatementModel;

/**
 * Renders the value of {@link TmaPolicyStatementModel} from {@link TmaPolicyActionModel}
 */
public class TmaPolicyActionStatementValueRenderer extends AbstractTmaPolicyStatementValueRenderer
{
	@Override
	public TmaPolicyStatementModel getPolicyStatement(final Object object)
	{
		return ((TmaPolicyActionModel) object).getStatement();
	}
}
