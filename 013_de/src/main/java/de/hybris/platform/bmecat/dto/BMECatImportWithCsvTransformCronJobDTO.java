/*
 * Extends MediaProcessCronJobDTO with three properties: a flag, the linked CSV import cron job and
 * a job media. Each setter first adds its property name to the inherited modifiedPropsSet and then
 * stores the value. That set therefore names every property assigned since construction, including
 * one assigned null, while the getters only read the fields.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.BMECatImportWithCsvTransformCronJobModel;
import de.hybris.platform.cronjob.dto.MediaProcessCronJobDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = BMECatImportWithCsvTransformCronJobModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "code" })
@XmlRootElement(name = "bmecatimportwithcsvtransformcronjob")
public class BMECatImportWithCsvTransformCronJobDTO extends MediaProcessCronJobDTO
{
	// Boxed Boolean, so a flag that was never set reads as null rather than false.
	private Boolean _referenceMedias;
	private BMECatImportWithCsvCronJobDTO _bmecatImportWithCsvCronJob;
	private BMECatJobMediaDTO _MediasMedia;

	public BMECatImportWithCsvCronJobDTO getBmecatImportWithCsvCronJob()
	{
		return _bmecatImportWithCsvCronJob;
	}

	public BMECatJobMediaDTO getMediasMedia()
	{
		return _MediasMedia;
	}

	public Boolean getReferenceMedias()
	{
		return _referenceMedias;
	}

	public void setBmecatImportWithCsvCronJob(final BMECatImportWithCsvCronJobDTO value)
	{
		modifiedPropsSet.add("bmecatImportWithCsvCronJob");
		_bmecatImportWithCsvCronJob = value;
	}

	public void setMediasMedia(final BMECatJobMediaDTO value)
	{
		// The name is recorded exactly as written, with a capital M, unlike the lower-case names
		// the other two setters record.
		modifiedPropsSet.add("MediasMedia");
		_MediasMedia = value;
	}

	public void setReferenceMedias(final Boolean value)
	{
		modifiedPropsSet.add("referenceMedias");
		_referenceMedias = value;
	}
}
