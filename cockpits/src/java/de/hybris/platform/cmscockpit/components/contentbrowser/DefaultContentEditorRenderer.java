package de.hybris.platform.cmscockpit.components.contentbrowser;

import de.hybris.platform.cmscockpit.services.config.ContentEditorConfiguration;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.impl.EditorArea;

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
 * editor stores the value entered into the item at once.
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
					EditorHelper.createEditor(item, descriptor, editor, valueContainer, true, null, params);
				}
			}
		}
		parent.appendChild(grid);
	}
}
