/*
 * Builds property editors for a cockpit widget from an editor configuration and wires each editor
 * to save its value. The configuration is looked up by code and the item's type code, and each
 * visible row gets a label and an editor. Each row's editor is placed in its own div, which is
 * added only if something was rendered into it. Localized properties first show one editor for the
 * session's data language plus a button that expands to one editor per readable language. Every
 * editor shares one value container, and its listener writes changes into it and, when
 * auto-persisting, saves the item and reports save errors in a dialog.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.editor.ReferenceUIEditor;
import de.hybris.platform.cockpit.model.editor.UIEditor;
import de.hybris.platform.cockpit.model.editor.impl.DefaultTextUIEditor;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.config.EditorConfiguration;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.session.impl.CreateContext;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractCsWidgetRenderer;
import de.hybris.platform.norbera.utils.CockpitUiConfigLoader;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.utils.PropertyEditorHelper;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Div;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Row;
import org.zkoss.zul.Rows;
import org.zkoss.zul.Toolbarbutton;

/**
 * AbstractCockpitEditorWidgetRenderer Class creates editors defined in the editor configuration
 */
public abstract class AbstractCockpitEditorWidgetRenderer<T extends Widget> extends AbstractCsWidgetRenderer<T>
{
	private static final Logger LOG = Logger.getLogger(AbstractCockpitEditorWidgetRenderer.class);

	/**
	 * CSS class of the div that wraps each configured editor row.
	 */
	protected static final String CSS_EDITOR_WIDGET_EDITOR = "editorWidgetEditor";
	/**
	 * CSS class of the property name label in front of each editor.
	 */
	protected static final String CSS_EDITOR_WIDGET_EDITOR_LABEL = "editorWidgetEditorLabel";

	// error message in interceptor should have always format [interceptor_name]: msg
	protected static final String INTERCEPTOR_EXCEPTION_MESSAGE_PREFIX_END = "]:";

	/**
	 * Configuration code used by the three-argument loadAndCreateEditors; injection is required.
	 */
	private String editorConfigurationCode;
	private PropertyEditorHelper propertyEditorHelper;
	private SystemService systemService;

	/**
	 * @return the helper that lists the rows of an editor configuration
	 */
	protected PropertyEditorHelper getPropertyEditorHelper()
	{
		return propertyEditorHelper;
	}

	@Required
	public void setPropertyEditorHelper(final PropertyEditorHelper propertyEditorHelper)
	{
		this.propertyEditorHelper = propertyEditorHelper;
	}

	/**
	 * @return the cockpit's system service, whose languages the editors of localized properties edit
	 */
	protected SystemService getSystemService()
	{
		return systemService;
	}

	@Required
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	protected String getEditorConfigurationCode()
	{
		return editorConfigurationCode;
	}

	@Required
	public void setEditorConfigurationCode(final String editorConfigurationCode)
	{
		this.editorConfigurationCode = editorConfigurationCode;
	}

	/**
	 * loads and creates property editors defined in the editor configuration
	 */
	protected void loadAndCreateEditors(final Widget widget, final HtmlBasedComponent parent, final TypedObject item)
	{
		// Uses the injected configuration code.
		loadAndCreateEditors(widget, parent, item, getEditorConfigurationCode());
	}

	/**
	 * loads and creates property editors defined in the editor configuration with the given code
	 */
	protected void loadAndCreateEditors(final Widget widget, final HtmlBasedComponent parent, final TypedObject item,
			final String confCode)
	{
		// The configuration is resolved per item type, so item must be non-null here.
		final EditorConfiguration editorConf = CockpitUiConfigLoader.getEditorConfiguration(UISessionUtils.getCurrentSession(),
				confCode, item.getType().getCode());

		final List<EditorRowConfiguration> editors = getPropertyEditorHelper().getAllEditorRowConfigurations(editorConf);

		// A null or empty row list only logs a warning and leaves parent unchanged.
		if (editors != null && !editors.isEmpty())
		{
			for (final EditorRowConfiguration editor : editors)
			{
				// Each row gets a fresh div so an invisible row can be dropped without affecting
				// the others.
				final Div editorDiv = new Div();
				editorDiv.setSclass(CSS_EDITOR_WIDGET_EDITOR);

				renderEditor(editorDiv, editor, item, editor.getPropertyDescriptor(), widget);
				// renderEditor adds nothing for invisible rows, so this check keeps empty divs out
				// of parent.
				if (!editorDiv.getChildren().isEmpty())
				{
					parent.appendChild(editorDiv);
				}
			}
		}
		else
		{
			LOG.warn("No editor widget configuration entries found.");
		}
	}

	/**
	 * renders a property editor defined in the editor configuration
	 */
	protected void renderEditor(final HtmlBasedComponent parent, final EditorRowConfiguration rowConfig, final TypedObject item,
			final PropertyDescriptor propertyDescriptor, final Widget widget)
	{
		// Invisible rows render nothing, which the caller detects through the empty div.
		if (rowConfig.isVisible())
		{
			final Hbox hbox = new Hbox();
			hbox.setParent(parent);
			hbox.setWidth("96%");
			// The label column is fixed at 9em and the editor takes the rest of the row.
			hbox.setWidths("9em, none");

			final Label propLabel = new Label(getPropertyRendererHelper().getPropertyDescriptorName(propertyDescriptor));
			propLabel.setParent(hbox);
			propLabel.setSclass(CSS_EDITOR_WIDGET_EDITOR_LABEL);
			// The tooltip shows the raw qualifier behind the display name.
			propLabel.setTooltiptext(propertyDescriptor.getQualifier());

			// The create context tells reference editors which types may be created, taken from
			// the row parameters excludeCreateTypes and restrictToCreateTypes.
			final CreateContext ctx = new CreateContext(null, item, propertyDescriptor, null);
			final TypeService typeService = getCockpitTypeService();
			ctx.setExcludedTypes(EditorHelper.parseTemplateCodes(rowConfig.getParameter("excludeCreateTypes"),
					typeService));
			ctx.setAllowedTypes(EditorHelper.parseTemplateCodes(rowConfig.getParameter("restrictToCreateTypes"),
					typeService));

			// The row parameters are copied into a new map before the two extra entries are added.
			// eventSource is later read when persisting and for the error dialog title.
			final Map<String, Object> params = new HashMap<String, Object>();
			params.putAll(rowConfig.getParameters());
			params.put("createContext", ctx);
			params.put("eventSource", widget);

			// The container covers every property of the item's type in all available languages,
			// so other properties and languages can share it.
			final ObjectValueContainer refValueContainer = TypeTools.createValueContainer(item, item.getType()
					.getPropertyDescriptors(), getSystemService().getAvailableLanguageIsos(), true);
			// Configured editors always save immediately and never take focus.
			createEditor(item, propertyDescriptor, hbox, refValueContainer, true, rowConfig.getEditor(), params, false);
		}
	}

	/**
	 * creates a editor in another parent component with passed in value container. When a valueChanged event is emitted
	 * and autoPersist = true, then, the value is automatically set and the item persisted.
	 * 
	 * @param item
	 *           the item for which the property should be edited
	 * @param propertyDescriptor
	 *           the property which should be edited
	 * @param parent
	 *           the component where the editor should be embedded
	 * @param valueContainer
	 *           the value container where to write
	 * @param autoPersist
	 *           true in case value should be immediately set on item
	 * @param editorCode
	 *           the code of the editor (e.g. Default)
	 */
	public static void createEditor(final TypedObject item, final PropertyDescriptor propertyDescriptor,
			final HtmlBasedComponent parent, final ObjectValueContainer valueContainer, final boolean autoPersist,
			final String editorCode, final Map<String, ? extends Object> params, final boolean focus)
			throws IllegalArgumentException
	{
		// The item is not checked and may be null; a null item disables persisting and the variant
		// lookup in the listener.
		ServicesUtil.validateParameterNotNull(propertyDescriptor, "Can not create editor. Reason: Missing property descriptor.");
		ServicesUtil.validateParameterNotNull(parent, "Can not create editor. Reason: Missing parent component.");
		ServicesUtil.validateParameterNotNull(valueContainer, "Can not create editor. Reason: Missing value container.");

		// Non-localized editors get a null language iso, which selects the language-independent
		// value holder.
		if (propertyDescriptor.isLocalized())
		{
			renderLocalizedEditor(item, propertyDescriptor, parent, valueContainer, autoPersist, editorCode, params, focus);
		}
		else
		{
			renderSingleEditor(item, propertyDescriptor, parent, valueContainer, autoPersist, editorCode, params, null, focus);
		}
	}

	/**
	 * In the collapsed state the container holds an editor for the global data language, then the
	 * language button. Expanding replaces the container's children with a grid of per-language
	 * editors. Collapsing detaches the container and renders a new collapsed one appended as the
	 * last child of parent.
	 */
	public static void renderLocalizedEditor(final TypedObject item, final PropertyDescriptor propertyDescriptor,
			final HtmlBasedComponent parent, final ObjectValueContainer valueContainer, final boolean autoPersist,
			final String editorCode, final Map<String, ? extends Object> params, final boolean focus)
	{
		final Div container = new Div();
		container.setParent(parent);
		container.setSclass("localized_container");

		final Toolbarbutton languageBtn = new Toolbarbutton();
		languageBtn.setSclass("lang_button");
		languageBtn.setWidth("20px");
		languageBtn.setImage("cockpit/images/language_logo.gif");
		languageBtn.setTooltiptext(Labels.getLabel("editor.button.language.tooltip"));

		final Div editorContainer = new Div();
		// The right margin leaves room for the 20px language button that follows the editor.
		editorContainer.setStyle("margin-right:22px");
		editorContainer.setHeight("100%");
		editorContainer.setParent(container);
		renderSingleEditor(item, propertyDescriptor, editorContainer, valueContainer, autoPersist, editorCode, params,
				UISessionUtils.getCurrentSession().getGlobalDataLanguageIso(), focus);

		// The button is attached after the editor container so that it follows the editor.
		languageBtn.setParent(container);
		languageBtn.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// echoEvent makes the client send onLaterClick back, so the expansion runs in a
				// follow-up request rather than inside this click handling.
				Events.echoEvent("onLaterClick", languageBtn, null);
			}
		});
		languageBtn.addEventListener("onLaterClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Clearing removes the collapsed editor and its button, but the container itself
				// keeps its place in parent.
				container.getChildren().clear();

				final Div languageBtnContainer = new Div();
				languageBtnContainer.setSclass("lang_open_button_container");

				// This button shadows the outer one, and its click switches the view back to
				// collapsed.
				final Toolbarbutton languageBtn = new Toolbarbutton();
				languageBtn.setSclass("lang_button_open");
				languageBtn.setWidth("20px");
				languageBtn.setImage("cockpit/images/language_logo.gif");
				languageBtn.setTooltiptext(Labels.getLabel("editor.button.language.tooltip"));
				languageBtn.addEventListener(Events.ON_CLICK, new EventListener()
				{
					@Override
					public void onEvent(final Event event) throws Exception
					{
						// The new container is appended to parent and not put back at the old
						// position.
						container.detach();
						renderLocalizedEditor(item, propertyDescriptor, parent, valueContainer, autoPersist, editorCode, params,
								focus);
					}
				});
				languageBtnContainer.setParent(container);
				languageBtn.setParent(languageBtnContainer);

				// Two columns: the language iso label and its editor.
				final Grid grid = UITools.createGridSkeleton(2);
				grid.setSclass("transparentGrid overflowGrid");
				grid.setWidth("100%");
				grid.setHeight("100%");
				grid.setParent(container);

				final Rows rows = grid.getRows();
				// All languages edit the same valueContainer, so a change in one row is saved
				// together with the others.
				for (final LanguageModel l : UISessionUtils.getCurrentSession().getSystemService().getAllReadableLanguages())
				{
					final Row row = new Row();
					row.setParent(rows);
					// For example, the label is "[en]" for isocode en.
					row.appendChild(new Label("[" + l.getIsocode() + "]"));
					renderSingleEditor(item, propertyDescriptor, row, valueContainer, autoPersist, editorCode, params,
							l.getIsocode(), focus);
				}

			}
		});
	}

	/**
	 * The value holder is selected by descriptor and language. The listener copies editor changes
	 * into it and optionally persists them. The actual component tree is built by
	 * EditorHelper.renderSingleEditor with that listener.
	 */
	public static void renderSingleEditor(final TypedObject item, final PropertyDescriptor propertyDescriptor,
			final HtmlBasedComponent parent, final ObjectValueContainer valueContainer, final boolean autoPersist,
			final String editorCode, final Map<String, ? extends Object> params, final String isoCode, final boolean focus)
	{
		final UIEditor editor = EditorHelper.getUIEditor(propertyDescriptor, editorCode);
		final ObjectValueContainer.ObjectValueHolder valueHolder = valueContainer.getValue(propertyDescriptor, isoCode);


		final EditorListener editorListener = new EditorListener()
		{
			@Override
			public void actionPerformed(final String actionCode)
			{
				// Opening externally is handled only for reference editors holding a collection.
				if ("open_external_clicked".equals(actionCode))
				{
					final Object value = editor.getValue();
					if (value instanceof Collection && editor instanceof ReferenceUIEditor)
					{
						// By default the browser opens the property's value type.
						ObjectTemplate type = TypeTools.getValueTypeAsObjectTemplate(propertyDescriptor, UISessionUtils
								.getCurrentSession().getTypeService());

						// for variant values of a product, open them using the product's variant type
						if (type != null
								&& UISessionUtils
										.getCurrentSession()
										.getTypeService()
										.getBaseType("VariantProduct")
										.isAssignableFrom(type.getBaseType())
								&& item != null
								&& UISessionUtils.getCurrentSession().getTypeService()
										.getBaseType("Product").isAssignableFrom(item.getType())
								&& (propertyDescriptor instanceof ItemAttributePropertyDescriptor && ((ItemAttributePropertyDescriptor) propertyDescriptor)
										.isSingleAttribute()))
						{
							// The variant type is read from the product. If it is a ComposedType
							// item, its code selects the template. Otherwise type becomes null and
							// nothing is opened.
							final Object variantTypeObject = TypeTools.getObjectAttributeValue(item,
									GeneratedCatalogConstants.Attributes.Product.VARIANTTYPE,
									UISessionUtils.getCurrentSession().getTypeService());
							if (variantTypeObject instanceof TypedObject
									&& UISessionUtils.getCurrentSession().getTypeService()
											.getBaseType("ComposedType")
											.isAssignableFrom(((TypedObject) variantTypeObject).getType()))
							{
								final String variantTypeCode = (String) TypeTools.getObjectAttributeValue((TypedObject) variantTypeObject,
										"code", UISessionUtils.getCurrentSession().getTypeService());
								type = UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate(variantTypeCode);
							}
							else
							{
								type = null;
							}
						}

						// Nothing opens unless the perspective is a BaseUICockpitPerspective and a
						// type was found.
						final UICockpitPerspective perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
						if (perspective instanceof BaseUICockpitPerspective)
						{
							if (type != null)
							{
								// The caller's parameters are copied, and the descriptor is added
								// so the opened browser knows the edited property.
								final Map<String, Object> newParameters = new HashMap<String, Object>();
								if (params != null)
								{
									newParameters.putAll(params);
								}
								newParameters.put("propertyDescriptor", propertyDescriptor);
								// Only the first element is checked. An empty collection or one
								// starting with a non-TypedObject opens the type with an empty
								// list.
								if (!((Collection<?>) value).isEmpty() && ((Collection<?>) value).iterator().next() instanceof TypedObject)
								{
									perspective.openReferenceCollectionInBrowserContext((Collection<TypedObject>) value, type, item,
											newParameters);
								}
								else
								{
									perspective.openReferenceCollectionInBrowserContext(Collections.EMPTY_LIST, type, item,
											newParameters);
								}
							}
						}
					}
				}
				else if ("escape_pressed".equals(actionCode))
				{
					// Escape restores the value the holder had before editing.
					editor.setValue(valueHolder.getOriginalValue());
				}
			}

			@Override
			public void valueChanged(Object value)
			{
				// For example, a SET property edited to [a, b, a] is stored as {a, b}; the HashSet
				// does not keep the order.
				if (value instanceof Collection
						&& PropertyDescriptor.Multiplicity.SET.equals(propertyDescriptor.getMultiplicity()))
				{
					//prevent duplicates in the given value before actually setting the value
					value = new HashSet((Collection) value);
				}
				// The new value goes into the holder first, because persistValues saves from the
				// container.
				valueHolder.setLocalValue(value);
				// On this path params must be non-null, since eventSource is read from it.
				if (autoPersist && item != null)
				{
					try
					{
						EditorHelper.persistValues(item, valueContainer,
								Collections.singletonMap("eventSource", params.get("eventSource")));
					}
					catch (final ValueHandlerException e)
					{
						// The message starts as the exception's own text. An interceptor cause
						// replaces it with the text after the first "]:", e.g. "[check]: Name
						// missing" gives " Name missing". If there is no such prefix, the
						// interceptor's whole message is used.
						String message = e.getMessage();
						// search for interceptor exception 
						if (e.getCause() instanceof InterceptorException)
						{
							final String interceptorMessage = e.getCause().getMessage();
							if (interceptorMessage != null && interceptorMessage.contains(INTERCEPTOR_EXCEPTION_MESSAGE_PREFIX_END))
							{
								message = StringUtils.substringAfter(interceptorMessage, INTERCEPTOR_EXCEPTION_MESSAGE_PREFIX_END);
							}
							else
							{
								message = interceptorMessage;
							}
						}
						else if (e.getCause() instanceof ModelSavingException) // search for interceptor exception inside model saving exception
						{
							// For a ModelSavingException the saving message is used unless it
							// wraps an interceptor exception. In that case the interceptor text is
							// trimmed the same way.
							message = (((ModelSavingException) e.getCause()).getMessage());
							if (((ModelSavingException) e.getCause()).getCause() instanceof InterceptorException)
							{
								final String interceptorMessage = ((ModelSavingException) e.getCause()).getCause().getMessage();
								if (interceptorMessage != null && interceptorMessage.contains(INTERCEPTOR_EXCEPTION_MESSAGE_PREFIX_END))
								{
									message = StringUtils.substringAfter(interceptorMessage, INTERCEPTOR_EXCEPTION_MESSAGE_PREFIX_END);
								}
								else
								{
									message = interceptorMessage;
								}
							}
						}

						try
						{
							// The dialog title comes from the event source widget's
							// "unableToSaveItem" label. A failure to show it is only logged, and
							// the save error itself is logged only at debug.
							Messagebox.show(message, LabelUtils.getLabel((Widget) params.get("eventSource"),
									"unableToSaveItem"), Messagebox.OK, Messagebox.ERROR);
						}
						catch (final Exception ex)
						{
							LOG.error("Exception while showing error message box", ex);
						}

						LOG.debug("unable to save item", e);
					}
				}
				else
				{
					valueHolder.stored();
				}
			}
		};

		EditorHelper.renderSingleEditor(item, propertyDescriptor, parent, valueContainer, autoPersist, editorCode, params, isoCode,
				focus, editorListener);

		// The text editor check expects exactly two children in parent. A configured row's hbox
		// (label, editor) or a language grid row (iso label, editor) matches. The collapsed
		// localized editorContainer holds only the editor, so nothing is removed there.
		if (editor instanceof DefaultTextUIEditor)
		{
			//the editor component is the second child of the parent
			if (parent.getChildren().size() == 2 && parent.getChildren().get(1) != null)
			{
				//the text component is the first child of the editor component
				final Component textbox = ((HtmlBasedComponent) parent.getChildren().get(1)).getFirstChild();
				if (textbox != null)
				{
					//remove the first onChange listener of the text component
					final Iterator listenerItr = textbox.getListenerIterator("onChange");
					if (listenerItr.hasNext())
					{
						textbox.removeEventListener("onChange", (EventListener) listenerItr.next());
					}
				}
			}
		}

	}
}
