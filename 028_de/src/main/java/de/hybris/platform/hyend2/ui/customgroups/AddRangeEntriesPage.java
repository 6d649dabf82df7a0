/*
 * Renders the range entries wizard page: a label with the display name of the
 * Hyend2Range.rangeEntries property, followed by an editor for that property on the wizard's
 * current item. Both go into one Div, which is returned as the page content.
 */
package de.hybris.platform.hyend2.ui.customgroups;

import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.wizards.generic.AbstractGenericItemPage;
import de.hybris.platform.cockpit.wizards.generic.GenericItemWizard;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

/**
 * This class is responsible for rendering the wizard page used for entering the range entries of a Hyend2Range.
 */
public class AddRangeEntriesPage extends AbstractGenericItemPage
{
	private TypedObject item;

	@Override
	public Component createRepresentationItself()
	{
		// The item is read again from the wizard on every render, so the page always shows the
		// wizard's current item.
		this.item = ((GenericItemWizard) wizard).getItem();
		final Div content = new Div();
		// The descriptor is looked up by qualifier for the item's own type. Its name becomes the
		// label text.
		final PropertyDescriptor propDescr = UISessionUtils.getCurrentSession().getTypeService()
				.getPropertyDescriptor(item.getType(), "Hyend2Range.rangeEntries");
		final Label label = new Label(propDescr.getName());
		content.appendChild(label);
		// The value container is limited to this single property descriptor.
		final ObjectValueContainer valueContainer = TypeTools.createValueContainer(item, Collections.singleton(propDescr),
				Collections.EMPTY_SET);
		final Map<String, Object> predefinedAttributeCtx = new HashMap<String, Object>();
		// The editor parameters nest this map under predefinedPropertyValues, tying the
		// rangeEntries qualifier to a one-element list that holds this item. allowSelect is set to
		// false next to it.
		predefinedAttributeCtx.put("Hyend2Range.rangeEntries", Collections.singletonList(item));
		final Map<String, Object> predefinedValues = new HashMap<String, Object>();
		predefinedValues.put("predefinedPropertyValues", predefinedAttributeCtx);
		predefinedValues.put("allowSelect", Boolean.FALSE);
		EditorHelper.createEditor(item, propDescr, content, valueContainer, true, null, predefinedValues);

		return content;
	}

}
