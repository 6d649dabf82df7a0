package de.hybris.platform.cockpit.model.editor.impl;

/**
 * The editor of the unit of a classification feature's value: a drop-down list of the units available (wrapped unit
 * items; an empty entry for none).
 */
public class DefaultFeatureUnitUIEditor extends DefaultSelectUIEditor
{
	@Override
	public String getEditorType()
	{
		return "FEATURE_UNIT";
	}
}
