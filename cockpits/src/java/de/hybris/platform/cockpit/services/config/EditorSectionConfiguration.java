package de.hybris.platform.cockpit.services.config;

import java.util.List;


/**
 * A section of an editor: its rows, in the order they are shown.
 */
public interface EditorSectionConfiguration
{
	List<EditorRowConfiguration> getSectionRows();
}
