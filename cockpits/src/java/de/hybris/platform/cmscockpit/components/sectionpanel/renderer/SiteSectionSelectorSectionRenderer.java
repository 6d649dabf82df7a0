/*
 * Draws the caption of a site section as a read-only combo box of the section's items; choosing an
 * entry there sets the section's selection and then calls its selectionChanged, just as choosing
 * in the list does. The box shows the choice that the section has when the caption is drawn.
 */
package de.hybris.platform.cmscockpit.components.sectionpanel.renderer;

import de.hybris.platform.cockpit.components.navigationarea.renderer.DefaultSectionSelectorSectionRenderer;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.util.Collections;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;


/**
 * Draws the section of the CMS sites: besides the list, a combo box of the sites in the caption that chooses one too.
 */
public class SiteSectionSelectorSectionRenderer extends DefaultSectionSelectorSectionRenderer
{
	@Override
	protected void loadCaptionComponent(final Component parent)
	{
		final Combobox combobox = new Combobox();
		combobox.setReadonly(true);
		combobox.setSclass("siteSelectorCombobox");
		// Each entry keeps the item's typed object as its value, so the listener below can hand
		// the same object back to the section.
		for (final TypedObject site : getSection().getItems())
		{
			final Comboitem comboitem = new Comboitem(UISessionUtils.getCurrentSession().getLabelService()
					.getObjectTextLabelForTypedObject(site));
			comboitem.setValue(site);
			combobox.appendChild(comboitem);
			// The selected entry is set only where an item equals the section's current choice;
			// with no choice the box starts empty.
			if (site.equals(getSection().getSelectedItem()))
			{
				combobox.setSelectedItem(comboitem);
			}
		}
		combobox.addEventListener(Events.ON_SELECT, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final Comboitem selected = combobox.getSelectedItem();
				// An empty box selection clears the section's choice (null), and selectionChanged
				// still runs so that dependent sections and the preview follow.
				getSection().setSelectedItems(selected == null ? null : Collections.singletonList((TypedObject) selected.getValue()));
				getSection().selectionChanged();
			}
		});
		parent.appendChild(combobox);
	}
}
