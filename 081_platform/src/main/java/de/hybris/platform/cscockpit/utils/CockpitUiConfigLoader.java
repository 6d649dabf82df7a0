/*
 * Static helpers that load cockpit list-view and editor configurations through the current
 * UISession's UI configuration and type services, and pick out visible column configurations.
 * Every list-view entry point goes through getListViewConfiguration, which returns null when
 * either code is blank. Callers turn that null into a null result or an empty list and log an
 * error. Column lists are filtered on isVisible, keep their source order and are returned
 * unmodifiable.
 */
package de.hybris.platform.cscockpit.utils;

import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.config.ColumnGroupConfiguration;
import de.hybris.platform.cockpit.services.config.EditorConfiguration;
import de.hybris.platform.cockpit.services.config.ListViewConfiguration;
import de.hybris.platform.cockpit.session.UISession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

@SuppressWarnings("PMD")
public final class CockpitUiConfigLoader
{
	private static final Logger LOG = Logger.getLogger(CockpitUiConfigLoader.class);

	/**
	 * Exact, case-sensitive name of the column groups that
	 * getAllVisibleColumnConfigurationsGroupedByColumns collects.
	 */
	private static final String COLUMN = "Column";

	private CockpitUiConfigLoader()
	{
		// util class, not instanceable
	}


	public static ColumnGroupConfiguration getColumnGroupConfiguration(final UISession uiSession, final String confCode,
			final String confTypeCode)
	{
		final ListViewConfiguration config = getListViewConfiguration(uiSession, confCode, confTypeCode);
		if (config == null)
		{
			LOG.error("Can not render list view. Reason: No list view configuration could be loaded.");
			return null;
		}
		return config.getRootColumnGroupConfiguration();
	}

	public static ListViewConfiguration getListViewConfiguration(final UISession uiSession, final String confCode,
			final String confTypeCode)
	{
		// Both codes must be non-blank; otherwise the services are never called and null is
		// returned with a warning.
		if (StringUtils.isNotBlank(confCode) && StringUtils.isNotBlank(confTypeCode))
		{
			// The object template is looked up by confTypeCode and the configuration by confCode;
			// the result is cast to ListViewConfiguration.
			return (ListViewConfiguration) uiSession.getUiConfigurationService().getComponentConfiguration(
					uiSession.getTypeService().getObjectTemplate(confTypeCode), confCode, ListViewConfiguration.class);
		}
		else
		{
			LOG.warn("Can not get list configuration. Reason: Configuration code or configuration type not specified.");
			return null;
		}
	}


	/**
	 * Returns one inner list per direct child group of the root that is named "Column". For
	 * example, root groups "Column", "Other" and "Column" give two inner lists, each holding that
	 * group's visible columns including nested ones. The root group is expected to be non-null on
	 * this path.
	 */
	public static List<List<ColumnConfiguration>> getAllVisibleColumnConfigurationsGroupedByColumns(final UISession uiSession,
			final String confCode, final String confTypeCode)
	{
		final ListViewConfiguration config = getListViewConfiguration(uiSession, confCode, confTypeCode);
		if (config == null)
		{
			LOG.error("Can not render list view. Reason: No list view configuration could be loaded.");
			return Collections.emptyList();
		}
		final List<List<ColumnConfiguration>> ret = new ArrayList<List<ColumnConfiguration>>();
		// A raw List is iterated, so each element is cast to ColumnGroupConfiguration.
		final List columns = (List) config.getRootColumnGroupConfiguration().getColumnGroupConfigurations();
		for (final Iterator i = columns.iterator(); i.hasNext();)
		{
			final ColumnGroupConfiguration curCol = (ColumnGroupConfiguration) i.next();
			if (COLUMN.equals(curCol.getName()))
			{
				ret.add(getAllVisibleColumnConfigurations(curCol));
			}
		}
		return ret;
	}


	public static List<ColumnConfiguration> getAllVisibleColumnConfigurations(final UISession uiSession, final String confCode,
			final String confTypeCode)
	{
		final ListViewConfiguration config = getListViewConfiguration(uiSession, confCode, confTypeCode);
		if (config == null)
		{
			LOG.error("Can not render list view. Reason: No list view configuration could be loaded.");
			return Collections.emptyList();
		}
		return getAllVisibleColumnConfigurations(config);
	}


	/**
	 * A null config throws here, but the public caller has already returned an empty list for that
	 * case. A missing root group gives an empty list.
	 */
	private static List<ColumnConfiguration> getAllVisibleColumnConfigurations(final ListViewConfiguration config)
	{
		if (config == null)
		{
			throw new IllegalArgumentException("List view configuration can not be null.");
		}
		final ColumnGroupConfiguration rootGrp = config.getRootColumnGroupConfiguration();
		if (rootGrp == null)
		{
			LOG.warn("No root column group configuration available");
			return Collections.emptyList();
		}
		return getAllVisibleColumnConfigurations(rootGrp);

	}

	/**
	 * Differs from getDirectVisibleColumnConfigurations only in reading getAllColumnConfigurations
	 * instead of getColumnConfigurations. A null group gives an empty unmodifiable list.
	 */
	public static List<ColumnConfiguration> getAllVisibleColumnConfigurations(final ColumnGroupConfiguration colGrpConf)
	{
		final List<ColumnConfiguration> cols = new ArrayList<ColumnConfiguration>();
		if (colGrpConf != null)
		{
			for (final ColumnConfiguration colConf : colGrpConf.getAllColumnConfigurations())
			{
				if (colConf.isVisible())
				{
					cols.add(colConf);
				}
			}
		}
		return Collections.unmodifiableList(cols);
	}

	public static List<ColumnConfiguration> getDirectVisibleColumnConfigurations(final ColumnGroupConfiguration colGrpConf)
	{
		final List<ColumnConfiguration> cols = new ArrayList<ColumnConfiguration>();
		if (colGrpConf != null)
		{
			for (final ColumnConfiguration colConf : colGrpConf.getColumnConfigurations())
			{
				if (colConf.isVisible())
				{
					cols.add(colConf);
				}
			}
		}
		return Collections.unmodifiableList(cols);
	}

	/**
	 * Unlike the list-view path, this does not check for blank codes and passes them straight to
	 * the services; it can fail on a null uiSession.
	 */
	public static EditorConfiguration getEditorConfiguration(final UISession uiSession, final String confCode,
			final String confTypeCode)
	{
		return (EditorConfiguration) uiSession.getUiConfigurationService().getComponentConfiguration(
				uiSession.getTypeService().getObjectTemplate(confTypeCode), confCode, EditorConfiguration.class);
	}


}
