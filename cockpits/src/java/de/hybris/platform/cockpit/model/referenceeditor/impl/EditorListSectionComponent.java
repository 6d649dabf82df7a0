package de.hybris.platform.cockpit.model.referenceeditor.impl;

import de.hybris.platform.cockpit.components.contentbrowser.ListSectionComponent;
import de.hybris.platform.cockpit.session.ListSectionModel;


/**
 * The list of the values of a collection editor: a list section drawn inside the editor (a subclass lets its listener
 * change the values).
 */
public class EditorListSectionComponent extends ListSectionComponent
{
	public EditorListSectionComponent(final ListSectionModel model)
	{
		super(model);
		setSclass("listSection editorListSection");
	}
}
