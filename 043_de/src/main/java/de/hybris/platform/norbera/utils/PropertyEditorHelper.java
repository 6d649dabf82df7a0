/*
 * Builds labelled cockpit property editors inside ZK components from editor configurations, and
 * looks those configurations up. A caller usually fetches an EditorConfiguration by type code and
 * configuration code, flattens its sections into rows, finds the row for a property descriptor,
 * then calls a renderEditor overload to add that row's editor to a parent component. Every
 * renderEditor overload ends in the nine-argument version, with defaults filled in for the
 * listener, the name label and the mandatory marker. The default EditorInputListener writes each
 * edited value into the caller's ObjectValueContainer, so edited values are read back from that
 * container. The four @Required services must be injected before any lookup or rendering.
 */
package de.hybris.platform.norbera.utils;

import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.config.EditorConfiguration;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.services.config.EditorSectionConfiguration;
import de.hybris.platform.cockpit.services.meta.PropertyService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.CreateContext;
import de.hybris.platform.cockpit.widgets.Widget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;

public class PropertyEditorHelper
{
	protected static final String CSS_EDITOR_WIDGET_EDITOR_LABEL = "editorWidgetEditorLabel";

	protected static final String CSS_MANDATORY = "mandatory";

	private PropertyRendererHelper propertyRendererHelper;
	private PropertyService cockpitPropertyService;
	private TypeService cockpitTypeService;
	private SystemService systemService;

	protected PropertyRendererHelper getPropertyRendererHelper()
	{
		return propertyRendererHelper;
	}

	@Required
	public void setPropertyRendererHelper(final PropertyRendererHelper propertyRendererHelper)
	{
		this.propertyRendererHelper = propertyRendererHelper;
	}

	protected PropertyService getCockpitPropertyService()
	{
		return cockpitPropertyService;
	}

	@Required
	public void setCockpitPropertyService(final PropertyService cockpitPropertyService)
	{
		this.cockpitPropertyService = cockpitPropertyService;
	}

	protected TypeService getCockpitTypeService()
	{
		return cockpitTypeService;
	}

	@Required
	public void setCockpitTypeService(final TypeService typeService)
	{
		this.cockpitTypeService = typeService;
	}

	protected SystemService getSystemService()
	{
		return systemService;
	}

	@Required
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	/**
	 * Resolves the configuration through the current UI session's configuration service, keyed by
	 * the object template for the type code plus the configuration code.
	 */
	public EditorConfiguration getEditorConfiguration(final String configurationTypeCode, final String configurationCode)
	{
		return (EditorConfiguration) UISessionUtils.getCurrentSession().getUiConfigurationService()
				.getComponentConfiguration(getCockpitTypeService().getObjectTemplate(configurationTypeCode), configurationCode,
						EditorConfiguration.class);
	}

	/**
	 * Rows come out in section order, then row order within each section; a configuration without
	 * sections gives an empty list.
	 */
	public List<EditorRowConfiguration> getAllEditorRowConfigurations(final EditorConfiguration editorConf)
	{
		final List<EditorRowConfiguration> ret = new ArrayList<EditorRowConfiguration>();
		for (final EditorSectionConfiguration sectionConfig : editorConf.getSections())
		{
			for (final EditorRowConfiguration rowConfig : sectionConfig.getSectionRows())
			{
				ret.add(rowConfig);
			}
		}
		return ret;
	}



	/**
	 * Performs the same lookup as getEditorConfiguration but returns every property descriptor the
	 * configuration covers.
	 */
	public List<PropertyDescriptor> getRelevantPropertyDescriptors(final String configurationTypeCode, final String configurationCode)
	{
		final EditorConfiguration editorConf = (EditorConfiguration) UISessionUtils.getCurrentSession().getUiConfigurationService()
				.getComponentConfiguration(getCockpitTypeService().getObjectTemplate(configurationTypeCode), configurationCode,
						EditorConfiguration.class);
		return editorConf.getAllPropertyDescriptors();

	}

	/**
	 * ISO codes of the languages the system service reports as available.
	 */
	public Set<String> getRelevantLanguages()
	{
		return getSystemService().getAvailableLanguageIsos();
	}

	/**
	 * Linear search that returns the first row whose descriptor equals the given one; a null
	 * descriptor, or no match, returns null.
	 */
	public EditorRowConfiguration findConfigurationByPropertyDescriptor(final List<EditorRowConfiguration> editors,
			final PropertyDescriptor propertyDescriptor)
	{
		if (propertyDescriptor != null)
		{
			for (final EditorRowConfiguration editor : editors)
			{
				if (propertyDescriptor.equals(editor.getPropertyDescriptor()))
				{
					return editor;
				}
			}
		}
		return null;
	}

	public void renderEditor(final HtmlBasedComponent parent, final EditorRowConfiguration rowConfig,
			final ObjectValueContainer currentObjectValues, final PropertyDescriptor propertyDescriptor, final Widget widget,
			final String isoCode)
	{
		// Same as the overload below with forceNotMandatory set to false.
		renderEditor(parent, rowConfig, currentObjectValues, propertyDescriptor, widget, isoCode, false);
	}

	public void renderEditor(final HtmlBasedComponent parent, final EditorRowConfiguration rowConfig,
			final ObjectValueContainer currentObjectValues, final PropertyDescriptor propertyDescriptor, final Widget widget,
			final String isoCode, final boolean forceNotMandatory)
	{
		final EditorListener listener;
		// Localized properties get a listener bound to isoCode, so edits land in that language's
		// value holder; other properties get a listener that looks values up with a null language.
		if (propertyDescriptor.isLocalized())
		{
			listener = new EditorInputListener(currentObjectValues, propertyDescriptor, isoCode);
		}
		else
		{
			listener = new EditorInputListener(currentObjectValues, propertyDescriptor, null);
		}
		// This path always shows the property-name label.
		renderEditor(parent, rowConfig, currentObjectValues, propertyDescriptor, widget, isoCode, listener, true, forceNotMandatory);
	}

	public void renderEditor(final HtmlBasedComponent parent, final EditorRowConfiguration rowConfig,
			final ObjectValueContainer currentObjectValues, final PropertyDescriptor propertyDescriptor, final Widget widget,
			final String isoCode, final EditorListener listener, final boolean includePropertyName)
	{
		// Keeps the mandatory marker enabled by passing forceNotMandatory as false.
		renderEditor(parent, rowConfig, currentObjectValues, propertyDescriptor, widget, isoCode, listener, includePropertyName,
				false);
	}

	public void renderEditor(final HtmlBasedComponent parent, final EditorRowConfiguration rowConfig,
			final ObjectValueContainer currentObjectValues, final PropertyDescriptor propertyDescriptor, final Widget widget,
			final String isoCode, final EditorListener listener, final boolean includePropertyName, final boolean forceNotMandatory)
	{

		// An invisible row adds nothing to the parent, not even the Hbox or the label.
		if (rowConfig.isVisible())
		{
			final Hbox hbox = new Hbox();
			hbox.setParent(parent);
			hbox.setWidth("96%");

			// add property title label.
			if (includePropertyName)
			{
				final Label propLabel = new Label(propertyRendererHelper.getPropertyDescriptorName(propertyDescriptor));
				propLabel.setParent(hbox);
				propLabel.setSclass(CSS_EDITOR_WIDGET_EDITOR_LABEL);
				propLabel.setTooltiptext(propertyDescriptor.getQualifier());
				// A mandatory property gets an asterisk and the extra class, e.g. "Name" becomes
				// "Name*"; forceNotMandatory suppresses both even for mandatory properties.
				if (!forceNotMandatory && getCockpitPropertyService().isMandatory(propertyDescriptor, true))
				{
					propLabel.setValue(propLabel.getValue() + "*");
					propLabel.setSclass(CssUtils.combine(propLabel.getSclass(), CSS_MANDATORY));
				}
			}

			// The create context carries only the descriptor; the type restrictions come from the
			// row's "excludeCreateTypes" and "restrictToCreateTypes" parameters, parsed into
			// templates by EditorHelper.
			final CreateContext ctx = new CreateContext(null, null, propertyDescriptor, null);
			ctx.setExcludedTypes(EditorHelper.parseTemplateCodes(rowConfig.getParameter("excludeCreateTypes"), UISessionUtils
					.getCurrentSession().getTypeService()));
			ctx.setAllowedTypes(EditorHelper.parseTemplateCodes(rowConfig.getParameter("restrictToCreateTypes"), UISessionUtils
					.getCurrentSession().getTypeService()));
			// Row parameters are copied into a fresh map so that adding createContext and
			// eventSource leaves the configuration's own map unchanged; these two keys replace any
			// row parameters with the same names.
			final Map<String, Object> params = new HashMap<String, Object>();
			params.putAll(rowConfig.getParameters());
			params.put("createContext", ctx);
			params.put("eventSource", widget);

			// Localized properties go through the localized editor renderer and the others through
			// the single editor renderer; both render into the Hbox and report changes to the
			// given listener.
			if (propertyDescriptor.isLocalized())
			{
				EditorHelper.renderLocalizedEditor(null, propertyDescriptor, hbox, currentObjectValues, true, rowConfig.getEditor(),
						params, false, listener);
			}
			else
			{
				EditorHelper.renderSingleEditor(null, propertyDescriptor, hbox, currentObjectValues, true, rowConfig.getEditor(),
						params, null, false, listener);
			}
		}
	}

	/**
	 * Editor listener that writes each new value into the holder for one property and language of
	 * a shared ObjectValueContainer, and ignores action events.
	 */
	public static class EditorInputListener implements EditorListener
	{
		private final ObjectValueContainer objectValuesContainer;
		private final PropertyDescriptor propertyDescriptor;
		private final String isoCode;

		public EditorInputListener(final ObjectValueContainer objectValuesContainer, final PropertyDescriptor propertyDescriptor,
				final String isoCode)
		{
			this.objectValuesContainer = objectValuesContainer;
			this.propertyDescriptor = propertyDescriptor;
			this.isoCode = isoCode;
		}

		@Override
		public void valueChanged(final Object value)
		{
			// If the container has no holder for this descriptor and language, the value is
			// dropped without any error.
			final ObjectValueContainer.ObjectValueHolder ovh = objectValuesContainer.getValue(propertyDescriptor, isoCode);
			if (ovh != null)
			{
				// Only the holder's local value changes here; nothing in this class saves it.
				ovh.setLocalValue(value);
			}
		}

		@Override
		public void actionPerformed(final String actionCode)
		{
			// do nothing
		}

		protected ObjectValueContainer getObjectValuesContainer()
		{
			return objectValuesContainer;
		}

		protected PropertyDescriptor getPropertyDescriptor()
		{
			return propertyDescriptor;
		}

		protected String getIsoCode()
		{
			return isoCode;
		}

	}
}
