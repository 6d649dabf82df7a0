/*
 * Backs a ZK designer for print table blocks: it loads a table by primary key, renders it into a
 * grid component and builds a property editor for the selected table, row, column, cell or group
 * of these. Edits pass from editor components through editor models and listeners into the table,
 * axis-entry and cell-entry services; saveTable then persists the table, and reloadTable reloads
 * it, restores the grid selection, asks the grid to set its editor and redraws the HTML preview.
 * Drops either reorder rows and columns or fill data-provider and data-resolver parameters.
 * viewCreated must run first, because most methods need the grid and the current table it sets up.
 */
package de.hybris.platform.fenleno.view.table;

import com.google.common.base.Preconditions;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.security.UIAccessRightService;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.model.CellStyleModel;
import de.hybris.platform.print.model.TableStyleModel;
import de.hybris.platform.print.model.table.AxisEntryModel;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.expression.ExpressionContext;
import de.hybris.platform.print.util.table.AxisDataProvider;
import de.hybris.platform.print.util.table.CategoryProductDataProvider;
import de.hybris.platform.print.util.table.CellDataResolver;
import de.hybris.platform.print.util.table.DefaultDataResolver;
import de.hybris.platform.print.util.table.ItemListDataProvider;
import de.hybris.platform.print.util.table.ParameterDescriptor;
import de.hybris.platform.print.util.table.SingleItemDataProvider;
import de.hybris.platform.printcockpit.model.table.AxisEntryService;
import de.hybris.platform.printcockpit.model.table.CellEntryService;
import de.hybris.platform.printcockpit.model.table.TableService;
import de.hybris.platform.fenleno.util.TypeUtilities;
import de.hybris.platform.fenleno.view.misc.DataTransferAcceptor;
import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.fenleno.view.misc.DataTransferProvider;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;
import de.hybris.platform.printcockpit.view.table.AttributeEditor;
import de.hybris.platform.printcockpit.view.table.BooleanAttributeEditor;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.Locales;
import org.zkoss.util.media.AMedia;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.CreateEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zkplus.spring.SpringUtil;
import org.zkoss.zul.Box;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Doublebox;
import org.zkoss.zul.Iframe;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;
import org.zkoss.zul.Toolbarbutton;

/**
 * Spring-managed controller for the table view that acts on both sides of drag and drop:
 * exportData supplies what is dragged, and getLocation together with the transfer handler accepts
 * drops.
 */
public class PrintTableController implements DataTransferProvider, DataTransferAcceptor
{
	private static final Logger LOG = Logger.getLogger(PrintTableController.class.getName());
	/**
	 * Spring bean id that getInstance uses to look the controller up.
	 */
	private static final String BEAN_ID = "printTableController";
	/**
	 * ZK fellow id of the container that holds the single active property editor; setEditor,
	 * removeEditor and getEditor all look it up relative to the grid component.
	 */
	private static final String PROP_EDITOR_CONTAINER = "propEditorContainer";
	/**
	 * ZK fellow id of the toolbar button whose label names the item being edited; only
	 * setToolbarLabel writes it.
	 */
	private static final String ELEMENT_EDITOR_TITLE = "elementEditorToolbar";

	/**
	 * Fetches the controller from the Spring context under BEAN_ID on every call; no reference is
	 * cached in this class.
	 */
	public static PrintTableController getInstance()
	{
		return (PrintTableController) SpringUtil.getBean(BEAN_ID);
	}

	/**
	 * One handler per controller, returned by getTransferHandler, that turns drops on grid cells
	 * into table operations.
	 */
	private final TransferHandler transferHandler = new MyTransferHandler(); // NOSONAR
	/**
	 * Timestamp passed with the first request that opened the table. It stays 0 until
	 * getTableFromContext stores it and is not overwritten afterwards, so tableMustBeLoaded
	 * compares every later timestamp against this first one.
	 */
	private long openedTS;
	/**
	 * ISO code of the session language at the last table resolution; tableMustBeLoaded forces a
	 * reload when the current session language differs from it.
	 */
	private String langIso;
	private TypeService typeService;
	/**
	 * Looked up lazily from Spring by getModelHelper when it has not been injected.
	 */
	private ModelHelper modelHelper;
	/**
	 * Looked up lazily from Spring by getUiAccessRightService when it has not been injected.
	 */
	private UIAccessRightService uiAccessRightService;
	private CellEntryService cellEntryService;
	private AxisEntryService axisEntryService;
	/**
	 * Converts each LanguageModel into a Locale when localized cell text and table names are
	 * loaded and saved.
	 */
	private CommonI18NService commonI18NService;

	private TableService tableService;

	/**
	 * Grid model wrapping the current table; viewCreated creates it and every reload hands it the
	 * fresh table through setTable.
	 */
	private TableGridModel tableGridModel;
	/**
	 * The table being edited. reloadTable, saveTableAs and setAndReloadTableWithPk replace it with
	 * a freshly loaded instance, so code should call getTable again after those calls instead of
	 * keeping an older reference.
	 */
	private TableBlockModel table;
	/**
	 * Grid component, which is also the anchor for fellow lookups of the editor container, the
	 * toolbar button and the preview frame.
	 */
	private TableGridZKComponent tableGrid;


	/**
	 * Drop target for a body cell; its target is the cell component's "ref" attribute, which
	 * importData casts to CellEntryModel.
	 */
	public static class CoreCellDropLocation implements DataTransferLocation
	{
		private final Object value;
		private final CoreCellZKComponent component;

		CoreCellDropLocation(final Object value, final CoreCellZKComponent component)
		{
			this.value = value;
			this.component = component;
		}

		public CoreCellZKComponent getComponent()
		{
			return component;
		}

		@Override
		public Object getTarget()
		{
			return value;
		}
	}

	/**
	 * Drop target for a row or column header cell; its target is the header's "ref" value, which
	 * importData treats as an AxisEntryModel.
	 */
	public static class HeaderCellDropLocation implements DataTransferLocation
	{
		private final Object value;
		private final HeaderCellZKComponent component;

		HeaderCellDropLocation(final Object value, final HeaderCellZKComponent component)
		{
			this.value = value;
			this.component = component;
		}

		public HeaderCellZKComponent getComponent()
		{
			return component;
		}

		@Override
		public Object getTarget()
		{
			return value;
		}
	}

	/**
	 * Editor model for single-item editors that routes each qualifier to the service that owns it,
	 * so cell and axis attributes are read and written with the current table as context and not
	 * as plain bean properties.
	 */
	private class ItemEditorModelExt extends ItemEditorModel
	{
		public ItemEditorModelExt(final ItemEditorZKComponent editor)
		{
			super(editor);
		}

		@Override
		protected Object loadValue(final String qualifier)
		{
			//no param handling here
			if (qualifier.startsWith("param_quali_"))
			{
				// Parameter editors receive their start value from addDataParamEditor when they
				// are created, so loading reports nothing for them.
				return null;
			}
			//normal loading
			if (getCellEntryService().getAttributes().contains(qualifier))
			{
				// The cell-entry service is asked first, so a qualifier known to both services is
				// always handled as a cell attribute and the edited item is cast to
				// CellEntryModel.
				return getCellEntryService().getAttribute(PrintTableController.this.getTable(), (CellEntryModel) editor.getItem(),
						qualifier);
			}
			else if (getAxisEntryService().getAttributes().contains(qualifier))
			{
				return getAxisEntryService().getAttribute(PrintTableController.this.getTable(),
						(AxisEntryModel) editor.getItem(), qualifier);
			}
			else
			{
				// Any qualifier that neither service claims is loaded as an ordinary property by
				// the base model.
				return super.loadValue(qualifier);
			}
		}

		/**
		 * Mirror of loadValue. Parameter values are not written here; the editor listeners collect
		 * them from the parameter editors and store them through saveDataParams or
		 * saveGlobalDataParams.
		 */
		@Override
		protected void storeValue(final String qualifier, final Object value)
		{
			//normal storing
			if (getCellEntryService().getAttributes().contains(qualifier))
			{
				getCellEntryService().setAttribute(PrintTableController.this.getTable(), (CellEntryModel) editor.getItem(), qualifier,
						value);
			}
			else if (getAxisEntryService().getAttributes().contains(qualifier))
			{
				getAxisEntryService().setAttribute(PrintTableController.this.getTable(), (AxisEntryModel) editor.getItem(),
						qualifier, value);
			}
			//no param handling here
			else if (!qualifier.startsWith("param_quali_"))
			{
				super.storeValue(qualifier, value);
			}
		}
	}


	/**
	 * Editor model for editing several items of the same kind at once: it shows a value only when
	 * the items agree and writes a changed value to every item.
	 */
	private class ItemEditorModelMulti extends ItemEditorModel
	{
		private final List<? extends ItemModel> items;

		public ItemEditorModelMulti(final ItemEditorZKComponent editor, final List<? extends ItemModel> items)
		{
			super(editor);
			this.items = items;
		}

		/**
		 * Returns the value shared by all items, or null when they differ; anonymous subclasses
		 * override it to use a majority vote for boolean flags.
		 */
		protected Object getInitValue(final String qualifier)
		{
			return getInitValueForMultiEdit(getItems(), qualifier);
		}

		public List<? extends ItemModel> getItems()
		{
			return items;
		}

		@Override
		protected Object loadValue(final String qualifier)
		{
			// Loading always recomputes the value from the items, so the editor reflects their
			// current state and not a cached one.
			return getInitValue(qualifier);
		}

		@Override
		protected void storeValue(final String qualifier, final Object value)
		{
			// The new value is compared with the recomputed common value, so opening and saving
			// without changes writes nothing. valuesEqual treats null, false and the empty string
			// as the same empty value, so switching between those is not a change.
			final Object initValue = getInitValue(qualifier);
			if (!valuesEqual(initValue, value))
			{
				for (final ItemModel item : items)
				{
					try
					{
						// Reading the property first makes the loop fail through
						// JaloSystemException for a qualifier the item cannot read as well as for
						// one it cannot write.
						BeanUtilsBean.getInstance().getPropertyUtils().getProperty(item, qualifier);
						BeanUtilsBean.getInstance().getPropertyUtils().setProperty(item, qualifier, value);
					}
					catch (final IllegalAccessException e)
					{
						throw new JaloSystemException(e);
					}
					catch (final InvocationTargetException e)
					{
						throw new JaloSystemException(e);
					}
					catch (final NoSuchMethodException e)
					{
						throw new JaloSystemException(e);
					}
					try
					{
						// Each item is saved on its own. A failed save only shows a notification
						// and the loop continues, so items saved earlier stay saved when a later
						// one fails.
						getModelHelper().saveModel(item, false, false);
					}
					catch (final ValueHandlerPermissionException e)
					{
						final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
						UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					}
					catch (final ValueHandlerException e)
					{
						LOG.error(e.getMessage(), e);
						final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
						UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					}
					// Refresh reloads the item from persistence after the save attempt, so after a
					// failed save the value set above is replaced by the stored one.
					UISessionUtils.getCurrentSession().getModelService().refresh(item);
				}
			}
		}
	}

	/**
	 * Turns drops onto the grid into table operations, choosing the action by the kind of drop
	 * location.
	 */
	class MyTransferHandler extends TransferHandler
	{
		@Override
		public void importData(final DataTransferLocation location, final Object _data, final int action)
		{
			if (location instanceof HeaderCellDropLocation)
			{
				final HeaderCellDropLocation loc = (HeaderCellDropLocation) location;
				final AxisEntryModel target = (AxisEntryModel) loc.getTarget();
				final Collection dataColl = FenleNoTools.toColl(_data);
				for (final Object data : dataColl)
				{
					// Each element is unwrapped to an ItemModel whether it arrives as a model or
					// as a TypedObject wrapper; anything else stays null and ends up in the last
					// branch.
					ItemModel dataModel = null;
					if (data instanceof ItemModel)
					{
						dataModel = (ItemModel) data;
					}
					else if (data instanceof TypedObject)
					{
						dataModel = (ItemModel) ((TypedObject) data).getObject();
					}
					// A row dropped on a row, or a column on a column, is reordered. Each such
					// element is moved in turn, so dragging several headers moves them one by one,
					// each move followed by its own save and reload.
					if ((dataModel instanceof RowEntryModel) && (target instanceof RowEntryModel))
					{
						PrintTableController.this.moveRow((RowEntryModel) dataModel, (RowEntryModel) target);
					}
					else if ((dataModel instanceof ColumnEntryModel) && (target instanceof ColumnEntryModel))
					{
						PrintTableController.this.moveColumn((ColumnEntryModel) dataModel, (ColumnEntryModel) target);
					}
					else
					{
						// The first element that is not a matching row or column hands the whole
						// collection to the axis drop handler and stops the loop; moves already
						// done for earlier elements are kept.
						PrintTableController.this.itemsDropped(target, dataColl, -1);
						return;
					}
				}
			}
			else if (location instanceof TableCellDropLocation)
			{
				final TableCellDropLocation loc = (TableCellDropLocation) location;
				// A drop on an empty cell targets the whole table; the first TypedObject found
				// passes the entire collection to the table-level drop handler.
				final TableBlockModel target = (TableBlockModel) loc.getTarget();
				final Collection dataColl = FenleNoTools.toColl(_data);
				for (final Object data : dataColl)
				{
					if (data instanceof TypedObject)
					{
						PrintTableController.this.itemsDropped(target, dataColl, -1);
						return;
					}
				}
			}
			else if (location instanceof CoreCellDropLocation)
			{
				final CoreCellDropLocation loc = (CoreCellDropLocation) location;
				// A drop on a body cell passes the entire collection to the cell drop handler as
				// soon as one element is a TypedObject; collections without any TypedObject are
				// ignored.
				final CellEntryModel target = (CellEntryModel) loc.getTarget();
				final Collection dataColl = FenleNoTools.toColl(_data);
				for (final Object data : dataColl)
				{
					if (data instanceof TypedObject)
					{
						PrintTableController.this.itemsDropped(target, dataColl, -1);
						return;
					}
				}
			}
			else if (location instanceof NewAxisCellDropLocation)
			{
				final NewAxisCellDropLocation loc = (NewAxisCellDropLocation) location;
				final Collection dataColl = FenleNoTools.toColl(_data);
				for (final Object data : dataColl)
				{
					if (data instanceof TypedObject)
					{
						// A drop on the placeholder cell first appends a new column or row. If
						// permissions refuse the creation, the add returns null and the drop is
						// ignored.
						final AxisEntryModel axis = loc.isColumn() ? PrintTableController.this.addColumnAt(null) : PrintTableController.this
								.addRowAt(null);
						if (axis != null)
						{
							PrintTableController.this.itemsDropped(axis, dataColl, -1);
						}
						return;
					}
				}
			}
		}
	}

	/**
	 * Drop target for the placeholder cell that adds a row or column; column records which kind of
	 * axis the placeholder creates.
	 */
	public static class NewAxisCellDropLocation implements DataTransferLocation
	{
		private final Object value;
		private final NewAxisCellZKComponent component;
		private final boolean column;

		NewAxisCellDropLocation(final Object value, final NewAxisCellZKComponent component, final boolean isColumn)
		{
			this.value = value;
			this.component = component;
			this.column = isColumn;
		}

		public NewAxisCellZKComponent getComponent()
		{
			return component;
		}

		@Override
		public Object getTarget()
		{
			return value;
		}

		public boolean isColumn()
		{
			return column;
		}
	}

	/**
	 * Drop target for an empty grid cell; importData treats its target as the TableBlockModel.
	 */
	public static class TableCellDropLocation implements DataTransferLocation
	{
		private final Object value;
		private final EmptyCellZKComponent component;

		TableCellDropLocation(final Object value, final EmptyCellZKComponent component)
		{
			this.value = value;
			this.component = component;
		}

		public EmptyCellZKComponent getComponent()
		{
			return component;
		}

		@Override
		public Object getTarget()
		{
			return value;
		}
	}

	/**
	 * Inserts a column at the index of columnEntry, or appends it when columnEntry is null, and
	 * returns it. It returns null after a permission notification unless both the columns and
	 * cells attributes of the table are writable and the user has create rights and UI write
	 * access on both the column-entry and the cell-entry types.
	 */
	public ColumnEntryModel addColumnAt(final ColumnEntryModel columnEntry)
	{
		if (!getModelHelper().isWritable(getTable(), "columns", false)
				|| !getModelHelper().isWritable(getTable(), "cells", false)
				|| !UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.COLUMNENTRY, "create")
				|| !getUiAccessRightService().isWritable(getTypeService().getBaseType(GeneratedPrintConstants.TC.COLUMNENTRY))
				|| !UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.CELLENTRY, "create")
				|| !getUiAccessRightService().isWritable(getTypeService().getBaseType(GeneratedPrintConstants.TC.CELLENTRY)))
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			return null;
		}
		// With columnEntry null the index equals the current column count, which appends;
		// otherwise the service receives columnEntry's index. Example: four columns and a null
		// argument give index 4, so the new column is the fifth.
		final ColumnEntryModel newColumn = TableUITools.getTableService().addColumnAt(
				getTable(),
				columnEntry == null ? TableUITools.getTableService().getColumnCount(getTable()) : TableUITools.getTableService()
						.getColumnIndex(getTable(), columnEntry));
		// Copies style and data settings into the new column's cells, either from columnEntry or,
		// when appending, from the column that was last before the append; see copyCellProperties.
		copyCellProperties(columnEntry, newColumn);
		// saveTable(false) persists without saving the open editor first and then reloads, so the
		// returned column belongs to the table instance from before the reload.
		saveTable(false);
		return newColumn;
	}

	/**
	 * Adds one editor for a data parameter under the qualifier "param_quali_" plus the parameter's
	 * own qualifier. That prefix is what removeDataParamEditors, collectDataParams and
	 * ItemEditorModelExt use to tell parameter editors apart from model attributes.
	 */
	protected void addDataParamEditor(final ItemEditorZKComponent editor, final String qualifier, final String name,
			final String dataTypeCode, final Object value, final boolean isLocked)
	{
		final ItemEditorConfiguration editorConfig = editor.getEditorConfiguration();
		//detailed config
		final AttributeConfiguration attrConfig = new AttributeConfiguration("param_quali_" + qualifier, name, dataTypeCode, true,
				!isLocked);
		AttributeEditor valueEditor = null;
		// The editor kind follows the declared type code: a composed type gets a single item
		// picker, a collection of composed types gets a list editor, and anything else gets the
		// default editor for its type.
		if (TypeUtilities.isComposedType(dataTypeCode))
		{
			valueEditor = new ItemAttributeEditor(attrConfig, dataTypeCode);
		}
		else if (TypeUtilities.isCollectionType(dataTypeCode)
				&& TypeUtilities.isComposedType(TypeUtilities.getCollectionElementType(dataTypeCode)))
		{
			// The last argument is true when the collection kind code is 1, the same code that
			// makes the drop handlers skip items already present in a list parameter.
			valueEditor = new ItemListAttributeEditor(attrConfig, TypeUtilities.getCollectionElementType(dataTypeCode),
					TypeUtilities.getTypeOfCollection(dataTypeCode) == 1);
		}
		else
		{
			valueEditor = ItemEditorConfiguration.createDefaultEditor(attrConfig);
		}
		// The start value is set here because ItemEditorModelExt returns null for parameter
		// qualifiers.
		valueEditor.setValue(value);
		editorConfig.addAttribute(attrConfig, valueEditor, null);
	}

	/**
	 * Adds editors for the LOCAL parameters of the given axis data provider class, prefilled from
	 * the axis entry's stored provider parameters; a null class adds nothing.
	 */
	protected void addDataParamEditors(final ItemEditorZKComponent editor, final Class dataModelClass, final AxisEntryModel axis)
	{
		if (dataModelClass == null)
		{
			return;
		}
		// A locked axis entry shows its parameters read-only.
		final boolean isLocked = axis.getLocked() != null && axis.getLocked().booleanValue();
		final AxisDataProvider model = PrintTools.instantiateAxisDataProvider(dataModelClass);
		//finish config
		final Map<String, Object> values = TableUITools.getTableService().wrapDataParameters(
				getAxisEntryService().getDataProviderParams(getTable(), axis));
		final List<ParameterDescriptor> params = model.getParameters();
		// Only descriptors with LOCAL scope are shown here; the GLOBAL ones are added to the table
		// editor by addGlobalDataParamEditors.
		addDataParamEditors(editor, params, values, ParameterDescriptor.Scope.LOCAL, isLocked);
		// The configuration is handed back to the editor after it has been changed in place; the
		// other parameter-editor methods end the same way.
		editor.setEditorConfiguration(editor.getEditorConfiguration());
	}

	/**
	 * Cell counterpart of the axis overload: instantiates the cell data resolver class and
	 * prefills from the cell's stored resolver parameters.
	 */
	protected void addDataParamEditors(final ItemEditorZKComponent editor, final Class dataModelClass, final CellEntryModel cell)
	{
		if (dataModelClass == null)
		{
			return;
		}
		final boolean isLocked = cell.getLocked() != null && cell.getLocked().booleanValue();
		final CellDataResolver model = PrintTools.instantiateCellDataResolver(dataModelClass);
		//finish config
		final Map<String, Object> values = getTableService().wrapDataParameters(getCellEntryService().getDataResolverParams(
				getTable(), cell));
		final List<ParameterDescriptor> params = model.getParameters();
		addDataParamEditors(editor, params, values, ParameterDescriptor.Scope.LOCAL, isLocked);
		editor.setEditorConfiguration(editor.getEditorConfiguration());
	}

	/**
	 * Shared by the cell, axis and table paths: adds a separator and one editor per descriptor of
	 * the requested scope, in list order. Example: with descriptors [A LOCAL, B GLOBAL] and scope
	 * LOCAL, paramcount is 1, so a separator and an editor for A are added; with scope GLOBAL only
	 * B would appear.
	 */
	protected void addDataParamEditors(final ItemEditorZKComponent editor, final List<ParameterDescriptor> params,
			final Map<String, Object> values, final ParameterDescriptor.Scope scope, final boolean isLocked)
	{
		if ((params == null) || (params.isEmpty()))
		{
			return;
		}
		// Counting first means no separator is added when no parameter has the requested scope.
		int paramcount = 0;
		for (final ParameterDescriptor pd : params)
		{
			if (pd.getScope() == scope)
			{
				paramcount++;
			}
		}
		if (paramcount > 0)
		{
			//setup new configuration
			final ItemEditorConfiguration editorConfig = editor.getEditorConfiguration();
			//add separator before parameters
			editorConfig.addAttribute(new AttributeConfiguration("__separator__param_quali_", Localization
					.getLocalizedString("itemeditor_dataparam_separator"), String.class.getName(), true, !isLocked), null);
			//add attribute editor for each parameter
			for (final ParameterDescriptor pd : params)
			{
				if (pd.getScope() == scope)
				{
					// Values are looked up by the descriptor's plain qualifier, without the
					// prefix; a null map gives every editor a null start value.
					addDataParamEditor(editor, pd.getQualifier(), pd.getName(), pd.getTypeCode(), values == null ? null : values
							.get(pd.getQualifier()), isLocked);
				}
			}
		}
	}

	/**
	 * Adds editors for the table's GLOBAL data parameters as collected by the table service,
	 * prefilled with the table's stored data parameters and read-only when the table is locked.
	 */
	protected void addGlobalDataParamEditors(final ItemEditorZKComponent editor, final TableBlockModel table)
	{
		final boolean isLocked = table.getLocked() != null && table.getLocked().booleanValue();
		final List<ParameterDescriptor> params = getTableService().collectGlobalDataParams(table);
		final Map<String, Object> values = TableUITools.getTableService().wrapDataParameters(
				getTableService().getDataParams(table));
		addDataParamEditors(editor, params, values, ParameterDescriptor.Scope.GLOBAL, isLocked);
		editor.setEditorConfiguration(editor.getEditorConfiguration());
	}

	/**
	 * Adds the locked checkbox for an axis entry, editable unless the table has a template. The
	 * row and column editors read this flag in their save listeners to decide whether data
	 * parameters are saved.
	 */
	protected void addLockedAttribute(final ItemEditorZKComponent editor, final ItemEditorConfiguration config,
			final AxisEntryModel entry)
	{
		final boolean hasTemplate = getTableService().hasTemplate(getTable());
		final AttributeConfiguration configuration = new AttributeConfiguration("locked", Localization.getLocalizedString("attribute_axisentry_locked"), Boolean.class.getName(), true, !hasTemplate);
		final BooleanAttributeEditor editorLocked = new BooleanAttributeEditor(configuration);
		final Checkbox checkbox = (Checkbox) editorLocked.getEditorComponent();
		checkbox.addEventListener("onChange", new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
				}
			});
		config.addAttribute(configuration, editorLocked, null);
	}

	/**
	 * Cell counterpart of the axis overload, using the same label key and the same template rule.
	 */
	protected void addLockedAttribute(final ItemEditorZKComponent editor, final ItemEditorConfiguration config,
			final CellEntryModel entry)
	{
		final boolean hasTemplate = getTableService().hasTemplate(getTable());
		final AttributeConfiguration configuration = new AttributeConfiguration("locked", Localization.getLocalizedString("attribute_axisentry_locked"), Boolean.class.getName(), true, !hasTemplate);
		final BooleanAttributeEditor editorLocked = new BooleanAttributeEditor(configuration);
		final Checkbox checkbox = (Checkbox) editorLocked.getEditorComponent();
		checkbox.addEventListener("onChange", new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
				}
			});
		config.addAttribute(configuration, editorLocked, null);
	}

	/**
	 * Row counterpart of addColumnAt: the same permission rules against the rows attribute and the
	 * row-entry type, the same append-when-null rule, and null after a notification when refused.
	 */
	public RowEntryModel addRowAt(final RowEntryModel rowEntry)
	{

		if (!getModelHelper().isWritable(getTable(), "rows", false)
				|| !getModelHelper().isWritable(getTable(), "cells", false)
				|| !UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.ROWENTRY, "create")
				|| !getUiAccessRightService().isWritable(getTypeService().getBaseType(GeneratedPrintConstants.TC.ROWENTRY))
				|| !UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.CELLENTRY, "create")
				|| !getUiAccessRightService().isWritable(getTypeService().getBaseType(GeneratedPrintConstants.TC.CELLENTRY)))
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			return null;
		}

		// Example: with four rows and rowEntry null the service receives index 4; with rowEntry at
		// index 1 it receives 1.
		final RowEntryModel newRow = TableUITools.getTableService().addRowAt(
				getTable(),
				rowEntry == null ? TableUITools.getTableService().getRowCount(getTable()) : TableUITools.getTableService()
						.getRowIndex(getTable(), rowEntry));
		// Copies style and data settings into the new row's cells from rowEntry or, when
		// appending, from the row that was last before the append.
		copyCellProperties(rowEntry, newRow);
		saveTable(false);
		return newRow;
	}

	/**
	 * Reads the current parameter editor values for the given axis data provider class; a null
	 * class yields Collections.EMPTY_MAP, which cannot be modified.
	 */
	protected Map<String, Object> collectAxisDataParams(final ItemEditorZKComponent editor, final Class dataModelClass)
	{
		if (dataModelClass == null)
		{
			return Collections.EMPTY_MAP;
		}
		final AxisDataProvider model = PrintTools.instantiateAxisDataProvider(dataModelClass);
		return collectDataParams(editor, model.getParameters());
	}

	/**
	 * Cell counterpart of collectAxisDataParams, taking the descriptors from the resolver class.
	 */
	protected Map<String, Object> collectCellDataParams(final ItemEditorZKComponent editor, final Class dataModelClass)
	{
		if (dataModelClass == null)
		{
			return Collections.EMPTY_MAP;
		}
		final CellDataResolver model = PrintTools.instantiateCellDataResolver(dataModelClass);
		return collectDataParams(editor, model.getParameters());
	}

	/**
	 * Builds a qualifier-to-value map from the "param_quali_" editors with one entry per
	 * descriptor, whatever its scope; a descriptor without an editor maps to null instead of being
	 * left out.
	 */
	protected Map<String, Object> collectDataParams(final ItemEditorZKComponent editor, final List<ParameterDescriptor> pds)
	{
		if (pds == null)
		{
			return Collections.EMPTY_MAP;
		}
		final Map<String, Object> values = new HashMap<String, Object>(pds.size());
		for (final ParameterDescriptor pd : pds)
		{
			final String qualifier = pd.getQualifier();
			final AttributeEditor paramEditor = editor.getEditorConfiguration().getAttributeEditor("param_quali_" + qualifier);
			if (paramEditor == null)
			{
				values.put(qualifier, null);
			}
			else
			{
				values.put(qualifier, paramEditor.getValue());
			}
		}
		return values;
	}

	/**
	 * Copies per-cell settings from the cells of axis to the matching cells of newAxis. When axis
	 * is null, which is what the add methods pass when appending, the source is the axis at index
	 * count minus 2. Example: after appending to a three-column table the count is 4 and column 2
	 * is the source; with a count below 2 there is no other axis and nothing is copied.
	 */
	private void copyCellProperties(AxisEntryModel axis, final AxisEntryModel newAxis)
	{
		if (newAxis == null)
		{
			return;
		}
		// The counts are read after the new axis was added, so they include it.
		int columnCount = TableUITools.getTableService().getColumnCount(getTable());
		int rowCount = TableUITools.getTableService().getRowCount(getTable());
		if (axis == null)
		{
			if (newAxis instanceof ColumnEntryModel)
			{
				if (columnCount < 2)
				{
					return;
				}
				else
				{
					axis = TableUITools.getTableService().getColumnAt(getTable(), columnCount - 2);
				}
			}
			else
			{
				if (rowCount < 2)
				{
					return;
				}
				else
				{
					axis = TableUITools.getTableService().getRowAt(getTable(), rowCount - 2);
				}
			}
		}
		List<CellEntryModel> newCells;
		List<CellEntryModel> cells;
		// A new column is paired with the source row by row, a new row column by column, both in
		// the order of the table's rows or columns.
		if (newAxis instanceof ColumnEntryModel)
		{
			newCells = new ArrayList<CellEntryModel>(rowCount);
			cells = new ArrayList<CellEntryModel>(rowCount);
			for (final RowEntryModel row : getTable().getRows())
			{
				newCells.add(TableUITools.getTableService().getCell((ColumnEntryModel) newAxis, row));
				cells.add(TableUITools.getTableService().getCell((ColumnEntryModel) axis, row));
			}
		}
		else
		{
			newCells = new ArrayList<CellEntryModel>(columnCount);
			cells = new ArrayList<CellEntryModel>(columnCount);
			for (final ColumnEntryModel column : getTable().getColumns())
			{
				newCells.add(TableUITools.getTableService().getCell(column, (RowEntryModel) newAxis));
				cells.add(TableUITools.getTableService().getCell(column, (RowEntryModel) axis));
			}
		}
		copyCellProperties(cells, newCells);
	}

	// copy cell properties excluding cell text
	private void copyCellProperties(final CellEntryModel cell, final CellEntryModel newCell)
	{
		// Copies the cell style, the data resolver class without its parameters, and the pre- and
		// post-processing expressions; cell text and the span, merge and sort settings are not
		// copied.
		newCell.getCellStyle();
		newCell.setCellStyle(cell.getCellStyle());

		getCellEntryService().setDataResolverClass(getTable(), newCell, getCellEntryService().getDataResolverClass(getTable(), cell));
		newCell.getPostProcessingExpression();
		newCell.setPostProcessingExpression(cell.getPostProcessingExpression());
		newCell.getPreProcessingExpression();
		newCell.setPreProcessingExpression(cell.getPreProcessingExpression());

		try
		{
			// Each new cell is saved immediately; a failure only shows a notification, and the
			// remaining cells are still processed by the calling loop.
			getModelHelper().saveModel(newCell, false, false);
		}
		catch (final ValueHandlerPermissionException e)
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e.getMessage(), e);
			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
	}

	/**
	 * Pairs cells by position up to the length of the shorter list, so cells beyond that in the
	 * longer list are left untouched.
	 */
	private void copyCellProperties(final List<CellEntryModel> cells, final List<CellEntryModel> newCells)
	{
		final int size = Math.min(cells.size(), newCells.size());
		for (int i = 0; i < size; i++)
		{
			copyCellProperties(cells.get(i), newCells.get(i));
		}
	}

	/**
	 * Builds the single-cell property editor from the propeditor ZUL page; attributes are added to
	 * a fresh configuration in display order, with a tab key as third argument and null for the
	 * main tab. Two listeners are attached: one rebuilds and saves data resolver parameters, the
	 * other loads and saves the cell text in every available language. Most attributes are
	 * read-only when the table has a template, while the resolver dropdown follows the cell's own
	 * locked flag.
	 */
	protected ItemEditorZKComponent createCellEntryEditor(final CellEntryModel cellEntry)
	{
		final boolean hasTemplate = getTableService().hasTemplate(getTable());
		final ItemEditorZKComponent editor = (ItemEditorZKComponent) Executions.createComponents("/fenleno/table/propeditor.zul", null, Collections.emptyMap());
		editor.setItem(cellEntry);
		final ItemEditorConfiguration config = new ItemEditorConfiguration();
		//cell text
		AttributeConfiguration configuration = new AttributeConfiguration("cellText", Localization
				.getLocalizedString("attribute_cellentry_celltext"), String.class.getName(), true, !hasTemplate);
		// Cell text uses the localized editor; its values are filled and saved per language by the
		// second listener below, outside the editor model.
		config.addAttribute(configuration, new LocalizedStringAttributeEditor(configuration, true), null);
		//locked
		addLockedAttribute(editor, config, cellEntry);
		//data type dropdown
		setupDataTypeDropdown(editor, config, cellEntry);
		//data type parameters
		editor.addListener(new ItemEditorListener()
			{
				// On each load the parameter editors are rebuilt for whatever resolver class the
				// dropdown currently holds, so they match the stored resolver after a reload.
				@Override
				public void load(final ItemEditorZKComponent editor)
				{
					//remove old parameter editors if any
					removeDataParamEditors(editor);
					//setup new ones
					addDataParamEditors(editor, (Class) editor.getEditorConfiguration().getAttributeEditor("dataResolverClass")
							.getValue(), cellEntry);
				}

				@Override
				public void save(final ItemEditorZKComponent editor)
				{
					// Parameters of a locked cell are not saved, matching the read-only dropdown
					// built for it.
					final boolean isLocked = cellEntry.getLocked() != null && cellEntry.getLocked().booleanValue();
					if (!isLocked)
					{
						saveDataParams(editor, cellEntry);
					}
					try
					{
						getModelHelper().saveModel(cellEntry, false, false);
					}
					catch (final ValueHandlerPermissionException e)
					{
						final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
						UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					}
					catch (final ValueHandlerException e)
					{
						LOG.error(e.getMessage(), e);
						final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
						UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					}
				}
			});
		//post processing expression
		configuration = new AttributeConfiguration("postProcessingExpression", Localization
				.getLocalizedString("attribute_cellentry_postprocessingexpression"), String.class.getName(), true, !hasTemplate);
		// Expression editors receive the names of the variables available to the expression,
		// collected from a sample evaluation context, with empty descriptions.
		config.addAttribute(configuration, new ExpressionAttributeEditor(configuration, getExpressionVarDescriptions(getPostProcessExpressionVars())), null);
		//convert
		config.addAttribute(new AttributeConfiguration("convert", Localization
				.getLocalizedString("attribute_cellentry_convert"), Boolean.class.getName(), true, !hasTemplate), null);
		//cell style
		configuration = new AttributeConfiguration("cellStyle", Localization.getLocalizedString("attribute_cellentry_cellstyle"), GeneratedPrintConstants.TC.CELLSTYLE, true, !hasTemplate);
		// The style dropdown lists all cell styles; its renderer shows the style id, or a
		// localized no-style label for the null entry.
		config.addAttribute(configuration, new ListSelectionAttributeEditor(configuration, TableUITools.getTableService().getAllCellStyles())
			{
				@Override
				protected ListitemRenderer getListitemRenderer()
				{
					return new ListitemRenderer()
					{
						@Override
						public void render(final org.zkoss.zul.Listitem item, final Object data)
						{
							item.setLabel(data == null ? Localization.getLocalizedString("table_nostyle")
									: ((CellStyleModel) data).getId());
							item.setValue(data);
						}
					};
				}
			}, null);
		//col span
		config.addAttribute(new AttributeConfiguration("colSpan", Localization.getLocalizedString("attribute_cellentry_colspan"), Integer.class
				.getName(), false, !hasTemplate), "itemeditor_tab_span_merge");
		//row span
		config.addAttribute(new AttributeConfiguration("rowSpan", Localization.getLocalizedString("attribute_cellentry_rowspan"), Integer.class
				.getName(), false, !hasTemplate), "itemeditor_tab_span_merge");
		//merge horizontal
		config.addAttribute(new AttributeConfiguration("mergeHorizontal", Localization
				.getLocalizedString("attribute_cellentry_mergehorizontal"), Boolean.class.getName(), true, !hasTemplate),
				"itemeditor_tab_span_merge");
		//merge vertical
		config.addAttribute(new AttributeConfiguration("mergeVertical", Localization
				.getLocalizedString("attribute_cellentry_mergevertical"), Boolean.class.getName(), true, !hasTemplate),
				"itemeditor_tab_span_merge");
		//do sort
		config.addAttribute(new AttributeConfiguration("doSort", Localization
				.getLocalizedString("attribute_cellentry_dosort"), Boolean.class.getName(), true, !hasTemplate),
				"itemeditor_tab_sorting");
		//sortVertically
		config.addAttribute(new AttributeConfiguration("sortVertically", Localization
				.getLocalizedString("attribute_cellentry_sortvertically"), Boolean.class.getName(), true, !hasTemplate),
				"itemeditor_tab_sorting");
		//sortAscending
		config.addAttribute(new AttributeConfiguration("sortAscending", Localization
				.getLocalizedString("attribute_cellentry_sortascending"), Boolean.class.getName(), true, !hasTemplate),
				"itemeditor_tab_sorting");
		//sortCaseSensitive
		config.addAttribute(new AttributeConfiguration("sortCaseSensitive", Localization
				.getLocalizedString("attribute_cellentry_sortcasesensitive"), Boolean.class.getName(), true, !hasTemplate),
				"itemeditor_tab_sorting");
		//sort priority
		config.addAttribute(new AttributeConfiguration("sortPriority", Localization
				.getLocalizedString("attribute_cellentry_sortpriority"), Integer.class.getName(), true, !hasTemplate),
				"itemeditor_tab_sorting");
		//sortByRawValue
		config.addAttribute(new AttributeConfiguration("sortByRawValue", Localization
				.getLocalizedString("attribute_cellentry_sortbyrawvalue"), Boolean.class.getName(), true, !hasTemplate),
				"itemeditor_tab_sorting");
		//sortComparatorClass
		configuration = new AttributeConfiguration("sortComparatorClass", Localization.getLocalizedString("attribute_cellentry_sortcomparatorclass"), Class.class
				.getName(), true, !hasTemplate);
		// The comparator dropdown shows each comparator class by its simple name, with a localized
		// label for the null entry.
		config.addAttribute(configuration, new ListSelectionAttributeEditor(configuration, TableUITools.getTableService()
				.getAllSortComparators())
			{
				@Override
				protected ListitemRenderer getListitemRenderer()
				{
					return new ListitemRenderer()
					{
						@Override
						public void render(final org.zkoss.zul.Listitem item, final Object data)
						{
							item.setLabel(data == null ? Localization.getLocalizedString("cell_nosortcomparator")
									: ((Class) data).getSimpleName());
							item.setValue(data);
						}
					};
				}
			}, "itemeditor_tab_sorting");
		//cell style expression
		configuration = new AttributeConfiguration("cellStyleExpression", Localization
				.getLocalizedString("attribute_cellentry_cellstyleexpression"), String.class.getName(), true, !hasTemplate);
		// Both style expression editors offer the same variable set, which adds the cell values to
		// the cell info, the indices and the tools.
		config.addAttribute(configuration, new ExpressionAttributeEditor(configuration, getExpressionVarDescriptions(getStyleExpressionVars())),
				"itemeditor_tab_advanced");
		//extended cell style expression
		configuration = new AttributeConfiguration("extendedCellStyleExpression", Localization
				.getLocalizedString("attribute_cellentry_extendedcellstyleexpression"), String.class.getName(), true, !hasTemplate);
		config.addAttribute(configuration, new ExpressionAttributeEditor(configuration, getExpressionVarDescriptions(getStyleExpressionVars())),
				"itemeditor_tab_advanced");
		editor.setEditorConfiguration(config);
		editor.setEditorModel(new ItemEditorModelExt(editor));
		editor.addListener(new ItemEditorListener()
		{
			@Override
			public void load(final ItemEditorZKComponent editor)
			{
				final AttributeEditor attributeEditor = editor.getEditorConfiguration().getAttributeEditor("cellText");
				final LocalizedStringAttributeEditor locEditor = ((LocalizedStringAttributeEditor) attributeEditor);
				final Map<LanguageModel, String> values = new HashMap<LanguageModel, String>();
				// One entry per available language, keyed by LanguageModel and read through the
				// Locale that commonI18NService returns for it.
				for (final LanguageModel lang : TableUITools.getSystemService().getAvailableLanguages())
				{
					values.put(lang, cellEntry.getCellText(commonI18NService.getLocaleForLanguage(lang)));
				}
				locEditor.loadAllValues(values);
			}

			@Override
			public void save(final ItemEditorZKComponent editor)
			{
				final AttributeEditor attributeEditor = editor.getEditorConfiguration().getAttributeEditor("cellText");
				final LocalizedStringAttributeEditor locEditor = ((LocalizedStringAttributeEditor) attributeEditor);
				for (final Map.Entry<LanguageModel, String> entry : locEditor.getAllValues().entrySet())
				{
					// Writes back every language the editor reports and then saves the cell;
					// failures are shown as notifications and not rethrown.
					cellEntry.setCellText(entry.getValue(), commonI18NService.getLocaleForLanguage(entry.getKey()));
				}
				try
				{
					getModelHelper().saveModel(cellEntry, false, false);
				}
				catch (final ValueHandlerPermissionException e)
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
				catch (final ValueHandlerException e)
				{
					LOG.error(e.getMessage(), e);
					final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
			}
		});
		// The service indices start at 0 while the label counts from 1, so the cell in the first
		// column and third row reads as column 1, row 3.
		final int columnIndex = getTableService().getColumnIndex(cellEntry.getTable(), cellEntry.getColumn());
		final int rowIndex = getTableService().getRowIndex(cellEntry.getTable(), cellEntry.getRow());
		setToolbarLabel(Localization.getLocalizedString("cellEntry", new Object[]
		{ Integer.valueOf(columnIndex + 1), Integer.valueOf(rowIndex + 1) }));
		return editor;
	}

	/**
	 * Builds the single-column editor with width type, width, width expression, the locked flag
	 * and the data provider dropdown, plus a listener that rebuilds and saves provider parameters.
	 * Two event listeners couple width and width type inside the editor: an automatic width type
	 * blanks the width, and entering a width selects FIXED_WIDTH.
	 */
	protected ItemEditorZKComponent createColumnEntryEditor(final ColumnEntryModel columnEntry)
	{
		final boolean hasTemplate = getTableService().hasTemplate(getTable());
		final ItemEditorZKComponent editor = (ItemEditorZKComponent) Executions.createComponents("/fenleno/table/propeditor.zul", null, Collections.emptyMap());
		editor.setItem(columnEntry);
		final ItemEditorConfiguration config = new ItemEditorConfiguration();

		//width type
		AttributeConfiguration configuration = new AttributeConfiguration("widthType", Localization.getLocalizedString("attribute_columnentry_widthtype"), GeneratedPrintConstants.TC.COLUMNWIDTHTYPE, false, !hasTemplate);
		final EnumAttributeEditor widthTypeEditor = new EnumAttributeEditor(configuration);
		// The editor is stored as a component attribute so the listener can reach it from the
		// event target.
		widthTypeEditor.getEditorComponent().setAttribute("editor", editor);
		widthTypeEditor.getEditorComponent().addEventListener("onSelect", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final Listbox listbox = (Listbox) event.getTarget();
				final ItemEditorZKComponent editor = (ItemEditorZKComponent) listbox.getAttribute("editor");
				// Enum values are found by matching list item labels against the enumeration
				// codes; getHybrisEnumValue returns null when no label matches.
				final HybrisEnumValue auto = getHybrisEnumValue(listbox, GeneratedPrintConstants.Enumerations.ColumnWidthType.AUTO);
				final HybrisEnumValue fitToContent = getHybrisEnumValue(listbox, GeneratedPrintConstants.Enumerations.ColumnWidthType.FIT_TO_CONTENT);

				//when width type is AUTO or FIT_TO_CONTENT then width should be cleaned
				if (listbox.getSelectedItem().getValue().equals(auto) || listbox.getSelectedItem().getValue().equals(fitToContent))
				{
					// Choosing AUTO or FIT_TO_CONTENT blanks the width box in the open editor.
					final Doublebox widthEditorComponent = (Doublebox) editor.getEditorConfiguration().getAttributeEditor("width")
							.getEditorComponent();
					widthEditorComponent.setValue(null);
				}
			}
		});
		config.addAttribute(configuration, widthTypeEditor, null);

		//width
		configuration = new AttributeConfiguration("width", Localization.getLocalizedString("attribute_columnentry_width"), Double.class.getName(), true, !hasTemplate);
		final DoubleAttributeEditor widthEditor = new DoubleAttributeEditor(configuration);
		widthEditor.getEditorComponent().setAttribute("editor", editor);
		widthEditor.getEditorComponent().addEventListener("onChange", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final Doublebox doublebox = (Doublebox) event.getTarget();

				//when width is set then width type should also be set to FIXED_WIDTH
				if (doublebox.getValue() != null)
				{
					final Listbox widthTypeEditorComponent = (Listbox) editor.getEditorConfiguration().getAttributeEditor("widthType")
							.getEditorComponent();
					final HybrisEnumValue fixedWidth = getHybrisEnumValue(widthTypeEditorComponent,
							GeneratedPrintConstants.Enumerations.ColumnWidthType.FIXED_WIDTH);
					for (final Listitem item : (List<Listitem>) widthTypeEditorComponent.getItems())
					{
						if (fixedWidth.equals(item.getValue()))
						{
							widthTypeEditorComponent.setSelectedItem(item);
							break;
						}
					}
				}

			}
		});
		config.addAttribute(configuration, widthEditor, null);

		//width expression
		configuration = new AttributeConfiguration("widthExpression", Localization.getLocalizedString("attribute_columnentry_widthexpression"), String.class.getName(), true, !hasTemplate);
		config.addAttribute(configuration, new ExpressionAttributeEditor(configuration, getExpressionVarDescriptions(getColWidthExpressionVars())), "itemeditor_tab_advanced");

		//locked
		addLockedAttribute(editor, config, columnEntry);

		//data type dropdown
		setupDataTypeDropdown(editor, config, columnEntry);

		//data type parameters
		editor.addListener(new ItemEditorListener()
		{
			@Override
			public void load(final ItemEditorZKComponent editor)
			{
				//remove old parameter editors if any
				removeDataParamEditors(editor);
				//setup new ones
				addDataParamEditors(editor, (Class) editor.getEditorConfiguration().getAttributeEditor("dataProviderClass")
						.getValue(), columnEntry);
			}

			@Override
			public void save(final ItemEditorZKComponent editor)
			{
				// Locked columns keep their stored provider and parameters; only saveModel runs
				// for them.
				final boolean isLocked = columnEntry.getLocked() != null && columnEntry.getLocked().booleanValue();
				if (!isLocked)
				{
					saveDataParams(editor, getTable(), columnEntry);
				}
				try
				{
					getModelHelper().saveModel(columnEntry, false, false);
				}
				catch (final ValueHandlerPermissionException e)
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
				catch (final ValueHandlerException e)
				{
					LOG.error(e.getMessage(), e);
					final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
			}
		});
		editor.setEditorConfiguration(config);
		editor.setEditorModel(new ItemEditorModelExt(editor));
		// The label shows the column index counted from 1.
		final int columnEntryIndex = getTableService().getColumnIndex(columnEntry.getTable(), columnEntry);
		setToolbarLabel(Localization.getLocalizedString("columnEntry", new Object[]
		{ Integer.valueOf(columnEntryIndex + 1) }));
		return editor;
	}

	/**
	 * Chooses the editor builder by model type; any other item yields null, which setEditor turns
	 * into an empty editor container.
	 */
	protected ItemEditorZKComponent createEditor(final ItemModel item)
	{
		if (item instanceof CellEntryModel)
		{
			return createCellEntryEditor((CellEntryModel) item);
		}
		else if (item instanceof ColumnEntryModel)
		{
			return createColumnEntryEditor((ColumnEntryModel) item);
		}
		else if (item instanceof RowEntryModel)
		{
			return createRowEntryEditor((RowEntryModel) item);
		}
		else if (item instanceof TableBlockModel)
		{
			return createTableEditor((TableBlockModel) item);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Group editor for several selected cells, limited to the cell style and the locked flag. The
	 * editor's item is the first cell, but values pass through ItemEditorModelMulti to every cell;
	 * an empty list returns null.
	 */
	protected ItemEditorZKComponent createMultiCellEntryEditor(final List<CellEntryModel> cellEntries)
	{
		if (cellEntries.isEmpty())
		{
			return null;
		}
		final CellEntryModel firstCell = cellEntries.get(0);
		final boolean hasTemplate = getTableService().hasTemplate(getTable());
		final ItemEditorZKComponent editor = (ItemEditorZKComponent) Executions.createComponents("/fenleno/table/propeditor.zul", null, Collections.emptyMap());
		editor.setItem(firstCell);
		final ItemEditorConfiguration config = new ItemEditorConfiguration();
		final Map<String, Object> initialValues = new HashMap<String, Object>();
		//cell style
		AttributeConfiguration configuration = new AttributeConfiguration("cellStyle", Localization.getLocalizedString("attribute_cellentry_cellstyle"), GeneratedPrintConstants.TC.CELLSTYLE, true, !hasTemplate);
		config.addAttribute(configuration, new ListSelectionAttributeEditor(configuration,
				TableUITools.getTableService().getAllCellStyles())
			{
				@Override
				protected ListitemRenderer getListitemRenderer()
				{
					return new ListitemRenderer()
					{
						@Override
						public void render(final org.zkoss.zul.Listitem item, final Object data) throws Exception // NOSONAR
						{
							item.setLabel(data == null ? Localization.getLocalizedString("table_nostyle")
									: ((CellStyleModel) data).getId());
							item.setValue(data);
						}
					};
				}
			}, null);
		// The style shown is the one shared by all cells, or null when they differ. Example: cells
		// styled [S, S, T] show no style, and saving that unchanged null writes nothing because it
		// equals the recomputed common value.
		CellStyleModel initCellStyle = (CellStyleModel) getInitValueForMultiEdit(cellEntries, "cellStyle");
		initialValues.put("cellStyle", initCellStyle);
		config.getAttributeEditor("cellStyle").setValue(initCellStyle);
		editor.setEditorConfiguration(config);
		editor.setEditorModel(new ItemEditorModelMulti(editor, cellEntries)
			{
				@Override
				protected Object getInitValue(final String qualifier)
				{
					return super.getInitValue(qualifier);
				}
			});
		//locked
		configuration = new AttributeConfiguration("locked", Localization.getLocalizedString("attribute_axisentry_locked"), Boolean.class.getName(), true, !hasTemplate);
		final BooleanAttributeEditor editorLocked = new BooleanAttributeEditor(configuration);
		final Checkbox checkbox = (Checkbox) editorLocked.getEditorComponent();
		checkbox.addEventListener("onChange", new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
				}
			});
		config.addAttribute(configuration, editorLocked, null);
		// Majority vote: the box is checked only when more than half of the cells are locked.
		final Object initValue = getBooleanInitValueForMultiEdit(cellEntries, "locked");
		initialValues.put("locked", initValue);
		config.getAttributeEditor("locked").setValue(initValue);

		editor.setEditorConfiguration(config);
		// This model overrides the locked flag with the same majority vote used for the start
		// value, so a save compares against what the box showed.
		editor.setEditorModel(new ItemEditorModelMulti(editor, cellEntries)
			{
				@Override
				protected Object getInitValue(final String qualifier)
				{
					if (qualifier.equals("locked"))
					{
						return getBooleanInitValueForMultiEdit(getItems(), qualifier);
					}
					else
					{
						return super.getInitValue(qualifier);
					}
				}
			});

		editor.addListener(new ItemEditorListener()
		{
			@Override
			public void save(final ItemEditorZKComponent editor)
			{
				try
				{
					// All cells are saved together when the editor saves; the LinkedHashSet drops
					// duplicates while keeping the selection order.
					getModelHelper().saveModels(new LinkedHashSet(cellEntries), false, false);
				}
				catch (final ValueHandlerPermissionException e)
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
				catch (final ValueHandlerException e)
				{
					LOG.error(e.getMessage(), e);
					final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
			}

			@Override
			public void load(final ItemEditorZKComponent editor)
			{
			}
		});

		// Start values for the bounds of the selected range: the minimum starts high and the
		// maximum at 0, so the first cell sets both. Example: cells at zero-based (column 2, row
		// 1) and (column 4, row 3) give a label with 3, 2, 5 and 4.
		int columnEntryMin = 999999;
		int columnEntryMax = 0;
		int rowEntryMin = 999999;
		int rowEntryMax = 0;
		for (final CellEntryModel cellEntry : cellEntries)
		{
			final int columnIndex = getTableService().getColumnIndex(cellEntry.getTable(), cellEntry.getColumn());
			final int rowIndex = getTableService().getRowIndex(cellEntry.getTable(), cellEntry.getRow());
			if (columnIndex > columnEntryMax)
			{
				columnEntryMax = columnIndex;
			}
			if (columnIndex < columnEntryMin)
			{
				columnEntryMin = columnIndex;
			}
			if (rowIndex < rowEntryMin)
			{
				rowEntryMin = rowIndex;
			}
			if (rowIndex > rowEntryMax)
			{
				rowEntryMax = rowIndex;
			}
		}
		setToolbarLabel(Localization.getLocalizedString("multipleCellEntries", new Object[]
		{ Integer.valueOf(columnEntryMin + 1), Integer.valueOf(rowEntryMin + 1), Integer.valueOf(columnEntryMax + 1),
				Integer.valueOf(rowEntryMax + 1) }));
		return editor;
	}

	/**
	 * Group editor for columns covering width type, width and locked, without the width coupling
	 * listeners or data provider settings of the single-column editor; an empty list returns null.
	 */
	protected ItemEditorZKComponent createMultiColumnEntryEditor(final List<ColumnEntryModel> columnEntries)
	{
		if (columnEntries.isEmpty())
		{
			return null;
		}
		final ColumnEntryModel firstCol = columnEntries.get(0);
		final boolean hasTemplate = getTableService().hasTemplate(getTable());
		final ItemEditorZKComponent editor = (ItemEditorZKComponent) Executions
				.createComponents("/fenleno/table/propeditor.zul", null, Collections.emptyMap());
		editor.setItem(firstCol);
		final ItemEditorConfiguration config = new ItemEditorConfiguration();
		final Map<String, Object> initialValues = new HashMap<String, Object>();
		//width type
		AttributeConfiguration ac = new AttributeConfiguration("widthType",
				Localization.getLocalizedString("attribute_columnentry_widthtype"), GeneratedPrintConstants.TC.COLUMNWIDTHTYPE,
				true, !hasTemplate);
		config.addAttribute(ac, new EnumAttributeEditor(ac), null);
		// Width type and width show the value shared by all columns, or empty when the columns
		// disagree.
		Object initValue = getInitValueForMultiEdit(columnEntries, "widthType");
		initialValues.put("widthType", initValue);
		config.getAttributeEditor("widthType").setValue(initValue);
		//width
		config.addAttribute(new AttributeConfiguration("width", Localization
				.getLocalizedString("attribute_columnentry_width"), Double.class.getName(), true, !hasTemplate), null);
		initValue = getInitValueForMultiEdit(columnEntries, "width");
		initialValues.put("width", initValue);
		config.getAttributeEditor("width").setValue(initValue);

		//locked
		ac = new AttributeConfiguration("locked", Localization
				.getLocalizedString("attribute_axisentry_locked"), Boolean.class.getName(), true, !hasTemplate);
		final BooleanAttributeEditor editorLocked = new BooleanAttributeEditor(ac);
		final Checkbox checkbox = (Checkbox) editorLocked.getEditorComponent();
		checkbox.addEventListener("onChange", new EventListener()
			{
				@Override
				public void onEvent(final Event event) throws Exception
				{

				}
			});
		config.addAttribute(ac, editorLocked, null);
		// Locked uses the majority vote, matching the model override below.
		initValue = getBooleanInitValueForMultiEdit(columnEntries, "locked");
		initialValues.put("locked", initValue);
		config.getAttributeEditor("locked").setValue(initValue);
		editor.setEditorConfiguration(config);
		editor.setEditorModel(new ItemEditorModelMulti(editor, columnEntries)
			{
				@Override
				protected Object getInitValue(final String qualifier)
				{
					if (qualifier.equals("locked"))
					{
						return getBooleanInitValueForMultiEdit(getItems(), qualifier);
					}
					else
					{
						return super.getInitValue(qualifier);
					}
				}
			});
		editor.addListener(new ItemEditorListener()
		{
			@Override
			public void save(final ItemEditorZKComponent editor)
			{
				try
				{
					getModelHelper().saveModels(new LinkedHashSet(columnEntries), false, false);
				}
				catch (final ValueHandlerPermissionException e)
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
				catch (final ValueHandlerException e)
				{
					LOG.error(e.getMessage(), e);
					final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
			}

			@Override
			public void load(final ItemEditorZKComponent editor)
			{
			}
		});
		// Example: columns at zero-based indices 1, 3 and 2 produce a label range from 2 to 4.
		int columnEntryIndexMin = 9999999;
		int columnEntryIndexMax = 0;
		for (final ColumnEntryModel columnEntry : columnEntries)
		{
			final int index = getTableService().getColumnIndex(columnEntry.getTable(), columnEntry);
			if (index < columnEntryIndexMin)
			{
				columnEntryIndexMin = index;
			}
			if (index > columnEntryIndexMax)
			{
				columnEntryIndexMax = index;
			}
		}
		setToolbarLabel(Localization.getLocalizedString("columnEntries", new Object[]
		{ Integer.valueOf(columnEntryIndexMin + 1), Integer.valueOf(columnEntryIndexMax + 1) }));
		return editor;
	}

	/**
	 * Group editor for rows covering height, maximum height, locked and auto grow; an empty list
	 * returns null.
	 */
	protected ItemEditorZKComponent createMultiRowEntryEditor(final List<RowEntryModel> rowEntries)
	{
		if (rowEntries.isEmpty())
		{
			return null;
		}
		final RowEntryModel firstRow = rowEntries.get(0);
		final boolean hasTemplate = getTableService().hasTemplate(getTable());
		final ItemEditorZKComponent editor = (ItemEditorZKComponent) Executions
				.createComponents("/fenleno/table/propeditor.zul", null, Collections.emptyMap());
		editor.setItem(firstRow);
		final ItemEditorConfiguration config = new ItemEditorConfiguration();
		final Map<String, Object> initialValues = new HashMap<String, Object>();
		//height
		config.addAttribute(new AttributeConfiguration("height", Localization
				.getLocalizedString("attribute_rowentry_height"), Double.class.getName(), true, !hasTemplate), null);
		// Height and maximum height show the value shared by all rows, or empty when the rows
		// disagree.
		Object initValue = getInitValueForMultiEdit(rowEntries, "height");
		initialValues.put("height", initValue);
		config.getAttributeEditor("height").setValue(initValue);

		//max height
		config.addAttribute(new AttributeConfiguration("maxHeight", Localization
				.getLocalizedString("attribute_rowentry_maxheight"), Double.class.getName(), true, !hasTemplate), null);
		initValue = getInitValueForMultiEdit(rowEntries, "maxHeight");
		initialValues.put("maxHeight", initValue);
		config.getAttributeEditor("maxHeight").setValue(initValue);

		//locked
		AttributeConfiguration ac = new AttributeConfiguration("locked", Localization
				.getLocalizedString("attribute_axisentry_locked"), Boolean.class.getName(), true, !hasTemplate);
		final BooleanAttributeEditor editorLocked = new BooleanAttributeEditor(ac);
		final Checkbox checkbox = (Checkbox) editorLocked.getEditorComponent();
		checkbox.addEventListener("onChange", new EventListener()
			{
				@Override
				public void onEvent(final Event event) throws Exception
				{

				}
			});
		config.addAttribute(ac, editorLocked, null);
		initValue = getBooleanInitValueForMultiEdit(rowEntries, "locked");
		initialValues.put("locked", initValue);
		config.getAttributeEditor("locked").setValue(initValue);

		//auto grow
		config.addAttribute(new AttributeConfiguration("autoGrow", Localization
				.getLocalizedString("attribute_rowentry_autogrow"), Boolean.class.getName(), true, !hasTemplate),
				"itemeditor_tab_advanced");
		// Auto grow uses the same majority vote as locked, both for the start value and in the
		// model override below.
		initValue = getBooleanInitValueForMultiEdit(rowEntries, "autoGrow");
		initialValues.put("autoGrow", initValue);
		config.getAttributeEditor("autoGrow").setValue(initValue);

		editor.setEditorConfiguration(config);

		editor.setEditorModel(new ItemEditorModelMulti(editor, rowEntries)
			{
				@Override
				protected Object getInitValue(final String qualifier)
				{
					if (qualifier.equals("locked") || qualifier.equals("autoGrow"))
					{
						return getBooleanInitValueForMultiEdit(getItems(), qualifier);
					}
					else
					{
						return super.getInitValue(qualifier);
					}
				}
			});

		editor.addListener(new ItemEditorListener()
		{
			@Override
			public void save(final ItemEditorZKComponent editor)
			{
				try
				{
					getModelHelper().saveModels(new LinkedHashSet(rowEntries), false, false);
				}
				catch (final ValueHandlerPermissionException e)
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
				catch (final ValueHandlerException e)
				{
					LOG.error(e.getMessage(), e);
					final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
			}

			@Override
			public void load(final ItemEditorZKComponent editor)
			{
			}
		});

		// Example: rows at zero-based indices 4 and 2 produce a label range from 3 to 5.
		int rowEntryIndexMin = 9999999;
		int rowEntryIndexMax = 0;
		for (final RowEntryModel rowEntry : rowEntries)
		{
			final int index = getTableService().getRowIndex(rowEntry.getTable(), rowEntry);
			if (index < rowEntryIndexMin)
			{
				rowEntryIndexMin = index;
			}
			if (index > rowEntryIndexMax)
			{
				rowEntryIndexMax = index;
			}
		}
		setToolbarLabel(Localization.getLocalizedString("rowEntries", new Object[]
		{ Integer.valueOf(rowEntryIndexMin + 1), Integer.valueOf(rowEntryIndexMax + 1) }));
		return editor;
	}

	/**
	 * Builds the single-row editor with height, maximum height, the locked flag, the data provider
	 * dropdown and auto grow, plus a listener that rebuilds and saves provider parameters the same
	 * way as for columns.
	 */
	protected ItemEditorZKComponent createRowEntryEditor(final RowEntryModel rowEntry)
	{
		final boolean hasTemplate = getTableService().hasTemplate(getTable());
		final ItemEditorZKComponent editor = (ItemEditorZKComponent) Executions.createComponents("/fenleno/table/propeditor.zul", null, Collections.emptyMap());
		editor.setItem(rowEntry);
		final ItemEditorConfiguration config = new ItemEditorConfiguration();
		//height
		config.addAttribute(new AttributeConfiguration("height", Localization.getLocalizedString("attribute_rowentry_height"), Double.class.getName(), true, !hasTemplate), null);
		//max height
		config.addAttribute(new AttributeConfiguration("maxHeight", Localization.getLocalizedString("attribute_rowentry_maxheight"), Double.class.getName(), true, !hasTemplate), null);
		//locked
		addLockedAttribute(editor, config, rowEntry);
		//data type dropdown
		setupDataTypeDropdown(editor, config, rowEntry);
		//data type parameters
		editor.addListener(new ItemEditorListener()
			{
				@Override
				public void load(final ItemEditorZKComponent editor)
				{
					//remove old parameter editors if any
					removeDataParamEditors(editor);
					//setup new ones
					addDataParamEditors(editor, (Class) editor.getEditorConfiguration().getAttributeEditor("dataProviderClass")
							.getValue(), rowEntry);
				}

				@Override
				public void save(final ItemEditorZKComponent editor)
				{
					// Locked rows keep their stored provider and parameters; only saveModel runs
					// for them.
					final boolean isLocked = rowEntry.getLocked() != null && rowEntry.getLocked().booleanValue();
					if (!isLocked)
					{
						saveDataParams(editor, getTable(), rowEntry);
					}
					try
					{
						getModelHelper().saveModel(rowEntry, false, false);
					}
					catch (final ValueHandlerPermissionException e)
					{
						final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
						UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					}
					catch (final ValueHandlerException e)
					{
						LOG.error(e.getMessage(), e);
						final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
						UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
					}
				}
			});
		//auto grow
		config.addAttribute(new AttributeConfiguration("autoGrow", Localization.getLocalizedString("attribute_rowentry_autogrow"), Boolean.class.getName(), true, !hasTemplate), "itemeditor_tab_advanced");
		editor.setEditorConfiguration(config);
		editor.setEditorModel(new ItemEditorModelExt(editor));
		final int rowEntryIndex = getTableService().getRowIndex(rowEntry.getTable(), rowEntry);
		setToolbarLabel(Localization.getLocalizedString("rowEntry", new Object[]
		{ Integer.valueOf(rowEntryIndex + 1) }));
		return editor;
	}

	/**
	 * Builds the editor for the table itself. Code and name are always editable and the template
	 * choice only for a table that is not a template; the other attributes are read-only once the
	 * table has a template. The listener loads and saves the localized name and the global data
	 * parameters, and on save clamps the header and footer row counts to the table size.
	 */
	protected ItemEditorZKComponent createTableEditor(final TableBlockModel table)
	{
		final boolean hasTemplate = getTableService().hasTemplate(table);
		final ItemEditorZKComponent editor = (ItemEditorZKComponent) Executions.createComponents("/fenleno/table/propeditor.zul", null, Collections.emptyMap());
		editor.setItem(table);
		final ItemEditorConfiguration config = new ItemEditorConfiguration();
		//code
		AttributeConfiguration ac = new AttributeConfiguration("code", Localization.getLocalizedString("attribute_table_code"), String.class.getName(), true, true);
		config.addAttribute(ac, new StringAttributeEditor(ac, false), null);
		//name
		ac = new AttributeConfiguration("name", Localization.getLocalizedString("attribute_table_name"), String.class.getName(), true, true);
		config.addAttribute(ac, new LocalizedStringAttributeEditor(ac, false), null);
		//table template
		ac = new AttributeConfiguration("tableTemplate", Localization.getLocalizedString("attribute_table_tabletemplate"), String.class.getName(), true, !table.getIsTemplate());
		// The template dropdown offers the tables that the table service loads for it.
		config.addAttribute(ac, new UITableListSelectionAttributeEditor(ac, TableUITools.getTableService().loadTablesForTemplateDropdown()), null);
		//is template
		config.addAttribute(new AttributeConfiguration("isTemplate", Localization.getLocalizedString("attribute_table_istemplate"), Boolean.class.getName(), true, !hasTemplate), null);
		//width type
		ac = new AttributeConfiguration("widthType", Localization.getLocalizedString("attribute_table_widthtype"), GeneratedPrintConstants.TC.TABLEWIDTHTYPE, false, !hasTemplate);
		config.addAttribute(ac, new EnumAttributeEditor(ac), null);
		//width
		config.addAttribute(new AttributeConfiguration("width", Localization.getLocalizedString("attribute_table_width"), Double.class.getName(), true, !hasTemplate), null);
		//table style
		ac = new AttributeConfiguration("tableStyle", Localization.getLocalizedString("attribute_table_tablestyle"), GeneratedPrintConstants.TC.TABLESTYLE, true, !hasTemplate);
		config.addAttribute(ac, new ListSelectionAttributeEditor(ac, TableUITools.getTableService().getAllTableStyles())
			{
				@Override
				protected ListitemRenderer getListitemRenderer()
				{
					return new ListitemRenderer()
					{
						@Override
						public void render(final org.zkoss.zul.Listitem item, final Object data) throws Exception
						{
							item.setLabel(data == null ? Localization.getLocalizedString("table_nostyle") : ((TableStyleModel) data)
									.getId());
							item.setValue(data);
						}
					};
				}
			}, null);
		//name and global data parameters
		editor.addListener(new ItemEditorListener()
		{
			@Override
			public void load(final ItemEditorZKComponent editor)
			{
				final AttributeEditor attributeEditor = editor.getEditorConfiguration().getAttributeEditor("name");
				final LocalizedStringAttributeEditor locEditor = ((LocalizedStringAttributeEditor) attributeEditor);
				final Map<LanguageModel, String> values = new HashMap<LanguageModel, String>();
				for (final LanguageModel lang : TableUITools.getSystemService().getAvailableLanguages())
				{
					// Uses the controller's current table and not the table argument, which
					// reloads may have replaced by a newer instance.
					values.put(lang, PrintTableController.this.getTable().getName(commonI18NService.getLocaleForLanguage(lang)));
				}
				locEditor.loadAllValues(values);
				//data parameters
				//remove old parameter editors if any
				removeDataParamEditors(editor);
				//setup new ones
				addGlobalDataParamEditors(editor, PrintTableController.this.getTable());
			}

			@Override
			public void save(final ItemEditorZKComponent editor)
			{
				final AttributeEditor attributeEditor = editor.getEditorConfiguration().getAttributeEditor("name");
				final LocalizedStringAttributeEditor locEditor = ((LocalizedStringAttributeEditor) attributeEditor);
				for (final Map.Entry<LanguageModel, String> entry : locEditor.getAllValues().entrySet())
				{
					PrintTableController.this.getTable().setName(entry.getValue(), commonI18NService.getLocaleForLanguage(entry.getKey()));
				}
				//save global data params
				final boolean isLocked = PrintTableController.this.getTable().getLocked() != null
						&& PrintTableController.this.getTable().getLocked().booleanValue();
				if (!isLocked)
				{
					// Global parameters and the row-count clamping are skipped for a locked table.
					saveGlobalDataParams(editor, PrintTableController.this.getTable());
					//validity check for header/footer row counts
					int headerCount = PrintTableController.this.getTable().getHeaderRowCount();
					int footerCount = PrintTableController.this.getTable().getFooterRowCount();
					final int rowCount = getTableService().getRowCount(PrintTableController.this.getTable());
					// Clamps so that 0 <= header <= rows and 0 <= footer <= rows minus header.
					// Example: 5 rows with header 7 and footer 2 become 5 and 0; header 3 and
					// footer 4 become 3 and 2.
					if (headerCount < 0)
					{
						headerCount = 0;
					}
					if (footerCount < 0)
					{
						footerCount = 0;
					}
					if (headerCount > rowCount)
					{
						headerCount = rowCount;
					}
					if (footerCount > (rowCount - headerCount))
					{
						footerCount = rowCount - headerCount;
					}
					PrintTableController.this.getTable().setHeaderRowCount(headerCount);
					PrintTableController.this.getTable().setFooterRowCount(footerCount);
				}
			}
		});
		//header row count
		config.addAttribute(new AttributeConfiguration("headerRowCount", Localization.getLocalizedString("attribute_table_headerrowcount"), Integer.class.getName(), true, !hasTemplate), "itemeditor_tab_advanced");
		//footer row count
		config.addAttribute(new AttributeConfiguration("footerRowCount", Localization.getLocalizedString("attribute_table_footerrowcount"), Integer.class.getName(), true, !hasTemplate), "itemeditor_tab_advanced");
		editor.setEditorConfiguration(config);
		editor.setEditorModel(new ItemEditorModelExt(editor));
		setToolbarLabel(Localization.getLocalizedString("table"));
		return editor;
	}

	/**
	 * Instantiates the resolver class and asks whether it applies to the given row and column data
	 * types; either type is null when its axis has no provider.
	 */
	protected boolean dataResolverMatch(final Class resolverClass, final Class rowDataType, final Class colDataType)
	{
		final CellDataResolver resolver = PrintTools.instantiateCellDataResolver(resolverClass);
		return resolver.applicableFor(rowDataType, colDataType);
	}

	/**
	 * Deletes columns after the same checks as addColumnAt, with remove rights in place of create
	 * rights. If the grid has selected columns, all of them are deleted and columnEntry is
	 * ignored; otherwise only columnEntry is deleted.
	 */
	public void deleteColumn(final ColumnEntryModel columnEntry)
	{
		if (!getModelHelper().isWritable(getTable(), "columns", false)
				|| !getModelHelper().isWritable(getTable(), "cells", false)
				|| !UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.COLUMNENTRY, "remove")
				|| !getUiAccessRightService().isWritable(getTypeService().getBaseType(GeneratedPrintConstants.TC.COLUMNENTRY))
				|| !UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.CELLENTRY, "remove")
				|| !getUiAccessRightService().isWritable(getTypeService().getBaseType(GeneratedPrintConstants.TC.CELLENTRY)))
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		else
		{

			final Set<ColumnEntryModel> selectedColummns = tableGrid.getSelectedColumns();
			if ((selectedColummns != null) && (!selectedColummns.isEmpty()))
			{
				for (final ColumnEntryModel column : selectedColummns)
				{
					TableUITools.getTableService().deleteColumn(column);
				}
			}
			else
			{
				TableUITools.getTableService().deleteColumn(columnEntry);
			}
			// A single save and reload follows all deletions.
			saveTable(false);
		}
	}

	/**
	 * Row counterpart of deleteColumn: selected rows win over rowEntry, and a refused permission
	 * check only shows a notification.
	 */
	public void deleteRow(final RowEntryModel rowEntry)
	{

		if (!getModelHelper().isWritable(getTable(), "rows", false)
				|| !getModelHelper().isWritable(getTable(), "cells", false)
				|| !UISessionUtils.getCurrentSession().getSystemService().checkPermissionOn(GeneratedPrintConstants.TC.ROWENTRY, "remove")
				|| !getUiAccessRightService().isWritable(getTypeService().getBaseType(GeneratedPrintConstants.TC.ROWENTRY))
				|| !UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.CELLENTRY, "remove")
				|| !getUiAccessRightService().isWritable(getTypeService().getBaseType(GeneratedPrintConstants.TC.CELLENTRY)))
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		else
		{

			final Set<RowEntryModel> selectedRows = getTableGridComponent().getSelectedRows();
			if ((selectedRows != null) && (!selectedRows.isEmpty()))
			{
				for (final RowEntryModel row : selectedRows)
				{
					TableUITools.getTableService().deleteRow(row);
				}
			}
			else
			{
				TableUITools.getTableService().deleteRow(rowEntry);
			}
			saveTable(false);
		}
	}


	/**
	 * The component is cast to HeaderCellZKComponent, so drags start only from header cells; its
	 * "ref" attribute is what importData later receives as the dropped data.
	 */
	@Override
	public Object exportData(final Component component)
	{
		final HeaderCellZKComponent axisCellComp = (HeaderCellZKComponent) component;
		return axisCellComp.getAttribute("ref");
	}

	/**
	 * Keeps only the resolvers that apply to the data types of the cell's row provider and column
	 * provider.
	 */
	protected List<Class> filterDataResolvers(final List<Class> resolvers, final CellEntryModel cell)
	{
		return filterDataResolvers(resolvers,
				getDataProviderDataType(getAxisEntryService().getDataProviderClass(getTable(), cell.getRow())),
				getDataProviderDataType(getAxisEntryService().getDataProviderClass(getTable(), cell.getColumn())));
	}

	/**
	 * Null or empty input gives an immutable empty list; otherwise the matching classes are
	 * returned in input order.
	 */
	protected List<Class> filterDataResolvers(final List<Class> resolvers, final Class rowDataType, final Class colDataType)
	{
		if ((resolvers == null) || (resolvers.isEmpty()))
		{
			return Collections.emptyList();
		}
		else
		{
			final List<Class> filtered = new ArrayList<Class>(resolvers.size());
			for (final Class resolverClass : resolvers)
			{
				if (dataResolverMatch(resolverClass, rowDataType, colDataType))
				{
					filtered.add(resolverClass);
				}
			}
			return filtered;
		}
	}

	/**
	 * Chooses a resolver for a pair of row and column providers: null when nothing matches,
	 * DefaultDataResolver whenever it is among the matches, otherwise the first match in the
	 * registered order.
	 */
	protected Class findMatchingCellResolver(final Class rowDataProviderClass, final Class columnDataProviderClass)
	{
		final List<Class> resolvers = filterDataResolvers(PrintManager.getInstance().getTableCellDataResolvers(),
				getDataProviderDataType(rowDataProviderClass), getDataProviderDataType(columnDataProviderClass));
		if (resolvers.isEmpty())
		{
			return null;
		}
		else if (resolvers.contains(DefaultDataResolver.class))
		{
			return DefaultDataResolver.class;
		}
		else
		{
			return resolvers.iterator().next(); //first matching one
		}
	}

	public AxisEntryService getAxisEntryService()
	{
		return axisEntryService;
	}

	/**
	 * Majority vote over a boolean property of all items, read through bean property access;
	 * reflection failures are rethrown as JaloSystemException.
	 */
	private Object getBooleanInitValueForMultiEdit(final List<? extends ItemModel> items, final String qualifier)
	{
		int positiveCount = 0;
		for (final ItemModel item : items)
		{
			try
			{
				final Boolean value = (Boolean) BeanUtilsBean.getInstance().getPropertyUtils().getProperty(item, qualifier);
				if (value != null && value.booleanValue())
				{
					positiveCount++;
				}
			}
			catch (final IllegalAccessException e)
			{
				throw new JaloSystemException(e);
			}
			catch (final InvocationTargetException e)
			{
				throw new JaloSystemException(e);
			}
			catch (final NoSuchMethodException e)
			{
				throw new JaloSystemException(e);
			}
		}
		// More true values than other values gives TRUE, otherwise null. Example: 3 items with 2
		// true gives 2 > 1 and TRUE; 4 items with 2 true gives 2 > 2, which is false, and null.
		// Since valuesEqual treats null and FALSE alike, an unchecked box saved over a null start
		// value counts as no change.
		return positiveCount > (items.size() - positiveCount) ? Boolean.TRUE : null;
	}

	public CellEntryService getCellEntryService()
	{
		return cellEntryService;
	}

	/**
	 * Collects variable names for width expressions by filling a fresh evaluation context with
	 * zero and null values and reading its keys; the values themselves are discarded.
	 */
	private List<String> getColWidthExpressionVars()
	{
		final List<String> vars = new ArrayList<String>();
		final ExpressionContext context = PrintManager.getInstance().getExpressionEvaluator().createContext();
		PrintTools.addColumnInfoToContext(context, null, null, 0, 0);
		PrintTools.addRowIndexAndCountToContext(context, 0, 0);
		PrintTools.addColumnIndexAndCountToContext(context, 0, 0);
		PrintTools.addToolsToContext(context);
		vars.addAll(context.getAll().keySet());
		return vars;
	}

	/**
	 * Returns the data type produced by the provider class, or null when no provider instance is
	 * obtained.
	 */
	private Class getDataProviderDataType(final Class dataProviderClass)
	{
		final AxisDataProvider provider = PrintTools.instantiateAxisDataProvider(dataProviderClass);
		return provider != null ? provider.getDataType() : null;
	}

	/**
	 * The current editor is the first child of the editor container; an empty container gives
	 * null, which loadEditor and saveEditor treat as nothing to do.
	 */
	public ItemEditorZKComponent getEditor()
	{
		final Component editorContainer = getMainComponent().getFellow(PROP_EDITOR_CONTAINER);
		return (ItemEditorZKComponent) editorContainer.getFirstChild();
	}

	private Map<String, String> getExpressionVarDescriptions(final List<String> vars)
	{
		// descriptions are left empty
		final Map<String, String> map = new LinkedHashMap<String, String>(vars.size());
		for (final String var : vars)
		{
			map.put(var, "");
		}
		return map;
	}

	/**
	 * Builds a complete XHTML page: a head linking the global preview stylesheet, then the table
	 * service's preview markup for the current table's PK, then the closing tags; without a table
	 * the body is empty.
	 */
	public String getHTMLPreview()
	{
		final StringBuffer content = new StringBuffer(400);
		//add header
		content.append("<?xml version=\"1.0\" ?>\n");
		content.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" "
				+ "\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\n");
		content.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">\n");
		content.append("<head>\n");
		content.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />\n");
		content.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"")
				.append(PrintManager.getInstance().getOrCreateGlobalStyleContainer().getPreviewCssUrl())
				.append("\" media=\"all\" />\n");
		content.append("</head>\n");
		content.append("<body>\n");
		//append content
		final TableBlockModel table = getTable();
		if (table != null)
		{
			content.append(TableUITools.getTableService().getTablePreview(table.getPk()));
		}
		//add footer
		content.append("\n</body>\n");
		content.append("</html>\n");
		return content.toString();
	}

	/**
	 * Returns the enum value of the list item whose label equals the given code, or null when no
	 * label matches.
	 */
	private HybrisEnumValue getHybrisEnumValue(final Listbox listbox, final String code)
	{
		for (final Listitem item : (List<Listitem>) listbox.getItems())
		{
			if (code.equals(item.getLabel()))
			{
				return (HybrisEnumValue) item.getValue();
			}
		}
		return null;
	}

	/**
	 * Returns the first item's value when every later value equals it under valuesEqual, else
	 * null; an empty list also gives null. Example: widths [10.0, 10.0] give 10.0, [10.0, 12.0]
	 * give null, and [null, ""] give null as the first value.
	 */
	private Object getInitValueForMultiEdit(final List<? extends ItemModel> items, final String qualifier)
	{
		Object initValue = null;
		boolean first = true;
		for (final ItemModel item : items)
		{
			try
			{
				final Object value = BeanUtilsBean.getInstance().getPropertyUtils().getProperty(item, qualifier);
				if (first)
				{
					initValue = value;
				}
				else
				{
					if (!valuesEqual(initValue, value))
					{
						initValue = null;
						// The first difference settles the result, so the remaining items are not
						// read.
						break;
					}
				}
				first = false;
			}
			catch (final IllegalAccessException e)
			{
				throw new JaloSystemException(e);
			}
			catch (final InvocationTargetException e)
			{
				throw new JaloSystemException(e);
			}
			catch (final NoSuchMethodException e)
			{
				throw new JaloSystemException(e);
			}
		}
		return initValue;
	}

	/**
	 * Maps the component under the drop to a location carrying its "ref" attribute; components of
	 * any other kind give null.
	 */
	@Override
	public DataTransferLocation getLocation(final Component targetComponent)
	{
		if (targetComponent instanceof HeaderCellZKComponent)
		{
			return new HeaderCellDropLocation(targetComponent.getAttribute("ref"), (HeaderCellZKComponent) targetComponent);
		}
		else if (targetComponent instanceof CoreCellZKComponent)
		{
			return new CoreCellDropLocation(targetComponent.getAttribute("ref"), (CoreCellZKComponent) targetComponent);
		}
		else if (targetComponent instanceof EmptyCellZKComponent)
		{
			return new TableCellDropLocation(targetComponent.getAttribute("ref"), (EmptyCellZKComponent) targetComponent);
		}
		else if (targetComponent instanceof NewAxisCellZKComponent)
		{
			return new NewAxisCellDropLocation(targetComponent.getAttribute("ref"), (NewAxisCellZKComponent) targetComponent,
					((NewAxisCellZKComponent) targetComponent).isColumn());
		}
		return null;
	}

	/**
	 * The grid serves as the main component for all fellow lookups.
	 */
	public Component getMainComponent()
	{
		return tableGrid;
	}

	/**
	 * Variable names for post-processing expressions: cell info, row and column indices and
	 * counts, the raw value and the tools.
	 */
	private List<String> getPostProcessExpressionVars()
	{
		final List<String> vars = new ArrayList<String>();
		final ExpressionContext context = PrintManager.getInstance().getExpressionEvaluator().createContext();
		PrintTools.addCellInfoToContext(context, null, null, null, 0, 0, null, 0, 0);
		PrintTools.addRowIndexAndCountToContext(context, 0, 0);
		PrintTools.addColumnIndexAndCountToContext(context, 0, 0);
		PrintTools.addRawValueToContext(context, null);
		PrintTools.addToolsToContext(context);
		vars.addAll(context.getAll().keySet());
		return vars;
	}

	public Iframe getPreviewComponent()
	{
		return (Iframe) getTableGridComponent().getFellow("tablepreview");
	}

	/**
	 * Language of the current Jalo session when there is one with a language set, otherwise the
	 * string form of the current ZK locale.
	 */
	private String getSessionLanguageIso()
	{
		final Language language = JaloSession.hasCurrentSession() ? JaloSession.getCurrentSession().getSessionContext()
				.getLanguage() : null;
		return language == null ? Locales.getCurrent().toString() : language.getIsoCode();
	}

	/**
	 * Variable names for style expressions: like the post-processing set but with the cell values
	 * in place of the raw value.
	 */
	private List<String> getStyleExpressionVars()
	{
		final List<String> vars = new ArrayList<String>();
		final ExpressionContext context = PrintManager.getInstance().getExpressionEvaluator().createContext();
		PrintTools.addCellInfoToContext(context, null, null, null, 0, 0, null, 0, 0);
		PrintTools.addRowIndexAndCountToContext(context, 0, 0);
		PrintTools.addColumnIndexAndCountToContext(context, 0, 0);
		PrintTools.addCellValuesToContext(context, null, null);
		PrintTools.addToolsToContext(context);
		vars.addAll(context.getAll().keySet());
		return vars;
	}

	public TableBlockModel getTable()
	{
		return table;
	}

	/**
	 * Resolves table PK, open timestamp and language from the request parameters, falling back to
	 * the create event's arguments for each one separately. A non-empty language is applied to the
	 * session before the reload decision, so tableMustBeLoaded sees the new language. Returns null
	 * when no PK is given or it cannot be parsed; otherwise returns the controller's table, which
	 * is reused when no reload is needed.
	 */
	protected TableBlockModel getTableFromContext(final CreateEvent event)
	{
		//get table from context and store it in the field
		String tablePKString = getTableGridComponent().getDesktop().getExecution().getParameter("table");
		if (tablePKString == null)
		{
			tablePKString = (String) event.getArg().get("table");
		}

		String openedTSString = getTableGridComponent().getDesktop().getExecution().getParameter("openedTS");
		if (openedTSString == null)
		{
			openedTSString = (String) event.getArg().get("openedTS");
		}

		String langIso = getTableGridComponent().getDesktop().getExecution().getParameter("lang");
		if (langIso == null)
		{
			langIso = (String) event.getArg().get("lang");
		}

		if (langIso != null && langIso.length() > 0)
		{
			setSessionLanguageIso(langIso);
		}

		if (tablePKString == null)
		{
			return null;
		}
		else
		{
			try
			{
				final PK pk = PK.parse(tablePKString);
				// A missing timestamp counts as 0.
				final long openedTS = openedTSString == null ? 0 : Long.parseLong(openedTSString);
				if (tableMustBeLoaded(pk, openedTS))
				{
					table = TableUITools.getTableService().loadTable(pk);
				}
				// Only the first timestamp is recorded; later calls leave it unchanged.
				if (this.openedTS == 0)
				{
					this.openedTS = openedTS;
				}
				// Recorded after loading so the next call can detect a language switch.
				this.langIso = getSessionLanguageIso();
			}
			catch (final PK.PKException e)
			{
				return null;
			}
			return table;
		}
	}

	public TableGridZKComponent getTableGridComponent()
	{
		return tableGrid;
	}

	public TableGridModel getTableGridModel()
	{
		return tableGridModel;
	}

	public TableService getTableService()
	{
		return tableService;
	}

	/**
	 * Handler created with the controller; callers attach it to the components that accept drops.
	 */
	protected TransferHandler getTransferHandler()
	{
		return transferHandler;
	}

	public TypeService getTypeService()
	{
		return typeService;
	}

	/**
	 * Looked up from Spring by bean id on first use when not injected, then kept in the field.
	 */
	public ModelHelper getModelHelper()
	{
		if (modelHelper == null)
		{
			modelHelper = (ModelHelper) SpringUtil.getBean("cockpitModelHelper");
		}
		return modelHelper;
	}

	/**
	 * Looked up from Spring by bean id on first use when not injected, then kept in the field.
	 */
	public UIAccessRightService getUiAccessRightService()
	{
		if (uiAccessRightService == null)
		{
			uiAccessRightService = (UIAccessRightService) SpringUtil.getBean("FenlenoUIAccessRightService");
		}
		return uiAccessRightService;
	}

	/**
	 * Null, Boolean.FALSE and the empty string count as empty.
	 */
	private boolean isValueEmpty(final Object value)
	{
		return (value == null) || (((value instanceof Boolean) && !(Boolean) value)) || ((value instanceof String) && (((String) value).length() == 0));
	}

	/**
	 * Fills an axis entry's data provider parameters from dropped items, choosing a provider first
	 * when the axis has none. Permission is checked against the table's type and the wrapped
	 * table, not the axis entry. Unlike the cell and table overloads, this one finishes with
	 * reloadTable and does not call saveTable.
	 */
	public void itemsDropped(final AxisEntryModel axisEntry, final Collection<TypedObject> itemColl, final int index)
	{
		if (itemColl.isEmpty())
		{
			return;
		}
		if (!getUiAccessRightService().isWritable(getTypeService().getBaseType(getTable().getItemtype()),
				getTypeService().wrapItem(getTable())))
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		else
		{
			//try only first one
			final TypedObject firstObject = itemColl.iterator().next();
			// Only the first dropped item decides the provider and the target parameter; the other
			// items matter only when that parameter is a collection.
			final ItemModel firstModel = (ItemModel) firstObject.getObject();

			//get current axis provider class
			Class<? extends AxisDataProvider> dataProviderClass = getAxisEntryService().getDataProviderClass(getTable(), axisEntry);
			final Class<? extends AxisDataProvider> originalProviderClass = dataProviderClass;
			//lookup available providers
			final List<Class> providers = PrintManager.getInstance().getTableAxisDataProviders();
			final boolean singleItemProviderAvailable = providers.contains(SingleItemDataProvider.class);
			final boolean itemListProviderAvailable = providers.contains(ItemListDataProvider.class);
			final boolean catProdsProviderAvailable = providers.contains(CategoryProductDataProvider.class);
			//if no provider yet set then check for context
			if (dataProviderClass == null)
			{
				// Without a provider one is chosen in this order: item list for several items,
				// category products when the first item is a category, single item, then the first
				// registered provider. Example: dropping two products picks ItemListDataProvider
				// when it is registered; a single category picks CategoryProductDataProvider.
				if (itemColl.size() > 1 && itemListProviderAvailable)
				{
					dataProviderClass = ItemListDataProvider.class;
				}
				else if (catProdsProviderAvailable && firstModel instanceof CategoryModel)
				{
					dataProviderClass = CategoryProductDataProvider.class;
				}
				else if (singleItemProviderAvailable)
				{
					dataProviderClass = SingleItemDataProvider.class;
				}
				else if (!providers.isEmpty())
				{
					dataProviderClass = providers.iterator().next();
				}
				// Stored even when no provider is registered, in which case the class written is
				// null.
				getAxisEntryService().setDataProviderClass(getTable(), axisEntry, dataProviderClass);
			}
			//if single item provider has been set and multiple items have been dropped --> use item list provider
			else if (dataProviderClass.equals(SingleItemDataProvider.class) && itemColl.size() > 1 && itemListProviderAvailable)
			{
				// An axis already on the single-item provider is switched to the item list
				// provider when several items arrive.
				dataProviderClass = ItemListDataProvider.class;
				getAxisEntryService().setDataProviderClass(getTable(), axisEntry, dataProviderClass);
			}
			final AxisDataProvider provider = PrintTools.instantiateAxisDataProvider(dataProviderClass);
			// The target is the first provider parameter that accepts the first item's type; when
			// none does, an error dialog names the type.
			final ParameterDescriptor pd = TableUITools.getFirstDroppableParameter(provider.getParameters(), firstModel.getItemtype());
			if (pd != null)
			{
				//found target data param qualifier
				final Map<String, Object> params = new HashMap<String, Object>();
				// Existing parameters are copied so that only the target parameter changes.
				final Map<String, Object> orig = getAxisEntryService().getDataProviderParams(getTable(), axisEntry);
				if (orig != null)
				{
					params.putAll(orig);
				}
				if (TableUITools.isComposedType(pd))
				{
					//target data param is composed type --> write value
					params.put(pd.getQualifier(), firstModel);
				}
				else if (TableUITools.isCollectionOfComposedType(pd))
				{
					//target data param is collection of composed type
					//write all appendable elements (all if ret type = bag, only if not rent type = list)
					final int typeOfCollection = TypeUtilities.getTypeOfCollection(pd.getTypeCode());
					final List<ItemModel> newColl = new ArrayList<ItemModel>();
					final Collection<ItemModel> current = (Collection) params.get(pd.getQualifier());
					if (current != null)
					{
						newColl.addAll(current);
					}
					for (final Object item : itemColl)
					{
						if (item instanceof TypedObject)
						{
							//check whether we can append it
							if (typeOfCollection != 1 || !newColl.contains(((TypedObject) item).getObject()))
							{
								// Example: existing [A, B] and dropped [B, C] give [A, B, C] when
								// the collection kind is 1 and [A, B, B, C] otherwise.
								newColl.add((ItemModel) ((TypedObject) item).getObject());
							}
						}
					}
					//do set param value if changed --> all items added
					params.put(pd.getQualifier(), newColl);
				}
				getAxisEntryService().setDataProviderParams(getTable(), axisEntry, params);
			}
			else
			{
				//error handling
				String typeName = TypeUtilities.getTypeName(firstModel.getItemtype());
				// Falls back to the raw item type code when no display name is found.
				if (typeName == null || typeName.length() == 0)
				{
					typeName = firstModel.getItemtype();
				}
				TableUITools.showError(
						Localization.getLocalizedString("table_error_noparamtodrop", new Object[]
						{ typeName }),
						Localization.getLocalizedString("table_error_title"));
			}
			// && binds tighter than ||, so cell resolvers are updated only when the axis went from
			// no provider to one or the reverse; a change between two providers does not update
			// them here.
			if (dataProviderClass != null && originalProviderClass == null || dataProviderClass == null
					&& originalProviderClass != null)
			{
				updateCellResolvers(getTable(), axisEntry);
			}
			//finally reload table model
			reloadTable();
		}
	}

	/**
	 * Fills the cell's data resolver parameters from dropped items, which may be models or
	 * TypedObjects. Nothing changes when the cell has no resolver, but the table is still saved
	 * and reloaded.
	 */
	public void itemsDropped(final CellEntryModel cellEntry, final Collection<ItemModel> itemColl, final int index)
	{
		if (itemColl.isEmpty())
		{
			return;
		}
		if (!getUiAccessRightService().isWritable(getTypeService().getBaseType(getTable().getItemtype()),
				getTypeService().wrapItem(getTable())))
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		else
		{
			//try only first one
			final Collection<ItemModel> itemModelColl = new ArrayList<ItemModel>(itemColl.size());
			for (final Object item : (Collection) itemColl)
			{
				// Dropped elements are unwrapped so the rest of the method works only with models.
				itemModelColl.add(item instanceof TypedObject ? (ItemModel) ((TypedObject) item).getObject() : (ItemModel) item);
			}
			final ItemModel first = itemModelColl.iterator().next();
			//get current assigned resolver
			final Class<? extends CellDataResolver> dataResolverClass = getCellEntryService().getDataResolverClass(getTable(),
					cellEntry);
			if (dataResolverClass != null)
			{
				final CellDataResolver resolver = PrintTools.instantiateCellDataResolver(dataResolverClass);
				final ParameterDescriptor pd = TableUITools.getFirstDroppableParameter(resolver.getParameters(),
						first.getItemtype());
				if (pd != null)
				{
					//found target data param qualifier
					final Map<String, Object> params = new HashMap<String, Object>();
					final Map<String, Object> orig = getCellEntryService().getDataResolverParams(getTable(), cellEntry);
					if (orig != null)
					{
						params.putAll(orig);
					}
					if (TableUITools.isComposedType(pd))
					{
						//target data param is composed type --> write value
						params.put(pd.getQualifier(), first);
					}
					else if (TableUITools.isCollectionOfComposedType(pd))
					{
						//target data param is collection of composed type
						//write all appendable elements (all if ret type = bag, only if not rent type = list)
						final int typeOfCollection = TypeUtilities.getTypeOfCollection(pd.getTypeCode());
						final List<ItemModel> newColl = new ArrayList<ItemModel>();
						final Collection<ItemModel> current = (Collection) params.get(pd.getQualifier());
						if (current != null)
						{
							newColl.addAll(current);
						}
						for (final Object item : itemModelColl)
						{
							if (item instanceof ItemModel)
							{
								//check whether we can append it
								if (typeOfCollection != 1 || !newColl.contains(item))
								{
									newColl.add((ItemModel) item);
								}
							}
						}
						//do set param value if changed --> all items added
						params.put(pd.getQualifier(), newColl);
					}
					// Same merge as for axes: the first item for a single parameter, or an
					// appended list for a collection parameter, with duplicates skipped when the
					// collection kind is 1.
					getCellEntryService().setDataResolverParams(getTable(), cellEntry, params);
				}
				else
				{
					//error handling
					String typeName = TypeUtilities.getTypeName(first.getItemtype());
					if (typeName == null || typeName.length() == 0)
					{
						typeName = first.getItemtype();
					}
					TableUITools.showError(
							Localization.getLocalizedString("table_error_noparamtodrop", new Object[]
							{ typeName }),
							Localization.getLocalizedString("table_error_title"));
				}
			}
			//finally save and reload table model
			saveTable(false);

		}
	}

	/**
	 * Table-level drop: the first global data parameter that accepts the first item's type
	 * receives the item or the appended collection. Elements must be TypedObjects here, while the
	 * cell overload also accepts plain models.
	 */
	public void itemsDropped(final TableBlockModel table, final Collection<TypedObject> itemColl, final int index)
	{
		if (itemColl.isEmpty())
		{
			return;
		}
		if (!getUiAccessRightService().isWritable(getTypeService().getBaseType(getTable().getItemtype()),
				getTypeService().wrapItem(getTable())))
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
		}
		else
		{
			//unwrap the dropped objects
			final Collection<ItemModel> itemModelColl = new ArrayList<ItemModel>(itemColl.size());
			for (final TypedObject typed : itemColl)
			{
				itemModelColl.add((ItemModel) typed.getObject());
			}
			final ItemModel first = itemModelColl.iterator().next();
			// A null descriptor list skips straight to the save.
			final List<ParameterDescriptor> pds = getTableService().collectGlobalDataParams(table);
			if (pds != null)
			{
				final ParameterDescriptor pd = TableUITools.getFirstDroppableParameter(pds, first.getItemtype());
				if (pd != null)
				{
					//found target data param qualifier
					final Map<String, Object> params = new HashMap<String, Object>();
					final Map<String, Object> orig = getTableService().getDataParams(table);
					if (orig != null)
					{
						params.putAll(orig);
					}
					if (TableUITools.isComposedType(pd))
					{
						//target data param is composed type --> write value
						params.put(pd.getQualifier(), first);
					}
					else if (TableUITools.isCollectionOfComposedType(pd))
					{
						//target data param is collection of composed type
						//write all appendable elements (all if ret type = bag, only if not rent type = list)
						final int typeOfCollection = TypeUtilities.getTypeOfCollection(pd.getTypeCode());
						final List<ItemModel> newColl = new ArrayList<ItemModel>();
						final Collection<ItemModel> current = (Collection) params.get(pd.getQualifier());
						if (current != null)
						{
							newColl.addAll(current);
						}
						for (final Object item : itemModelColl)
						{
							if (item instanceof ItemModel)
							{
								//check whether we can append it
								if (typeOfCollection != 1 || !newColl.contains(item))
								{
									newColl.add((ItemModel) item);
								}
							}
						}
						//do set param value if changed --> all items added
						params.put(pd.getQualifier(), newColl);
					}
					getTableService().setDataParams(table, params);
				}
				else
				{
					//error handling
					String typeName = TypeUtilities.getTypeName(first.getItemtype());
					if (typeName == null || typeName.length() == 0)
					{
						typeName = first.getItemtype();
					}
					TableUITools.showError(
							Localization.getLocalizedString("table_error_noparamtodrop", new Object[]
							{ typeName }),
							Localization.getLocalizedString("table_error_title"));
				}
			}
			//finally save and reload table model
			saveTable(false);
		}
	}

	protected void loadEditor()
	{
		loadEditor(false);
	}

	/**
	 * Reloads the open editor from its item and, if requested, lightly resyncs the grid renderer;
	 * without an open editor nothing happens.
	 */
	public void loadEditor(final boolean syncmodel)
	{
		final ItemEditorZKComponent editor = getEditor();
		if (editor != null)
		{
			editor.load();
			if (syncmodel)
			{
				syncModel(true);
			}
		}
	}

	/**
	 * Delegates the reordering to the table service, then saves and reloads without saving the
	 * editor.
	 */
	public void moveColumn(final ColumnEntryModel moveFrom, final ColumnEntryModel moveTo)
	{
		TableUITools.getTableService().moveColumn(getTable(), moveFrom, moveTo);
		saveTable(false);
	}

	/**
	 * Row counterpart of moveColumn.
	 */
	public void moveRow(final RowEntryModel moveFrom, final RowEntryModel moveTo)
	{
		TableUITools.getTableService().moveRow(getTable(), moveFrom, moveTo);
		saveTable(false);
	}

	/**
	 * Replaces the table with a fresh load by its PK, runs a full grid resync that keeps the
	 * selection, selects the table itself when nothing stays selected, asks the grid to set its
	 * editor and rebuilds the preview. Models taken from getTable before this call belong to the
	 * old instance.
	 */
	public void reloadTable()
	{
		table = TableUITools.getTableService().loadTable(getTable().getPk());
		tableGridModel.setTable(table);
		syncModel(false);
		if (getTableGridComponent().getSelectedItems().isEmpty())
		{
			final Set<ItemModel> selected = new HashSet<ItemModel>(1);
			selected.add(table);
			getTableGridComponent().applySelectedItems(selected);
		}
		getTableGridComponent().setEditor();
		updatePreview();
	}

	/**
	 * Removes every parameter editor and the separator, recognised by their qualifier prefixes,
	 * then hands the configuration back to the editor.
	 */
	protected void removeDataParamEditors(final ItemEditorZKComponent editor)
	{
		final ItemEditorConfiguration editorConfig = editor.getEditorConfiguration();
		for (final String qualifier : editorConfig.getAttributes())
		{
			if (qualifier.startsWith("param_quali_") || qualifier.startsWith("__separator__param_quali_"))
			{
				editorConfig.removeAttribute(editorConfig.getAttributeConfiguration(qualifier));
			}
		}
		editor.setEditorConfiguration(editor.getEditorConfiguration());
	}

	/**
	 * Empties the editor container, leaving no editor open.
	 */
	public void removeEditor()
	{
		final Component editorContainer = getMainComponent().getFellow(PROP_EDITOR_CONTAINER);
		TableUITools.removeAllChildren(editorContainer);
	}

	/**
	 * Reads the provider class from the dropdown and stores it together with the current parameter
	 * editor values; setDataProvider then updates the dependent cell resolvers.
	 */
	protected void saveDataParams(final ItemEditorZKComponent editor, final TableBlockModel table, final AxisEntryModel entry)
	{
		final Class model = (Class) editor.getEditorConfiguration().getAttributeEditor("dataProviderClass").getValue();
		setDataProvider(table, entry, model, collectAxisDataParams(editor, model));
	}

	/**
	 * Reads the resolver class from the dropdown and stores it with the current parameter editor
	 * values for the cell.
	 */
	protected void saveDataParams(final ItemEditorZKComponent editor, final CellEntryModel entry)
	{
		final Class model = (Class) editor.getEditorConfiguration().getAttributeEditor("dataResolverClass").getValue();
		setDataResolver(getTable(), entry, model, collectCellDataParams(editor, model));
	}

	public void saveEditor()
	{
		saveEditor(false);
	}

	/**
	 * Saves the open editor to its item and, if requested, lightly resyncs the renderer; without
	 * an open editor nothing happens.
	 */
	public void saveEditor(final boolean syncmodel)
	{
		final ItemEditorZKComponent editor = getEditor();
		if (editor != null)
		{
			editor.save();
			if (syncmodel)
			{
				syncModel(true);
			}
		}
	}

	/**
	 * Saves the values of the global parameter editors for every descriptor collected for the
	 * table.
	 */
	protected void saveGlobalDataParams(final ItemEditorZKComponent editor, final TableBlockModel table)
	{
		setTableData(table, collectDataParams(editor, getTableService().collectGlobalDataParams(table)));
	}

	/**
	 * Same as saveTable(true): saves the open editor, persists the table and reloads it.
	 */
	@Deprecated
	public void saveTable()
	{
		saveEditor();
		TableUITools.getTableService().saveTable(getTable());
		reloadTable();
	}

	/**
	 * With saveEditor false, pending edits in the open editor are not written before the table is
	 * persisted and reloaded.
	 */
	public void saveTable(boolean saveEditor)
	{
		if (saveEditor)
		{
			saveEditor();
		}
		TableUITools.getTableService().saveTable(getTable());
		reloadTable();
	}

	/**
	 * Saves the editor, hands the table to the service's saveTableAs and reloads it. Unlike
	 * reloadTable it always selects the table itself and reloads the editor, then reports the
	 * table code in an info dialog.
	 */
	public void saveTableAs()
	{
		saveEditor();
		TableUITools.getTableService().saveTableAs(getTable());
		table = TableUITools.getTableService().loadTable(getTable().getPk());
		tableGridModel.setTable(table);
		syncModel(false);
		final Set<ItemModel> selected = new HashSet<ItemModel>(1);

		selected.add(table);
		getTableGridComponent().applySelectedItems(selected);
		getTableGridComponent().setEditor();
		loadEditor();
		updatePreview();
		TableUITools
				.showInfo(
						Localization.getLocalizedString("table_info_savedas", new Object[]
						{ table.getCode() }),
						Localization.getLocalizedString("table_info_title_savedas"));
	}

	/**
	 * Loads the table with the given PK into the field; reloadTable then loads it again by that PK
	 * and refreshes the grid, editor and preview.
	 */
	public void setAndReloadTableWithPk(final PK tablePk)
	{
		this.table = TableUITools.getTableService().loadTable(tablePk);
		reloadTable();
	}

	public void setAxisEntryService(final AxisEntryService axisEntryService)
	{
		this.axisEntryService = axisEntryService;
	}

	public void setCellEntryService(final CellEntryService cellEntryService)
	{
		this.cellEntryService = cellEntryService;
	}

	/**
	 * Stores the class and parameters, then updates the dependent cell resolvers. Taken together,
	 * the two branches call updateCellResolvers in every case except when the old and new class
	 * are both non-null and equal. Example: switching from SingleItemDataProvider to
	 * ItemListDataProvider, or clearing the provider, both update the cells.
	 */
	protected void setDataProvider(final TableBlockModel table, final AxisEntryModel entry, final Class dataProviderClass,
			final Map<String, Object> values)
	{
		// The old class is read before it is overwritten.
		final Class originalProviderClass = getAxisEntryService().getDataProviderClass(getTable(), entry);
		getAxisEntryService().setDataProviderClass(table, entry, dataProviderClass);
		getAxisEntryService().setDataProviderParams(table, entry, values);
		if ((dataProviderClass != null) && (originalProviderClass == null))
		{
			updateCellResolvers(getTable(), entry);
		}
		else if ((dataProviderClass == null) && (originalProviderClass != null) || (dataProviderClass == null)
				|| (originalProviderClass == null) || (!dataProviderClass.equals(originalProviderClass)))
		{
			updateCellResolvers(getTable(), entry);
		}
	}

	/**
	 * Stores resolver class and parameters for one cell; no other cell is touched.
	 */
	protected void setDataResolver(final TableBlockModel table, final CellEntryModel entry, final Class dataResolverClass,
			final Map<String, Object> values)
	{
		getCellEntryService().setDataResolverClass(table, entry, dataResolverClass);
		getCellEntryService().setDataResolverParams(table, entry, values);
	}

	/**
	 * Empties the editor container before attaching, so at most one editor is shown; null leaves
	 * the container empty.
	 */
	public void setEditor(final ItemEditorZKComponent editor)
	{
		final Component editorContainer = getMainComponent().getFellow(PROP_EDITOR_CONTAINER);
		TableUITools.removeAllChildren(editorContainer);
		if (editor != null)
		{
			editor.setParent(editorContainer);
			editor.load();
		}
	}

	/**
	 * An unknown ISO code logs a warning and leaves the session language unchanged; without a Jalo
	 * session nothing is set.
	 */
	private void setSessionLanguageIso(final String langIso)
	{
		try
		{
			final Language lang = C2LManager.getInstance().getLanguageByIsoCode(langIso);
			if (JaloSession.hasCurrentSession())
			{
				JaloSession.getCurrentSession().getSessionContext().setLanguage(lang);
			}
		}
		catch (final JaloItemNotFoundException e)
		{
			LOG.warn("Language with isocode: " + langIso + " not found.");
		}
	}

	public void setTable(final TableBlockModel table)
	{
		this.table = table;
	}

	protected void setTableData(final TableBlockModel table, final Map<String, Object> values)
	{
		getTableService().setDataParams(table, values);
	}

	public void setTableGridComponent(final TableGridZKComponent tableGrid)
	{
		this.tableGrid = tableGrid;
	}

	public void setTableGridModel(final TableGridModel tableGridModel)
	{
		this.tableGridModel = tableGridModel;
	}

	public void setTableService(final TableService tableService)
	{
		this.tableService = tableService;
	}

	/**
	 * Looks the toolbar button up relative to the grid on each call.
	 */
	private void setToolbarLabel(final String label)
	{
		final Toolbarbutton elementEditorToolbar = (Toolbarbutton) getMainComponent().getFellow(ELEMENT_EDITOR_TITLE);
		elementEditorToolbar.setLabel(label);
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * Adds the data provider dropdown listing all registered axis providers, read-only for a
	 * locked entry. Selecting a provider at once swaps the parameter editors shown; choosing the
	 * null no-data entry leaves none.
	 */
	protected void setupDataTypeDropdown(final ItemEditorZKComponent editor, final ItemEditorConfiguration config,
			final AxisEntryModel entry)
	{
		final boolean isLocked = entry.getLocked() != null && entry.getLocked().booleanValue();
		final List<Class> dataModelTypes = PrintManager.getInstance().getTableAxisDataProviders();
		final AttributeConfiguration ac = new AttributeConfiguration("dataProviderClass", Localization
				.getLocalizedString("attribute_axisentry_dataprovider"), Class.class.getName(), true, !isLocked);
		final ListSelectionAttributeEditor selectionEditor = new ListSelectionAttributeEditor(ac, dataModelTypes)
		{
			@Override
			protected ListitemRenderer getListitemRenderer()
			{
				return new ListitemRenderer()
				{
					@Override
					public void render(final org.zkoss.zul.Listitem item, final Object data) throws Exception // NOSONAR
					{
						// Labels come from each provider's display name, so every rendered item
						// instantiates its provider class.
						item.setLabel(data != null ? PrintTools.instantiateAxisDataProvider((Class) data).getDisplayName()
								: Localization.getLocalizedString("table_header_nodata"));
						item.setValue(data);
					}
				};
			}
		};
		selectionEditor.getEditorComponent().addEventListener("onSelect", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception // NOSONAR
			{
				final Listbox lbox = (Listbox) event.getTarget();
				//remove old data parameters
				removeDataParamEditors(editor);
				//get added model class
				final Listitem litem = lbox.getSelectedItem();
				if (litem != null)
				{
					final Class modelClass = (Class) litem.getValue();
					if (modelClass != null)
					{
						//setup data parameters
						addDataParamEditors(editor, modelClass, entry);
					}
				}
			}
		});
		config.addAttribute(ac, selectionEditor, null);
	}

	/**
	 * Cell counterpart listing only the resolvers that apply to the cell's row and column data
	 * types when the editor is built.
	 */
	protected void setupDataTypeDropdown(final ItemEditorZKComponent editor, final ItemEditorConfiguration config,
			final CellEntryModel entry)
	{
		final boolean isLocked = entry.getLocked() != null && entry.getLocked().booleanValue();
		final AttributeConfiguration ac = new AttributeConfiguration("dataResolverClass", Localization
				.getLocalizedString("attribute_cellentry_dataresolver"), Class.class.getName(), true, !isLocked);
		final ListSelectionAttributeEditor selectionEditor = new ListSelectionAttributeEditor(ac, filterDataResolvers(PrintManager
				.getInstance().getTableCellDataResolvers(), entry))
		{
			@Override
			protected ListitemRenderer getListitemRenderer()
			{
				return new ListitemRenderer()
				{
					@Override
					public void render(final org.zkoss.zul.Listitem item, final Object data) throws Exception // NOSONAR
					{
						item.setLabel(data != null ? PrintTools.instantiateCellDataResolver((Class) data).getDisplayName()
								: Localization.getLocalizedString("table_header_nodata"));
						item.setValue(data);
					}
				};
			}
		};
		selectionEditor.getEditorComponent().addEventListener("onSelect", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception // NOSONAR
			{
				final Listbox lbox = (Listbox) event.getTarget();
				//remove old data parameters
				removeDataParamEditors(editor);
				//get added model class
				final Listitem litem = lbox.getSelectedItem();
				if (litem != null)
				{
					final Class modelClass = (Class) litem.getValue();
					if (modelClass != null)
					{
						//setup data parameters
						addDataParamEditors(editor, modelClass, entry);
					}
				}
			}
		});
		config.addAttribute(ac, selectionEditor, null);
	}

	/**
	 * Light mode resyncs only the row renderer. Full mode clears the selection, resyncs, reapplies
	 * the previous selection and asks the grid for a new editor only when the reapplied selection
	 * differs. Both modes end by invalidating the parent Box; any exception, including one from a
	 * parent that is not a Box, is rethrown wrapped in RuntimeException.
	 */
	public void syncModel(final boolean light)
	{
		try
		{

			if (light)
			{
				//light sync of the renderer only
				((TableGridRowRenderer) getTableGridComponent().getRowRenderer()).syncModel(true);
			}
			else
			{
				final Set<ItemModel> selectedItems = getTableGridComponent().getSelectedItems();
				getTableGridComponent().clearSelection();

				((TableGridRowRenderer) getTableGridComponent().getRowRenderer()).syncModel(false);

				getTableGridComponent().applySelectedItems(selectedItems);
				final Set<ItemModel> newSelectedItems = getTableGridComponent().getSelectedItems();

				//only change editor if selection has changed
				if (!selectedItems.equals(newSelectedItems))
				{
					getTableGridComponent().setEditor();
				}
			}
			//re-layout
			((Box) getTableGridComponent().getParent()).invalidate();
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Forces a load when no table is present, no timestamp is recorded, the session language
	 * changed or a different PK is requested. For the same table it reloads only when the caller's
	 * timestamp differs from the stored first one, the item still exists and its server
	 * modification time is newer. Example: server time 1000 against a model time of 900 reloads;
	 * equal times keep the current instance. A missing model time counts as 0.
	 */
	protected boolean tableMustBeLoaded(final PK pk, final long openedTS)
	{
		if (table == null //check whether we current have a table loeaded
				|| this.openedTS == 0 //check whether last opened TS has been initialized
				|| this.langIso == null || !this.langIso.equals(getSessionLanguageIso()) //check whether the language id has changed since last table load
				|| !table.getPk().equals(pk)) //check whether the passed table is identical to the loeaded one
		{
			//no matter if we search for a different table or the same
			return true;
		}

		//we're searching for the same table and the language is the same -> check for updates on server side
		//do we need to reload the table?
		if (this.openedTS != openedTS && TableUITools.getTableService().itemExists(pk))
		{
			final long itemModTime = TableUITools.getTableService().getModificationTime(pk);
			final long uiModTime = table.getModifiedtime() == null ? 0 : table.getModifiedtime().getTime();
			return itemModTime > uiModTime;
		}

		return false;
	}

	/**
	 * Keeps the cell's resolver consistent with its row and column providers: with no provider on
	 * either axis the resolver is cleared; with no resolver yet one is chosen by
	 * findMatchingCellResolver; a resolver that no longer fits the data types is replaced.
	 * Parameters are cleared whenever the resolver is set, cleared or replaced, while a fitting
	 * resolver keeps its parameters.
	 */
	protected void updateCellResolver(final Class rowDataProviderClass, final Class columnDataProviderClass,
			final TableBlockModel table, final CellEntryModel cellEntry)
	{
		//now check whether we need to remove or update the cell resolver
		final Class resolverClass = getCellEntryService().getDataResolverClass(table, cellEntry);
		if (rowDataProviderClass == null && columnDataProviderClass == null)
		{
			getCellEntryService().setDataResolverClass(getTable(), cellEntry, null);
			getCellEntryService().setDataResolverParams(getTable(), cellEntry, null);
		}
		else if (resolverClass == null)
		{
			getCellEntryService().setDataResolverClass(getTable(), cellEntry,
					findMatchingCellResolver(rowDataProviderClass, columnDataProviderClass));
			getCellEntryService().setDataResolverParams(getTable(), cellEntry, null);
		}
		else if (!dataResolverMatch(resolverClass, getDataProviderDataType(rowDataProviderClass),
				getDataProviderDataType(columnDataProviderClass)))
		{
			getCellEntryService().setDataResolverClass(getTable(), cellEntry,
					findMatchingCellResolver(rowDataProviderClass, columnDataProviderClass));
			getCellEntryService().setDataResolverParams(getTable(), cellEntry, null);
		}
	}

	/**
	 * Finds the cell at the crossing of the row and column and updates its resolver.
	 */
	protected void updateCellResolver(final TableBlockModel table, final RowEntryModel rowEntry,
			final Class rowDataProviderClass, final ColumnEntryModel columnEntry, final Class columnDataproviderClass)
	{
		final CellEntryModel cellEntry = getTableService().getCell(columnEntry, rowEntry);
		this.updateCellResolver(rowDataProviderClass, columnDataproviderClass, table, cellEntry);
	}

	/**
	 * Any entry that is not a row is handled as a column.
	 */
	protected void updateCellResolvers(final TableBlockModel table, final AxisEntryModel entry)
	{
		if (entry instanceof RowEntryModel)
		{
			updateCellResolvers(table, (RowEntryModel) entry);
		}
		else
		{
			updateCellResolvers(table, (ColumnEntryModel) entry);
		}
	}

	/**
	 * Walks every row of the column's table and combines that row's provider with this column's
	 * provider.
	 */
	protected void updateCellResolvers(final TableBlockModel table, final ColumnEntryModel columnEntry)
	{
		final Class dataProviderClass = getAxisEntryService().getDataProviderClass(table, columnEntry);
		for (final RowEntryModel rowEntry : columnEntry.getTable().getRows())
		{
			updateCellResolver(table, rowEntry, getAxisEntryService().getDataProviderClass(table, rowEntry), columnEntry,
					dataProviderClass);
		}
	}

	/**
	 * Walks every column of the row's table and combines this row's provider with that column's
	 * provider.
	 */
	protected void updateCellResolvers(final TableBlockModel table, final RowEntryModel rowEntry)
	{
		final Class dataProviderClass = getAxisEntryService().getDataProviderClass(table, rowEntry);
		for (final ColumnEntryModel columnEntry : rowEntry.getTable().getColumns())
		{
			updateCellResolver(table, rowEntry, dataProviderClass, columnEntry,
					getAxisEntryService().getDataProviderClass(table, columnEntry));
		}
	}

	/**
	 * The preview HTML is rebuilt and pushed into the preview iframe as in-memory media named
	 * preview.html.
	 */
	public void updatePreview()
	{
		getPreviewComponent().setContent(new AMedia("preview.html", "html", "text/html", getHTMLPreview()));
	}

	/**
	 * Two empty values are equal even when they differ, such as null and "" or null and FALSE; an
	 * empty and a non-empty value never are; otherwise equals decides.
	 */
	private boolean valuesEqual(final Object initial, final Object current)
	{
		final boolean initialEmpty = isValueEmpty(initial);
		final boolean currentEmpty = isValueEmpty(current);
		if (initialEmpty && currentEmpty)
		{
			return true;
		}
		else if (!initialEmpty && !currentEmpty)
		{
			return initial.equals(current);
		}
		return false;
	}

	/**
	 * Entry point once the view is created; the grid component must already be set. It resolves
	 * the table, builds the grid model and row renderer, renders all rows, selects the table and
	 * opens the table editor and the preview.
	 */
	public void viewCreated(final CreateEvent event)
	{
		Preconditions.checkArgument(tableGrid != null, "table grid component not set");
		final TableBlockModel table = getTableFromContext(event);
		tableGridModel = new TableGridModel(table);
		tableGrid.setRowRenderer(new TableGridRowRenderer(tableGrid));
		tableGrid.setModel(tableGridModel);
		tableGrid.renderAll();
		final Set<ItemModel> selected = new HashSet<ItemModel>(1);
		selected.add(table);
		tableGrid.applySelectedItems(selected);

		setEditor(createTableEditor(table));
		updatePreview();
	}

	@Required
	public void setCommonI18NService(CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
