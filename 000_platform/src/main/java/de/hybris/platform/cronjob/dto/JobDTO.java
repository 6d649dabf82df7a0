/*
 * Holds a job's code, which is its key in the object graph mapping; BatchJobDTO and
 * SessionTimeoutJobDTO extend it and inherit this property.
 */
package de.hybris.platform.cronjob.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a job, identified by its code.
 */
@XmlRootElement(name = "job")
@GraphNode(target = JobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class JobDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// The name is recorded even for a null value, so clearing the code counts as a change.
		modifiedPropsSet.add("code");
		_code = value;
	}
}
