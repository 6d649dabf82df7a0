package de.hybris.platform.norbera.utils;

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

/**
 * Provides Utils for (powertool-) configuration loadings.
 */
public final class CockpitUiConfigLoader
{

	private static final Logger LOG = Logger.getLogger(CockpitUiConfigLoader.class);

	private static final String COLUMN = "Column";

	private CockpitUiConfigLoader()
	{
	}

	/**
	 * Retrieves the Rootgroup from the retrieved listview configuration.
	 * 
	 * @param uiSession
	 *           The uisession
	 * @param confCode
	 *           The configuration code
	 * @param confTypeCode
	 *           The configuration typecode
	 * @return The rootgroup if loadable. null otherwise
	 */
	public static ColumnGroupConfiguration getColumnGroupConfiguration(final UISession uiSession, final String confCode,
			final String confTypeCode)
	{
		final ListViewConfiguration config = getListViewConfiguration(uiSession, confCode, confTypeCode);
		if (config == null)
		{
			// Callers get null here. A loaded configuration may still return a null root group.
			LOG.error("Can not render list view. Reason: No list view configuration could be loaded.");
			return null;
		}
		return config.getRootColumnGroupConfiguration();
	}

	/**
	 * Loads the listview configuration by configuration code and typecode.
	 * 
	 * @param uiSession
	 *           The uisession
	 * @param confCode
	 *           The configuration code
	 * @param confTypeCode
	 *           The configuration typecode
	 * @return The configuration if loadable. null otherwise
	 */
	public static ListViewConfiguration getListViewConfiguration(final UISession uiSession, final String confCode,
			final String confTypeCode)
	{
		ListViewConfiguration config = null;
		// A blank code or type is only logged, and null is returned without asking the session
		// services.
		if (StringUtils.isNotBlank(confCode) && StringUtils.isNotBlank(confTypeCode))
		{
			config = (ListViewConfiguration) uiSession.getUiConfigurationService().getComponentConfiguration(
					uiSession.getTypeService().getObjectTemplate(confTypeCode), confCode, ListViewConfiguration.class);
		}
		else
		{
			LOG.warn("Can not get list configuration. Reason: Configuration code or configuration type not specified.");
		}
		return config;
	}

	/**
	 * Returns a list of all currently visible columns grouped by the columns root nodes ".Column" or an empty list, if
	 * no visible columns could be retrieved.
	 * 
	 * @param uiSession
	 *           The uisession.
	 * @param confCode
	 *           The listview configuration code,
	 * @param confTypeCode
	 *           The listview configuration typecode.
	 * @return List which may contain nested lists. Never null.
	 */
	public static List<List<ColumnConfiguration>> getAllVisibleColumnConfigurationsGroupedByColumns(final UISession uiSession,
			final String confCode, final String confTypeCode)
	{
		final ListViewConfiguration config = getListViewConfiguration(uiSession, confCode, confTypeCode);
		if (config == null)
		{
			LOG.error("Can not render list view. Reason: No list view configuration could be loaded.");
			// This empty list is immutable.
			return Collections.emptyList();
		}
		final List<List<ColumnConfiguration>> ret = new ArrayList<>();
		// Only top-level groups whose name is exactly "Column" are collected. Each one yields one
		// inner list, in configuration order, and groups with other names are skipped.
		final ColumnGroupConfiguration rootGrp = config.getRootColumnGroupConfiguration();
		if (rootGrp == null)
		{
			LOG.warn("No root column group configuration available");
			return Collections.emptyList();
		}
		final List columns = rootGrp.getColumnGroupConfigurations();
		for (final Iterator iter = columns.iterator(); iter.hasNext();)
		{
			// The list is raw, so an element of another type would throw ClassCastException here.
			final ColumnGroupConfiguration curCol = (ColumnGroupConfiguration) iter.next();
			if (COLUMN.equals(curCol.getName()))
			{
				// This uses getAllColumnConfigurations, not the direct variant.
				ret.add(getAllVisibleColumnConfigurations(curCol));
			}
		}
		return ret;
	}

	/**
	 * Returns a list of all currently visible columns of a listview configuration or an empty list, if no visible columns
	 * could be retrieved.
	 * 
	 * @param uiSession
	 *           The uisession.
	 * @param confCode
	 *           The listview configuration code,
	 * @param confTypeCode
	 *           The listview configuration typecode.
	 * @return List. Never null
	 */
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
	 * Retrieves a list of all visible columns of the retrieved configuration.
	 */
	protected static List<ColumnConfiguration> getAllVisibleColumnConfigurations(final ListViewConfiguration config)
	{
		// Unlike the public overloads, a null configuration throws instead of returning an empty
		// list.
		if (config == null)
		{
			throw new IllegalArgumentException("List view configuration can not be null.");
		}
		final ColumnGroupConfiguration rootGrp = config.getRootColumnGroupConfiguration();
		// A configuration without a root group yields an empty list, not an exception.
		if (rootGrp == null)
		{
			LOG.warn("No root column group configuration available");
			return Collections.emptyList();
		}
		return getAllVisibleColumnConfigurations(rootGrp);
	}

	/**
	 * Returns an unmodified list of all visible columnconfigurations.
	 * 
	 * @param colGrpConf
	 *           The column group configuration which should be searched for visible column configurations.
	 * @return List of all visible columnconfigurations. May be empty, never null.
	 */
	public static List<ColumnConfiguration> getAllVisibleColumnConfigurations(final ColumnGroupConfiguration colGrpConf)
	{
		// A null group gives an empty list. The result is read-only, so callers must copy it
		// before adding.
		final List<ColumnConfiguration> cols = new ArrayList<>();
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

	/**
	 * Returns an unmodified list of all visible columnconfigurations from the passed columnGroupConfiguration. This
	 * method will not search for nested visible columns, thus the list will contain column configurations, which are
	 * direct descendants of the inspected ColumngroupConfiguration.
	 * 
	 * @param colGrpConf
	 *           The column group configuration which should be searched for visible column configurations.
	 * @return List of all visible columnconfigurations. May be empty, never null.
	 */
	public static List<ColumnConfiguration> getDirectVisibleColumnConfigurations(final ColumnGroupConfiguration colGrpConf)
	{
		// Reads getColumnConfigurations rather than getAllColumnConfigurations. A null group gives
		// an empty read-only list.
		final List<ColumnConfiguration> cols = new ArrayList<>();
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
	 * Loads the editor configuration by configuration code and typecode.
	 * 
	 * @param uiSession
	 *           The uisession
	 * @param confCode
	 *           The configuration code
	 * @param confTypeCode
	 *           The configuration typecode
	 * @return The configuration if loadable. null otherwise
	 */
	public static EditorConfiguration getEditorConfiguration(final UISession uiSession, final String confCode,
			final String confTypeCode)
	{
		// Unlike getListViewConfiguration, there is no blank check here. Code and type go straight
		// to the services, and the result may be null.
		return (EditorConfiguration) uiSession.getUiConfigurationService().getComponentConfiguration(
				uiSession.getTypeService().getObjectTemplate(confTypeCode), confCode, EditorConfiguration.class);
	}

}
