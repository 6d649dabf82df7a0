package de.hybris.platform.impex.dto.cronjob;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.impex.model.cronjob.ImpExImportCronJobModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of an ImpEx import cron job, identified by its code, with its job (sub classes narrow its getter).
 */
@XmlRootElement(name = "impeximportcronjob")
@GraphNode(target = ImpExImportCronJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class ImpExImportCronJobDTO extends ItemDTO
{
	private String _code;
	private ImpExImportJobDTO _job;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		modifiedPropsSet.add("code");
		_code = value;
	}

	public ImpExImportJobDTO getJob()
	{
		return _job;
	}

	public void setJob(final ImpExImportJobDTO value)
	{
		modifiedPropsSet.add("job");
		_job = value;
	}
}
