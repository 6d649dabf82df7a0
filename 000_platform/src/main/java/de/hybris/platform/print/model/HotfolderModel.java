/*
 * Describes a hot folder by an integer id, three folder path strings for input, output and error,
 * a command string with its integer command id, and a parameter string, all read and written
 * through the persistence context under the key constants. The class does no path checking or
 * command lookup itself.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Hotfolder.
 */
public class HotfolderModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Hotfolder";
	public static final String ID = "id";
	public static final String INFOLDER = "inFolder";
	public static final String OUTFOLDER = "outFolder";
	public static final String ERRORFOLDER = "errorFolder";
	public static final String COMMAND = "command";
	public static final String COMMANDID = "commandId";
	public static final String PARAMETER = "parameter";

	public HotfolderModel()
	{
		super();
	}

	public HotfolderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Integer getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	/**
	 * Folder paths are plain Strings; nothing here checks that they exist, differ from one another
	 * or end with a separator.
	 */
	public String getInFolder()
	{
		return getPersistenceContext().getPropertyValue(INFOLDER);
	}

	public void setInFolder(final String value)
	{
		getPersistenceContext().setPropertyValue(INFOLDER, value);
	}

	public String getOutFolder()
	{
		return getPersistenceContext().getPropertyValue(OUTFOLDER);
	}

	public void setOutFolder(final String value)
	{
		getPersistenceContext().setPropertyValue(OUTFOLDER, value);
	}

	public String getErrorFolder()
	{
		return getPersistenceContext().getPropertyValue(ERRORFOLDER);
	}

	public void setErrorFolder(final String value)
	{
		getPersistenceContext().setPropertyValue(ERRORFOLDER, value);
	}

	/**
	 * Command text and command id are separate attributes; setting one does not update the other,
	 * so both must be set to agree.
	 */
	public String getCommand()
	{
		return getPersistenceContext().getPropertyValue(COMMAND);
	}

	public void setCommand(final String value)
	{
		getPersistenceContext().setPropertyValue(COMMAND, value);
	}

	public Integer getCommandId()
	{
		return getPersistenceContext().getPropertyValue(COMMANDID);
	}

	public void setCommandId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(COMMANDID, value);
	}

	/**
	 * Parameter is a single String; any structure inside it is up to the code that reads it.
	 */
	public String getParameter()
	{
		return getPersistenceContext().getPropertyValue(PARAMETER);
	}

	public void setParameter(final String value)
	{
		getPersistenceContext().setPropertyValue(PARAMETER, value);
	}
}
