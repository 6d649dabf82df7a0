/*
 * Exposes a table cell's settings as named attributes: the data resolver class and parameters kept
 * in the cell's data holder on the table block, and sort settings kept in a sort config item
 * attached to the cell as its row or column sort config. Models become items through
 * getModelService().getSource and items become models again through get. A sort config is created
 * only by setDoSort(true) through getSortConfigForSave; the individual sort setters change an
 * existing config and do nothing when none exists, so sorting must be switched on first. Save
 * failures in the model-helper saves and in setSortPriority are logged or shown through the
 * current perspective's notifier instead of being thrown.
 */
package de.hybris.platform.fenleno.model.table.impl;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.helpers.ModelHelper;
import de.hybris.platform.cockpit.services.impl.AbstractServiceImpl;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.table.CellDataHolder;
import de.hybris.platform.print.jalo.table.CellEntry;
import de.hybris.platform.print.jalo.table.SortConfig;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.SortConfigModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.table.ParameterDescriptor;
import de.hybris.platform.printcockpit.model.table.CellEntryService;
import de.hybris.platform.printcockpit.model.table.TableService;
import de.hybris.platform.fenleno.view.table.TableUITools;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;

public class DefaultCellEntryService extends AbstractServiceImpl implements CellEntryService
{
	private static final Logger LOG = Logger.getLogger(DefaultCellEntryService.class.getName());
	/**
	 * Injected helper whose saveModel persists sort configs; it must be set before any sort write.
	 */
	private ModelHelper modelHelper;

	@Override
	public Object getAttribute(final TableBlockModel table, final CellEntryModel cellModel, final String qualifier)
	{
		if ("dataResolverClass".equals(qualifier))
		{
			return getDataResolverClass(table, cellModel);
		}
		if ("dataResolverParams".equals(qualifier))
		{
			return getDataResolverParams(table, cellModel);
		}
		if ("doSort".equals(qualifier))
		{
			return getDoSort(cellModel);
		}
		if ("sortAscending".equals(qualifier))
		{
			return getSortAscending(cellModel);
		}
		if ("sortByRawValue".equals(qualifier))
		{
			return getSortByRawValue(cellModel);
		}
		if ("sortCaseSensitive".equals(qualifier))
		{
			return getSortCaseSensitive(cellModel);
		}
		if ("sortComparatorClass".equals(qualifier))
		{
			return getSortComparatorClass(cellModel);
		}
		if ("sortPriority".equals(qualifier))
		{
			return getSortPriority(cellModel);
		}
		if ("sortVertically".equals(qualifier))
		{
			return getSortVertically(cellModel);
		}
		return null;
	}

	@Override
	public List<String> getAttributes()
	{
		// The qualifiers that getAttribute and setAttribute recognise.
		final String[] attributes =
		{ "doSort", "sortComparatorClass", "sortByRawValue", "sortAscending", "sortCaseSensitive", "sortVertically",
				"sortPriority", "dataResolverClass", "dataResolverParams" };
		return Arrays.asList(attributes);
	}

	@Override
	public Class getDataResolverClass(final TableBlockModel table, final CellEntryModel cellModel)
	{
		final CellEntry cellEntry = (CellEntry) getModelService().getSource(cellModel);
		final TableBlock tableItem = (TableBlock) getModelService().getSource(table);

		if (tableItem != null && tableItem.getDataHolderConsideringTemplate(cellEntry) != null)
		{
			return tableItem.getDataHolderConsideringTemplate(cellEntry).getDataResolverClass();
		}
		return null;
	}

	@Override
	public Map<String, Object> getDataResolverParams(final TableBlockModel table, final CellEntryModel cellModel)
	{
		final CellEntry cellEntry = (CellEntry) getModelService().getSource(cellModel);
		final TableBlock tableItem = (TableBlock) getModelService().getSource(table);

		if (tableItem.getDataHolderConsideringTemplate(cellEntry) == null)
		{
			PrintTools.createDataHolder(tableItem, cellEntry);
		}

		if (tableItem.getDataHolderConsideringTemplate(cellEntry) != null)
		{
			return tableItem.getDataHolderConsideringTemplate(cellEntry).getParameterValues();
		}
		return null;
	}

	@Override
	public Boolean getDoSort(final CellEntryModel cellModel)
	{
		return Boolean.valueOf(getSortConfig(cellModel) != null);
	}

	@Override
	public Boolean getSortAscending(final CellEntryModel cellModel)
	{
		return getSortConfig(cellModel) == null ? Boolean.TRUE
				: Boolean.valueOf(getSortConfig(cellModel).getAscending().booleanValue());
	}

	@Override
	public Boolean getSortByRawValue(final CellEntryModel cellModel)
	{
		return getSortConfig(cellModel) == null ? Boolean.FALSE
				: Boolean.valueOf(getSortConfig(cellModel).getSortByRawValue().booleanValue());
	}

	@Override
	public Boolean getSortCaseSensitive(final CellEntryModel cellModel)
	{
		return getSortConfig(cellModel) == null ? Boolean.FALSE
				: Boolean.valueOf(getSortConfig(cellModel).getCaseSensitive().booleanValue());
	}

	@Override
	public Class getSortComparatorClass(final CellEntryModel cellModel)
	{
		return getSortConfig(cellModel) == null ? null : getSortConfig(cellModel).getComparatorClass();
	}

	private SortConfigModel getSortConfig(final CellEntryModel cellModel)
	{
		final CellEntry cell = (CellEntry) getModelService().getSource(cellModel);

		final SortConfig sortConfig = cell.getRowSortConfig() != null ? cell.getRowSortConfig() : cell.getColumnSortConfig();

		return sortConfig == null ? null : (SortConfigModel) getModelService().get(sortConfig);
	}

	private SortConfigModel getSortConfigForSave(final CellEntryModel cellModel)
	{
		final CellEntry cell = (CellEntry) getModelService().getSource(cellModel);

		final SortConfig colSortConfig = cell.getColumnSortConfig();
		final SortConfig rowSortConfig = cell.getRowSortConfig();

		SortConfigModel sortConfig = null;

		// getSortVertically is called twice here; a null result counts as horizontal.
		final boolean vertical = getSortVertically(cellModel) != null ? getSortVertically(cellModel).booleanValue() : false;

		if (vertical)
		{
			if (rowSortConfig != null && rowSortConfig.isAlive())
			{
				sortConfig = (SortConfigModel) getModelService().get(rowSortConfig);
			}
			else
			{
				// A new config is saved at once. If that save fails the user is notified and the
				// unsaved model is still returned.
				sortConfig = (SortConfigModel) getModelService().create(SortConfigModel.class);
				sortConfig.setAxis(cellModel.getColumn());
				sortConfig.setCell(cellModel);
				try
				{
					getModelHelper().saveModel(sortConfig, false, false);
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

			if (colSortConfig != null && colSortConfig.isAlive())
			{
				// Removing the opposite-direction config needs remove permission on the SortConfig
				// type. Without it the user is notified and that config stays, so the cell can
				// keep both configs.
				if (UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.SORTCONFIG, "remove"))
				{
					getModelService().remove(colSortConfig.getPK());
				}
				else
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
			}
		}
		else
		{
			// Horizontal mirror of the branch above: reuse the live column config or create one on
			// the cell's row, then remove a live row config.
			if (colSortConfig != null && colSortConfig.isAlive())
			{
				sortConfig = (SortConfigModel) getModelService().get(colSortConfig);
			}
			else
			{
				sortConfig = (SortConfigModel) getModelService().create(SortConfigModel.class);
				sortConfig.setAxis(cellModel.getRow());
				sortConfig.setCell(cellModel);
				try
				{
					getModelHelper().saveModel(sortConfig, false, false);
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

			if (rowSortConfig != null && rowSortConfig.isAlive())
			{
				if (UISessionUtils.getCurrentSession().getSystemService()
						.checkPermissionOn(GeneratedPrintConstants.TC.SORTCONFIG, "remove"))
				{
					getModelService().remove(rowSortConfig.getPK());
				}
				else
				{
					final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
					UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
				}
			}
		}

		return sortConfig;
	}

	@Override
	public int getSortPriority(final CellEntryModel cellModel)
	{
		// Priority 0 means no sort config, and also a missing or negative stored position.
		return getSortConfig(cellModel) == null ? 0 : getSortPriority(getSortConfig(cellModel));
	}

	/**
	 * Reads axisPOS from the item's generic attributes and clamps it at zero: null gives 0, -2
	 * gives 0, 3 gives 3. A JaloSecurityException is rethrown unchecked as JaloSystemException.
	 */
	private int getSortPriority(final SortConfigModel config)
	{
		try
		{
			final SortConfig configItem = (SortConfig) getModelService().getSource(config);
			final Integer pos = (Integer) configItem.getAttribute("axisPOS");
			if (pos == null)
			{
				return 0;
			}
			return Math.max(0, pos.intValue());
		}
		catch (final JaloSecurityException e)
		{
			throw new JaloSystemException(e);
		}
	}

	@Override
	public Boolean getSortVertically(final CellEntryModel cellModel)
	{
		return getSortConfig(cellModel) == null ? Boolean.TRUE : Boolean.valueOf(isVertical(cellModel));
	}

	/**
	 * Fetched statically from TableUITools on each call.
	 */
	public TableService getTableService()
	{
		return TableUITools.getTableService();
	}

	private boolean isVertical(final CellEntryModel cellModel)
	{
		final CellEntry cell = (CellEntry) getModelService().getSource(cellModel);
		if (cell.getRowSortConfig() != null)
		{
			return true;
		}
		return false;
	}

	@Override
	public void setAttribute(final TableBlockModel table, final CellEntryModel cellModel, final String qualifier, final Object value)
	{
		if ("dataResolverClass".equals(qualifier))
		{
			setDataResolverClass(table, cellModel, (Class) value);
		}
		else if ("dataResolverParams".equals(qualifier))
		{
			setDataResolverParams(table, cellModel, (Map) value);
		}
		else if ("doSort".equals(qualifier))
		{
			setDoSort(cellModel, (Boolean) value);
		}
		else if ("sortAscending".equals(qualifier))
		{
			setSortAscending(cellModel, (Boolean) value);
		}
		else if ("sortByRawValue".equals(qualifier))
		{
			setSortByRawValue(cellModel, (Boolean) value);
		}
		else if ("sortCaseSensitive".equals(qualifier))
		{
			setSortCaseSensitive(cellModel, (Boolean) value);
		}
		else if ("sortComparatorClass".equals(qualifier))
		{
			setSortComparatorClass(cellModel, (Class) value);
		}
		else if ("sortPriority".equals(qualifier))
		{
			setSortPriority(cellModel, ((Integer) value).intValue());
		}
		else if ("sortVertically".equals(qualifier))
		{
			setSortVertically(cellModel, (Boolean) value);
		}
	}

	@Override
	public void setDataResolverClass(final TableBlockModel table, final CellEntryModel cellModel, final Class resolverClass)
	{
		final CellEntry cellEntry = (CellEntry) getModelService().getSource(cellModel);
		final TableBlock tableItem = (TableBlock) getModelService().getSource(table);

		if (tableItem.getDataHolderConsideringTemplate(cellEntry) == null)
		{
			PrintTools.createDataHolder(tableItem, cellEntry);
		}

		if (tableItem.getDataHolderConsideringTemplate(cellEntry) != null)
		{
			tableItem.getDataHolderConsideringTemplate(cellEntry).setDataResolverClass(resolverClass);
		}
	}

	@Override
	public void setDataResolverParams(final TableBlockModel table, final CellEntryModel cellModel,
			final Map<String, Object> params)
	{
		// The descriptors come from the global data params of the cell model's own table, while
		// the holder is looked up on the table argument.
		final List<ParameterDescriptor> parameterDescriptors = getTableService()
				.collectGlobalDataParams(cellModel.getTable());

		final TableBlock tableItem = (TableBlock) getModelService().getSource(table);

		// Nothing is saved when the table has no source item. The holder is not created here,
		// unlike in setDataResolverClass.
		if (tableItem != null)
		{
			final CellDataHolder dataHolder = tableItem.getDataHolderConsideringTemplate((CellEntry) getModelService()
					.getSource(cellModel));
			getTableService().saveData(dataHolder, parameterDescriptors, params);
		}
	}

	@Override
	public void setDoSort(final CellEntryModel cellModel, final Boolean doSort)
	{
		// Turning sorting on only makes sure a config exists; its settings start as the new
		// model's values and are changed by the other setters.
		if (Boolean.TRUE.equals(doSort))
		{
			getSortConfigForSave(cellModel);
		}
		else
		{
			final SortConfigModel sortConfig = getSortConfig(cellModel);
			if (sortConfig != null)
			{
				// After the removal the row, column and cell models are refreshed so they reload
				// their state without the removed config.
				getModelService().remove(sortConfig);

				getModelService().refresh(cellModel.getRow());
				getModelService().refresh(cellModel.getColumn());
				getModelService().refresh(cellModel);
			}
		}
	}

	@Override
	public void setSortAscending(final CellEntryModel cellModel, final Boolean sortAscending)
	{
		// Like the other model-helper setters, this changes only an existing config and saves it
		// through saveModel. With no config the value is dropped.
		final SortConfigModel sortConfig = getSortConfig(cellModel);
		if (sortConfig != null)
		{
			sortConfig.getAscending();

			sortConfig.setAscending(sortAscending);
			try
			{
				getModelHelper().saveModel(sortConfig, false, false);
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
	}

	@Override
	public void setSortByRawValue(final CellEntryModel cellModel, final Boolean sortByRawValue)
	{
		final SortConfigModel sortConfig = getSortConfig(cellModel);
		if (sortConfig != null)
		{
			sortConfig.getSortByRawValue();

			sortConfig.setSortByRawValue(sortByRawValue);
			try
			{
				getModelHelper().saveModel(sortConfig, false, false);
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
	}

	@Override
	public void setSortCaseSensitive(final CellEntryModel cellModel, final Boolean sortCaseSensitive)
	{
		final SortConfigModel sortConfig = getSortConfig(cellModel);
		if (sortConfig != null)
		{
			sortConfig.getCaseSensitive();

			sortConfig.setCaseSensitive(sortCaseSensitive);
			try
			{
				getModelHelper().saveModel(sortConfig, false, false);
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
	}

	@Override
	public void setSortComparatorClass(final CellEntryModel cellModel, final Class comparatorClass)
	{
		final SortConfigModel sortConfig = getSortConfig(cellModel);
		if (sortConfig != null)
		{
			sortConfig.getComparatorClass();

			sortConfig.setComparatorClass(comparatorClass);
			try
			{
				getModelHelper().saveModel(sortConfig, false, false);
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
	}

	@Override
	public void setSortPriority(final CellEntryModel cellModel, final int sortPriority)
	{
		final SortConfigModel sortConfig = getSortConfig(cellModel);
		if (sortConfig != null)
		{
			// The item is needed because axisPOS is written through generic attributes, matching
			// how the private getSortPriority reads it.
			final SortConfig sortConfigItem = (SortConfig) getModelService().getSource(sortConfig);
			try
			{
				// Priority is written straight onto the item, bypassing the model and saveModel.
				// Failures are logged as warnings and reported through the perspective notifier.
				sortConfigItem.setAttribute("axisPOS", Integer.valueOf(sortPriority));
			}
			catch (final JaloInvalidParameterException e)
			{
				LOG.warn(e.getMessage());
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
			catch (final JaloBusinessException e)
			{
				LOG.warn(e.getMessage());
				final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
				UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(notification);
			}
		}
	}

	@Override
	public void setSortVertically(final CellEntryModel cellModel, final Boolean sortVertically)
	{
		// Does nothing when sorting is off. The axis is matched with equals against the cell's row
		// and column models.
		final SortConfigModel sortConfig = getSortConfig(cellModel);
		if (sortConfig == null)
		{
			return;
		}
		if (Boolean.TRUE.equals(sortVertically))
		{
			// Changing direction only moves the axis of the existing config; no config is created
			// or removed here. A vertical sort lies on the cell's column, as getSortConfigForSave makes it.
			if (sortConfig.getAxis().equals(cellModel.getRow()))
			{
				sortConfig.setAxis(cellModel.getColumn());
			}
		}
		else if (sortConfig.getAxis().equals(cellModel.getColumn()))
		{
			sortConfig.setAxis(cellModel.getRow());
		}
		// Saved through the model service rather than the model helper, so a failure here
		// propagates instead of becoming a notification.
		getModelService().save(sortConfig);
	}

	public ModelHelper getModelHelper()
	{
		return this.modelHelper;
	}

	/**
	 * Required, so the bean definition must supply the helper.
	 */
	@Required
	public void setModelHelper(final ModelHelper modelHelper)
	{
		this.modelHelper = modelHelper;
	}
}
