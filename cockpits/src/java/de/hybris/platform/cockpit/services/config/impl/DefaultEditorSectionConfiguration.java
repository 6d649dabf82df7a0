package de.hybris.platform.cockpit.services.config.impl;

import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.services.config.EditorSectionConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A section of an editor configuration declared in Spring XML: its rows in the order given.
 */
public class DefaultEditorSectionConfiguration implements EditorSectionConfiguration
{
	private List<EditorRowConfiguration> sectionRows = new ArrayList<EditorRowConfiguration>();

	@Override
	public List<EditorRowConfiguration> getSectionRows()
	{
		return Collections.unmodifiableList(sectionRows);
	}

	public void setSectionRows(final List<EditorRowConfiguration> sectionRows)
	{
		this.sectionRows = new ArrayList<EditorRowConfiguration>(sectionRows);
	}
}
