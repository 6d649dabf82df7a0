/*
 * Shows operator choices in the combo box by their provider names, and below it a separator and
 * the selected operator's description. Both texts are looked up with the left operand type read
 * from the model, so one operator string can be worded differently per operand type.
 */
package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view;

import de.hybris.platform.btgcockpit.service.label.BTGOperatorLabelProvider;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.impl.OperatorModelImpl;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.SelectionWithDynamicSectionPanelModel;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Label;
import org.zkoss.zul.Separator;

public class OperatorDynamicSectionPanel extends StringDynamicSectionPanel
{
	private final BTGOperatorLabelProvider operatorLabelProvider = new BTGOperatorLabelProvider();

	public OperatorDynamicSectionPanel(final Component parent, final String emptyElementLabel,
			final SelectionWithDynamicSectionPanelModel<String> modelProvider)
	{
		super(parent, emptyElementLabel, modelProvider);
	}

	@Override
	protected void displayDynamicSection()
	{
		// The base panel calls this on every selection change, enable and redisplay; clearing
		// first keeps separators and labels from piling up.
		this.dynamicSection.getChildren().clear();
		new Separator().setParent(this.dynamicSection);
		final Label selectedTypeLabel = new Label(this.constructItemDescriptionInternal(this.model.getSelectedElement()));
		selectedTypeLabel.setParent(this.dynamicSection);
	}

	@Override
	protected String constructItemLabel(final String element)
	{
		return this.operatorLabelProvider.getOperatorName(element, this.getLeftOperandType());
	}

	private String constructItemDescriptionInternal(final String element)
	{
		return this.operatorLabelProvider.getOperatorDescription(element, this.getLeftOperandType());
	}

	private String getLeftOperandType()
	{
		// Requires the model passed in to be an OperatorModelImpl; any other model makes this cast
		// throw ClassCastException at the first label lookup.
		return ((OperatorModelImpl) this.model).getLeftOperandType();
	}
}
