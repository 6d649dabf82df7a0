package de.hybris.platform.cockpit.services.config;

import de.hybris.platform.cockpit.components.sectionpanel.SectionRenderer;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;

import java.util.List;


/**
 * A section of an editor configuration that draws itself: the editor hands it the edited item before it is drawn
 * (initialize, loadValues, then allInitialized once every section is initialized) and has its custom renderer draw
 * its content.
 */
public interface CustomEditorSectionConfiguration extends EditorSectionConfiguration
{
	void initialize(EditorConfiguration configuration, ObjectType objectType, TypedObject item);

	void allInitialized(EditorConfiguration configuration, ObjectType objectType, TypedObject item);

	void loadValues(EditorConfiguration configuration, ObjectType objectType, TypedObject item, ObjectValueContainer values);

	void saveValues(EditorConfiguration configuration, ObjectType objectType, TypedObject item, ObjectValueContainer values);

	/**
	 * @return sections drawn after this one as any configured section (null or empty for none)
	 */
	List<EditorSectionConfiguration> getAdditionalSections();

	/**
	 * @return the renderer that draws the section's content
	 */
	SectionRenderer getCustomRenderer();
}
