/*
 * Carries the code of an import job for transfer; the GraphNode annotation names code as its
 * unique property when the DTO is mapped to the job model.
 */
package de.hybris.platform.impex.dto.cronjob;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.impex.model.cronjob.ImpExImportJobModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of an ImpEx import job, identified by its code.
 */
@XmlRootElement(name = "impeximportjob")
@GraphNode(target = ImpExImportJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class ImpExImportJobDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// Marks code as modified before storing it, even for null or an unchanged value, so every
		// call of the setter is recorded.
		modifiedPropsSet.add("code");
		_code = value;
	}
}
