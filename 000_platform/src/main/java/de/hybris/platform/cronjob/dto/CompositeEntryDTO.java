/*
 * Carries a composite entry's code for the web service object graph, which identifies the entry by
 * PK, and records each property that is set in modifiedPropsSet.
 */
package de.hybris.platform.cronjob.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.cronjob.model.CompositeEntryModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of an entry of a composite cron job.
 */
@XmlRootElement(name = "compositeentry")
@GraphNode(target = CompositeEntryModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class CompositeEntryDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// The name is recorded even when the value is null or unchanged.
		modifiedPropsSet.add("code");
		_code = value;
	}
}
