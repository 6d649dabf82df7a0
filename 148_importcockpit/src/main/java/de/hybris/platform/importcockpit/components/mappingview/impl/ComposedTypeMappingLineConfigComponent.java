package de.hybris.platform.importcockpit.components.mappingview.impl;

import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.importcockpit.components.mappingview.MappingListViewComponent;
import de.hybris.platform.importcockpit.events.impl.TargetAttributeDroppedEvent;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.ComposedTypeMappingLine;
import de.hybris.platform.importcockpit.services.mapping.MappingLineService;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * The body of the dialog of a line whose target refers to an item: a check box for each attribute of the referred type
 * that can find the item (the unique ones checked). {@link #updateModel(MappingListViewComponent)} gives the line a part
 * for each checked attribute and adds it to the mapping, which the view then shows anew.
 */
public class ComposedTypeMappingLineConfigComponent extends Div
{
	private final ComposedTypeMappingLine line;
	private final List<Checkbox> attributes = new ArrayList<Checkbox>();

	public ComposedTypeMappingLineConfigComponent(final ComposedTypeMappingLine line)
	{
		this.line = line;
		setSclass("mappingPartsConfig");
		final String typeCode = line.getAttributeDescriptor().getAttributeType().getCode();
		appendChild(new Label(Labels.getLabel("importcockpit.mapping.configurecomposed.message", new Object[]
		{ typeCode, line.getAttributeCode() })));
		for (final AttributeDescriptorModel attribute : ((MappingLineService) SpringUtil.getBean("mappingLineService"))
				.getPartAttributes(line))
		{
			final Checkbox checkbox = new Checkbox(attribute.getQualifier());
			checkbox.setSclass("mappingPartAttribute");
			checkbox.setValue(typeCode + "." + attribute.getQualifier());
			checkbox.setChecked(Boolean.TRUE.equals(attribute.getUnique()));
			attributes.add(checkbox);
			final Div row = new Div();
			row.appendChild(checkbox);
			appendChild(row);
		}
	}

	/**
	 * Gives the line a part for each checked attribute and, if it has parts then, adds it to the view's mapping.
	 */
	public void updateModel(final MappingListViewComponent mappingListView)
	{
		for (final Checkbox checkbox : attributes)
		{
			if (checkbox.isChecked())
			{
				line.addPart(checkbox.getValue());
			}
		}
		if (line.hasChildren() && mappingListView.getMapping().addEntry(line))
		{
			mappingListView.getModel().fireEvent(new TargetAttributeDroppedEvent(mappingListView));
		}
	}
}
