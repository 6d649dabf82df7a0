/*
 * Exposes the data-provider settings of a table axis entry (row or column) as two named
 * attributes, dataProviderClass and dataProviderParams. Each call turns the table and axis models
 * into items through the model service and works on the data holder that getAxisDataHolder finds
 * or creates. Parameter writes first collect the descriptors declared by the stored provider
 * class, then pass them with the values to the table service's saveData.
 */
package de.hybris.platform.fenleno.model.table.impl;

import de.hybris.platform.cockpit.services.impl.AbstractServiceImpl;
import de.hybris.platform.print.jalo.table.AxisDataHolder;
import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.print.model.table.AxisEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.table.AxisDataProvider;
import de.hybris.platform.print.util.table.ParameterDescriptor;
import de.hybris.platform.printcockpit.model.table.AxisEntryService;
import de.hybris.platform.printcockpit.model.table.TableService;
import de.hybris.platform.fenleno.view.table.TableUITools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class DefaultAxisEntryService extends AbstractServiceImpl implements AxisEntryService
{
	private static final Logger LOG = Logger.getLogger(DefaultAxisEntryService.class.getName());

	@Override
	public Class getDataProviderClass(final TableBlockModel table, final AxisEntryModel axisModel)
	{
		final AxisDataHolder dataHolder = getAxisDataHolder(table, axisModel);

		if (dataHolder != null)
		{
			return dataHolder.getDataProviderClass();
		}

		return null;
	}

	@Override
	public void setDataProviderClass(final TableBlockModel table, final AxisEntryModel axisModel, final Class providerClass)
	{
		final AxisDataHolder dataHolder = getAxisDataHolder(table, axisModel);
		if (dataHolder != null)
		{
			dataHolder.setDataProviderClass(providerClass);
		}
	}

	@Override
	public Map<String, Object> getDataProviderParams(final TableBlockModel table, final AxisEntryModel axisModel)
	{
		final AxisDataHolder dataHolder = getAxisDataHolder(table, axisModel);

		if (dataHolder != null)
		{
			return dataHolder.getParameterValues();
		}

		return Collections.EMPTY_MAP;
	}

	@Override
	public void setDataProviderParams(final TableBlockModel table, final AxisEntryModel axisModel, final Map<String, Object> params)
	{
		// Descriptors come from the provider class already stored, so if class and params change
		// in one edit, the class must be set first for the new provider's parameters to be
		// described.
		final List<ParameterDescriptor> parameterDescriptors = collectAxisDataParams(table, axisModel);

		final AxisDataHolder dataHolder = getAxisDataHolder(table, axisModel);

		getTableService().saveData(dataHolder, parameterDescriptors, params);
	}

	@Override
	public List<ParameterDescriptor> collectAxisDataParams(final TableBlockModel table, final AxisEntryModel axisModel)
	{
		final Map<String, ParameterDescriptor> globalParamMap = new LinkedHashMap();
		final Class providerClass = getDataProviderClass(table, axisModel);
		if (providerClass != null)
		{
			final AxisDataProvider provider = PrintTools.instantiateAxisDataProvider(providerClass);
			final List<ParameterDescriptor> params = provider.getParameters();
			for (final ParameterDescriptor pd : params)
			{
				globalParamMap.put(pd.getQualifier(), pd);
			}
		}
		return new ArrayList(globalParamMap.values());
	}

	@Override
	public Object getAttribute(final TableBlockModel table, final AxisEntryModel cellModel, final String qualifier)
	{
		if ("dataProviderClass".equals(qualifier))
		{
			return getDataProviderClass(table, cellModel);
		}
		if ("dataProviderParams".equals(qualifier))
		{
			return getDataProviderParams(table, cellModel);
		}

		return null;
	}

	@Override
	public List<String> getAttributes()
	{
		final String[] attributes =
		{ "dataProviderClass", "dataProviderParams" };
		return Arrays.asList(attributes);
	}

	@Override
	public void setAttribute(final TableBlockModel table, final AxisEntryModel cellModel, final String qualifier, final Object value)
	{
		if ("dataProviderClass".equals(qualifier))
		{
			setDataProviderClass(table, cellModel, (Class) value);
		}
		else if ("dataProviderParams".equals(qualifier))
		{
			setDataProviderParams(table, cellModel, (Map) value);
		}
	}

	/**
	 * Prefers the holder the table resolves for this entry, template included, and otherwise asks
	 * PrintTools to create one, so even a read on an unconfigured axis can create a holder.
	 */
	private AxisDataHolder getAxisDataHolder(final TableBlockModel table, final AxisEntryModel axisModel)
	{
		final TableBlock tableItem = (TableBlock) getModelService().getSource(table);
		final AxisEntry axisEntry = (AxisEntry) getModelService().getSource(axisModel);

		if (tableItem != null && tableItem.getDataHolderConsideringTemplate(axisEntry) != null)
		{
			return tableItem.getDataHolderConsideringTemplate(axisEntry);
		}
		else if (tableItem != null)
		{
			return PrintTools.createDataHolder(tableItem, axisEntry);
		}
		return null;
	}

	@Override
	public TableBlockModel getTableModel(final AxisEntryModel axisModel)
	{
		TableBlockModel tableModel = null;
		if (axisModel instanceof RowEntryModel)
		{
			tableModel = ((RowEntryModel) axisModel).getTable();
		}
		else if (axisModel instanceof ColumnEntryModel)
		{
			tableModel = ((ColumnEntryModel) axisModel).getTable();
		}

		return tableModel;
	}

	/**
	 * Looked up statically through TableUITools on each call rather than injected.
	 */
	public TableService getTableService()
	{
		return TableUITools.getTableService();
	}
}
