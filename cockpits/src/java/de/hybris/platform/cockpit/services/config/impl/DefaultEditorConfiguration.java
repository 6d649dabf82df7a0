/*
 * Holds the editor's sections as a private copy, hands them out read-only, and flattens them into
 * the properties their rows show. getAllPropertyDescriptors walks the sections and then each
 * section's rows in order, asking each row for its descriptor, so the result follows the
 * configured layout.
 */
package de.hybris.platform.cockpit.services.config.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.config.EditorConfiguration;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.services.config.EditorSectionConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * An editor configuration declared in the cockpits' Spring XML (bean <code>&lt;code&gt;.&lt;type code&gt;</code>, see
 * {@link UIConfigurationServiceImpl}): its sections of rows in the order given.
 */
public class DefaultEditorConfiguration implements EditorConfiguration
{
	private List<EditorSectionConfiguration> sections = new ArrayList<EditorSectionConfiguration>();

	@Override
	public List<EditorSectionConfiguration> getSections()
	{
		// A view taken before a later setSections keeps showing the old list, because the setter
		// swaps in a new list instead of changing this one.
		return Collections.unmodifiableList(sections);
	}

	public void setSections(final List<EditorSectionConfiguration> sections)
	{
		this.sections = new ArrayList<EditorSectionConfiguration>(sections);
	}

	@Override
	public List<PropertyDescriptor> getAllPropertyDescriptors()
	{
		final List<PropertyDescriptor> descriptors = new ArrayList<PropertyDescriptor>();
		for (final EditorSectionConfiguration section : sections)
		{
			// A property placed in two rows appears twice in the result; no duplicates are
			// removed.
			for (final EditorRowConfiguration row : section.getSectionRows())
			{
				descriptors.add(row.getPropertyDescriptor());
			}
		}
		return descriptors;
	}
}
