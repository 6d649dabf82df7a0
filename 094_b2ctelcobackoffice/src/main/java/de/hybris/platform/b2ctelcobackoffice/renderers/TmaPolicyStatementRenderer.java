/*
 * Fills a list cell with a policy statement's display text, made of a localized type prefix, a
 * colon separator and the label service's label for the statement. The prefix label key, the
 * accepted item type code and the label service are injected through setters and are required.
 * canRender accepts only non-null statements whose item type matches the configured code exactly.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.core.config.impl.jaxb.listview.ListColumn;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.widgets.common.AbstractWidgetComponentRenderer;

import de.hybris.platform.b2ctelcoservices.model.TmaPolicyStatementModel;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Listcell;

/**
 * Renders value of Tma Policy Statement
 *
 */
public class TmaPolicyStatementRenderer extends AbstractWidgetComponentRenderer<Listcell, ListColumn, Object>
{

	private static final String POLICY_STATEMENT_DISPLAY_VALUE_SEPARATOR = ": ";
	private String typeCode;
	private String policyStatementTypePrefix;
	private LabelService labelService;


	@Override
	public void render(final Listcell listcell, final ListColumn listColumn, final Object object, final DataType dataType,
			final WidgetInstanceManager widgetInstanceManager)
	{
		// The cast is unchecked, so callers must pass a TmaPolicyStatementModel.
		final TmaPolicyStatementModel policyStatementModel = (TmaPolicyStatementModel) object;
		listcell.setLabel(getPolicyStatementDisplayValue(policyStatementModel));
	}

	public boolean canRender(final TmaPolicyStatementModel policyStatementModel)
	{
		// Exact string match on the item type code, so a subtype with its own code is rejected; a
		// missing typeCode would throw here.
		if (policyStatementModel == null || !getTypeCode().equals(policyStatementModel.getItemtype()))
		{
			return false;
		}

		return true;
	}

	protected String getPolicyStatementDisplayValue(final TmaPolicyStatementModel policyStatement)
	{
		// Example: prefix label "Usage" and object label "Monthly cap" give "Usage: Monthly cap".
		// If the prefix key has no label, ZK returns null and String.join writes "null".
		return String.join(POLICY_STATEMENT_DISPLAY_VALUE_SEPARATOR, Labels.getLabel(getPolicyStatementTypePrefix()),
				getLabelService().getObjectLabel(policyStatement));
	}


	protected String getTypeCode()
	{
		return typeCode;
	}

	@Required
	public void setTypeCode(final String typeCode)
	{
		this.typeCode = typeCode;
	}

	protected String getPolicyStatementTypePrefix()
	{
		return policyStatementTypePrefix;
	}

	@Required
	public void setPolicyStatementTypePrefix(final String policyStatementTypePrefix)
	{
		this.policyStatementTypePrefix = policyStatementTypePrefix;
	}

	protected LabelService getLabelService()
	{
		return labelService;
	}

	@Required
	public void setLabelService(final LabelService labelService)
	{
		this.labelService = labelService;
	}



}
