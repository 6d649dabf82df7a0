package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGAssignToGroupDefinition.
 */
public class BTGAssignToGroupDefinition extends BTGOutputActionDefinition
{
	private static final long serialVersionUID = 1L;
}
