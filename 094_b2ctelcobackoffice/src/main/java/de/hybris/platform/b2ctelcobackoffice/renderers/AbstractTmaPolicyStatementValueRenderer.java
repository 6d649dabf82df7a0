/*
 * Fills a list cell from the policy statement that a subclass pulls out of the row object, and
 * leaves the drawing to an injected list of statement renderers. render asks getPolicyStatement
 * for the statement. A null statement puts a localized null-data label in the cell. Otherwise each
 * renderer whose canRender accepts the statement draws into the same cell, in list order.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.core.config.impl.jaxb.listview.ListColumn;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.widgets.common.AbstractWidgetComponentRenderer;

import de.hybris.platform.b2ctelcoservices.model.TmaPolicyStatementModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Listcell;

/**
 * Base renderer for displays the content of consecutive {@link TmaPolicyStatementRenderer}s
 */
public abstract class AbstractTmaPolicyStatementValueRenderer
		extends AbstractWidgetComponentRenderer<Listcell, ListColumn, Object>
{
	private static final String NULL_DATA_LABEL = "backoffice.data.is.null";

	private List<TmaPolicyStatementRenderer> policyStatementRenderers;

	@Override
	public void render(final Listcell listcell, final ListColumn listColumn, final Object object, final DataType dataType,
			final WidgetInstanceManager widgetInstanceManager)
	{
		final TmaPolicyStatementModel statement = this.getPolicyStatement(object);

		if (statement == null)
		{
			listcell.setLabel(Labels.getLabel(NULL_DATA_LABEL));
		}
		else
		{
			// Every matching renderer runs, not just the first. If none matches, the cell is left
			// as it was. The list must be injected before the first render.
			for (final TmaPolicyStatementRenderer statementRenderer : this.getPolicyStatementRenderers())
			{
				if (statementRenderer.canRender(statement))
				{
					statementRenderer.render(listcell, listColumn, statement, dataType, widgetInstanceManager);
				}
			}
		}
	}

	/**
	 * Subclasses map the row object to its statement; returning null selects the null-data label
	 * in render.
	 */
	public abstract TmaPolicyStatementModel getPolicyStatement(Object object);

	protected List<TmaPolicyStatementRenderer> getPolicyStatementRenderers()
	{
		return policyStatementRenderers;
	}

	@Required
	public void setPolicyStatementRenderers(final List<TmaPolicyStatementRenderer> policyStatementRenderers)
	{
		this.policyStatementRenderers = policyStatementRenderers;
	}
}
