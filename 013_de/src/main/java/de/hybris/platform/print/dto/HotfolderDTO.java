/*
 * Holds one hotfolder's settings, its in, out and error folder paths plus a command, command id
 * and parameter, for XML binding and graph transfer to HotfolderModel keyed by pk. Setters log
 * their property name in the inherited modifiedPropsSet before assigning, so only touched
 * properties are marked.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.print.model.HotfolderModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={ "pk" })
@XmlRootElement(name="hotfolder")
public class HotfolderDTO extends ItemDTO {
	private String _outFolder;
	private String _inFolder;
	// Kept apart from _command; nothing here ties the two together, so setting one never changes
	// the other.
	private Integer _commandId;
	private String _errorFolder;
	private Integer _id;
	private String _command;
	private String _parameter;
	
	public String getCommand()
	{
		 return _command;
	}
	public Integer getCommandId()
	{
		 return _commandId;
	}
	public String getErrorFolder()
	{
		 return _errorFolder;
	}
	public Integer getId()
	{
		 return _id;
	}
	public String getInFolder()
	{
		 return _inFolder;
	}
	public String getOutFolder()
	{
		 return _outFolder;
	}
	public String getParameter()
	{
		 return _parameter;
	}
	// Records "command" even when the value equals the current one, so a repeated set still counts
	// as a change.
	public void setCommand(String value)
	{
		modifiedPropsSet.add("command");
		 _command = value;
	}
	public void setCommandId(Integer value)
	{
		modifiedPropsSet.add("commandId");
		 _commandId = value;
	}
	public void setErrorFolder(String value)
	{
		modifiedPropsSet.add("errorFolder");
		 _errorFolder = value;
	}
	public void setId(Integer value)
	{
		modifiedPropsSet.add("id");
		 _id = value;
	}
	public void setInFolder(String value)
	{
		modifiedPropsSet.add("inFolder");
		 _inFolder = value;
	}
	public void setOutFolder(String value)
	{
		modifiedPropsSet.add("outFolder");
		 _outFolder = value;
	}
	public void setParameter(String value)
	{
		modifiedPropsSet.add("parameter");
		 _parameter = value;
	}
}
