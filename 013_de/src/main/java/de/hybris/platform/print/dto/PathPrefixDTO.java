/*
 * Holds a code, a variable name and two prefixes, prefixMAC and prefixWIN. Its annotations bind it
 * to PathPrefixModel, identified by "pk", and to a "pathprefix" element. Each setter adds its
 * property name to the inherited modifiedPropsSet and then stores the value. No method derives one
 * prefix from the other.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.PathPrefixModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = PathPrefixModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "pathprefix")
public class PathPrefixDTO extends ItemDTO {

	private String _variableName;
	private String _prefixMAC;
	private String _code;
	private String _prefixWIN;

	public PathPrefixDTO() {
		super();
	}

	public String getCode()
	{
		return _code;
	}

	public String getPrefixMAC()
	{
		return _prefixMAC;
	}

	public String getPrefixWIN()
	{
		return _prefixWIN;
	}

	public String getVariableName()
	{
		return _variableName;
	}

	public void setCode(final String value)
	{
		modifiedPropsSet.add("code");
		this._code = value;
	}

	/**
	 * The name is added even when value is null, so clearing a prefix is marked as modified in the
	 * same way as setting one.
	 */
	public void setPrefixMAC(final String value)
	{
		modifiedPropsSet.add("prefixMAC");
		this._prefixMAC = value;
	}

	public void setPrefixWIN(final String value)
	{
		modifiedPropsSet.add("prefixWIN");
		this._prefixWIN = value;
	}

	public void setVariableName(final String value)
	{
		modifiedPropsSet.add("variableName");
		this._variableName = value;
	}
}
