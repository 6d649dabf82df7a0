package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.sectionpanel.SectionRenderer;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.config.CustomEditorSectionConfiguration;
import de.hybris.platform.cockpit.services.config.EditorConfiguration;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.services.config.EditorSectionConfiguration;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.EditorAreaController;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Label;
import org.zkoss.zul.Row;
import org.zkoss.zul.Rows;


/**
 * The editor area of a perspective: an editor of each property of its current object that the editor configuration of
 * its type names (each single-valued property if it has none), whose values are stored into the object as they are
 * entered. It draws itself anew when its object changes (an item-changed event of the object, or its controller's
 * update request) and closes when the object is removed.
 */
public class EditorArea implements CockpitEventAcceptor
{
	/** the code of the UI configuration of an editor area's rows for a type (bean <code>editorArea.&lt;type&gt;</code>) */
	public static final String EDITOR_AREA_CONFIGURATION = "editorArea";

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
	 * Draws the area's component anew: the label of the current object above its editors (not a component of another
	 * desktop, or of a desktop that is gone: the page was loaded again).
	 */
	public void update()
	{
		if (view == null || (view.getPage() != null && UITools.isFromOtherDesktop(view)))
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
	 * @return a grid with a row for each property of the item's editor configuration (code <code>editorArea</code> of
	 *         the UI configuration, its visible rows in their order, each with its editor and parameters; a custom section
	 *         drawn by its own renderer in a row of its own, its additional sections after it), or, if its
	 *         type has none, for each of its single-valued properties: the property's name and an editor that stores
	 *         the values entered into the item at once
	 */
	public static Grid createEditorGrid(final TypedObject item)
	{
		return createEditorGrid(item.getType(), item, TypeTools.createValueContainer(item, item.getType()
				.getPropertyDescriptors(), UISessionUtils.getCurrentSession().getSystemService().getAvailableLanguageIsos()));
	}

	/**
	 * @return the grid of {@link #createEditorGrid(TypedObject)} for the item of the type, its editors starting with the
	 *         container's values; for a null item (a new one, not created yet) the values entered go into the container
	 */
	public static Grid createEditorGrid(final ObjectType type, final TypedObject item, final ObjectValueContainer container)
	{
		final UISession session = UISessionUtils.getCurrentSession();
		final Grid grid = new Grid();
		final Rows rows = new Rows();
		grid.appendChild(rows);
		final EditorConfiguration configuration = session.getUiConfigurationService().getComponentConfiguration(
				session.getTypeService().getObjectTemplate(type.getCode()), EDITOR_AREA_CONFIGURATION,
				EditorConfiguration.class);
		if (configuration != null)
		{
			for (final EditorSectionConfiguration section : initializedSections(configuration, type, item, container))
			{
				if (section instanceof CustomEditorSectionConfiguration)
				{
					addCustomSectionRow(rows, ((CustomEditorSectionConfiguration) section).getCustomRenderer());
				}
				for (final EditorRowConfiguration rowConfiguration : section.getSectionRows())
				{
					if (rowConfiguration.isVisible())
					{
						final PropertyDescriptor descriptor = rowConfiguration.getPropertyDescriptor();
						final Map<String, Object> parameters = new HashMap<String, Object>(rowConfiguration.getParameters());
						parameters.put("attributeQualifier", descriptor.getQualifier().substring(
								descriptor.getQualifier().lastIndexOf('.') + 1));
						parameters.put("createContext", new CreateContext(null, item, descriptor, null));
						addEditorRow(rows, item, descriptor, container, rowConfiguration.getEditor(), parameters);
					}
				}
			}
			return grid;
		}
		for (final PropertyDescriptor descriptor : type.getPropertyDescriptors())
		{
			if (descriptor instanceof ItemAttributePropertyDescriptor
					&& ((ItemAttributePropertyDescriptor) descriptor).isSingleAttribute())
			{
				addEditorRow(rows, item, descriptor, container, null, Collections.<String, Object> emptyMap());
			}
		}
		return grid;
	}

	/**
	 * @return the configuration's sections, each custom one followed by its additional sections; the custom ones are
	 *         initialized with the item and its values, then told that all are
	 */
	private static List<EditorSectionConfiguration> initializedSections(final EditorConfiguration configuration,
			final ObjectType type, final TypedObject item, final ObjectValueContainer container)
	{
		final List<EditorSectionConfiguration> sections = new ArrayList<EditorSectionConfiguration>();
		final List<CustomEditorSectionConfiguration> customSections = new ArrayList<CustomEditorSectionConfiguration>();
		for (final EditorSectionConfiguration section : configuration.getSections())
		{
			sections.add(section);
			if (section instanceof CustomEditorSectionConfiguration)
			{
				final CustomEditorSectionConfiguration customSection = (CustomEditorSectionConfiguration) section;
				customSection.initialize(configuration, type, item);
				customSection.loadValues(configuration, type, item, container);
				customSections.add(customSection);
				if (customSection.getAdditionalSections() != null)
				{
					sections.addAll(customSection.getAdditionalSections());
				}
			}
		}
		for (final CustomEditorSectionConfiguration customSection : customSections)
		{
			customSection.allInitialized(configuration, type, item);
		}
		return sections;
	}

	/**
	 * Adds a row whose one cell the custom section's renderer draws into (a section of the editor, with no panel,
	 * caption or panel section of its own).
	 */
	private static void addCustomSectionRow(final Rows rows, final SectionRenderer renderer)
	{
		final Row row = new Row();
		final Div content = new Div();
		content.setSclass("editorAreaCustomSection");
		row.appendChild(content);
		rows.appendChild(row);
		if (renderer != null)
		{
			renderer.render(null, content, null, null);
		}
	}

	private static void addEditorRow(final Rows rows, final TypedObject item, final PropertyDescriptor descriptor,
			final ObjectValueContainer container, final String editorCode, final Map<String, Object> parameters)
	{
		final Row row = new Row();
		row.appendChild(new Label(descriptor.getName() == null ? descriptor.getQualifier() : descriptor.getName()));
		final Div editor = new Div();
		row.appendChild(editor);
		rows.appendChild(row);
		EditorHelper.createEditor(item, descriptor, editor, container, true, editorCode, parameters);
	}
}
