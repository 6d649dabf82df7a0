/*
 * Declares a BMECat media process cron job for JAXB and GraphNode, using code as its uid, and
 * narrows the inherited job media to BMECatJobMediaDTO.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.BMECatMediaProcessCronJobModel;
import de.hybris.platform.cronjob.dto.MediaProcessCronJobDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = BMECatMediaProcessCronJobModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "code" })
@XmlRootElement(name = "bmecatmediaprocesscronjob")
public class BMECatMediaProcessCronJobDTO extends MediaProcessCronJobDTO
{
	// Casts whatever the superclass holds: a null comes back as null, and any JobMediaDTO that is
	// not a BMECatJobMediaDTO throws ClassCastException.
	@Override
	public BMECatJobMediaDTO getJobMedia()
	{
		return (BMECatJobMediaDTO) super.getJobMedia();
	}
}
