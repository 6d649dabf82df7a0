/*
 * Static helpers that look up cockpit UI configurations for a configuration code and a type code,
 * through the UISession's configuration and type services, and pick the visible columns out of
 * list view configurations. The public list methods load the ListViewConfiguration via
 * getListViewConfiguration and then filter column configurations by isVisible. When no
 * configuration can be loaded, they log the problem and return an empty list or null instead of
 * throwing.
 */
package de.hybris.platform.cscockpit.utils;

import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.config.ColumnGroupConfiguration;
import de.hybris.platform.cockpit.services.config.EditorConfiguration;
import de.hybris.platform.cockpit.services.config.ListViewConfiguration;
import de.hybris.platform.cockpit.session.UISession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public final class CockpitUiConfigLoader
{

	protected static final Logger LOG = Logger.getLogger(CockpitUiConfigLoader.class);

	/**
	 * Name a child group of the root group must have to be treated as one display column by
	 * getAllVisibleColumnConfigurationsGroupedByColumns.
	 */
	private static final String COLUMN = "Column";

	private CockpitUiConfigLoader()
	{ /* utility class design */
	}

	/**
	 * Returns null, after logging an error, when no list view configuration is found, so callers
	 * must check the result for null.
	 */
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
		// Both codes must be non-blank; otherwise a warning is logged and null is returned without
		// calling the session's services.
		if (StringUtils.isNotBlank(confCode) && StringUtils.isNotBlank(confTypeCode))
		{
			return (ListViewConfiguration) uiSession.getUiConfigurationService().getComponentConfiguration(
					uiSession.getTypeService().getObjectTemplate(confTypeCode), confCode, ListViewConfiguration.class);
		}
		else
		{
			LOG.warn("Can not get list configuration. Reason: Configuration code or configuration type not specified.");
		}
		return null;
	}

	/**
	 * Builds one inner list for each child of the root group that is named Column, in the root
	 * group's order, each holding that group's visible columns; child groups with any other name
	 * are skipped.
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
		final ColumnGroupConfiguration rootGrp = config.getRootColumnGroupConfiguration();
		if (rootGrp == null)
		{
			LOG.warn("No root column group configuration available");
			return Collections.emptyList();
		}
		final List columns = rootGrp.getColumnGroupConfigurations();
		// Elements come from a raw List and are cast, so a child that is not a
		// ColumnGroupConfiguration throws ClassCastException.
		for (final Object column : columns)
		{
			final ColumnGroupConfiguration curCol = (ColumnGroupConfiguration) column;
			if (COLUMN.equals(curCol.getName()))
			{
				ret.add(getAllVisibleColumnConfigurations(curCol));
			}
		}
		// On success the outer list is a modifiable ArrayList, while the failure paths return the
		// immutable Collections.emptyList().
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
	 * Retrieves all column configurations from list view config.
	 * 
	 * @param config
	 *           List view configuration.
	 * @return All visible column configurations from list view config.
	 * @throws IllegalArgumentException
	 *            When <code>config</code> is <code>null</code>.
	 */
	protected static List<ColumnConfiguration> getAllVisibleColumnConfigurations(final ListViewConfiguration config)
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
		else
		{
			return getAllVisibleColumnConfigurations(rootGrp);
		}
	}

	/**
	 * Keeps the configurations whose isVisible is true, in the order getAllColumnConfigurations
	 * yields them; a null group gives an empty list, and the returned list cannot be modified.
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

	/**
	 * Same filtering as the ColumnGroupConfiguration overload of
	 * getAllVisibleColumnConfigurations, but reads the group's getColumnConfigurations instead of
	 * getAllColumnConfigurations.
	 */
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
	 * Casts the service result to EditorConfiguration; unlike getListViewConfiguration, it passes
	 * the codes on without first checking that they are non-blank.
	 */
	public static EditorConfiguration getEditorConfiguration(final UISession uiSession, final String confCode,
			final String confTypeCode)
	{
		return (EditorConfiguration) uiSession.getUiConfigurationService().getComponentConfiguration(
				uiSession.getTypeService().getObjectTemplate(confTypeCode), confCode, EditorConfiguration.class);
	}

}
