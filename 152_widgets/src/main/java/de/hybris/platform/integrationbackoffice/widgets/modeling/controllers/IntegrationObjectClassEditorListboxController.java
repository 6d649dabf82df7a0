/*
 * Shows the attributes of the class chosen in the tree as listbox rows, read from the session's
 * current definition in the shared presentation. Each row's checkboxes write straight into that
 * row's attribute DTO, set the presentation's modified flag and ask for the save button. A newly
 * checked attribute goes out on "checkForStructuredType", and the tree decides whether it gets a
 * node. initialize must run first, because rows are appended to the listbox that it registers in
 * the presentation.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.controllers;

import com.calvitro.cockpitng.annotations.SocketEvent;

import de.hybris.platform.integrationbackoffice.widgets.common.data.IntegrationFilterState;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassPresentation;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemStructureType;

import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.select.annotation.WireVariable;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;


/**
 * The attribute list of the class chosen in the class modeling tree: a row per attribute of the class (only the chosen
 * ones while the filter says so) with its choice, its type, its read method and whether it is unique. Choosing an
 * attribute marks the integration object as changed; a chosen complex collection attribute is sent to the tree.
 */
public class IntegrationObjectClassEditorListboxController extends AbstractIntegrationObjectEditorListboxController
{
	private static final long serialVersionUID = 1L;

	/**
	 * Header of the read method column; only its label is set here, in initialize.
	 */
	private Listheader readMethodListheader;
	@WireVariable
	private transient IntegrationObjectClassPresentation editorClassPresentation;

	@Override
	public void initialize(final Component comp)
	{
		super.initialize(comp);
		readMethodListheader.setLabel(getLabel("integrationbackoffice.editor.readMethod"));
		// selectedIntegrationClass appends rows through this session reference, not through the
		// field, so rows land in whichever listbox the session registered last.
		editorClassPresentation.setAttributesListbox(attributesListBox);
	}

	/**
	 * Shows the attributes of the class of the key.
	 */
	@SocketEvent(socketId = "selectedIntegrationClass")
	public void selectedIntegrationClass(final IntegrationClassMapKeyDTO key)
	{
		clearListbox();
		// A key missing from the definition yields an empty list, so the listbox is only cleared.
		final List<ListItemClassAttributeDTO> attributes = editorClassPresentation.getCurrentAttributesMap().getDefinitionMap()
				.getOrDefault(key, List.of());
		// The filter is read once per call, so a later change to it shows only when a class is
		// chosen again.
		final boolean onlySelected = editorClassPresentation.getFilterState() == IntegrationFilterState.SHOW_ONLY_SELECTED;
		// Rows keep the definition's order: with SHOW_ONLY_SELECTED and attributes a (selected)
		// and b (not), only a gets a row.
		attributes.stream().filter(attribute -> !onlySelected || attribute.isSelected())
				.forEach(attribute -> editorClassPresentation.getAttributesListbox().appendChild(createRow(attribute)));
	}

	private Listitem createRow(final ListItemClassAttributeDTO attribute)
	{
		final Listitem row = new Listitem();
		// The DTO is the same object held in the definition's list, so the listeners below change
		// the current definition directly.
		row.setValue(attribute);
		final Checkbox selected = new Checkbox(attribute.getAttributeName());
		selected.setChecked(attribute.isSelected());
		// Unchecking also marks the object changed but sends nothing; checking forwards the
		// attribute so the tree can add a node for it.
		selected.addEventListener(Events.ON_CHECK, event -> {
			attribute.setSelected(selected.isChecked());
			changed();
			if (selected.isChecked())
			{
				sendOutput("checkForStructuredType", attribute);
			}
		});
		final Listcell name = new Listcell();
		name.appendChild(selected);
		row.appendChild(name);
		final Class<?> type = attribute.getAttributeReturnType();
		final String typeName = type == null ? "" : type.getSimpleName();
		// A collection of String shows as "[String]"; a null return type shows as "", or "[]" for
		// a collection.
		row.appendChild(new Listcell(attribute.getStructureType() == ListItemStructureType.COLLECTION ? "[" + typeName + "]" : typeName));
		row.appendChild(new Listcell(attribute.getReadMethod()));
		// The unique box has no label and mirrors customUnique, not the selection.
		final Checkbox unique = new Checkbox();
		unique.setChecked(attribute.isCustomUnique());
		unique.addEventListener(Events.ON_CHECK, event -> {
			attribute.setCustomUnique(unique.isChecked());
			changed();
		});
		final Listcell uniqueCell = new Listcell();
		uniqueCell.appendChild(unique);
		row.appendChild(uniqueCell);
		return row;
	}

	/**
	 * Both listeners share this; it only ever sets the modified flag, never clears it.
	 */
	private void changed()
	{
		editorClassPresentation.setModified(true);
		sendOutput("enableSaveButton", Boolean.TRUE);
	}
}
