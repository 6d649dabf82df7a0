package de.hybris.platform.cmscockpit.components.contentbrowser;

import de.hybris.platform.cmscockpit.services.config.ContentEditorConfiguration;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.cockpit.session.impl.EditorArea;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Label;
import org.zkoss.zul.Row;
import org.zkoss.zul.Rows;


/**
 * Draws the content editor of an item: a row with the name and the editor of each property that the configuration's
 * template names (qualifiers separated by commas; without a template the rows of the item type's editor area); an
 * editor stores the value entered into the item at once. A property's editor is the one that the configuration names
 * for it (with the item under <code>parentObject</code> and the qualifier under <code>attributeQualifier</code> in its
 * parameters), else that of its value type; the configuration's injector puts its create button beside it.
 */
public class DefaultContentEditorRenderer
{
	private final ContentEditorConfiguration configuration;

	public DefaultContentEditorRenderer(final ContentEditorConfiguration configuration)
	{
		this.configuration = configuration;
	}

	public ContentEditorConfiguration getConfiguration()
	{
		return configuration;
	}

	/**
	 * Draws the editor of the item into the parent.
	 *
	 * @param template
	 *           the properties to draw (qualifiers separated by commas), null for the rows of the type's editor area
	 * @param valueContainer
	 *           the item's values that the editors start with and store
	 * @param params
	 *           the parameters of each editor
	 * @param readOnly
	 *           whether the values are only shown (no editors)
	 */
	public void renderContentEditor(final TypedObject item, final String template, final ObjectValueContainer valueContainer,
			final HtmlBasedComponent parent, final Map<String, ? extends Object> params, final boolean readOnly)
			throws IllegalArgumentException
	{
		if (item == null)
		{
			return;
		}
		final ContentEditorConfiguration templateConfiguration = new ContentEditorConfiguration();
		templateConfiguration.setTemplate(template);
		if (templateConfiguration.getQualifiers().isEmpty() && !readOnly)
		{
			parent.appendChild(EditorArea.createEditorGrid(item));
			return;
		}
		final Grid grid = new Grid();
		grid.setSclass("contentEditorGrid");
		final Rows rows = new Rows();
		grid.appendChild(rows);
		for (final PropertyDescriptor descriptor : item.getType().getPropertyDescriptors())
		{
			final String qualifier = descriptor.getQualifier().substring(descriptor.getQualifier().lastIndexOf('.') + 1);
			if (templateConfiguration.getQualifiers().isEmpty() || templateConfiguration.getQualifiers().contains(qualifier))
			{
				final Row row = new Row();
				row.appendChild(new Label(descriptor.getName() == null ? qualifier : descriptor.getName()));
				final Div editor = new Div();
				row.appendChild(editor);
				rows.appendChild(row);
				if (readOnly)
				{
					final ObjectValueContainer.ObjectValueHolder holder = valueContainer.hasProperty(descriptor) ? valueContainer
							.getValue(descriptor, null) : null;
					final Object value = holder == null ? null : holder.getLocalValue() != null ? holder.getLocalValue() : holder
							.getOriginalValue();
					editor.appendChild(new Label(value == null ? "" : String.valueOf(value)));
				}
				else
				{
					final Map<String, Object> editorParams = new HashMap<String, Object>(params);
					editorParams.put("parentObject", item);
					editorParams.put("attributeQualifier", descriptor.getQualifier());
					final String editorCode = configuration == null ? null : configuration.getEditors().get(qualifier);
					EditorHelper.createEditor(item, descriptor, editor, editorCode == null ? valueContainer : typedValues(item,
							descriptor, valueContainer), true, editorCode, editorParams);
					if (configuration != null && configuration.getInjector() != null)
					{
						configuration.getInjector().injectCreateReferenceButton(item, descriptor, editor);
					}
				}
			}
		}
		parent.appendChild(grid);
	}

	/**
	 * @return a container of the item's value of the property in the session's data language (an unlocalized one's under
	 *         no language) as an editor bean of the cockpit takes it: an item as its typed object, items as theirs
	 */
	private static ObjectValueContainer typedValues(final TypedObject item, final PropertyDescriptor descriptor,
			final ObjectValueContainer valueContainer)
	{
		final String languageIso = descriptor.isLocalized() ? UISessionUtils.getCurrentSession().getGlobalDataLanguageIso()
				: null;
		final ObjectValueContainer.ObjectValueHolder holder = valueContainer.getValue(descriptor, languageIso);
		Object value = holder == null ? null : holder.getCurrentValue();
		final TypeService typeService = UISessionUtils.getCurrentSession().getTypeService();
		if (value instanceof Collection)
		{
			value = typeService.wrapItems((Collection<?>) value);
		}
		else if (value instanceof ItemModel)
		{
			value = typeService.wrapItem(value);
		}
		final ObjectValueContainer typed = new ObjectValueContainer(item.getType(), item.getObject());
		typed.addValue(descriptor, languageIso, value);
		return typed;
	}
}
