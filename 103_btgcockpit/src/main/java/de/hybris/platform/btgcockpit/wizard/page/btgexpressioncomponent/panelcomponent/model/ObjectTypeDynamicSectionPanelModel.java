/*
 * A selection panel model over OperandTypeContainer values that also exposes the operand data
 * holder for those values.
 */
package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model;

public interface ObjectTypeDynamicSectionPanelModel extends SelectionWithDynamicSectionPanelModel<OperandTypeContainer>
{
	ObjectTypeDynamicSectionPanelModelData getObjectTypeModelData();
}
