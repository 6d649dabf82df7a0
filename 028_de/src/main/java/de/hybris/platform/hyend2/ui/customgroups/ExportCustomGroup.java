/*
 * Editor section for an index schema whose only content is a centered Export button that opens the
 * hyend2exportWizard with the schema in its context. initialize stores the edited schema in a
 * field. The click listener reads that field at click time, not at render time, so the wizard
 * opens with whichever schema this configuration last received. Loading and saving values do
 * nothing, because the section shows no attribute editors.
 */
package de.hybris.platform.hyend2.ui.customgroups;

import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanel;
import de.hybris.platform.cockpit.components.sectionpanel.SectionRenderer;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.CustomEditorSectionConfiguration;
import de.hybris.platform.cockpit.services.config.EditorConfiguration;
import de.hybris.platform.cockpit.services.config.EditorSectionConfiguration;
import de.hybris.platform.cockpit.services.config.impl.DefaultEditorSectionConfiguration;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.impl.DefaultWizardContext;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;

import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;

/**
 * Custom section with Export button allowing to export Hyend2IndexSchema through ExportWizard.
 */
public class ExportCustomGroup extends DefaultEditorSectionConfiguration implements CustomEditorSectionConfiguration
{
	private Hyend2IndexSchemaModel indexSchema;

	@Override
	public void initialize(final EditorConfiguration configuration, final ObjectType objectType, final TypedObject item)
	{
		// The item's object must be a Hyend2IndexSchemaModel. Any other type makes the cast throw
		// ClassCastException.
		indexSchema = (Hyend2IndexSchemaModel) item.getObject();
	}

	@Override
	public void allInitialized(final EditorConfiguration configuration, final ObjectType objectType, final TypedObject item)
	{
		// nothing
	}

	@Override
	public void loadValues(final EditorConfiguration configuration, final ObjectType objectType, final TypedObject item,
			final ObjectValueContainer values)
	{
		//nothing
	}

	@Override
	public List<EditorSectionConfiguration> getAdditionalSections()
	{
		// No further sections are contributed beside this one.
		return null;
	}

	@Override
	public SectionRenderer getCustomRenderer()
	{
		// Each call returns a new renderer. It captures this configuration rather than a copy of
		// the schema.
		return new SectionRenderer()
		{
			@Override
			public void render(final SectionPanel panel, final Component parent, final Component captionComponent,
					final Section section)
			{
				final Div div = new Div();
				div.setStyle("margin: 0px auto; text-align:center;");
				final Button button = new Button("Export");
				button.addEventListener("onClick", new EventListener()
				{
					@Override
					public void onEvent(final Event event) throws Exception
					{
						final DefaultWizardContext wizardContext = new DefaultWizardContext();
						// indexSchema is the key that ExportWizard.setWizardContext reads to
						// preselect the schema.
						wizardContext.setAttribute("indexSchema", indexSchema);

						// Opens the wizard registered under this name with the prepared context.
						Wizard.show("hyend2exportWizard", wizardContext);
					}
				});
				div.appendChild(button);
				parent.appendChild(div);
			}
		};
	}

	@Override
	public void saveValues(final EditorConfiguration configuration, final ObjectType objectType, final TypedObject item,
			final ObjectValueContainer values)
	{
		//nothing
	}
}
