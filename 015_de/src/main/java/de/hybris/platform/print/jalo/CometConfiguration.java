package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.OS;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.soap.CometBinary;
import de.hybris.platform.print.comet.utils.AbstractCometFileSynchronizer;
import de.hybris.platform.print.comet.utils.ActionsXmlSynchronizer;
import de.hybris.platform.print.comet.utils.CometFileHandler;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.comet.utils.GridsXmlSynchronizer;
import de.hybris.platform.print.comet.utils.PageitemsXmlSynchronizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;


/**
 * The configuration of the comet plug-in: its files, actions, placeholder and layout templates and the paths of the
 * InDesign server. Its XML files (actions.xml, grids.xml, pageitems.xml) and its action, grid and layout template
 * items are kept in step by {@link #syncConfigFiles()}.
 */
public class CometConfiguration extends GeneratedCometConfiguration
{
	private static final long serialVersionUID = 1L;
	private static final Logger LOG = Logger.getLogger(CometConfiguration.class.getName());

	/** The session attribute with the IDs of the files of this configuration that the session has written. */
	private static final String WRITTEN_FILES = "comet.configuration.writtenFiles.";

	/**
	 * @return the file of the configuration with the ID (its code, a path relative to the configuration's root), null
	 *         if it has none
	 */
	public CometFile getConfigurationFile(final String fileId)
	{
		return PrintManager.getInstance().getCometFileByCode(this, fileId);
	}

	/**
	 * @return the file of the configuration with the ID, a new empty one if it has none
	 */
	public CometFile getOrCreateFile(final String fileId)
	{
		final CometFile file = getConfigurationFile(fileId);
		if (file != null)
		{
			return file;
		}
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put(CometFile.CONFIGURATION, this);
		params.put("code", fileId);
		return PrintManager.getInstance().createCometFile(params);
	}

	/**
	 * @return the file with the ID as the plug-in receives it, null if the configuration has none
	 */
	public CometBinary getBinaryFile(final String fileId) throws CometException
	{
		try
		{
			return CometFileHandler.getBinaryFile(this, fileId);
		}
		catch (final IOException e)
		{
			throw new CometException(CometConstants.ResultCode.MediaNotFound, e);
		}
		catch (final JaloBusinessException e)
		{
			throw new CometException(CometConstants.ResultCode.Exception_BusinessException, e);
		}
	}

	/**
	 * Stores a file that the plug-in sends as the file of the configuration with the ID, and notes it for the session
	 * (see {@link #clearSessionInfo()}).
	 */
	public void putBinaryFile(final String fileId, final CometBinary file) throws CometException
	{
		try
		{
			CometFileHandler.putBinaryFile(this, fileId, file);
		}
		catch (final JaloBusinessException e)
		{
			throw new CometException(CometConstants.ResultCode.Exception_BusinessException, e);
		}
		getWrittenFiles(true).add(fileId);
	}

	/**
	 * Ends what the current session did with the configuration: when the session has written one of its XML files,
	 * the items are synchronized with them.
	 */
	public void clearSessionInfo()
	{
		final Set<String> written = getWrittenFiles(false);
		JaloSession.getCurrentSession().setAttribute(WRITTEN_FILES + getPK(), null);
		if (written != null && (written.contains("actions.xml") || written.contains("grids.xml")
				|| written.contains("pageitems.xml")))
		{
			syncConfigFiles();
		}
	}

	@SuppressWarnings("unchecked")
	private Set<String> getWrittenFiles(final boolean create)
	{
		final JaloSession session = JaloSession.getCurrentSession();
		Set<String> written = (Set<String>) session.getAttribute(WRITTEN_FILES + getPK());
		if (written == null && create)
		{
			written = new HashSet<String>();
			session.setAttribute(WRITTEN_FILES + getPK(), written);
		}
		return written;
	}

	/**
	 * Synchronizes the actions, grids and layout templates of the configuration with its XML files: the items are
	 * updated from the files (items changed since a file was last written keep their values), then each file is
	 * written anew from the items.
	 */
	public void syncConfigFiles()
	{
		final ActionsXmlSynchronizer actions = new ActionsXmlSynchronizer(this);
		sync("actions.xml", actions::updateItems, actions::updateFile);
		final GridsXmlSynchronizer grids = new GridsXmlSynchronizer(this);
		sync("grids.xml", grids::updateItems, grids::updateFile);
		final PageitemsXmlSynchronizer pageitems = new PageitemsXmlSynchronizer(this);
		sync("pageitems.xml", pageitems::updateItems, pageitems::updateFile);
	}

	/** Reads the items from a file's content ({@link AbstractCometFileSynchronizer}'s updateItems). */
	private interface ItemsUpdate
	{
		void updateItems(Date syncDate, InputStream content) throws JaloBusinessException;
	}

	/** Writes a file anew from the items ({@link AbstractCometFileSynchronizer}'s updateFile). */
	private interface FileUpdate
	{
		byte[] updateFile() throws JaloBusinessException, IOException;
	}

	private void sync(final String fileId, final ItemsUpdate itemsUpdate, final FileUpdate fileUpdate)
	{
		final CometFile file = getConfigurationFile(fileId);
		if (file == null || file.getSize() == null)
		{
			return;
		}
		try
		{
			try (InputStream in = file.getDataFromStream())
			{
				itemsUpdate.updateItems(file.getModificationTime(), in);
			}
			file.setData(fileUpdate.updateFile());
		}
		catch (final JaloBusinessException | IOException e)
		{
			LOG.error("cannot synchronize " + fileId + " of comet configuration " + getCode() + ": " + e.getMessage(), e);
		}
	}

	/**
	 * @return the configuration's image root with its variables resolved, in the form of the operating system
	 */
	public String getImageRootFallback(final OS os)
	{
		final String root = CometPrintTools.getCompletePath(getImageRoot());
		return root == null || os == null ? root : root.replace(OS.WINDOWS.getPathDelimiter(), os.getPathDelimiter())
				.replace(OS.MACOSX.getPathDelimiter(), os.getPathDelimiter());
	}

	public Action getActionById(final int id)
	{
		for (final Action action : getActions())
		{
			if (action.getIdAsPrimitive() == id)
			{
				return action;
			}
		}
		return null;
	}

	public Grid getGridById(final int id)
	{
		for (final Grid grid : getGrids())
		{
			if (grid.getIdAsPrimitive() == id)
			{
				return grid;
			}
		}
		return null;
	}

	public LayoutTemplate getLayoutTemplateById(final int id)
	{
		for (final LayoutTemplate template : getLayoutTemplates())
		{
			if (template.getIdAsPrimitive() == id)
			{
				return template;
			}
		}
		return null;
	}

	public Placeholder getPlaceholderById(final int id)
	{
		for (final Placeholder placeholder : getPlaceholders())
		{
			if (placeholder.getPlaceholderIDAsPrimitive() == id)
			{
				return placeholder;
			}
		}
		return null;
	}
}
