package de.hybris.platform.warehousingbackoffice.actions.print;

import com.google.common.base.Preconditions;
import com.calvitro.cockpitng.actions.CockpitAction;

import de.hybris.platform.ordersplitting.model.ConsignmentModel;

import java.util.Objects;

import org.zkoss.zk.ui.util.Clients;

/**
 * An abstract cockpit action to bring out a popup of label in HTML to preview and print.
 * 
 */
public abstract class AbstractPrintLabelAction implements CockpitAction<ConsignmentModel, ConsignmentModel>
{

	/**
	 * Evaluate Javascript.
	 * @param javascript
	 */
	public void evaluateScript(final String javascript)
	{
		Preconditions.checkArgument(Objects.nonNull(javascript), "Parameter javascript cannot be null");

		Clients.evalJavaScript(javascript);
	}

}
