package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.EditorAreaController;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;

import java.util.Collections;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Label;
import org.zkoss.zul.Row;
import org.zkoss.zul.Rows;


/**
 * The editor area of a perspective: an editor of each single-valued property of its current object, whose values are
 * stored into the object as they are entered. It draws itself anew when its object changes (an item-changed event of
 * the object, or its controller's update request) and closes when the object is removed.
 */
public class EditorArea implements CockpitEventAcceptor
{
	private TypedObject currentObject;
	private EditorAreaController editorAreaController;
	private Div view;
	private UICockpitPerspective managingPerspective;

	public TypedObject getCurrentObject()
	{
		return currentObject;
	}

	/**
	 * Shows the object's editors (none for null).
	 */
	public void setCurrentObject(final TypedObject currentObject)
	{
		this.currentObject = currentObject;
		update();
	}

	/**
	 * Makes the perspective the one that this area belongs to: the area receives the perspective's events.
	 */
	public void setManagingPerspective(final UICockpitPerspective managingPerspective)
	{
		this.managingPerspective = managingPerspective;
		if (managingPerspective != null)
		{
			managingPerspective.addCockpitEventAcceptor(this);
		}
	}

	public UICockpitPerspective getManagingPerspective()
	{
		return managingPerspective;
	}

	public EditorAreaController getEditorAreaController()
	{
		return editorAreaController;
	}

	/**
	 * Sets the controller and makes this area the one it controls.
	 */
	public void setEditorAreaController(final EditorAreaController editorAreaController)
	{
		this.editorAreaController = editorAreaController;
		if (editorAreaController != null)
		{
			editorAreaController.setEditorArea(this);
		}
	}

	protected TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
	}

	/**
	 * @return a new component that shows the area (on the page of the current request); the component shown before
	 *         is no longer drawn
	 */
	public HtmlBasedComponent createViewComponent()
	{
		view = new Div();
		view.setSclass("editorArea");
		update();
		return view;
	}

	/**
	 * Draws the area's component anew: the label of the current object above its editors.
	 */
	public void update()
	{
		if (view == null || (view.getDesktop() != null && UITools.isFromOtherDesktop(view)))
		{
			return;
		}
		UITools.detachChildren(view);
		if (currentObject != null)
		{
			final Label caption = new Label(UISessionUtils.getCurrentSession().getLabelService()
					.getObjectTextLabelForTypedObject(currentObject));
			caption.setSclass("editorAreaCaption");
			view.appendChild(caption);
			view.appendChild(createEditorGrid(currentObject));
		}
	}

	/**
	 * Draws the area anew when its object changed; closes it when its object was removed.
	 */
	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		if (event instanceof ItemChangedEvent && currentObject != null
				&& currentObject.equals(((ItemChangedEvent) event).getItem()))
		{
			if (ItemChangedEvent.ChangeType.REMOVED == ((ItemChangedEvent) event).getChangeType())
			{
				setCurrentObject(null);
			}
			else
			{
				update();
			}
		}
	}

	/**
	 * @return a grid with a row for each single-valued property of the item: its name and an editor that stores the
	 *         values entered into the item at once
	 */
	public static Grid createEditorGrid(final TypedObject item)
	{
		final UISession session = UISessionUtils.getCurrentSession();
		final ObjectValueContainer container = TypeTools.createValueContainer(item, item.getType().getPropertyDescriptors(),
				session.getSystemService().getAvailableLanguageIsos());
		final Grid grid = new Grid();
		final Rows rows = new Rows();
		grid.appendChild(rows);
		for (final PropertyDescriptor descriptor : item.getType().getPropertyDescriptors())
		{
			if (descriptor instanceof ItemAttributePropertyDescriptor
					&& ((ItemAttributePropertyDescriptor) descriptor).isSingleAttribute())
			{
				final Row row = new Row();
				row.appendChild(new Label(descriptor.getName() == null ? descriptor.getQualifier() : descriptor.getName()));
				final Div editor = new Div();
				row.appendChild(editor);
				rows.appendChild(row);
				EditorHelper.createEditor(item, descriptor, editor, container, true, null, Collections.<String, Object> emptyMap());
			}
		}
		return grid;
	}
}
