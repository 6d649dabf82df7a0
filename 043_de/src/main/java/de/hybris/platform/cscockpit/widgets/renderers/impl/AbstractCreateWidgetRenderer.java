package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.listview.impl.PropertyValueHandler;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.EditorConfiguration;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.utils.PropertyEditorHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Messagebox;


/**
 * The base of the renderers of widgets that enter the values of a new item or bean (a payment, a cancellation, an
 * address): the values live in a value container that the widget's editors fill and its create button hands to the
 * controller.
 */
public abstract class AbstractCreateWidgetRenderer<W extends Widget> extends AbstractCsWidgetRenderer<W>
{
	private static final Logger LOG = Logger.getLogger(AbstractCreateWidgetRenderer.class);

	protected static final String CSS_EDITOR_WIDGET_EDITOR = "editorWidgetEditor";

	private PropertyEditorHelper propertyEditorHelper;

	/**
	 * @return the helper that draws the editors of an editor configuration's rows (for renderers that load one)
	 */
	protected PropertyEditorHelper getPropertyEditorHelper()
	{
		return propertyEditorHelper;
	}

	public void setPropertyEditorHelper(final PropertyEditorHelper propertyEditorHelper)
	{
		this.propertyEditorHelper = propertyEditorHelper;
	}

	/**
	 * @param item
	 *           the item whose values the container starts with, null for one still to be created (every value empty)
	 * @param autoFilledProperties
	 *           the properties (or their qualifiers) whose values the system fills in: the container holds none of them,
	 *           so no editor is drawn for them; null for none
	 * @return a container with a holder per property (a localized one's in each language of the session's system); a
	 *         value of the item that can't be read is left out
	 */
	protected ObjectValueContainer buildObjectValueContainer(final TypedObject item,
			final Collection<PropertyDescriptor> propertyDescriptors, final Set<?> autoFilledProperties)
	{
		final ObjectValueContainer container = new ObjectValueContainer(item == null ? null : item.getType(), item == null ? null
				: item.getObject());
		addValues(container, item, propertyDescriptors, autoFilledProperties);
		return container;
	}

	private void addValues(final ObjectValueContainer container, final TypedObject item,
			final Collection<PropertyDescriptor> propertyDescriptors, final Set<?> autoFilledProperties)
	{
		for (final PropertyDescriptor descriptor : propertyDescriptors)
		{
			if (autoFilledProperties != null
					&& (autoFilledProperties.contains(descriptor) || autoFilledProperties.contains(descriptor.getQualifier())))
			{
				continue;
			}
			final Collection<String> languageIsos = descriptor.isLocalized() ? UISessionUtils.getCurrentSession()
					.getSystemService().getAvailableLanguageIsos() : Collections.<String> singleton(null);
			for (final String languageIso : languageIsos)
			{
				try
				{
					container.addValue(descriptor, languageIso,
							item == null ? null : new PropertyValueHandler(descriptor).getValue(item, languageIso));
				}
				catch (final ValueHandlerException e)
				{
					LOG.debug("the value of " + descriptor.getQualifier() + " can't be read", e);
				}
			}
		}
	}

	/**
	 * Draws an editor (in a div of its own) for each visible row of the editor configuration of the code for the type,
	 * whose values go into the returned container; the configuration's properties that are filled in automatically get
	 * none.
	 *
	 * @return the container of the values of a new item of the type, null where the type has no such configuration
	 */
	protected ObjectValueContainer loadAndCreateEditors(final W widget, final HtmlBasedComponent content,
			final String configurationType, final String configurationCode, final Set<String> autoFilledPropertyQualifiers)
	{
		final EditorConfiguration configuration = getPropertyEditorHelper().getEditorConfiguration(configurationType,
				configurationCode);
		if (configuration == null)
		{
			LOG.warn("No editor configuration '" + configurationCode + "' for type " + configurationType);
			return null;
		}
		final List<EditorRowConfiguration> rows = getPropertyEditorHelper().getAllEditorRowConfigurations(configuration);
		final List<PropertyDescriptor> descriptors = new ArrayList<PropertyDescriptor>();
		for (final EditorRowConfiguration row : rows)
		{
			descriptors.add(row.getPropertyDescriptor());
		}
		final ObjectTemplate template = getCockpitTypeService().getObjectTemplate(configurationType);
		final ObjectValueContainer container = new ObjectValueContainer(template, null);
		addValues(container, null, descriptors, autoFilledPropertyQualifiers);
		for (final EditorRowConfiguration row : rows)
		{
			if (container.hasProperty(row.getPropertyDescriptor()))
			{
				final Div editorDiv = new Div();
				editorDiv.setSclass(CSS_EDITOR_WIDGET_EDITOR);
				getPropertyEditorHelper().renderEditor(editorDiv, row, container, row.getPropertyDescriptor(), widget,
						UISessionUtils.getCurrentSession().getGlobalDataLanguageIso());
				if (!editorDiv.getChildren().isEmpty())
				{
					content.appendChild(editorDiv);
				}
			}
		}
		return container;
	}

	/**
	 * @return the value that the editor of the property starts with: false for a check box (a BOOLEAN editor), else
	 *         none
	 */
	protected Object getDefaultValue(final PropertyDescriptor propertyDescriptor)
	{
		return "BOOLEAN".equals(propertyDescriptor.getEditorType()) ? Boolean.FALSE : null;
	}

	/**
	 * A listener that asks the agent to confirm the request (the widget's labels "confirmRequest" and
	 * "confirmRequestTitle") in a message box with OK and Cancel, and hands the box's answer (an "onOK" or "onCancel"
	 * event) to the listener that completes the request.
	 */
	protected EventListener createConfirmBeforeCompletingRequestEventListener(final W widget,
			final EventListener completeRequestListener)
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				Messagebox.show(LabelUtils.getLabel(widget, "confirmRequest"), LabelUtils.getLabel(widget, "confirmRequestTitle"),
						Messagebox.OK | Messagebox.CANCEL, Messagebox.QUESTION, completeRequestListener);
			}
		};
	}
}
