package de.hybris.platform.impex.jalo.exp.generator;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.AttributeDescriptor;


/**
 * The modifier of scripts that move the data of one installation into another: they leave out the values that each
 * installation keeps for itself, the owner of an item and the times of its creation and last change.
 */
public class MigrationScriptModifier implements ScriptModifier
{
	@Override
	public boolean isIgnored(final AttributeDescriptor attribute)
	{
		final String qualifier = attribute.getQualifier();
		return Item.OWNER.equalsIgnoreCase(qualifier) || Item.CREATION_TIME.equalsIgnoreCase(qualifier)
				|| Item.MODIFIED_TIME.equalsIgnoreCase(qualifier);
	}
}
