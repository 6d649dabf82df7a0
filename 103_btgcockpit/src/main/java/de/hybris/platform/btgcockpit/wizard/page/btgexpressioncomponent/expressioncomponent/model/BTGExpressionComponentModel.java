/*
 * Exposes the three panel models an expression component shows: a string selection for the
 * operator and object-type panels for the left and right operands, which the editor model narrows
 * to its own panel type.
 */
package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model;

import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.ObjectTypeDynamicSectionPanelModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.SelectionWithDynamicSectionPanelModel;

public interface BTGExpressionComponentModel
{
	SelectionWithDynamicSectionPanelModel<String> getOperatorPanelModel();

	ObjectTypeDynamicSectionPanelModel getLeftOperandPanelModel();

	ObjectTypeDynamicSectionPanelModel getRightOperandPanelModel();

}
