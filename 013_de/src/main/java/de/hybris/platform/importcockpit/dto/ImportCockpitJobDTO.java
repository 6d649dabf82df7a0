/*
 * Maps the ImportCockpitJob type to the ImpEx import job DTO without adding fields; GraphNode
 * links it to ImportCockpitJobModel, built through GenericNodeFactory and matched by its code
 * property.
 */
package de.hybris.platform.importcockpit.dto;

import de.hybris.platform.impex.dto.cronjob.ImpExImportJobDTO;
import de.hybris.platform.importcockpit.model.ImportCockpitJobModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents Hybris type "ImportCockpitJob".
 */
@GraphNode(target = ImportCockpitJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "importcockpitjob")
public class ImportCockpitJobDTO extends ImpExImportJobDTO
{
	/**
	 * JAXB needs this no-argument constructor to create the object from XML.
	 */
	public ImportCockpitJobDTO()
	{
	}

}
