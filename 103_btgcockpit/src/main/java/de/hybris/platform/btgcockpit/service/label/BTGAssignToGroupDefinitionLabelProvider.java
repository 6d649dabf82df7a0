/*
 * Labels an assign-to-group definition by its code and gives every such item the same fixed icon
 * path instead of the base class's null icon.
 */
package de.hybris.platform.btgcockpit.service.label;

import de.hybris.platform.btg.model.BTGAssignToGroupDefinitionModel;

/**
 * Label provider for {@link BTGAssignToGroupDefinitionModel} item type.
 * 
 */
public class BTGAssignToGroupDefinitionLabelProvider extends AbstractBTGLabelProvider<BTGAssignToGroupDefinitionModel>
{

	private static final String ASSIGN_TO_GROUP = "/btgcockpit/images/assign_to_group.png";


	@Override
	protected String getItemLabel(final BTGAssignToGroupDefinitionModel item)
	{
		return item.getCode();
	}

	@Override
	protected String getIconPath(final BTGAssignToGroupDefinitionModel item)
	{
		return ASSIGN_TO_GROUP;
	}
}
