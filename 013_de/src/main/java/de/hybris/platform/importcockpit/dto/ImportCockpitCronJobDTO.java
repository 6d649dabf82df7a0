/*
 * Carries the ImportCockpitCronJob type through the web service layer by adding an input media, a
 * mapping, a mapping-valid flag and a next execution time to the ImpEx import cron job DTO. Each
 * setter first adds its property name to the inherited modifiedPropsSet and then stores the value.
 * The set therefore lists every property that was assigned, even when the value is null or false.
 * Getters leave the set unchanged.
 */
package de.hybris.platform.importcockpit.dto;

import de.hybris.platform.impex.dto.cronjob.ImpExImportCronJobDTO;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents Hybris type "ImportCockpitCronJob".
 */
@GraphNode(target = ImportCockpitCronJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "importcockpitcronjob")
public class ImportCockpitCronJobDTO extends ImpExImportCronJobDTO
{
	/**
	 * Stays false and out of modifiedPropsSet until setMappingValid is called.
	 */
	private boolean _mappingValid;

	private ImportCockpitInputMediaDTO _inputMedia;

	private Date _nextExecutionTime;

	private ImportCockpitMappingDTO _mapping;

	public ImportCockpitCronJobDTO()
	{
	}

	public ImportCockpitInputMediaDTO getInputMedia()
	{
		return _inputMedia;
	}

	@Override
	public ImportCockpitJobDTO getJob()
	{
		// Narrows the inherited job to ImportCockpitJobDTO. A null job passes the cast, but a job
		// of any other DTO type throws ClassCastException here.
		return (ImportCockpitJobDTO) super.getJob();
	}

	public ImportCockpitMappingDTO getMapping()
	{
		return _mapping;
	}

	public Date getNextExecutionTime()
	{
		return _nextExecutionTime;
	}

	public boolean isMappingValid()
	{
		return _mappingValid;
	}

	public void setInputMedia(final ImportCockpitInputMediaDTO value)
	{
		modifiedPropsSet.add("inputMedia");
		_inputMedia = value;
	}

	public void setMapping(final ImportCockpitMappingDTO value)
	{
		modifiedPropsSet.add("mapping");
		_mapping = value;
	}

	public void setMappingValid(final boolean value)
	{
		modifiedPropsSet.add("mappingValid");
		_mappingValid = value;
	}

	public void setNextExecutionTime(final Date value)
	{
		modifiedPropsSet.add("nextExecutionTime");
		_nextExecutionTime = value;
	}

}
