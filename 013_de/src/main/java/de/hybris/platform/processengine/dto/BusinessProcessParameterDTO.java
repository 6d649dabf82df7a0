/*
 * Carries a business process parameter, with its name, untyped value and owning process, as XML
 * under the businessprocessparameter element. The GraphNode annotation maps it to
 * BusinessProcessParameterModel, with pk as its identifying property.
 */
package de.hybris.platform.processengine.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.processengine.model.BusinessProcessParameterModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = BusinessProcessParameterModel.class, factory = GenericNodeFactory.class, uidProperties = { "pk" })
@XmlRootElement(name = "businessprocessparameter")
public class BusinessProcessParameterDTO extends ItemDTO
{
	private Object _value;
	private BusinessProcessDTO _process;
	private String _name;

	public String getName()
	{
		return this._name;
	}

	public BusinessProcessDTO getProcess()
	{
		return this._process;
	}

	public Object getValue()
	{
		return this._value;
	}

	public void setName(String value)
	{
		// Each setter records its property name in modifiedPropsSet before storing the value, so
		// an explicit null still counts as set while untouched properties stay out of the set.
		this.modifiedPropsSet.add("name");

		this._name = value;
	}

	public void setProcess(BusinessProcessDTO value)
	{
		this.modifiedPropsSet.add("process");

		this._process = value;
	}

	public void setValue(Object value)
	{
		this.modifiedPropsSet.add("value");

		this._value = value;
	}
}
