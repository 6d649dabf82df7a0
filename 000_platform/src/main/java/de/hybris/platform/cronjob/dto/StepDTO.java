/*
 * Holds a batch job step's code, which the graph mapping uses as its unique property, and marks
 * code as modified whenever it is set.
 */
package de.hybris.platform.cronjob.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.cronjob.model.StepModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a step of a batch job, identified by its code.
 */
@XmlRootElement(name = "step")
@GraphNode(target = StepModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class StepDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// The name is recorded on every call, even when the same code is set again.
		modifiedPropsSet.add("code");
		_code = value;
	}
}
