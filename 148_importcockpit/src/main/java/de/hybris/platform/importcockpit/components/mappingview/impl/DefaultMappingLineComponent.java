/*
 * Renders one import mapping line as a ZK tree row and keeps that row in step with its
 * MappingLineModel. initialize builds the cells once and registers the row as an observer of the
 * model, then calls update. update rebuilds the source, value, unique, type and action cells from
 * the model; a null argument reuses the list view stored by setListView. Drag-and-drop handlers
 * either attach a source column to the line's model or turn a dragged target attribute into a new
 * entry of the mapping. The delete button and the source context menu remove the line or its
 * source and fire events on the list view's model, and services are fetched lazily from Spring or
 * the UI session when not injected.
 */
package de.hybris.platform.importcockpit.components.mappingview.impl;

import de.hybris.platform.catalog.enums.ClassificationAttributeTypeEnum;
import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.catalog.model.classification.ClassificationAttributeUnitModel;
import de.hybris.platform.classification.ClassificationService;
import de.hybris.platform.classification.ClassificationSystemService;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.editor.UIEditor;
import de.hybris.platform.cockpit.model.editor.impl.DefaultBooleanUIEditor;
import de.hybris.platform.cockpit.model.editor.impl.DefaultDateUIEditor;
import de.hybris.platform.cockpit.model.editor.impl.DefaultFeatureUnitUIEditor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ClassAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.importcockpit.components.dialog.impl.ComposedMappingConfigureDlg;
import de.hybris.platform.importcockpit.components.mappingview.MappingLineComponent;
import de.hybris.platform.importcockpit.components.mappingview.MappingListViewComponent;
import de.hybris.platform.importcockpit.events.impl.MappingLineRemovedEvent;
import de.hybris.platform.importcockpit.events.impl.RemoveAlreadyMappedEvent;
import de.hybris.platform.importcockpit.events.impl.TargetAttributeDroppedEvent;
import de.hybris.platform.importcockpit.format.FormatBuilder;
import de.hybris.platform.importcockpit.format.model.AbstractImportFormat;
import de.hybris.platform.importcockpit.format.model.ImportFormat;
import de.hybris.platform.importcockpit.model.editor.impl.ObjectTranslatorUIEditor;
import de.hybris.platform.importcockpit.model.mappingview.SourceColumnModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.AttributeCollectionMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.ComposedTypeMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.TranslatorMappingLine;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.AtomicTypeMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.LocalizedTranslatorMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.LocalizedTypeMapping;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.VirtualMappingLine;
import de.hybris.platform.importcockpit.services.config.mapping.MappingLineConfiguration;
import de.hybris.platform.importcockpit.services.mapping.ImportCockpitMappingService;
import de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService;
import de.hybris.platform.importcockpit.services.mapping.MappingLineService;
import de.hybris.platform.importcockpit.util.ImportCockpitUtils;
import de.hybris.platform.servicelayer.model.ModelService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.SelectEvent;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;
import org.zkoss.zul.ListModel;
import org.zkoss.zul.ListModelArray;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Treecell;
import org.zkoss.zul.Treerow;
import org.zkoss.zul.Vbox;
import org.zkoss.zul.api.Treeitem;
import org.zkoss.zul.impl.XulElement;

/**
 * The row's children are Treecells added in a fixed order: drop-down, source, value, type, unique
 * selector, actions and separator. Each update call refills the cells in place rather than
 * creating new ones.
 */
public class DefaultMappingLineComponent extends Treerow implements MappingLineComponent
{
	/**
	 * Logger
	 */
	private static final Logger LOG = Logger.getLogger(DefaultMappingLineComponent.class);

	/**
	 * Icon source for 'delete' button
	 */
	private static final String DELETE_TRASH_ICON = "/importcockpit/images/cnt_elem_remove_action.png";
	/**
	 * Bean ID for formatBuilder bean
	 */
	public static final String FORMAT_BUILDER_BEAN_ID = "formatBuilder";

	/**
	 * Two unrelated services share the simple name TypeService: this field holds the cockpit one,
	 * which yields property descriptors and wraps items as TypedObjects, and the next field holds
	 * the service-layer one.
	 */
	private TypeService cockpitTypeService;
	private de.hybris.platform.servicelayer.type.TypeService typeService;
	private MappingLineService mappingLineService;
	private ImportCockpitMappingService mappingService;
	private MappingLineConfigService mappingLineConfigService;
	private FormatBuilder formatBuilder;
	private ModelService modelService;
	private ClassificationService classificationService;
	private ClassificationSystemService classificationSystemService;

	/**
	 * There is no setter for this service, so it always comes from the Spring bean "formatBuilder"
	 * on first use and is then cached in the field.
	 */
	private FormatBuilder getFormatBuilder()
	{
		if (formatBuilder == null)
		{
			formatBuilder = (FormatBuilder) SpringUtil.getBean(FORMAT_BUILDER_BEAN_ID);
		}
		return formatBuilder;
	}

	protected TypeService getCockpitTypeService()
	{
		if (cockpitTypeService == null)
		{
			// Unlike the other services, the cockpit type service falls back to the current UI
			// session rather than Spring, so a call needs an active cockpit session unless a
			// service was injected.
			cockpitTypeService = UISessionUtils.getCurrentSession().getTypeService();
		}
		return cockpitTypeService;
	}

	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	protected de.hybris.platform.servicelayer.type.TypeService getTypeService()
	{
		if (this.typeService == null)
		{
			typeService = (de.hybris.platform.servicelayer.type.TypeService) SpringUtil.getBean("typeService");
		}
		return this.typeService;
	}

	@Required
	public void setTypeService(final de.hybris.platform.servicelayer.type.TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * Same lazy pattern as the other getters: an injected value wins, and otherwise the named
	 * Spring bean is looked up once and kept.
	 */
	protected MappingLineService getMappingLineService()
	{
		if (mappingLineService == null)
		{
			mappingLineService = (MappingLineService) SpringUtil.getBean("mappingLineService");
		}
		return mappingLineService;
	}

	@Required
	public void setMappingLineService(final MappingLineService mappingLineService)
	{
		this.mappingLineService = mappingLineService;
	}

	protected ImportCockpitMappingService getMappingService()
	{
		if (mappingService == null)
		{
			mappingService = (ImportCockpitMappingService) SpringUtil.getBean("importCockpitMappingService");
		}
		return mappingService;
	}

	@Required
	public void setMappingService(final ImportCockpitMappingService mappingService)
	{
		this.mappingService = mappingService;
	}

	protected MappingLineConfigService getMappingLineConfigService()
	{
		if (mappingLineConfigService == null)
		{
			mappingLineConfigService = (MappingLineConfigService) SpringUtil.getBean("mappingLineConfigService");
		}
		return mappingLineConfigService;
	}

	@Required
	public void setMappingLineConfigService(final MappingLineConfigService mappingLineConfigService)
	{
		this.mappingLineConfigService = mappingLineConfigService;
	}

	/**
	 * Model and classification services have no setters here and are always resolved from Spring
	 * on first call.
	 */
	public ModelService getModelService()
	{
		if (modelService == null)
		{
			modelService = (ModelService) SpringUtil.getBean("modelService");
		}
		return modelService;
	}

	public ClassificationService getClassificationService()
	{
		if (classificationService == null)
		{
			classificationService = (ClassificationService) SpringUtil.getBean("classificationService");
		}
		return classificationService;
	}

	public ClassificationSystemService getClassificationSystemService()
	{
		if (classificationSystemService == null)
		{
			classificationSystemService = (ClassificationSystemService) SpringUtil.getBean("classificationSystemService");
		}
		return classificationSystemService;
	}

	// FIELDS ********************************************************************

	protected MappingLineModel mappingLineModel;
	protected Treecell dropDownCell;
	protected Treecell sourceCell;
	protected Treecell valueCell;
	protected HtmlBasedComponent valueBox;
	protected Treecell selectorCell;
	protected Checkbox selectorBox;
	protected Treecell typeCell;
	protected Treecell actionsCell;
	protected Treecell seperatorCell;
	protected Listbox formatPatternsList;

	protected MappingListViewComponent currentMappingListView;

	// INITIALIZATION ************************************************************

	@Override
	public void initialize(final MappingLineModel model, final Component parent, final MappingListViewComponent mappingListView)
	{
		// The model must be set before the test ID is built, because buildComponentTestId reads
		// the display name through getModel.
		this.mappingLineModel = model;

		applyCockpitTestID(parent);

		setParent(parent);

		// Removing before adding keeps a second initialize on the same model from registering this
		// row twice, provided the model's observer store allows duplicates.
		this.mappingLineModel.removeObserver(this);
		this.mappingLineModel.addObserver(this);

		dropDownCell = new Treecell();
		dropDownCell.setVisible(true);
		dropDownCell.setParent(this);
		UITools.modifySClass(dropDownCell, "dropDownCell", true);

		sourceCell = new Treecell();
		sourceCell.setVisible(true);
		sourceCell.setParent(this);
		UITools.modifySClass(sourceCell, "sourceCell", true);
		// A locked source shows only the indent label and cannot receive drops; otherwise the cell
		// gets the source-column drop handler.
		if (model.isSourceLocked())
		{
			sourceCell.setDroppable(null);
			sourceCell.appendChild(new Label(Labels.getLabel("importcockpit.mapping.line.indentchar")));
		}
		else
		{
			addDropHandlerSource(sourceCell, mappingListView);
		}


		valueCell = new Treecell();
		valueCell.setParent(this);

		typeCell = new Treecell();
		typeCell.setParent(this);

		// The format pattern list and its select handler are created once; updateType clears the
		// type cell on every update and fillFormatPatternsBox re-appends this same instance, so
		// the handler is kept.
		this.formatPatternsList = new Listbox();
		addSelectHandlerFormatPatternsBox(formatPatternsList);

		selectorCell = new Treecell();
		selectorCell.setParent(this);
		selectorBox = new Checkbox();
		selectorBox.setParent(selectorCell);
		// The unique checkbox starts disabled unless the line's mapping allows a manual unique
		// option; a line without a mapping always starts disabled. updateSelector can disable it
		// further for nested lines but never enables it.
		final boolean manualUniqueOption;
		if (this.mappingLineModel.getMapping() != null)
		{
			manualUniqueOption = !this.mappingLineModel.getMapping().isManualUniqueOption();
		}
		else
		{
			manualUniqueOption = true;
		}
		selectorBox.setDisabled(manualUniqueOption);
		addChangeHandlerSelector(selectorBox);

		actionsCell = new Treecell();
		actionsCell.setParent(this);
		UITools.modifySClass(actionsCell, "actionsCell", true);

		seperatorCell = new Treecell();
		seperatorCell.setParent(this);

		// Only virtual lines let a target attribute be dropped onto the whole row, where it
		// becomes a real mapping line.
		if (this.mappingLineModel instanceof VirtualMappingLine)
		{
			addDropHandlerTarget(mappingListView);
		}

		// initialize does not store the view in currentMappingListView; later update(null) calls
		// and the delete button rely on setListView having been called.
		update(mappingListView);
	}

	@Override
	public void setListView(final MappingListViewComponent view)
	{
		currentMappingListView = view;
	}

	@Override
	public void updateCollapsed(final MappingListViewComponent mappingListView)
	{
		if (mappingListView != null)
		{
			// The view opens or closes this row's tree item according to the model's collapsed
			// flag.
			mappingListView.updateOpen(this, getModel().isCollapsed(), null);
		}
	}

	@Override
	public void update(final Object param)
	{
		MappingListViewComponent mappingListView = null;
		// A non-null argument must be a MappingListViewComponent, otherwise the cast throws a
		// ClassCastException.
		if (param == null)
		{
			// if no list view is provided, we use the current one to finish update process
			mappingListView = currentMappingListView;
		}
		else
		{
			mappingListView = (MappingListViewComponent) param;
		}

		// Order matters: updateType clears the type cell, and updateLines4Attributes and
		// updateTranslatorLine run after it so their labels and tooltips replace what it wrote.
		// updateLines4Attributes can also empty the actions cell that updateActions just filled.
		updateSource(mappingListView);
		updateValue(mappingListView);
		updateSelector();
		updateType();
		updateActions(mappingListView);
		updateLines4Attributes();
		updateTranslatorLine();

		if (UISessionUtils.getCurrentSession().isUsingTestIDs() && LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder().append("Cockpit Test ComponentID= ").append(getId()).toString());
		}
	}

	@Override
	public void desktopRemoved(final Desktop desktop)
	{
		// Unregisters the row when its desktop goes away, so the model stops notifying a dead
		// component.
		this.mappingLineModel.removeObserver(this);
	}

	// GUI ADJUSTMENT/ADAPTION ***************************************************

	protected void createValueEditor(final MappingLineModel line, final MappingListViewComponent mappingListView)
	{
		// A fresh Vbox is built on every call; its first child is an Hbox holding the editor, and
		// a unit editor may be appended below it.
		this.valueBox = new Vbox();

		Hbox valueRow = new Hbox();
		this.valueBox.appendChild(valueRow);

		UIEditor editor = null;
		if (line instanceof TranslatorMappingLine)
		{
			editor = new ObjectTranslatorUIEditor();
		}
		else
		{
			if (line.getPropDescriptorQualifier() == null)
			{
				// Without a property descriptor no editor is made; valueBox then refers to an
				// unattached empty Vbox, and since updateValue detached the previous one the value
				// cell shows no editor.
				return;
			}

			final String editorCode = getEditorCode(line);
			// The editor comes from the line's property descriptor, refined by the editor code
			// from the line configuration, which may be null.
			editor = EditorHelper.getUIEditor(
					getCockpitTypeService().getPropertyDescriptor(line.getPropDescriptorQualifier()), editorCode);
		}
		LOG.debug(new StringBuilder().append("editor for mappingLineModel : ").append(line.getAttributeCode())
				.append(" | Ui editor : ").append(editor).toString());

		final HtmlBasedComponent editorComponent;
		// Date and boolean editors need typed values and get their own boxes; every other editor
		// is treated as text.
		if (editor instanceof DefaultDateUIEditor)
		{
			editorComponent = createDateValueBox(line, editor);
		}
		else if (editor instanceof DefaultBooleanUIEditor)
		{
			editorComponent = createBooleanValueBox(line, editor);
		}
		else
		{
			editorComponent = createTextValueBox(line, editor);
		}

		valueRow.appendChild(editorComponent);

		// A locked value replaces the cell content with the indent label, and the editor just
		// built is never attached.
		if (line.isValueLocked())
		{
			valueCell.getChildren().clear();
			valueCell.appendChild(new Label(Labels.getLabel("importcockpit.mapping.line.indentchar")));
		}
		else
		{
			if (this.valueBox != null)
			{
				this.valueBox.setWidth("190px");
				UITools.modifyStyle(valueCell, "width", "200px !important");
				this.valueBox.setParent(valueCell);
				// A number-typed line whose attribute code is "price" keeps the value box hidden,
				// so no fixed value can be typed for it.
				if (getMappingLineService().isLineOfNumberType(line) && "price".equals(line.getAttributeCode()))
				{
					this.valueBox.setVisible(false);
				}
				else
				{
					this.valueBox.setVisible(true);
				}
			}
		}

		if (line instanceof TranslatorMappingLine
				&& ((TranslatorMappingLine) line).getPropDescriptorQualifier() != null)
		{
			// Only translator lines with a descriptor get a unit selector, and it appears only for
			// numeric classification attributes; it is appended to valueBox, below the editor row.
			final HtmlBasedComponent unitComponent = createUnitEditorComponent((TranslatorMappingLine) line);
			if (unitComponent != null)
			{
				valueBox.appendChild(unitComponent);
			}
		}

	}

	/**
	 * Gets editor code for given mapping line model.
	 * 
	 * @param line
	 *           - a mapping line model
	 * @return defined editor or null if mapping line configuration is not available
	 */
	protected String getEditorCode(final MappingLineModel line)
	{
		// Returns null either when no configuration exists for the line, which is logged as an
		// error, or when the line has no property descriptor qualifier.
		String editorCode = null;
		final String propertyQualifier = line.getPropDescriptorQualifier();
		final MappingLineConfiguration mappingLineConfiguration = getMappingLineConfigService().getMappingLineConfiguration(line);
		if (mappingLineConfiguration == null)
		{
			LOG.error("no mapping mappingLineModel configuration available.");
		}
		else
		{
			if (propertyQualifier != null)
			{
				editorCode = mappingLineConfiguration.getEditorCode(propertyQualifier);
			}
		}

		return editorCode;
	}

	/**
	 * Just a simple checkbox with a basic checked naming. The caption of the value gives the user hints why it is
	 * checked/unchecked.
	 * 
	 * @param line
	 * @param editor
	 */
	protected HtmlBasedComponent createBooleanValueBox(final MappingLineModel line, final UIEditor editor)
	{
		// Reads and writes the row's own model field rather than the line argument; updateValue
		// passes that same model. A null value starts the editor empty, and any stored string
		// other than "true" in any case reads as false.
		return editor.createViewComponent(mappingLineModel.getValue() == null ? null
				: Boolean.valueOf(mappingLineModel.getValue()), Collections.EMPTY_MAP, new EditorListener()
		{
			@Override
			public void valueChanged(final Object newValue)
			{
				if (newValue instanceof Boolean)
				{
					// The value is stored as the string "true" or "false". The source is cleared
					// because a line carries either a fixed value or a source column, not both,
					// and notifying observers rebuilds the row.
					mappingLineModel.setValue(((Boolean) newValue).toString());

					if (mappingLineModel.getSource() != null)
					{
						mappingLineModel.setSource(null);
					}

					mappingLineModel.notifyObservers();
				}
			}

			@Override
			public void actionPerformed(final String actionCode)
			{
				//
			}
		});

	}

	/**
	 * Creates a string box
	 * 
	 * @param line
	 * @param editor
	 * @return HtmlBasedComponent
	 */
	protected HtmlBasedComponent createTextValueBox(final MappingLineModel line, final UIEditor editor)
	{
		Map<String, Object> parameters = new HashMap<String, Object>();
		if (line.getPropDescriptorQualifier() != null)
		{
			// The property descriptor is passed on so the editor can render for the attribute's
			// type.
			parameters.put("propertyDescriptor",
					UISessionUtils.getCurrentSession().getTypeService().getPropertyDescriptor(line.getPropDescriptorQualifier()));
		}
		return editor.createViewComponent(line.getValue(), parameters, new EditorListener()
		{
			@Override
			public void valueChanged(final Object newValue)
			{
				if (newValue instanceof String)
				{
					// Blank input is stored as null, so clearing the field removes the fixed value
					// instead of storing an empty string.
					line.setValue(StringUtils.isNotBlank((String) newValue) ? (String) newValue : null);

					if (line.getSource() != null)
					{
						line.setSource(null);
					}
				}
				else if (newValue instanceof Number)
				{
					line.setValue(((Number) newValue).toString());

					// A typed number needs no parse pattern; with the pattern cleared, the next
					// fillFormatPatternsBox sets it again to the first listed format.
					line.setFormatPattern(null);

					if (line.getSource() != null)
					{
						line.setSource(null);
					}
				}

				// Observers are notified for any new value, including types that changed nothing
				// above.
				line.notifyObservers();
			}

			@Override
			public void actionPerformed(final String actionCode)
			{
				//
			}
		});
	}

	/**
	 * Creates a date field according to the last user chosen date format
	 * 
	 * @param line
	 * @param editor
	 * @return HtmlBasedComponent
	 */
	protected HtmlBasedComponent createDateValueBox(final MappingLineModel line, final UIEditor editor)
	{
		Date dateValue = null;
		final ImportFormat formatPattern = line.getFormatPattern();
		try
		{
			// A stored value is parsed with the line's own pattern and locale, so a non-null value
			// requires a non-null format pattern. For example, a pattern "yyyy-MM-dd" and a value
			// "abc" throw a ParseException, leaving the editor empty.
			dateValue = line.getValue() == null ? null : new SimpleDateFormat(formatPattern.getPattern(),
					formatPattern.getLocale()).parse(line.getValue());
		}
		catch (final ParseException e)
		{
			// Debug logging records the whole exception; otherwise only its message is logged at
			// info level.
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("Error when parse date value, ").append(e).toString());
			}
			else
			{
				LOG.info(new StringBuilder().append("Error when parse date value, ").append(e.getMessage()).toString());
			}
		}

		return editor.createViewComponent(dateValue, Collections.EMPTY_MAP, new EditorListener()
		{
			// The line's current pattern is read when a date is entered. The stored string uses the
			// same pattern and locale as the parse on the next rebuild, so it reads back the same.
			@Override
			public void valueChanged(final Object newValue)
			{
				if (newValue instanceof Date)
				{
					final ImportFormat currentPattern = line.getFormatPattern();
					line.setValue(new SimpleDateFormat(currentPattern.getPattern(), currentPattern.getLocale())
							.format((Date) newValue));

					if (line.getSource() != null)
					{
						line.setSource(null);
					}

					line.notifyObservers();
				}
			}

			@Override
			public void actionPerformed(final String actionCode)
			{
				//
			}
		});
	}

	/**
	 * Adjusts the type and action cells of attribute collection lines and their child lines
	 */
	private void updateLines4Attributes()
	{
		// For an attribute collection line, its translator qualifier is shown as both label and
		// tooltip, replacing the type label and any format list that updateType added.
		if (mappingLineModel instanceof AttributeCollectionMappingLine)
		{
			typeCell.getChildren().clear();
			typeCell.appendChild(new Label(((AttributeCollectionMappingLine) mappingLineModel).getTranslatorQualifier()));
			typeCell.setTooltiptext(((AttributeCollectionMappingLine) mappingLineModel).getTranslatorQualifier());
		}

		if (mappingLineModel.getParent() instanceof AttributeCollectionMappingLine
				&& mappingLineModel instanceof AtomicTypeMapping)
		{
			// Atomic children of an attribute collection show a fixed attribute-name label instead
			// of their type.
			typeCell.getChildren().clear();
			typeCell.appendChild(new Label(Labels.getLabel("importcockpit.mapping.line.attribute.name")));
		}

		if (mappingLineModel.getParent() instanceof AttributeCollectionMappingLine
				&& mappingLineModel instanceof ComposedTypeMappingLine)
		{
			actionsCell.getChildren().clear(); // delete parent line can cause problems
		}
	}

	private void updateTranslatorLine()
	{
		// Translator lines keep the label from updateType and only get the translator qualifier as
		// tooltip.
		if (mappingLineModel instanceof TranslatorMappingLine)
		{
			typeCell.setTooltiptext(((TranslatorMappingLine) mappingLineModel).getTranslatorQualifier());
		}
	}

	/**
	 * Add source column details
	 * 
	 * @param mappingListView
	 */
	protected void updateSource(final MappingListViewComponent mappingListView)
	{
		// Initially set the cell empty
		this.sourceCell.getChildren().clear();

		// Nothing is drawn unless the source exists and has a label. A label longer than 12
		// characters is cut: "ProductDescription" shows as "ProductDescr..." with the full text in
		// the tooltip.
		if (this.mappingLineModel.getSource() != null && this.mappingLineModel.getSource().getLabel() != null)
		{
			this.sourceCell.getChildren().clear();

			final String label;

			if (this.mappingLineModel.getSource().getLabel().length() > 12)
			{
				label = this.mappingLineModel.getSource().getLabel().substring(0, 12) + "...";
			}
			else
			{
				label = this.mappingLineModel.getSource().getLabel();
			}

			// Display the source column header information
			final Label sourceLabel = new Label(label);
			this.sourceCell.appendChild(sourceLabel);
			this.sourceCell.setTooltiptext(this.mappingLineModel.getSource().getLabel());
			// The drag ID matches the droppable ID of source cells, so a mapped source can be
			// dragged onto another line; the attribute below carries the SourceColumnModel the
			// drop handler reads.
			this.sourceCell.setDraggable("dnd_dragid");
			this.sourceCell.setAttribute("dnd_sourcecolumn_source", this.mappingLineModel.getSource());

			// Add a removal function button to the cell
			this.sourceCell.setAttribute("onclick_sourcecolumn_removesourceassignment", this.mappingLineModel);

			// Add a context menu for removal to the cell
			addContextMenu(this.sourceCell, this.mappingLineModel, mappingListView);
		}
	}

	/**
	 * creates and adds a value field according to the value type/PropertyDescriptor
	 * 
	 * @param mappingListView
	 */
	@SuppressWarnings("boxing")
	protected void updateValue(final MappingListViewComponent mappingListView)
	{


		// The old editor box is detached first so the value cell never holds two editors after a
		// rebuild.
		if (this.valueBox != null)
		{
			this.valueBox.detach();
		}

		createValueEditor(this.mappingLineModel, mappingListView);

	}

	/**
	 * 'unique' option
	 */
	protected void updateSelector()
	{
		// The descriptor's unique flag only marks the cell; the checkbox state itself follows the
		// model's unique flag.
		final boolean isAttributeUnique = this.mappingLineModel.getAttributeDescriptor() != null
				&& this.mappingLineModel.getAttributeDescriptor().getUnique();
		this.selectorBox.setChecked(this.mappingLineModel.isUnique());
		// inner models (e.g. language for a pdi) can't set as unique
		if (this.mappingLineModel.getLevel() > 0)
		{
			this.selectorBox.setDisabled(true);
		}

		if (isAttributeUnique)
		{
			// The style class goes on the selector cell, the checkbox's parent, and is never
			// removed here once set.
			UITools.modifySClass((HtmlBasedComponent) this.selectorBox.getParent(), "uniqueModelAttributeMappingLine", true);
		}
	}

	/**
	 * Shows the type and - if necessary - the format pattern box in the line
	 */
	protected void updateType()
	{
		this.typeCell.getChildren().clear();
		String labelString = "";

		// A null display type yields an empty label rather than the text "null".
		if (assembleDisplayType() != null)
		{
			labelString = assembleDisplayType();
		}
		final Label label = new Label(labelString);
		// The label gets the invalid style class only when the line is invalid and the row's own
		// sclass does not already contain it.
		UITools.modifySClass(label, "invalidMappingLine",
				!mappingLineModel.isValid() && !StringUtils.contains(getSclass(), "invalidMappingLine"));
		if (this.mappingLineModel.getAttributeDescriptor() != null)
		{
			label.setTooltiptext(this.mappingLineModel.getAttributeDescriptor().getQualifier());
		}

		this.typeCell.appendChild(label);

		// The number check runs first, so a line only ever gets one format list: number formats,
		// or date formats if it is not numeric.
		if (getMappingLineService().isLineOfNumberType(this.mappingLineModel))
		{
			fillFormatPatternsBox(this.getFormatBuilder().getNumberFormats());
		}
		else if (getMappingLineService().isLineOfDateType(this.mappingLineModel))
		{
			fillFormatPatternsBox(this.getFormatBuilder().getDateFormats());
		}
	}

	/**
	 * @return String with information about target attribute
	 */
	protected String assembleDisplayType()
	{
		final StringBuilder stringBuilder = new StringBuilder();
		// Three cases: no display name but a descriptor shows the qualifier in brackets, e.g.
		// "code" becomes "[code]"; a display name is shown as it is; with neither, null is
		// returned.
		if (this.mappingLineModel.getDisplayName() == null && this.mappingLineModel.getAttributeDescriptor() != null)
		{
			stringBuilder.append(new StringBuilder().append("[")
					.append(this.mappingLineModel.getAttributeDescriptor().getQualifier()).append("]").toString());
		}
		else if (this.mappingLineModel.getDisplayName() != null
				|| (this.mappingLineModel.getDisplayName() == null && this.mappingLineModel.getAttributeDescriptor() == null))
		{

			if (this.mappingLineModel.getDisplayName() == null && this.mappingLineModel.getAttributeDescriptor() == null)
			{
				return null;
			}

			stringBuilder.append(this.mappingLineModel.getDisplayName());
		}

		return stringBuilder.toString();
	}

	/**
	 * The 'delete button' cell
	 * 
	 * @param mappingListView
	 */
	protected void updateActions(final MappingListViewComponent mappingListView)
	{
		// The actions cell is emptied first so repeated updates do not stack buttons.
		this.actionsCell.getChildren().clear();

		final List elements = getActions(mappingListView);

		for (final Iterator it = elements.iterator(); it.hasNext();)
		{
			final HtmlBasedComponent actionButton = (HtmlBasedComponent) it.next();
			actionButton.setParent(actionsCell);
		}
	}

	protected List<HtmlBasedComponent> getActions(final MappingListViewComponent mappingListView)
	{
		final List<HtmlBasedComponent> actions = new ArrayList<HtmlBasedComponent>();

		// hasDeleteAction returns true here; subclasses can override it to drop the delete button.
		if (hasDeleteAction())
		{
			final Image deleteButton = new Image(DELETE_TRASH_ICON);
			deleteButton.setTooltiptext(Labels.getLabel("importcockpit.mapping.line.action.delete"));
			addClickHandlerDelete(deleteButton);
			actions.add(deleteButton);
		}

		return actions;
	}

	protected boolean hasDeleteAction()
	{
		return true;
	}

	/**
	 * nasty hack for displaying line ____->|___->|_____
	 */
	protected String generateLevelIndention(final int lineLevel)
	{
		// Writes one dash per level, using the absolute value, so level 2 and level -2 both give
		// "--" and level 0 gives "".
		final StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < Math.abs(lineLevel); i++)
		{
			stringBuilder.append("-");
		}
		return stringBuilder.toString();
	}

	// EVENT HANDLING ************************************************************

	/**
	 * Adds a context menu list to the cell so the user can remove the relation
	 * 
	 * @param sourceCell
	 * @param mappingLineModel
	 * @param mappingListView
	 */
	private void addContextMenu(final Treecell sourceCell, final MappingLineModel mappingLineModel,
			final MappingListViewComponent mappingListView)
	{
		// The popup is a child of the source cell and becomes its context menu, so it opens on
		// right-click of a mapped source.
		final Menupopup contextMenu = new Menupopup();
		contextMenu.setParent(sourceCell);

		// Add a remove item
		final Menuitem removeItem = new Menuitem();
		removeItem.setParent(contextMenu);
		removeItem.setLabel(Labels.getLabel("importcockpit.mapping.line.action.remove"));
		// The menu item carries the model under the same attribute key as the source cell, because
		// removeTargetSourceCell reads the line from the clicked component.
		removeItem.setAttribute("onclick_sourcecolumn_removesourceassignment", mappingLineModel);
		removeItem.addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Without a list view the removal cannot update the mapping, so the click is
				// ignored.
				if (mappingListView == null)
				{
					return;
				}

				final Component target = event.getTarget();
				if (target.getParent() != null)
				{
					removeTargetSourceCell(target, sourceCell, mappingListView);
				}
			} // END OF onEvent
		});

		sourceCell.setContext(contextMenu);
	}

	private void addDropHandlerSource(final XulElement sourceCell, final MappingListViewComponent mappingListView)
	{
		// Only components dragged with "dnd_dragid" can be dropped here; the line's model is
		// stored on the cell so the handler can read it back from the drop target.
		sourceCell.setDroppable("dnd_dragid");
		sourceCell.setAttribute("dnd_sourcecolumn_target", this.mappingLineModel);
		sourceCell.addEventListener("onDrop", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (event instanceof DropEvent)
				{
					final DropEvent dropEvent = (DropEvent) event;

					// The open state of all lines is saved before the mapping changes, so it can
					// be restored when the tree is rebuilt.
					mappingListView.saveOpen(null);

					// Get the dragged component (source)
					final Component draggedComponent = dropEvent.getDragged();

					// Get the dropped component (target)
					final Component droppedComponent = dropEvent.getTarget();

					// Retrieve some attributes
					final Object sourceObject = draggedComponent.getAttribute("dnd_sourcecolumn_source");
					final Object targetObject = droppedComponent.getAttribute("dnd_sourcecolumn_target");

					// A dragged SourceColumnModel comes either from the data view or from another
					// line's source cell. Localized lines only log and ignore it.
					if (sourceObject instanceof SourceColumnModel)
					{
						if (!(targetObject instanceof MappingLineModel))
						{
							throw new IllegalStateException(Labels.getLabel("importcockpit.mapping.line.invalid.message", new Object[]
							{ sourceObject, targetObject }));
						}
						final MappingLineModel target = (MappingLineModel) targetObject;

						if (target instanceof LocalizedTypeMapping)
						{
							LOG.debug("Dragged item to LocalizedTypeMapping");
						}
						else if (target instanceof LocalizedTranslatorMapping)
						{
							LOG.debug("Dragged item to LocalizedTranslatorMapping");
						}
						else
						{
							attachSource(target, draggedComponent, false, mappingListView);

							// When the drag started in another line's source cell, that line loses
							// its source; a line without a display name is removed entirely by
							// this call.
							if (draggedComponent instanceof Treecell)
							{
								// remove existing source
								removeTargetSourceCell(draggedComponent, (Treecell) draggedComponent, mappingListView);
							}
						}
					}
					else
					{
						// Any other drag is taken as a target attribute, identified by type and
						// attribute strings; special translators are chosen by the view, and all
						// others are generated from the attribute's property descriptor.
						final Object dragSourceType = draggedComponent.getAttribute("targetDragSourceType");
						final Object dragSourceAttribute = draggedComponent.getAttribute("targetDragSourceAttribute");
						if (dragSourceType instanceof String && dragSourceAttribute instanceof String)
						{
							final String sourceAttribute = (String) dragSourceAttribute;
							final MappingLineModel newLine = mappingListView.isSpecialTranslator(dragSourceType, sourceAttribute)
									? mappingListView.chooseTranslatorLine((String) dragSourceType, sourceAttribute)
									: getMappingLineService().generateMappingLine(ImportCockpitUtils.getPropertyDescriptor(sourceAttribute));
							if (newLine != null)
							{
								virtualMappingLineToMappingLine(newLine, mappingLineModel, mappingListView);
							}
						}

					}
					// Focus moves to this row after every drop event, whichever branch ran.
					mappingListView.changeFocusedMappingLine(null, mappingLineModel);
				}
			}

		});
	}

	/**
	 * Removes source from target model and target component.
	 * 
	 * @param targetComponent
	 *           - component to get attributes
	 * @param cellToRemove
	 *           - component where content should be cleaned
	 * @param mappingListView
	 */
	protected void removeTargetSourceCell(final Component targetComponent, final Treecell cellToRemove,
			final MappingListViewComponent mappingListView)
	{
		// get the mapping line bound with the component
		final Object targetMappingLineObject = targetComponent.getAttribute("onclick_sourcecolumn_removesourceassignment");

		// Components without a MappingLineModel under the removal attribute are ignored.
		if (targetMappingLineObject instanceof MappingLineModel)
		{

			final MappingLineModel line = (MappingLineModel) targetMappingLineObject;

			// Other components are told the line is no longer mapped before it is changed.
			UISessionUtils.getCurrentSession().sendGlobalEvent(
					new RemoveAlreadyMappedEvent(this, line, mappingListView.getMapping()), true);

			// if line has no display name remove target and source
			if (line.getDisplayName() == null)
			{
				// remove target line
				mappingListView.saveOpen(null);

				// Top-level lines are removed from the mapping's entry list, where a failed
				// removal throws; nested lines are removed from their parent.
				if (line.getParent() == null)
				{
					final boolean success = line.getMapping().getEntries().remove(line);
					if (!success)
					{
						throw new IllegalStateException(Labels.getLabel("importcockpit.mapping.line.delete.message"));
					}
				}
				else
				{
					line.getParent().removeChild(line);
				}

				mappingListView.getModel().fireEvent(new MappingLineRemovedEvent(line));
			}

			else
			// else just deassign value
			{
				// remove source
				line.setSource(null);

				// remove cell information
				cellToRemove.setLabel(null);
				// The String cast picks the setContext overload that takes an ID, so null clears
				// the context menu.
				cellToRemove.setContext((String) null);
				cellToRemove.setTooltiptext(null);
				cellToRemove.setDraggable(null);
				cellToRemove.removeAttribute("dnd_sourcecolumn_source");
				cellToRemove.removeAttribute("onclick_sourcecolumn_removesourceassignment");

				// Observers are notified so the row redraws without a source; the model itself
				// stays in the mapping.
				line.notifyObservers();

				cellToRemove.getChildren();
			}
		}
	}

	/**
	 * Attaches source to target.
	 * 
	 * @param target
	 *           - the target (within mapping view) to attach the source to
	 * @param dragged
	 *           - the source component
	 * @param newLine
	 *           - determines whether a new line needs to be created
	 * @param mappingListView
	 */
	private void attachSource(final MappingLineModel target, final Component dragged, final boolean newLine,
			final MappingListViewComponent mappingListView)
	{
		// get sourcemodel (model from data view, NOT mapping view)
		SourceColumnModel source = null;
		// If the dragged component carries no SourceColumnModel, the source stays null and the
		// target's source is cleared.
		if (dragged.getAttribute("dnd_sourcecolumn_source") instanceof SourceColumnModel)
		{
			source = (SourceColumnModel) dragged.getAttribute("dnd_sourcecolumn_source");
		}

		/*
		 * create a new mapping line if requested - else apply source to target
		 */
		if (newLine)
		{
			// target is virtual
			final MappingLineModel line = getMappingLineService().generateVirtualMappingLine(source);
			// In the new-line branch a virtual line for the source is added to the mapping; the
			// drop handler always calls with false, so this branch does not run from it.
			mappingListView.getMapping().addEntry(line);

			mappingListView.getModel().fireEvent(new TargetAttributeDroppedEvent(this));
		}
		else
		{
			target.setSource(source);

			// A set source removes any fixed value, which keeps source and value exclusive.
			if (target.getSource() != null)
			{
				target.setValue(null);
			}
			getModel().notifyObservers();
		}
	}


	/**
	 * Allows dropping of target attributes onto this {@link VirtualMappingLine} row.
	 * 
	 * @param mappingListView
	 */
	private void addDropHandlerTarget(final MappingListViewComponent mappingListView)
	{
		// The whole row becomes a drop target; unlike the source-cell handler, every type and
		// attribute drag here is turned into a generated line, with no special-translator check.
		this.setDroppable("dnd_dragid");
		this.setAttribute("dropLine", this);
		addEventListener("onDrop", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (event instanceof DropEvent)
				{
					final DropEvent dropEvent = (DropEvent) event;

					mappingListView.saveOpen(null);

					final Component dragged = dropEvent.getDragged();


					final Object srcTypeObj = dragged.getAttribute("targetDragSourceType");
					final Object srcAttrObj = dragged.getAttribute("targetDragSourceAttribute");
					if (srcTypeObj instanceof String && srcAttrObj instanceof String)
					{
						final String sourceAttribute = (String) srcAttrObj;
						final MappingLineModel newLine = getMappingLineService().generateMappingLine(
								ImportCockpitUtils.getPropertyDescriptor(sourceAttribute));
						virtualMappingLineToMappingLine(newLine, mappingLineModel, mappingListView);
					}
				}

				// Focus changes for every event, even when nothing was dropped.
				mappingListView.changeFocusedMappingLine(null, mappingLineModel);
			}
		});
	}

	private void virtualMappingLineToMappingLine(final MappingLineModel newLine, final MappingLineModel lmodel,
			final MappingListViewComponent mappingListView) throws InterruptedException
	{
		// A line referring to an item gets its parts in its dialog, which adds it to the mapping on OK.
		if (newLine instanceof ComposedTypeMappingLine)
		{
			ComposedMappingConfigureDlg.createWindow((ComposedTypeMappingLine) newLine, mappingListView).doModal();
			return;
		}
		// Lines are classified by substrings of their class name. Enum, translator and atomic
		// lines take over the replaced line's source, and that line is removed from the top-level
		// entries; other lines are added next to it.
		if (newLine.getClass().getName().contains("Enum") || newLine.getClass().getName().contains("Translator")
				|| newLine.getClass().getName().contains("Atomic"))
		{
			/**
			 * For enums or translator lines - even for the same atr, to get the same behaviour of dnd for all drop methods
			 */
			newLine.setSource(lmodel.getSource());
			mappingListView.getMapping().getEntries().remove(lmodel);
		}

		// The dropped event fires only when the mapping actually accepted the new entry.
		if (mappingListView.getMapping().addEntry(newLine))
		{
			// now its a proper line
			mappingListView.getModel().fireEvent(new TargetAttributeDroppedEvent(this));
		}
	}

	/**
	 * Allows removing of this mapping line
	 * 
	 * @param deleteButton
	 */
	private void addClickHandlerDelete(final HtmlBasedComponent deleteButton)
	{
		// The button keeps a reference to this row under its attribute, so the clicked component
		// leads back to the line.
		deleteButton.setAttribute("onclick_actioncolumn_delete", this);

		// The busy listener shows the "removing" label while the handler runs.
		UITools.addBusyListener(deleteButton, "onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final MappingLineModel line = getModel();
				// Needs currentMappingListView set through setListView. Inside this anonymous
				// listener, this refers to the listener object, so both events here receive it
				// rather than the row or the model.
				UISessionUtils.getCurrentSession().sendGlobalEvent(
						new RemoveAlreadyMappedEvent(this, line, currentMappingListView.getMapping()), true);

				// Same removal rule as removeTargetSourceCell: top-level lines leave the entry
				// list, nested ones leave their parent.
				if (line.getParent() == null)
				{

					final boolean success = line.getMapping().getEntries().remove(line);
					if (!success)
					{
						throw new IllegalStateException(Labels.getLabel("importcockpit.mapping.line.delete.message"));
					}
				}
				else
				{
					line.getParent().removeChild(line);
				}

				// save the "opened" state of all mapping lines as the tree gets cleared
				// and reinitialized
				currentMappingListView.saveOpen(null);

				currentMappingListView.changeFocusedMappingLine(null, line, true);

				currentMappingListView.getModel().fireEvent(new MappingLineRemovedEvent(this));
			}
		}, null, "importcockpit.mapping.line.action.removing"); // Condition is 'null' here for the event-listener
	}

	@Override
	public MappingLineModel getModel()
	{
		return mappingLineModel;
	}

	// other related methods *****************************************************

	private void addChangeHandlerSelector(final XulElement cell)
	{
		// The unique flag goes straight into the model without notifying observers, so the row is
		// not rebuilt on check.
		cell.addEventListener("onCheck", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (event.getTarget() instanceof Checkbox)
				{
					final Checkbox element = (Checkbox) event.getTarget();
					mappingLineModel.setUnique(element.isChecked());
				}
			}
		});
	}

	/**
	 * Fills combobox with supported date or numeric formats
	 * 
	 * @param list
	 */
	protected void fillFormatPatternsBox(final List<?> list)
	{
		// Called after updateType has emptied the type cell, so the list is re-attached each time
		// below the type label.
		typeCell.appendChild(formatPatternsList);
		formatPatternsList.setMold("select");
		UITools.modifySClass(formatPatternsList, "mappingContentLineFormatBox", true);
		formatPatternsList.setItemRenderer(new ListitemRenderer()
		{
			@Override
			public void render(final Listitem listitem, final Object object)
			{
				if (object instanceof ImportFormat)
				{
					final ImportFormat format = (ImportFormat) object;
					listitem.setLabel(format.getLabel());
					listitem.setTooltiptext(format.getTooltip());
					listitem.setValue(format);
					// The item equal to the line's current pattern is preselected, so the dropdown
					// reflects the stored format after a rebuild.
					if (format.equals(mappingLineModel.getFormatPattern()))
					{
						listitem.setSelected(true);
					}
				}
			}
		});
		final ListModel listModel = new ListModelArray(list.toArray(), true);
		formatPatternsList.setModel(listModel);

		// A line without a pattern gets the first listed format, provided the list has at least
		// one entry; elements must be AbstractImportFormat instances for the cast.
		if (mappingLineModel.getFormatPattern() == null && formatPatternsList.getItemCount() > 0)
		{
			mappingLineModel.setFormatPattern((AbstractImportFormat) listModel.getElementAt(0));
		}

		// The pattern list is shown only for lines fed from a source column with a non-blank ID;
		// typed fixed values are not parsed through it.
		formatPatternsList.setVisible(mappingLineModel.getSource() != null
				&& StringUtils.isNotBlank(mappingLineModel.getSource().getId()));
	}

	private void addSelectHandlerFormatPatternsBox(final Listbox formatPatternsBox)
	{
		formatPatternsBox.addEventListener("onSelect", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (event instanceof SelectEvent)
				{
					// The chosen format is written to the model without notifying observers, so
					// the value editor keeps its current display.
					mappingLineModel.setFormatPattern((AbstractImportFormat) formatPatternsBox.getSelectedItem().getValue());
				}
			}
		});
	}

	/**
	 * @param parentComponent
	 */
	protected void applyCockpitTestID(final Component parentComponent)
	{
		// IDs are built only when the session uses test IDs: the simple class name, "_", then the
		// path from buildComponentTestId.
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			final String cockpitTestID = new StringBuilder().append(this.getClass().getSimpleName()).append("_")
					.append(buildComponentTestId(parentComponent)).toString();
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("Generated Cockpit Test ComponentID= ").append(cockpitTestID).toString());
			}
			UITools.applyTestID(this, cockpitTestID);
		}
	}

	/**
	 * @param parent
	 * @return CockpitComponentTestId
	 */
	private String buildComponentTestId(final Component parent)
	{
		final StringBuilder parentIdAppender = new StringBuilder();

		// Non-Treeitem parents, null included, give an empty string, which also ends the
		// recursion.
		if (parent instanceof Treeitem)
		{
			if (((Treeitem) parent).getChildren().size() == 0)
			{
				// For a parent item without children, this line's display name without spaces plus
				// "_" comes first, e.g. "Unit Price" gives "UnitPrice_".
				final String targetDesc = getModel().getDisplayName() == null ? "" : getModel().getDisplayName();
				parentIdAppender.insert(0, new StringBuilder().append(targetDesc.replaceAll(" ", "")).append("_").toString());
			}

			final Treeitem grandParent = ((Treeitem) parent).getParentItemApi();
			if (grandParent != null)
			{
				// Rows under the grandparent item that are mapping line components add their
				// display names. Each then prepends the path built from the next item up, so
				// ancestors end up first.
				final Iterator it = grandParent.getChildren().iterator();
				while (it.hasNext())
				{
					final Object line = it.next();
					if (line instanceof MappingLineComponent)
					{
						final String targetDesc = ((MappingLineComponent) line).getModel().getDisplayName() == null ? ""
								: ((MappingLineComponent) line).getModel().getDisplayName();
						parentIdAppender.insert(0, new StringBuilder().append(targetDesc.replaceAll(" ", "")).append("_")
								.toString());
						parentIdAppender.insert(0, buildComponentTestId(grandParent.getParentItemApi()));
					}
				}
			}

		}

		return parentIdAppender.toString();
	}

	/**
	 * TODO: check how to create FeatureUnitUIEditor and client editor object for object type not register into mappings
	 * problem with setting selected value for editor
	 * 
	 * @return unit editor component or null if line doesn't support unit
	 */
	protected HtmlBasedComponent createUnitEditorComponent(final TranslatorMappingLine line)
	{
		// The descriptor is cast to a classification attribute descriptor, so a translator line
		// reaching here must refer to a classification attribute.
		final ClassAttributePropertyDescriptor propDesc = (ClassAttributePropertyDescriptor) getCockpitTypeService()
				.getPropertyDescriptor(line.getPropDescriptorQualifier());

		// editor for unit or wrapper for unit types?
		final DefaultFeatureUnitUIEditor unitEditor = new DefaultFeatureUnitUIEditor(); //todo use EditorHelper to get unit UI editor??

		final ClassAttributeAssignmentModel assignmentModel = getModelService().get(propDesc.getAttributeAssignment());
		// Only NUMBER attributes carry units; every other type returns null and gets no unit
		// selector.
		if (!assignmentModel.getAttributeType().equals(ClassificationAttributeTypeEnum.NUMBER))
		{
			return null;
		}

		//adds available units
		final List<Object> selectable = new ArrayList<Object>();
		// The leading empty entry lets the selector show no unit.
		selectable.add("");

		// Without an assigned unit, every unit of the assignment's system version is offered;
		// otherwise only the assigned unit and the units it converts to.
		if (assignmentModel.getUnit() == null)
		{
			selectable.addAll(getCockpitTypeService().wrapItems(
					getClassificationService().getAttributeUnits(assignmentModel.getSystemVersion())));
		}
		else
		{
			selectable.add(getCockpitTypeService().wrapItem(assignmentModel.getUnit()));
			selectable.addAll(getCockpitTypeService().wrapItems(assignmentModel.getUnit().getConvertibleUnits()));
		}
		unitEditor.setAvailableValues(selectable);

		//set previously set selected unit
		TypedObject selectedUnit = null;
		// A stored unit code is resolved in the catalog version of the line's classification class
		// and wrapped so the editor can preselect it.
		if (line.getUnitCode() != null)
		{
			final ClassificationAttributeUnitModel selectedUnitModel = getClassificationSystemService()
					.getAttributeUnitForCode(line.getClassificationClass().getCatalogVersion(), line.getUnitCode());
			selectedUnit = getCockpitTypeService().wrapItem(selectedUnitModel);
		}

		final HtmlBasedComponent component = unitEditor.createViewComponent(selectedUnit, Collections.EMPTY_MAP,
				new EditorListener()
				{
					@Override
					public void valueChanged(final Object newValue)
					{
						final Object unitValueObject = newValue instanceof TypedObject ? ((TypedObject) newValue).getObject() : null;
						final ClassificationAttributeUnitModel unitModel = unitValueObject instanceof ClassificationAttributeUnitModel ? (ClassificationAttributeUnitModel) unitValueObject
								: null;
						// Only a real unit model updates the code; choosing the empty entry leaves
						// the previous unit code in place, and observers are not notified.
						if (unitModel != null)
						{
							line.setUnitCode(unitModel.getCode());
						}
					}

					@Override
					public void actionPerformed(final String actionCode)
					{
						//
					}

				});

		return component;
	}
}
